// Stand-in for the host tool's type JP.co.esm.caddies.uml.Foundation.DataTypes.UMultiplicityRange: lower..upper, -1 or "*" = unlimited.
package JP.co.esm.caddies.uml.Foundation.DataTypes;

public class UMultiplicityRange {

    public static final int UNLIMITED = -1;

    private final String lower;
    private final String upper;

    public UMultiplicityRange(int lower, int upper) { this(text(lower), text(upper)); }

    public UMultiplicityRange(String lower, String upper) { this.lower = lower; this.upper = upper; }

    private static String text(int i) { return i == UNLIMITED ? "*" : String.valueOf(i); }

    private static int value(String s) { return "*".equals(s) ? UNLIMITED : Integer.parseInt(s.trim()); }

    public int getLower() { return value(lower); }

    public int getUpper() { return value(upper); }

    /** A row {n} (n >= 0 or -1) or {lower, upper} with 0 <= lower <= upper, upper >= 1 or -1. */
    public static boolean checkMultiplicityRange(int[] row) {
        if (row == null) return false;
        if (row.length == 1) return row[0] >= 0 || row[0] == UNLIMITED;
        if (row.length != 2 || row[0] < 0) return false;
        return row[1] == UNLIMITED || (row[1] >= row[0] && row[1] >= 1);
    }

    @Override public String toString() { return lower.equals(upper) ? lower : lower + ".." + upper; }
}
