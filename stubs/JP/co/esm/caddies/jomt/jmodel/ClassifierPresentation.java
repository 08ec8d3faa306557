// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jmodel.ClassifierPresentation: a classifier node.
package JP.co.esm.caddies.jomt.jmodel;

public class ClassifierPresentation extends RectPresentation implements IClassifierPresentation {
}
