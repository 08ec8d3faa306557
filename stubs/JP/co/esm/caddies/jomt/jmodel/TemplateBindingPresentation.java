// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jmodel.TemplateBindingPresentation: a template binding link.
package JP.co.esm.caddies.jomt.jmodel;

public class TemplateBindingPresentation extends BinaryRelationPresentation {
}
