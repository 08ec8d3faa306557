/*
 * Presents an internal UML classifier as the API's class element. Read methods pull lists from the
 * wrapped classifier and turn them into typed API arrays through ElementFactory, building fresh
 * arrays on each call. The abstract, active and leaf setters follow one order: check the
 * transaction, check the editing mode, then change the classifier through a SimpleClassifier bound
 * to the current project's document. Each setter translates failures into InvalidEditingException
 * codes. Ownership and containment are redirected when the classifier belongs to a template
 * parameter, and the empty-name rule is relaxed for a classifier that is the bound element of a
 * template binding.
 */
package unnamed;

import JP.co.esm.caddies.golf.model.BadTransactionException;
import JP.co.esm.caddies.jomt.jmodel.JomtEntityStore;
import JP.co.esm.caddies.jomt.jsystem.SystemRegistry;
import JP.co.esm.caddies.uml.BehavioralElements.Collaborations.UCollaboration;
import JP.co.esm.caddies.uml.Foundation.Core.UAssociation;
import JP.co.esm.caddies.uml.Foundation.Core.UAssociationEnd;
import JP.co.esm.caddies.uml.Foundation.Core.UClassifier;
import JP.co.esm.caddies.uml.Foundation.Core.UElement;
import JP.co.esm.caddies.uml.Foundation.Core.UTemplateSignature;
import JP.co.esm.caddies.uml.Foundation.Core.UTemplateableElement;
import JP.co.esm.caddies.uml.SimpleUML.SimpleClassifier;
import JP.co.esm.caddies.uml.exception.UMLSemanticsException;
import JP.co.esm.caddies.uml.java.JUPrimitive;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;
import com.change_vision.jude.api.inf.model.IAttribute;
import com.change_vision.jude.api.inf.model.IClass;
import com.change_vision.jude.api.inf.model.IClassifierTemplateParameter;
import com.change_vision.jude.api.inf.model.IDiagram;
import com.change_vision.jude.api.inf.model.IElement;
import com.change_vision.jude.api.inf.model.IGeneralization;
import com.change_vision.jude.api.inf.model.IOperation;
import com.change_vision.jude.api.inf.model.IPort;
import com.change_vision.jude.api.inf.model.ITemplateBinding;

import java.util.ArrayList;
import java.util.List;

public class ClassifierAdapter extends NamedModelElement implements IClass {

	/**
	 * This is the same object passed to the superclass constructor, kept here with its classifier
	 * type so the delegating methods need no cast.
	 */
	UClassifier classifier = null;

	public ClassifierAdapter(UClassifier classifier) {
		super(classifier);
		this.classifier = classifier;
	}

	// ラップしているクラシファイアを返す
	public UClassifier getUClassifier() {

		return classifier;
	}

	public boolean isAbstract() {

		return classifier.isAbstract();
	}

	public boolean isLeaf() {

		return classifier.isLeaf();
	}

	public boolean isActive() {

		return classifier.isActive();
	}

	/**
	 * The structural features come first, followed by the opposite association ends collected
	 * below, and the combined list is wrapped in that order.
	 */
	public IAttribute[] getAttributes() {
		List<UElement> attributes = new ArrayList<UElement>();
		attributes.addAll(classifier.getStructuralFeatures());
		attributes.addAll(getOtherAssociationEnds());

		return (IAttribute[]) ElementFactory.getInstance().wrapElements(attributes).toArray(new IAttribute[0]);
	}

	// 型不明でない関連端について、相手側の関連端を収集する
	private List getOtherAssociationEnds() {
		List associationEnds = classifier.getAssociationEnds();
		List<UElement> otherEnds = new ArrayList<UElement>();

		for (UAssociationEnd eachEnd: (List<UAssociationEnd>)associationEnds) {
			UAssociationEnd otherEnd = getOtherAssociationEnd(eachEnd);

			// An end is skipped when getOtherAssociationEnd returns null or when this classifier's
			// own end carries the type-unknown tagged value set to "true". The tag is tested on
			// this side's end, not on the returned one.
			if (otherEnd != null && !hasTaggedValue(eachEnd, "jude.is_type_unknown", String.valueOf(true))) {
				otherEnds.add(otherEnd);
			}
		}

		return otherEnds;
	}

