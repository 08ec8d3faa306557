// Stand-in for the host tool's type JP.co.esm.caddies.uml.Foundation.ExtensionMechanisms.UStereotype: a named stereotype.
package JP.co.esm.caddies.uml.Foundation.ExtensionMechanisms;

public class UStereotype extends JP.co.esm.caddies.uml.Foundation.Core.UModelElement {

    public UStereotype(String name) { setNameString(name); }
}
