// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jmodel.DependencyPresentation: a dependency link (source: supplier end, target: client end).
package JP.co.esm.caddies.jomt.jmodel;

public class DependencyPresentation extends BinaryRelationPresentation {
}
