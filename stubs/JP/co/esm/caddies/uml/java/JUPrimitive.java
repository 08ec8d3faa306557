// Stand-in for the host tool's type JP.co.esm.caddies.uml.java.JUPrimitive: a primitive type such as int.
package JP.co.esm.caddies.uml.java;

public class JUPrimitive extends JP.co.esm.caddies.uml.Foundation.Core.UDataType {

    public JUPrimitive() { }

    public JUPrimitive(String name) { setNameString(name); }
}
