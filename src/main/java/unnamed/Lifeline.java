/*
 * Wraps a classifier role as a lifeline and answers queries by walking the role's received and
 * sent messages, its covering fragments and its association ends. Both fragment queries collect
 * elements with a vertical position taken from each element's first presentation. They then drop
 * elements nested in operands of combined fragments and reorder the two parallel lists by position
 * before wrapping them through the element factory. setBase edits the underlying role in the
 * current document, after checking that editing is allowed and that the new base is an acceptable
 * kind.
 */
package unnamed;

import JP.co.esm.caddies.golf.model.BadTransactionException;
import JP.co.esm.caddies.jomt.jmodel.IClassifierRolePresentation;
import JP.co.esm.caddies.jomt.jmodel.IJomtPresentation;
import JP.co.esm.caddies.jomt.jmodel.IMessagePresentation;
import JP.co.esm.caddies.jomt.jmodel.ITerminationPresentation;
import JP.co.esm.caddies.jomt.jmodel.JomtEntityStore;
import JP.co.esm.caddies.jomt.jmodel.StereotypeUtil;
import JP.co.esm.caddies.jomt.jsystem.core.SystemContext;
import JP.co.esm.caddies.uml.BehavioralElements.Collaborations.UAssociationEndRole;
import JP.co.esm.caddies.uml.BehavioralElements.Collaborations.UAssociationRole;
import JP.co.esm.caddies.uml.BehavioralElements.Collaborations.UClassifierRole;
import JP.co.esm.caddies.uml.BehavioralElements.Collaborations.UCollaboration;
import JP.co.esm.caddies.uml.BehavioralElements.Collaborations.UCombinedFragment;
import JP.co.esm.caddies.uml.BehavioralElements.Collaborations.UInteractionFragment;
import JP.co.esm.caddies.uml.BehavioralElements.Collaborations.UInteractionOperand;
import JP.co.esm.caddies.uml.BehavioralElements.Collaborations.UMessage;
import JP.co.esm.caddies.uml.BehavioralElements.Collaborations.USequenceDiagram;
import JP.co.esm.caddies.uml.BehavioralElements.CommonBehavior.UAction;
import JP.co.esm.caddies.uml.Foundation.Core.UClassifier;
import JP.co.esm.caddies.uml.Foundation.Core.UModelElement;
import JP.co.esm.caddies.uml.SimpleUML.SimpleClassifierRole;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;
import com.change_vision.jude.api.inf.model.IArtifact;
import com.change_vision.jude.api.inf.model.IClass;
import com.change_vision.jude.api.inf.model.IComponent;
import com.change_vision.jude.api.inf.model.IInteractionOperand;
import com.change_vision.jude.api.inf.model.ILifeline;
import com.change_vision.jude.api.inf.model.ILifelineLink;
import com.change_vision.jude.api.inf.model.INamedElement;
import com.change_vision.jude.api.inf.model.INode;
import com.change_vision.jude.api.inf.model.IRequirement;
import com.change_vision.jude.api.inf.model.ITestCase;
import com.change_vision.jude.api.inf.model.IUseCase;

import java.util.ArrayList;
import java.util.List;

public class Lifeline extends NamedModelElement implements ILifeline {
    /**
     * The same role handed to the superclass, kept here with its collaboration-specific type.
     */
    UClassifierRole role;

    public Lifeline(UClassifierRole theRole) {
        super(theRole);
        role = theRole;
    }

    @Override
    public IClass getBase() {
        return (IClass) ElementFactory.getInstance().wrapElement(role.getBase());
    }

    @Override
    public INamedElement[] getFragments() {
        // Two parallel lists: positionList.get(i) is the y coordinate of modelElementList.get(i),
        // and every add and removal below is paired to keep them aligned.
        List modelElementList = new ArrayList();
        List positionList = new ArrayList();

        for (Object next : role.getReceiverInvs()) {
            modelElementList.add(next);
            // A received message is placed where its arrow ends on this lifeline and a sent one
            // where its arrow starts, so each message sits at the height where it touches this
            // role.
            positionList.add(new Double(targetY(next)));
        }
        for (Object next : role.getSenderInvs()) {
            UMessage message = (UMessage) next;
            // Sent messages drawn as terminations are left out. Each message is expected to have
            // at least one presentation, since get(0) is read.
            if (message.getPresentations().get(0) instanceof ITerminationPresentation) {
                continue;
            }
            modelElementList.add(message);
            positionList.add(new Double(sourceY(message)));
        }
        for (Object next : role.getConveredBy()) {
            UInteractionFragment fragment = (UInteractionFragment) next;
            modelElementList.add(fragment);
            positionList.add(new Double(locationY(fragment)));
        }
        // elements nested in operands of combined fragments are not direct fragments of this lifeline
        for (Object next : role.getConveredBy()) {
            UInteractionFragment fragment = (UInteractionFragment) next;
            // Only operands of combined fragments found in getConveredBy are scanned for nested
            // elements.
            if (fragment instanceof UCombinedFragment) {
                for (Object operand : ((UCombinedFragment) fragment).getOperands()) {
                    for (Object frag : ((UInteractionOperand) operand).getFragments()) {
                        // The index is read before removal because remove(Object) drops the first
                        // equal entry, which is the one indexOf found. tmpIndex is an int, so
                        // positionList.remove uses the by-index overload and the paired position
                        // goes too. Elements not in the list are ignored.
                        int tmpIndex = modelElementList.indexOf(frag);
                        if (modelElementList.remove(frag)) {
                            positionList.remove(tmpIndex);
                        }
                    }
                    for (Object message : ((UInteractionOperand) operand).getMessages()) {
                        int tmpIndex = modelElementList.indexOf(message);
                        if (modelElementList.remove(message)) {
                            positionList.remove(tmpIndex);
                        }
                    }
                }
            }
        }

        sortByPosition(modelElementList, positionList);
        return (INamedElement[]) ElementFactory.getInstance().wrapElements(modelElementList)
                .toArray(new INamedElement[]{});
    }

