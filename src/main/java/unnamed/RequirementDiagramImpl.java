/*
 * Presents a UDiagram as an API requirement diagram, taking its diagram behaviour from
 * DiagramImpl.
 */
package unnamed;

import JP.co.esm.caddies.uml.Foundation.Core.UDiagram;

import com.change_vision.jude.api.inf.model.IRequirementDiagram;

/**
 * 要求図のラッパー
 */
public class RequirementDiagramImpl extends DiagramImpl implements IRequirementDiagram {

    public RequirementDiagramImpl(UDiagram diagram) {
        super(diagram);
    }
}
