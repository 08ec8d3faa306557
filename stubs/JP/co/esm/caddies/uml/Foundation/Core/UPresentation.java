// Stand-in for the host tool's type JP.co.esm.caddies.uml.Foundation.Core.UPresentation: base of all presentations.
package JP.co.esm.caddies.uml.Foundation.Core;

public class UPresentation implements IUPresentation {

    private UModelElement model;
    private UDiagram diagram;

    public UModelElement getModel() { return model; }

    /** Sets the shown element and keeps the element's presentation list in step. */
    public void setModel(UModelElement m) {
        if (model != null) model.getPresentations().remove(this);
        model = m;
        if (m != null && !m.getPresentations().contains(this)) m.getPresentations().add(this);
    }

    public UDiagram getDiagram() { return diagram; }

    /** Puts this presentation on d (null takes it off) and keeps the diagram's list in step. */
    public void setDiagram(UDiagram d) {
        if (diagram != null) diagram.getPresentations().remove(this);
        diagram = d;
        if (d != null && !d.getPresentations().contains(this)) d.getPresentations().add(this);
    }
}
