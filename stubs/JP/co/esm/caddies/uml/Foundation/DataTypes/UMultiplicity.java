// Stand-in for the host tool's type JP.co.esm.caddies.uml.Foundation.DataTypes.UMultiplicity: a list of ranges.
package JP.co.esm.caddies.uml.Foundation.DataTypes;

import java.util.ArrayList;
import java.util.List;

public class UMultiplicity {

    private final List multiplicityRanges = new ArrayList<>();

    public UMultiplicity() { }

    /** Parses "1", "0..*", "1..2,4" into ranges. */
    public UMultiplicity(String text) {
        if (text == null || text.isBlank()) return;
        for (String part : text.split(",")) {
            String[] b = part.trim().split("\\.\\.");
            addMultiplicityRange(new UMultiplicityRange(b[0].trim(), b[b.length - 1].trim()));
        }
    }

    public List getMultiplicityRanges() { return multiplicityRanges; }

    public void addMultiplicityRange(UMultiplicityRange r) { multiplicityRanges.add(r); }

    @Override public String toString() {
        StringBuilder sb = new StringBuilder();
        for (Object r : multiplicityRanges) sb.append(sb.length() > 0 ? "," : "").append(r);
        return sb.toString();
    }
}
