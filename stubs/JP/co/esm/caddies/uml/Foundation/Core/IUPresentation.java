// Stand-in for the host tool's type JP.co.esm.caddies.uml.Foundation.Core.IUPresentation: a view of an element on a diagram.
package JP.co.esm.caddies.uml.Foundation.Core;

public interface IUPresentation extends JP.co.esm.caddies.uml.util.IExObservable {

    UModelElement getModel();

    void setModel(UModelElement model);

    UDiagram getDiagram();

    void setDiagram(UDiagram diagram);
}
