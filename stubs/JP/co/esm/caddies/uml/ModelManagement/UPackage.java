// Stand-in for the host tool's type JP.co.esm.caddies.uml.ModelManagement.UPackage: a package (not a classifier).
package JP.co.esm.caddies.uml.ModelManagement;

public class UPackage extends JP.co.esm.caddies.uml.Foundation.Core.UGeneralizableElement {
}
