// Stand-in for the host tool's type JP.co.esm.caddies.uml.util.TypeExpression: a parsed type (classifier + array dimension).
package JP.co.esm.caddies.uml.util;

import JP.co.esm.caddies.uml.Foundation.Core.UClassifier;
import JP.co.esm.caddies.uml.Foundation.DataTypes.UMultiplicity;
import JP.co.esm.caddies.uml.Foundation.DataTypes.UMultiplicityRange;

public class TypeExpression {

    private final UClassifier classifier;
    private final int dimension;

    public TypeExpression(UClassifier classifier, int dimension) {
        this.classifier = classifier;
        this.dimension = dimension;
    }

    public UClassifier getClassifier() { return classifier; }

    /** Array dimension: an attribute typed "int[][]" gets multiplicity "*,*" (see getDimention). */
    public int getDimension() { return dimension; }

    public static Object[] parseType(String text) { return parseType(text, false); }

    /**
     * Splits a type text: [0] the type text without array brackets when withDimension (else as given),
     * [1] the type name without modifiers ("*", "&", "[]"), [2] the dimension (Integer, counted only when withDimension).
     * "Foo*" gives {"Foo*", "Foo", 0}; "int[][]" with dimension gives {"int", "int", 2}.
     */
    public static Object[] parseType(String text, boolean withDimension) {
        String t = text.trim();
        int dim = 0;
        while (withDimension && t.endsWith("[]")) { t = t.substring(0, t.length() - 2).trim(); dim++; }
        String base = t;
        while (base.endsWith("*") || base.endsWith("&") || base.endsWith("[]")) base = base.substring(0, base.length() - (base.endsWith("]") ? 2 : 1)).trim();
        return new Object[] { t, base, dim };
    }

    /** "[]" for each range of m written "*" alone (how an array attribute's dimension is kept). */
    public static String getDimention(UMultiplicity m) {
        StringBuilder sb = new StringBuilder();
        if (m != null) for (Object o : m.getMultiplicityRanges()) if ("*".equals(o.toString())) sb.append("[]");
        return sb.toString();
    }

    /** The multiplicity that getDimention reads as d dimensions ("*" d times), or null for 0. */
    public static UMultiplicity toMultiplicity(int d) {
        if (d <= 0) return null;
        UMultiplicity m = new UMultiplicity();
        for (int i = 0; i < d; i++) m.addMultiplicityRange(new UMultiplicityRange("*", "*"));
        return m;
    }
}
