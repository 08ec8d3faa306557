/*
 * Exposes a UML attribute as a SysML flow property whose direction is kept in the tagged value
 * "jude.sysml.flowproperty.direction". The three is-methods read that tag's body and compare it
 * with the toString() of one FlowDirection constant. The three set-methods first check editability
 * and an open transaction. They then write the constant's string through a SimpleAttribute, or a
 * SimpleAssociationEnd when no attribute is held, bound to the current project's entity store.
 * Failures during the write surface as InvalidEditingException keyed "badTransaction" or
 * "hasException".
 */
package unnamed;

import JP.co.esm.caddies.golf.model.BadTransactionException;
import JP.co.esm.caddies.jomt.jmodel.JomtEntityStore;
import JP.co.esm.caddies.jomt.jsystem.core.ProjectManager;
import JP.co.esm.caddies.uml.Foundation.Core.UAssociationEnd;
import JP.co.esm.caddies.uml.Foundation.Core.UAttribute;
import JP.co.esm.caddies.uml.SimpleUML.SimpleAssociationEnd;
import JP.co.esm.caddies.uml.SimpleUML.SimpleAttribute;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;
import com.change_vision.jude.api.inf.model.IFlowProperty;

/**
 * Reads and writes go to the inherited attribute field; the associationEnd branch in setDirection
 * covers the case where that field is null.
 */
public class FlowPropertyImpl extends AttributeWrapper implements
		IFlowProperty {

    public FlowPropertyImpl(final UAttribute attribute) {
        super(attribute);
    }

    /*
     * （非 Javadoc）
     * 
     * @see unnamed.AttributeWrapper#getUAssociationEnd()
     */
    @Override
    public UAssociationEnd getUAssociationEnd() {
        // A flow property wraps an attribute, not an association end, so every call throws
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    /*
     * （非 Javadoc）
     * 
     * @see com.change_vision.jude.api.inf.model.IFlowProperty#isDirectionIn()
     */
    public boolean isDirectionIn() {
        // True only when the tag body equals FlowDirection.in.toString() exactly; any other body
        // gives false.
        if (attribute.getTaggedValue("jude.sysml.flowproperty.direction")
                .getValue().getBody().equals(FlowDirection.in.toString())) {
            return true;
        } else {
            return false;
        }
    }

    /*
     * （非 Javadoc）
     * 
     * @see com.change_vision.jude.api.inf.model.IFlowProperty#isDirectionOut()
     */
    public boolean isDirectionOut() {
        if (attribute.getTaggedValue("jude.sysml.flowproperty.direction")
                .getValue().getBody().equals(FlowDirection.out.toString())) {
            return true;
        } else {
            return false;
        }
    }

    /*
     * （非 Javadoc）
     * 
     * @see com.change_vision.jude.api.inf.model.IFlowProperty#isDirectionInOut
     * ()
     */
    public boolean isDirectionInOut() {
        if (attribute.getTaggedValue("jude.sysml.flowproperty.direction")
                .getValue().getBody().equals(FlowDirection.inout.toString())) {
            return true;
        } else {
            return false;
        }
    }

    /*
     * （非 Javadoc）
     * 
     * @see
     * com.change_vision.jude.api.inf.model.IFlowProperty#setDirectionIn()
     */
    public void setDirectionIn() throws InvalidEditingException {
        // Both checks run before the try block, so their InvalidEditingException propagates
        // unchanged and no tag is written when either check fails.
        checkEditable();
        checkTransaction();
        try {
            setDirection(FlowDirection.in);
        } catch (BadTransactionException e) {
            // A BadTransactionException from the write is reported under the fixed key
            // badTransaction; any other exception keeps only its message under hasException.
            throw new InvalidEditingException("badTransaction",
                    "Transaction should be set.");
        } catch (Exception e) {
            throw new InvalidEditingException("hasException", e.getMessage());
        }
    }

    /*
     * （非 Javadoc）
     * 
     * @see
     * com.change_vision.jude.api.inf.model.IFlowProperty#setDirectionOut()
     */
    public void setDirectionOut() throws InvalidEditingException {
        checkEditable();
        checkTransaction();
        try {
            setDirection(FlowDirection.out);
        } catch (BadTransactionException e) {
            throw new InvalidEditingException("badTransaction",
                    "Transaction should be set.");
        } catch (Exception e) {
            throw new InvalidEditingException("hasException", e.getMessage());
        }
    }

    /*
     * （非 Javadoc）
     * 
     * @see
     * com.change_vision.jude.api.inf.model.IFlowProperty#setDirectionInOut()
     */
    public void setDirectionInOut() throws InvalidEditingException {
        checkEditable();
        checkTransaction();
        try {
            setDirection(FlowDirection.inout);
        } catch (BadTransactionException e) {
            throw new InvalidEditingException("badTransaction",
                    "Transaction should be set.");
        } catch (Exception e) {
            throw new InvalidEditingException("hasException", e.getMessage());
        }
    }

    /**
     * Writes FlowDirection's toString() under the same tag key the is-methods read, so after
     * setDirectionOut, isDirectionOut compares against the value just written.
     */
    private void setDirection(final FlowDirection direction) {
        // The store comes from whichever project is current at call time, not from the wrapped
        // element.
        JomtEntityStore doc = ProjectManager.getCurrentProject().doc;
        // With no attribute held, the same tag key is written on the association end instead.
        if (attribute != null) {
            SimpleAttribute simple = new SimpleAttribute(doc, attribute);
            simple.getTaggedValue("jude.sysml.flowproperty.direction");
            simple.setTaggedValue("jude.sysml.flowproperty.direction",
                    direction.toString());
        } else {
            SimpleAssociationEnd simple = new SimpleAssociationEnd(doc,
                    associationEnd);
            simple.getTaggedValue("jude.sysml.flowproperty.direction");
            simple.setTaggedValue("jude.sysml.flowproperty.direction",
                    direction.toString());

        }
    }
}