    @Override
    public INamedElement[] getFragments(IInteractionOperand operand) {
        // The operand is resolved through findOperand, so it must belong to a combined fragment
        // that directly covers this role.
        UInteractionOperand uOperand = findOperand(operand);
        List modelElementList = new ArrayList();
        List positionList = new ArrayList();

        for (Object next : uOperand.getMessages()) {
            UMessage message = (UMessage) next;
            // The sender check runs before the termination check, so a terminating message sent
            // from this role is still listed at its source y; only its receiver side is skipped. A
            // message from this role to itself is added twice, once for each end.
            if (message.getSender() == role) {
                modelElementList.add(next);
                positionList.add(new Double(sourceY(next)));
            }
            if (message.getPresentations().get(0) instanceof ITerminationPresentation) {
                continue;
            }
            if (message.getReceiver() == role) {
                modelElementList.add(next);
                positionList.add(new Double(targetY(next)));
            }
        }
        // Every fragment of the operand is taken whichever lifelines it covers. Those nested one
        // level deeper in combined fragments are then removed, as in the overall query.
        for (Object next : uOperand.getFragments()) {
            UInteractionFragment fragment = (UInteractionFragment) next;
            modelElementList.add(fragment);
            positionList.add(new Double(locationY(fragment)));
        }
        for (Object next : uOperand.getFragments()) {
            UInteractionFragment fragment = (UInteractionFragment) next;
            if (fragment instanceof UCombinedFragment) {
                for (Object nestedOperand : ((UCombinedFragment) fragment).getOperands()) {
                    for (Object frag : ((UInteractionOperand) nestedOperand).getFragments()) {
                        int tmpIndex = modelElementList.indexOf(frag);
                        if (modelElementList.remove(frag)) {
                            positionList.remove(tmpIndex);
                        }
                    }
                    for (Object message : ((UInteractionOperand) nestedOperand).getMessages()) {
                        int tmpIndex = modelElementList.indexOf(message);
                        if (modelElementList.remove(message)) {
                            positionList.remove(tmpIndex);
                        }
                    }
                }

            }
        }

        sortByPosition(modelElementList, positionList);
        return (INamedElement[]) ElementFactory.getInstance().wrapElements(modelElementList)
                .toArray(new INamedElement[]{});
    }

