// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jsystem.EditionInfo: the edition is the licence, always "J".
package JP.co.esm.caddies.jomt.jsystem;

public final class EditionInfo {

    private EditionInfo() { }

    public static String getEditionCode() { return "J"; }
}
