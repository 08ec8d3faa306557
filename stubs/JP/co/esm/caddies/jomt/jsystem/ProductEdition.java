// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jsystem.ProductEdition: the edition is the licence, always "J".
package JP.co.esm.caddies.jomt.jsystem;

public final class ProductEdition {

    private ProductEdition() { }

    public static String getEditionCode() { return "J"; }
}