	private UAssociationEnd getOtherAssociationEnd(UAssociationEnd associationEnd) {
		UAssociation association = associationEnd.getAssociation();
		if (association == null) {
			return null;
		} else if (association.getConnection(0) != associationEnd) {
			return association.getConnection(0);
		}

		return association.getConnection(1);
	}

	public IOperation[] getOperations() {

		return (IOperation[]) ElementFactory.getInstance().wrapElements(classifier.getBehavioralFeatures()).toArray(new IOperation[0]);
	}

	public IClass[] getNestedClasses() {
		List nestedClasses = getOwnedClassifiers();
		return (IClass[]) ElementFactory.getInstance().wrapElements(nestedClasses).toArray(new IClass[0]);
	}

	// 所有要素のうちクラシファイアを収集する
	private List getOwnedClassifiers() {
		List<UElement> elements = classifier.getAllOwnedElements();
		List<UElement> classifiers = new ArrayList<UElement>();
		for (int i = 0; i < elements.size(); i++) {
			Object object = elements.get(i);
			// Only classifier entries are kept, in the order getAllOwnedElements returns them;
			// other kinds of owned element are dropped.
			if (object instanceof UClassifier) {
				classifiers.add((UClassifier) object);
			}
		}

		return classifiers;
	}

	public IGeneralization[] getGeneralizations() {

		List generalizations = classifier.getGeneralizations();
		return (IGeneralization[]) ElementFactory.getInstance().wrapElements(generalizations).toArray(new IGeneralization[0]);
	}


	public IGeneralization[] getSpecializations() {

		List specializations = classifier.getSpecializations();
		return (IGeneralization[]) ElementFactory.getInstance().wrapElements(specializations).toArray(new IGeneralization[0]);
	}

	@Override
	protected List collectDiagrams() {
		List diagrams = super.collectDiagrams();
		// このクラシファイアを表すコラボレーションの図を収集する
		for (UCollaboration eachCollaboration: (List<UCollaboration>)classifier.getRepresentedClassifierInv()) {

			// A null wrapper for a collaboration's diagram is not added, so the result holds only
			// wrapped diagrams.
			IDiagram diagram = (IDiagram) ElementFactory.getInstance().wrapElement(eachCollaboration.getDiagram());
			if (diagram != null) {
				diagrams.add(diagram);
			}
		}

		return diagrams;
	}

	public IClassifierTemplateParameter[] getTemplateParameters() {
		UTemplateSignature templateSignature = classifier.getOwnedTemplateSignature();
		List<UElement> templateParameters = new ArrayList<UElement>();

		// Without an owned signature the list stays empty, and an empty array is returned rather
		// than null.
		if (templateSignature != null) {
			templateParameters = templateSignature.getOwnedParameters();
		}
		return (IClassifierTemplateParameter[]) ElementFactory.getInstance().wrapElements(templateParameters).toArray(new IClassifierTemplateParameter[0]
		        );
	}

	public ITemplateBinding[] getTemplateBindings() {
		List<UElement> templateBindings = new ArrayList<UElement>();
		// Bindings held directly by the classifier come first, then those recorded on its owned
		// template signature when it has one.
		templateBindings.addAll(classifier.getTemplateBinding());
		if (classifier.getOwnedTemplateSignature() != null) {
			templateBindings.addAll(classifier.getOwnedTemplateSignature().getTemplateBindings());
		}
		return (ITemplateBinding[]) ElementFactory.getInstance().wrapElements(templateBindings).toArray(new ITemplateBinding[0]
		        );
	}

	public void setAbstract(boolean argIsAbstract) throws InvalidEditingException {


		// トランザクションチェック
		this.checkTransaction();

		// リードオンリーチェック
		checkEditingMode();

		try {
			JomtEntityStore doc = SystemRegistry.projectManager.getCurrentProject().doc;
			// A new SimpleClassifier is built per call around the current project's document.
			// BadTransactionException is caught before the general handler so that a missing
			// transaction keeps its own code, while any other failure passes its message on.
			SimpleClassifier sc = new SimpleClassifier(doc, this.classifier);
			sc.setAbstract(argIsAbstract);
		} catch (BadTransactionException e) {
			throw new InvalidEditingException("badTransaction", "Transaction should be set.");
		} catch (Exception e) {
			throw new InvalidEditingException("hasException", e.getMessage());
		}
	}

