// Stand-in for the host tool's type JP.co.esm.caddies.uml.ModelManagement.UModel: a model (the project root, an ER model, ...).
package JP.co.esm.caddies.uml.ModelManagement;

public class UModel extends UPackage {
}
