// Stand-in for the host tool's type JP.co.esm.caddies.uml.Foundation.Core.UDiagram: a diagram with its presentations.
package JP.co.esm.caddies.uml.Foundation.Core;

import java.util.ArrayList;
import java.util.List;

public class UDiagram extends UModelElement {

    public static final String CLASS = "Class Diagram", USECASE = "UseCase Diagram", STATECHART = "Statechart Diagram",
            COMPOSITE_STRUCTURE = "CompositeStructure Diagram", REQUIREMENT = "Requirement Diagram", GSN = "Gsn Diagram";

    private final List presentations = new ArrayList<>();
    private String diagramType;

    /** Presentations on this diagram (not the views of the diagram element). */
    @Override public List getPresentations() { return presentations; }

    /** Adds p to this diagram (p.setDiagram keeps both sides); returns p. */
    public <T extends IUPresentation> T addPresentation(T p) { p.setDiagram(this); return p; }

    public String getDiagramType() { return diagramType; }

    public void setDiagramType(String t) { diagramType = t; }
}
