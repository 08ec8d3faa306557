// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jmodel.ArtifactPresentation: an artifact node.
package JP.co.esm.caddies.jomt.jmodel;

public class ArtifactPresentation extends ClassifierPresentation implements IArtifactPresentation {
}
