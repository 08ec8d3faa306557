// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jmodel.ModelPresentation: a model node.
package JP.co.esm.caddies.jomt.jmodel;

public class ModelPresentation extends PackagePresentation {
}