	public void setActive(boolean argIsActive) throws InvalidEditingException {
		// トランザクションチェック
		this.checkTransaction();

		// リードオンリーチェック
		checkEditingMode();

		try {
			JomtEntityStore doc = SystemRegistry.projectManager.getCurrentProject().doc;
			SimpleClassifier sc = new SimpleClassifier(doc, classifier);
			// Changes the flag through SimpleClassifier rather than on the classifier directly,
			// with the same error mapping as setAbstract.
			sc.setActive(argIsActive);
		} catch (BadTransactionException badTransactionException) {
			throw new InvalidEditingException("badTransaction", "Transaction should be set.");
		} catch (Exception exception) {
			throw new InvalidEditingException("hasException", exception.getMessage());
		}
	}

	public void setLeaf(boolean argIsLeaf) throws InvalidEditingException {

		// トランザクションチェック
		this.checkTransaction();

		// リードオンリーチェック
		checkEditingMode();


		try {
			JomtEntityStore doc = SystemRegistry.projectManager.getCurrentProject().doc;
			SimpleClassifier sc = new SimpleClassifier(doc, classifier);
			sc.setFinal(argIsLeaf);
			// After the final flag changes, ensureWellFormed validates the classifier; a leaf that
			// breaks the leaf rule fails here with UMLSemanticsException.
			this.classifier.ensureWellFormed();
		} catch (UMLSemanticsException me) {
			// This message key identifies the leaf rule and maps to leafError; any other semantics
			// failure becomes hasException with its message.
			if (me.getMessage().equals("classifier_leaf_error.message")) {
				throw new InvalidEditingException("leafError", "Leaf elements cannot have child elements.");
			} else {
				throw new InvalidEditingException("hasException", me.getMessage());
			}
		} catch (BadTransactionException e) {
			throw new InvalidEditingException("badTransaction", "Transaction should be set.");
		} catch (Exception e) {
			throw new InvalidEditingException("hasException", e.getMessage());
		}
	}

	// テンプレートバインディングの束縛要素であるかどうか
	@Override
	protected boolean allowsEmptyName() {
		// Returns true as soon as one binding names this wrapper as its bound element, which lets
		// setName accept an empty name for such a classifier.
		ITemplateBinding[] templateBindings = getTemplateBindings();
		for (int i = 0; i < templateBindings.length; i++) {
			if (templateBindings[i].getBoundElement() == this) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void setName(String argName) throws InvalidEditingException {

		// The empty-name test runs before the editing-mode check, so an empty name is reported as
		// noNameError even when editing is not allowed. A null name does not match this test and
		// goes on to the superclass.
		if (!allowsEmptyName() && "".equals(argName)) {
			throw new InvalidEditingException("noNameError", "Name of the element should be input.");
		}

		// リードオンリーチェック
		checkEditingMode();

		super.setName(argName);
	}

	public IPort[] getPorts() {
		return (IPort[]) ElementFactory.getInstance().wrapElements(classifier.getOwnedPorts()).toArray(new IPort[0]);
	}

	@Override
	public IElement getOwner() {
		// A classifier owned by a template parameter reports that parameter as its owner instead
		// of the inherited owner.
		if(this.getUClassifier().getOwningParameter()!=null){
		    return ElementFactory.getInstance().wrapElement(
	        this.getUClassifier().getOwningParameter());
		}else{
			return super.getOwner();
		}
	}

	@Override
	public IElement getContainer() {

		IElement element = null;
		if (this.getUClassifier().getOwningParameter() != null) {
			 // For a template parameter's classifier, the container is the template that owns the
			 // parameter's signature, reached from parameter to signature to template.
			 UTemplateableElement template = this.getUClassifier().getOwningParameter().getSignatrue().getTemplate();

			 element = ElementFactory.getInstance().wrapElement(
                					(UElement) template);
		} else {
			 element =super.getContainer();
		}
		return element;
	}

	@Override
	public IElement[] getContainers() {

		// Always exactly one element, the same value that getContainer returns.
		return new IElement[] { getContainer()};

	}

	public boolean isPrimitiveType() {
		// Only classifiers that are JUPrimitive instances count as primitive.
		return classifier instanceof JUPrimitive;
	}
}
