// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jmodel.IArtifactPresentation: the kind of an artifact node.
package JP.co.esm.caddies.jomt.jmodel;

public interface IArtifactPresentation extends IClassifierPresentation {
}