    /**
     * Looks only in combined fragments that directly cover this role. The match compares by
     * identity, so it succeeds only when wrapElement yields the very object passed in. Returns null
     * when nothing matches.
     */
    private UInteractionOperand findOperand(IInteractionOperand operand) {
        for (Object next : role.getConveredBy()) {
            UInteractionFragment fragment = (UInteractionFragment) next;
            if (fragment instanceof UCombinedFragment) {
                for (Object nextOperand : ((UCombinedFragment) fragment).getOperands()) {
                    UInteractionOperand tempOperand = (UInteractionOperand) nextOperand;
                    if (ElementFactory.getInstance().wrapElement(tempOperand) == operand) {
                        return tempOperand;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Exchange sort on a copied array of positions: for each slot i it swaps in any later element
     * with a smaller position and mirrors each swap in modelElementList. Example with positions
     * 30, 10, 20: i=0 swaps with j=1, giving 10, 30, 20; i=1 swaps with j=2, giving 10, 20, 30.
     * Equal positions are never swapped, and positionList itself stays unsorted.
     */
    private void sortByPosition(List modelElementList, List positionList) {
        double[] position = new double[positionList.size()];
        for (int i = 0; i < position.length; i++) {
            position[i] = ((Double) positionList.get(i)).doubleValue();
        }
        // With zero or one element the outer loop does not run. j starts at i, so a slot is first
        // compared with itself, which never swaps.
        for (int i = 0; i < modelElementList.size() - 1; i++) {
            for (int j = i; j < modelElementList.size(); j++) {
                if (position[i] > position[j]) {
                    Object tempObject = modelElementList.get(i);
                    modelElementList.set(i, modelElementList.get(j));
                    modelElementList.set(j, tempObject);

                    double tempPosition = position[i];
                    position[i] = position[j];
                    position[j] = tempPosition;
                }
            }
        }
    }

    /**
     * Gives the y where a message arrow leaves its sender; any other element falls back to its
     * presentation's location. Only the first presentation is read.
     */
    private double sourceY(Object object) {
        UModelElement uModelElem = (UModelElement) object;
        IJomtPresentation presentation = (IJomtPresentation) uModelElem
                .getPresentations().get(0);
        if (presentation instanceof IMessagePresentation) {
            return ((IMessagePresentation) presentation).getSourceEndPnt().y;
        } else {
            return presentation.getLocation().y;
        }
    }

    /**
     * Counterpart of sourceY, using the end point where the arrow reaches its receiver.
     */
    private double targetY(Object object) {
        UModelElement uModelElem = (UModelElement) object;
        IJomtPresentation presentation = (IJomtPresentation) uModelElem
                .getPresentations().get(0);
        if (presentation instanceof IMessagePresentation) {
            return ((IMessagePresentation) presentation).getTargetEndPnt().y;
        } else {
            return presentation.getLocation().y;
        }
    }

    /**
     * Used for fragments, which are positioned by their presentation location alone.
     */
    private double locationY(Object object) {
        UModelElement uModelElem = (UModelElement) object;
        IJomtPresentation presentation = (IJomtPresentation) uModelElem
                .getPresentations().get(0);
        return presentation.getLocation().y;
    }

    @Override
    public boolean isDestroyed() {
        // Returns true as soon as any received message has a destroy or terminate action; a role
        // with no received messages yields false. Each received message is expected to carry an
        // action.
        for (Object next : role.getReceiverInvs()) {
            UMessage message = (UMessage) next;
            if (UAction.DESTROY == message.getAction().getActionType()
                    || UAction.TERMINATE == message.getAction().getActionType()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public ILifelineLink[] getLifelineLinks() {
        // Lifelines on a sequence diagram report no links. Otherwise the owning namespace is cast
        // to a collaboration, so the role must be owned by one.
        if (((UCollaboration) role.getNamespaceOwnership().getNamespace())
                .getDiagram() instanceof USequenceDiagram) {
            return new ILifelineLink[]{};
        }

        List links = new ArrayList();
        // Adds one entry per association end of the role, each the wrapped association role of
        // that end.
        for (Object next : role.getAssociationEnds()) {
            UAssociationEndRole end = (UAssociationEndRole) next;
            UAssociationRole assoc = (UAssociationRole) end.getAssociation();
            links.add((ILifelineLink) ElementFactory.getInstance().wrapElement(assoc));
        }
        return (ILifelineLink[]) links.toArray(new ILifelineLink[]{});
    }

    @Override
    public void setBase(IClass theBase) throws InvalidEditingException {
        // Both checks run first, so a model that cannot be edited fails before the base is
        // examined.
        checkEditable();
        checkEditingMode();

        // Use cases, requirements, test cases, artifacts, nodes and components are rejected with
        // illegalModelType. A null base passes and is handed on as null.
        if (theBase instanceof IUseCase || theBase instanceof IRequirement
                || theBase instanceof ITestCase
                || theBase instanceof IArtifact || theBase instanceof INode
                || theBase instanceof IComponent) {
            throw new InvalidEditingException("illegalModelType",
                    "Please check the model type.");
        }

        JomtEntityStore doc = SystemContext.getCurrent().doc;
        try {
            // A non-null base is unwrapped to its UML classifier, so it must be a
            // ClassifierAdapter; otherwise the cast fails and is reported as hasException.
            new SimpleClassifierRole(doc, role)
                    .setBase((UClassifier) ((theBase == null) ? null
                            : ((ClassifierAdapter) theBase).getUModelElement()));
            if (theBase != null && theBase.getStereotypes().length > 0) {
                // When the base's first stereotype is an icon stereotype and the role has a
                // presentation, the first presentation's notation type is set to 1. Later
                // stereotypes are not consulted.
                if (StereotypeUtil.isIconStereotype(theBase.getStereotypes()[0]) && !role
                        .getPresentations().isEmpty()) {
                    ((IClassifierRolePresentation) role.getPresentations().get(
                            0)).setNotationType(1);
                }
            }
        } catch (BadTransactionException e) {
            // BadTransactionException is caught before the general Exception so that it maps to
            // badTransaction. Any other failure, cast errors included, becomes hasException with
            // its message.
            throw new InvalidEditingException("badTransaction",
                    "Transaction should be set.");
        } catch (Exception e) {
            throw new InvalidEditingException("hasException", e.getMessage());
        }
    }

}
