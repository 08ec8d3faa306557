// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jsystem.c: user preferences (m.o reads a boolean one).
package JP.co.esm.caddies.jomt.jsystem;

public class c {

    public static final c m = new c();

    /** A boolean preference from system.properties; false when absent. */
    public boolean o(String key) { return Boolean.parseBoolean(SystemResources.getMenuResources().getProperty(key)); }
}
