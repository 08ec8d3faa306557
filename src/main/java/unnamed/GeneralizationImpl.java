/*
 * Wraps a UML generalization so API clients can read and change its two ends. The getters unwrap
 * the supertype or subtype through ElementFactory, and each returns null when its end is unset.
 * The setters follow a fixed sequence. They check editability, reject a null or disallowed
 * argument, and pre-check existing relations between the new pair. Only then do they apply the
 * change through SimpleGeneralization on the current project's store and check the changed end for
 * well-formedness. Model errors are translated into InvalidEditingException codes.
 */
package unnamed;

import JP.co.esm.caddies.golf.model.BadTransactionException;
import JP.co.esm.caddies.jomt.jmodel.JomtEntityStore;
import JP.co.esm.caddies.jomt.jsystem.core.ProjectManager;
import JP.co.esm.caddies.jomt.jutil.JomtUtilities;
import JP.co.esm.caddies.uml.Foundation.Core.UClassifier;
import JP.co.esm.caddies.uml.Foundation.Core.UGeneralizableElement;
import JP.co.esm.caddies.uml.Foundation.Core.UGeneralization;
import JP.co.esm.caddies.uml.SimpleUML.SimpleGeneralization;
import JP.co.esm.caddies.uml.exception.UMLSemanticsException;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;
import com.change_vision.jude.api.inf.model.IClass;
import com.change_vision.jude.api.inf.model.IElement;
import com.change_vision.jude.api.inf.model.IGeneralization;

public class GeneralizationImpl extends NamedModelElement implements
		IGeneralization {

	UGeneralization generalization = null;

	/**
	 * GeneralizationImplの作成
	 * 
	 * @param generalization
	 */
	public GeneralizationImpl(final UGeneralization generalization) {
		super(generalization);
		this.generalization = generalization;
	}

	@Override
	public IClass getSuperType() {
		// The supertype is cast to UClassifier and its wrapper to IClass; an unset end yields null
		// rather than an exception.
		UClassifier supertype = (UClassifier) generalization.getSupertype();
		if (supertype != null) {
			return (IClass) ElementFactory.getInstance().wrapElement(supertype);
		}
		return null;
	}

	@Override
	public IClass getSubType() {
		UClassifier subtype = (UClassifier) generalization.getSubtype();
		if (subtype != null) {
			return (IClass) ElementFactory.getInstance().wrapElement(subtype);
		}
		return null;
	}

	/**
	 * Replaces the subtype while keeping the current supertype, so validation checks the pair of
	 * the existing supertype and the new child.
	 */
	public void setSubType(final IClass classifier)
			throws InvalidEditingException {
		checkEditable();

		if (classifier == null) {
			throw new InvalidEditingException("parameterError",
					"Parameter should be set correctly.");
		}

		checkElementType(classifier);

		// The argument is expected to be a ClassifierAdapter; its underlying model element becomes
		// the new child.
		UGeneralizableElement child = (UGeneralizableElement) ((ClassifierAdapter) classifier)
				.getUModelElement();

		// Validation runs before the try block, so a rejected pair raises its own error code and
		// the model is never touched.
		validateNewGeneralization(generalization
				.getSupertype(), child);

		try {
		    JomtEntityStore doc = ProjectManager.getCurrentProject().doc;
			SimpleGeneralization simple = new SimpleGeneralization(doc,
					generalization);
			simple.setChild(child);
			// Well-formedness is checked on the changed end after the change; a loop it detects
			// arrives as UMLSemanticsException and is mapped below.
			child.ensureWellFormed();
		} catch (UMLSemanticsException e) {
			// Both loop message keys map to the same classfierLoopError code; any other semantic
			// error passes its message on under hasException.
			if (e.getMessage().equals("classifier_loop_error.message")) {
				throw new InvalidEditingException("classfierLoopError",
						"Generalization relationship loops are not permitted.");
			}
			if (e.getMessage().equals("realization_loop_error.message")) {
				throw new InvalidEditingException("classfierLoopError",
						"Generalization relationship loops are not permitted.");
			}
			throw new InvalidEditingException("hasException", e.getMessage());
		} catch (BadTransactionException e) {
			throw new InvalidEditingException("badTransaction",
					"Transaction should be set.");
		} catch (Exception e) {
			throw new InvalidEditingException("hasException", e.getMessage());
		}
	}

	public void setSuperType(final IClass classifier)
			throws InvalidEditingException {
		checkEditable();

		if (classifier == null) {
			throw new InvalidEditingException("parameterError",
					"Parameter should be set correctly.");
		}

		checkElementType(classifier);

		UGeneralizableElement parent = (UGeneralizableElement) ((ClassifierAdapter) classifier)
				.getUModelElement();

		validateNewGeneralization(parent, generalization
				.getSubtype());
		try {
		    JomtEntityStore doc = ProjectManager.getCurrentProject().doc;

			SimpleGeneralization simple = new SimpleGeneralization(doc,
					generalization);
			simple.setParent(parent);
			parent.ensureWellFormed();
		} catch (UMLSemanticsException e) {
			// Only setSuperType maps the leaf key, because only the new parent is checked here.
			if (e.getMessage().equals("classifier_leaf_error.message")) {
				throw new InvalidEditingException("leafError",
						"Leaf elements cannot have child elements.");
			}
			if (e.getMessage().equals("classifier_loop_error.message")) {
				throw new InvalidEditingException("classfierLoopError",
						"Generalization relationship loops are not permitted.");
			}
			if (e.getMessage().equals("realization_loop_error.message")) {
				throw new InvalidEditingException("classfierLoopError",
						"Generalization relationship loops are not permitted.");
			}
			throw new InvalidEditingException("hasException", e.getMessage());
		} catch (BadTransactionException e) {
			throw new InvalidEditingException("badTransaction",
					"Transaction should be set.");
		} catch (Exception e) {
			throw new InvalidEditingException("hasException", e.getMessage());
		}
	}

	/**
	 * Looks up any existing generalization between the two elements. If it runs the opposite way,
	 * it is a loop. For example, with B already under A, putting A under B gives parent B and
	 * child A, while the old relation has supertype A and subtype B. If the relation is already
	 * among the child's generalizations, it is a duplicate. When no relation exists, the pair
	 * passes.
	 */
	private void validateNewGeneralization(final UGeneralizableElement parent,
			final UGeneralizableElement child) throws InvalidEditingException {
		UGeneralization old = JomtUtilities
				.getGeneralizableRelation(parent, child);
		if (old != null) {
			if (old.getSupertype() == child && old.getSubtype() == parent) {
				throw new InvalidEditingException("classfierLoopError",
						"Generalization relationship loops are not permitted.");
			}
			if (child.getGeneralizations().contains(old)) {
				throw new InvalidEditingException("generalizationExists",
						"The generalization relationship already exists.");
			}
		}
	}

	/**
	 * Callers reject null before this check, so only the instance type matters here.
	 */
	private void checkElementType(final IElement element)
			throws InvalidEditingException {
		// 許可されたモデル型以外の要素は受け付けない
		if (element instanceof IElement
				&& !(element instanceof AllowedModelElement)) {
			throw new InvalidEditingException("illegalModelType",
					"Please check the model type.");
		}
	}
}
