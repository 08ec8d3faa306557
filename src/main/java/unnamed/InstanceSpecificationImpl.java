/*
 * Presents a UML instance as an instance specification: its classifier, slots and link ends, plus
 * the instances nested in it or containing it on a diagram. A classifier change first passes
 * isClassifierAllowed, which ties the permitted type to the instance's kind. It is then written
 * through SimpleInstance on the current project's store. Residents and container are found through
 * the instance's first presentation rather than through the model, so an instance with no
 * presentation has neither.
 */
package unnamed;

import JP.co.esm.caddies.golf.model.BadTransactionException;
import JP.co.esm.caddies.jomt.jmodel.IInstancePresentation;
import JP.co.esm.caddies.jomt.jmodel.INodeInstancePresentation;
import JP.co.esm.caddies.jomt.jmodel.IRectPresentation;
import JP.co.esm.caddies.jomt.jmodel.JomtEntityStore;
import JP.co.esm.caddies.jomt.jsystem.core.ProjectManager;
import JP.co.esm.caddies.uml.BehavioralElements.CommonBehavior.UAttributeLink;
import JP.co.esm.caddies.uml.BehavioralElements.CommonBehavior.UComponentInstance;
import JP.co.esm.caddies.uml.BehavioralElements.CommonBehavior.UInstance;
import JP.co.esm.caddies.uml.BehavioralElements.CommonBehavior.UNodeInstance;
import JP.co.esm.caddies.uml.Foundation.Core.UClassifier;
import JP.co.esm.caddies.uml.Foundation.Core.UElement;
import JP.co.esm.caddies.uml.SimpleUML.SimpleInstance;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;
import com.change_vision.jude.api.inf.model.IArtifact;
import com.change_vision.jude.api.inf.model.IClass;
import com.change_vision.jude.api.inf.model.IComponent;
import com.change_vision.jude.api.inf.model.IInstanceSpecification;
import com.change_vision.jude.api.inf.model.ILinkEnd;
import com.change_vision.jude.api.inf.model.INode;
import com.change_vision.jude.api.inf.model.IRequirement;
import com.change_vision.jude.api.inf.model.ISlot;
import com.change_vision.jude.api.inf.model.ITestCase;
import com.change_vision.jude.api.inf.model.IUseCase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class InstanceSpecificationImpl extends NamedModelElement implements
		IInstanceSpecification {

	UInstance instance;

	/**
	 * InstanceSpecificationImplの作成
	 * @param instance
	 */
	public InstanceSpecificationImpl(final UInstance instance) {
		super(instance);
		this.instance = instance;
	}

	/**
	 * {@inheritDoc}
	 */
	public IClass getClassifier() {
		// Only the first of possibly several classifiers is returned; none gives null.
		if (instance.getAllClassifiers().isEmpty()) {
			return null;
		}
        return (IClass) ElementFactory.getInstance().wrapElement(
                (UClassifier) instance.getAllClassifiers().get(0));
	}

	/**
	 * {@inheritDoc}
	 */
	public void setClassifier(final IClass type)
			throws InvalidEditingException {
	    checkEditable();
	    checkTransaction();
	    
	    // The allowance check runs before the store is read, so a disallowed type leaves the
	    // instance unchanged; a null type passes it.
	    if (!isClassifierAllowed(type)) {
            throw new InvalidEditingException("invalidTypeModifierModelError",
                    "Type Modifier can not be set to the model.");
        }
	    
	    JomtEntityStore doc = ProjectManager.getCurrentProject().doc;
	    try {
            SimpleInstance simple = new SimpleInstance(doc, instance);
            // A non-null type must be a ClassifierAdapter; null is passed through to addClassifier
            // as is.
            simple.addClassifier(type == null ? null 
                    : (UClassifier) ((ClassifierAdapter) type).getUModelElement());
        } catch (BadTransactionException e) {
            throw new InvalidEditingException("badTransaction",
                    "Transaction should be set.");
        } catch (Exception e) {
            throw new InvalidEditingException("hasException", e.getMessage());
        }
	}

    /**
     * Type Modifierとして設定可能なモデルかどうかをチェックする。
     * @param ic 設定対象のモデル
     * @return true：設定可能 false：設定不可能
     */
    private boolean isClassifierAllowed(final IClass ic) {
        // Null is always allowed. Node instances accept only nodes, and component instances only
        // components. Any other instance accepts every class except artifacts, requirements, test
        // cases and use cases. For example, an INode given to a component instance returns false,
        // and setClassifier then throws invalidTypeModifierModelError.
        if (ic == null) {
            return true;
        }
        
        if (instance instanceof UNodeInstance) {
            return ic instanceof INode;
        } else if (instance instanceof UComponentInstance) {
            return ic instanceof IComponent;
        } else {
            if (ic instanceof IArtifact || ic instanceof IRequirement
                    || ic instanceof ITestCase || ic instanceof IUseCase) {
                return false;
            }
            return true;
        }
    }
	
	/**
	 * Returning true lets instance specifications keep an empty name.
	 */
	@Override
	protected boolean allowsEmptyName() {
		return true;
	}

    /* （非 Javadoc）
     * @see com.change_vision.jude.api.inf.model.IInstanceSpecification#getLinkEnds()
     */
    public ILinkEnd[] getLinkEnds() {
        return (ILinkEnd[]) ElementFactory.getInstance()
                .wrapElements(instance.getAllLinkEnds()).toArray(
                        new ILinkEnd[0]);
    }
    
	/**
	 * {@inheritDoc}
	 */
	public ISlot[] getAllSlots() {
		// Slots keep the model's order, each wrapped one by one through ElementFactory.
		List slots = instance.getAllSlots();
		List wrappedSlots = new ArrayList();
		for (final Object slot : slots) {
			wrappedSlots.add((ISlot) ElementFactory.getInstance().wrapElement(
					(UElement) slot));
		}
		
		return (ISlot[]) wrappedSlots.toArray(new ISlot[0]);
	}

    /**
     * {@inheritDoc}
     */
    public ISlot getSlot(final String name) {
        // Linear search over the slots that matches only attribute links, by their attribute's
        // name; the first match wins. A null or unknown name finds nothing and returns null.
        List slots = instance.getAllSlots();
        UAttributeLink attr;
        for (final Object slot : slots) {
            if (slot instanceof UAttributeLink) {
                attr = (UAttributeLink) slot;
                if (attr.getAttribute().getNameString().equals(name)) {
                    return (ISlot) ElementFactory.getInstance().wrapElement(
                            (UElement) slot);
                }
            }
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
	public IInstanceSpecification[] getAllResidents() {
		List subInstances = new ArrayList();
		
		// Residents come only from the first presentation, and only when it is a node instance
		// presentation; an instance with no presentation, or one drawn in another form, has none.
		if (!instance.getPresentations().isEmpty()
				&& instance.getPresentations().get(0) instanceof INodeInstancePresentation) {
			INodeInstancePresentation pre = 
				(INodeInstancePresentation) instance.getPresentations().get(0);
			Iterator it = pre.getAllSubElements().iterator();
			while (it.hasNext()) {
				Object obj = it.next();
				// Sub-elements that are not instance presentations are skipped.
				if (obj instanceof IInstancePresentation) {
					subInstances.add(
						(UInstance) ((IInstancePresentation) obj).getModel());
				}
			}
		}
		
		return (IInstanceSpecification[]) ElementFactory.getInstance()
				.wrapElements(subInstances).toArray(
						new IInstanceSpecification[0]);
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public IInstanceSpecification getContainer() {
		// The container is the instance whose presentation holds this one's first presentation; a
		// container presentation of any other kind, or none, gives null.
		if (!instance.getPresentations().isEmpty()) {
			IRectPresentation pre = ((IInstancePresentation) this.instance
					.getPresentations().get(0)).getContainer();
			if (pre instanceof IInstancePresentation) {
				return (IInstanceSpecification) ElementFactory
						.getInstance().wrapElement(pre.getModel());
			}
		}
		return null;
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public IInstanceSpecification[] getContainers() {
		// Wraps getContainer as an array of length zero or one.
		IInstanceSpecification container = this.getContainer();
		if (container == null) {
			return new IInstanceSpecification[0];
		}
		return new IInstanceSpecification[] { container };
	}
}
