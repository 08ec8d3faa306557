/*
 * Adapts a UML operation to the API's IOperation. Queries read straight from the wrapped
 * UOperation, and edits go through SimpleOperation, JSimpleParameter and SimpleConstraint helpers
 * bound to an entity store. The mutators call checkEditable, then turn BadTransactionException and
 * other exceptions raised during the edit into InvalidEditingException. The return type is held as
 * a parameter of RETURN kind, so getParameters filters it out and the return-type setters remove
 * existing return parameters before creating one. Pre-, post- and body conditions are constraints
 * whose names carry a "PRECONDITION:", "POSTCONDITION:" or "BODYCONDITION:" prefix, which the
 * getters strip to recover the text.
 */
package unnamed;

import JP.co.esm.caddies.golf.model.BadTransactionException;
import JP.co.esm.caddies.golf.model.EntityStore;
import JP.co.esm.caddies.jomt.jsystem.core.SystemContext;
import JP.co.esm.caddies.jomt.jutil.JomtUtilities;
import JP.co.esm.caddies.uml.BehavioralElements.Collaborations.UCollaboration;
import JP.co.esm.caddies.uml.Foundation.Core.UConstraint;
import JP.co.esm.caddies.uml.Foundation.Core.UOperation;
import JP.co.esm.caddies.uml.Foundation.Core.UParameter;
import JP.co.esm.caddies.uml.Foundation.DataTypes.UParameterDirectionKind;
import JP.co.esm.caddies.uml.Foundation.DataTypes.UScopeKind;
import JP.co.esm.caddies.uml.Foundation.DataTypes.UVisibilityKind;
import JP.co.esm.caddies.uml.SimpleUML.JSimpleParameter;
import JP.co.esm.caddies.uml.SimpleUML.SimpleConstraint;
import JP.co.esm.caddies.uml.SimpleUML.SimpleOperation;
import JP.co.esm.caddies.uml.SimpleUML.SimpleUml;
import JP.co.esm.caddies.uml.SimpleUML.SimpleUmlUtil;
import JP.co.esm.caddies.uml.exception.UMLSemanticsException;
import JP.co.esm.caddies.uml.java.JUParameter;
import JP.co.esm.caddies.uml.util.TypeExpression;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;
import com.change_vision.jude.api.inf.model.IClass;
import com.change_vision.jude.api.inf.model.IDiagram;
import com.change_vision.jude.api.inf.model.IElement;
import com.change_vision.jude.api.inf.model.IOperation;
import com.change_vision.jude.api.inf.model.IParameter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OperationImpl extends NamedModelElement implements IOperation {
	/**
	 * Read once from the current project when the wrapper is built. Every edit here except
	 * applyVisibility uses this captured store; applyVisibility looks the project's store up again
	 * at call time.
	 */
	EntityStore entityStore = SystemContext.getCurrentProject().doc;

	UOperation operation = null;
	private static final Logger logger = LoggerFactory.getLogger(OperationImpl.class);
	
	public OperationImpl(UOperation operation) {
		super(operation);
		this.operation = operation;
	}
	
    public UOperation getUOperation() {
    	return operation;
    }

	public IParameter[] getParameters() {
		// Wraps only the non-return parameters, so the array follows the model's parameter order
		// minus any RETURN entries. An operation whose only parameter is its return value yields
		// an empty array.
		return (IParameter[]) ElementFactory.getInstance().wrapElements(this.getNonReturnParameters()
		        ).toArray(new IParameter[0]);
	}

    /**
     * Filters the operation's parameters, keeping every one whose kind is
     * not RETURN, in model order.
     */
    private List getNonReturnParameters() {
		List all = operation.getParameters();
		List list = new ArrayList();
		for (int i = 0; i < all.size(); i++) {
			UParameter p = (UParameter) all.get(i);
			if (!p.getKind().equals(UParameterDirectionKind.RETURN)) {
				list.add(p);
			}
		}
		return list;
	}

    public IClass getReturnType() {
		// Null when the operation has no return parameter; otherwise the return parameter's
		// classifier is wrapped and cast to IClass.
		JUParameter param = this.getReturnParameter();
		if (param != null) {
			return (IClass) ElementFactory.getInstance().wrapElement(param.getType());
		}
		return null;
	}

	/**
	 * Shared by both return-type-expression getters. An empty string means there is no return
	 * parameter; otherwise the text comes from the wrapped return parameter's own type-expression
	 * getter, qualified or plain as requested.
	 */
	private String fetchReturnTypeExpression(boolean isQualified) {
		JUParameter param = this.getReturnParameter();
		if (param != null) {
			IParameter p = (IParameter) ElementFactory.getInstance().wrapElement(param);
			return isQualified ? p.getQualifiedTypeExpression() : p
			        .getTypeExpression();
		}
		return "";
	}

    public String getReturnTypeExpression() {
		return fetchReturnTypeExpression(false);
	}

    public String getQualifiedReturnTypeExpression() {
		return fetchReturnTypeExpression(true);
	}

	/**
	 * Returns the first return parameter, or null if there is none. Any
	 * later return parameters are ignored.
	 */
	private JUParameter getReturnParameter() {
		// The read-only queries build SimpleOperation with a null store, while the editing methods
		// below pass entityStore.
		SimpleOperation simpleOperation = new SimpleOperation(null, operation);
		List list = simpleOperation.getReturnParameters();
		if (!list.isEmpty()) {
			return (JUParameter) list.get(0);
		}
		return null;
	}

    public boolean isLeaf() {
		SimpleOperation simpleOperation = new SimpleOperation(null, operation);
		return simpleOperation.getIsLeaf();
	}

    public boolean isAbstract() {
		SimpleOperation simpleOperation = new SimpleOperation(null, operation);
		return simpleOperation.getAbstract();
	}

    public boolean isStatic() {
		// Only CLASSIFIER owner scope counts as static. setStatic writes CLASSIFIER for true and
		// INSTANCE for false, so the getter and setter stay symmetric.
		return operation.getOwnerScope().equals(UScopeKind.CLASSIFIER);
	}

	@Override
	public boolean isPublicVisibility() {
		return operation.getVisibility().equals(UVisibilityKind.PUBLIC);
	}

	@Override
	public boolean isProtectedVisibility() {
		return operation.getVisibility().equals(UVisibilityKind.PROTECTED);
	}

	@Override
	public boolean isPrivateVisibility() {
		return operation.getVisibility().equals(UVisibilityKind.PRIVATE);
	}

	@Override
	public boolean isPackageVisibility() {
		return operation.getVisibility().equals(UVisibilityKind.PACKAGE);
	}
	
	@Override
	protected List collectDiagrams() {
		// Adds to the inherited diagram list the diagram of each collaboration that represents
		// this operation, dropping any whose diagram wraps to null.
		List list = super.collectDiagrams();
		for (UCollaboration col : (List<UCollaboration>) operation
		        .getRepresentedOperationInv()) {
			IDiagram dgm = (IDiagram) ElementFactory.getInstance().wrapElement(col.getDiagram());
			if (dgm != null) {
				list.add(dgm);
			}
		}
		return list;
	}
	
    /**
     * Each given parameter is copied, not moved. A new parameter is created on this operation with
     * the source's type, receives the source's attributes, and is checked for well-formedness
     * together with its namespace; the operation itself is checked once after the loop. Every
     * element must be a ParameterImpl, since its umlParameter is read directly.
     */
    public void addParameter(IParameter[] params)
		throws InvalidEditingException {
		checkEditable();
		// parameter null check
		if (params == null) {
			throw new InvalidEditingException("parameterError",
					"Parameter should be set correctly.");
		}
	
		// Rejects entries that are not AllowedModelElement. A null entry passes here but fails at
		// the umlParameter dereference below and surfaces as a "hasException" error.
		checkElements(params);

		try {
			// One helper instance creates all the new parameters in turn.
			JSimpleParameter simpleParam = new JSimpleParameter(entityStore);
			for (int i = 0; i < params.length; i++) {
				IParameter addParam = params[i];
				UParameter param = simpleParam.createParameter(operation,
						((ParameterImpl) addParam).umlParameter.getType());
				param.copyAttributes(((ParameterImpl) addParam).umlParameter);
				param.ensureWellFormed();
				param.getNamespace().ensureWellFormed();
			}
	
			operation.ensureWellFormed();
		} catch (UMLSemanticsException e) {
			// Any UMLSemanticsException from creation or from the well-formedness checks is
			// reported as a duplicate-name error.
			throw new InvalidEditingException("nameDoubleError",
					"An element with the same name already exists.");
		} catch (BadTransactionException be) {
			throw new InvalidEditingException("badTransaction","Transaction should be set.");
		} catch (Exception e) {
			logger.error("error has occurred.", e);
			throw new InvalidEditingException("hasException",e.getMessage());
		}
	}
	
    /**
     * Removes only parameters found in this operation's non-return parameter list at the moment
     * each entry is examined; entries not found there are skipped without error.
     */
    public void removeParameter(IParameter[] params)
		throws InvalidEditingException {
		checkEditable();
		// parameter null check
		if (params == null) {
			throw new InvalidEditingException("parameterError",
					"Parameter should be set correctly.");
		}
		
		checkElements(params);
		
		try {
			SimpleOperation simpleOperation = new SimpleOperation(
					entityStore, operation);
			for (int i = 0; i < params.length; i++) {
				IParameter removeParam = params[i];
	
				// The list is rebuilt from the model on every iteration, so it reflects removals
				// made earlier in the same call.
				if (Arrays.asList(getParameters()).contains(removeParam)) {
					UParameter param = ((ParameterImpl) removeParam).umlParameter;
					simpleOperation.removeParameter(param);
				}
			}
		} catch (BadTransactionException be) {
			throw new InvalidEditingException("badTransaction","Transaction should be set.");
		} catch (Exception e) {
			logger.error("error has occurred.", e);
			throw new InvalidEditingException("hasException",e.getMessage());
		}
	}
	
    /**
     * Replaces the return type: all existing return parameters are removed first, then for a
     * non-null classifier one new parameter typed with it is created and marked RETURN. Passing
     * null leaves no return parameter, so getReturnType then yields null and
     * getReturnTypeExpression yields "".
     */
    public void setReturnType(IClass returnType) throws InvalidEditingException {
		checkEditable();
		try {
			SimpleOperation simpleOperation = new SimpleOperation(
					entityStore, operation);

			simpleOperation.removeReturnParameters();

			if (returnType != null) {
				JSimpleParameter simpleParam = new JSimpleParameter(
						entityStore);
				simpleParam.createParameter(operation,
						((ClassifierAdapter) returnType).getUClassifier());
				Map param = new HashMap();
				// The "d4" entry sets the RETURN direction, which is what keeps getParameters from
				// listing the new parameter.
				param.put("d4", UParameterDirectionKind.RETURN);
				simpleParam.setParameters(param);
			}
		} catch (BadTransactionException be) {
			throw new InvalidEditingException("badTransaction","Transaction should be set.");
		} catch (Exception e) {
			logger.error("error has occurred.", e);
			throw new InvalidEditingException("hasException",e.getMessage());
		}
	}
	
    public void setLeaf(boolean isLeaf) throws InvalidEditingException {
		checkEditable();
		try {
			SimpleOperation simpleOperation = new SimpleOperation(
					entityStore, operation);
			simpleOperation.setLeaf(isLeaf);
		} catch (BadTransactionException be) {
			throw new InvalidEditingException("badTransaction","Transaction should be set.");
		} catch (Exception e) {
			logger.error("error has occurred.", e);
			throw new InvalidEditingException("hasException",e.getMessage());
		}
	}
	
    public void setAbstract(boolean isAbstract) throws InvalidEditingException {
		checkEditable();
		try {
			SimpleOperation simpleOperation = new SimpleOperation(
					entityStore, operation);
			simpleOperation.setAbstract(isAbstract);
		} catch (BadTransactionException be) {
			throw new InvalidEditingException("badTransaction","Transaction should be set.");
		} catch (Exception e) {
			logger.error("error has occurred.", e);
			throw new InvalidEditingException("hasException",e.getMessage());
		}
	}
	
    public void setStatic(boolean isStatic) throws InvalidEditingException {
		checkEditable();
		try {
			SimpleOperation simpleOperation = new SimpleOperation(
					entityStore, operation);
			if (isStatic) {
				simpleOperation.setOwnerScope(UScopeKind.CLASSIFIER);
			} else {
				simpleOperation.setOwnerScope(UScopeKind.INSTANCE);
			}
		} catch (BadTransactionException be) {
			throw new InvalidEditingException("badTransaction","Transaction should be set.");
		} catch (Exception e) {
			logger.error("error has occurred.", e);
			throw new InvalidEditingException("hasException",e.getMessage());
		}
	}
	
    /**
     * An empty array passes. Otherwise elements are checked in order, and the first rejected one
     * aborts the whole edit before anything is changed.
     */
    private void checkElements(IElement[] elements)
		throws InvalidEditingException {
		for (int i = 0; i < elements.length; i++) {
			checkElement(elements[i]);
		}
	}

    private void checkElement(IElement element) throws InvalidEditingException {
		// null passes; any other element must be one of this API's model elements
		if ((element instanceof IElement)
				&& !(element instanceof AllowedModelElement)) {
			throw new InvalidEditingException("illegalModelType",
					"Please check the model type.");
		}
	}

	@Override
	protected void applyVisibility(UVisibilityKind visi)
			throws InvalidEditingException {
		checkEditable();
		try {
			// Unlike the other editors, this looks up the current project's store at call time and
			// does not log the failure.
			SimpleOperation simpleOperation = new SimpleOperation(SystemContext
					.getCurrentProject().doc, operation);
			simpleOperation.setVisibility(visi);	
	
		} catch(BadTransactionException be) {
			throw new InvalidEditingException("badTransaction","Transaction should be set.");
		} catch (Exception e) {
			throw new InvalidEditingException("hasException",e.getMessage());
		}
	}

	/**
	 * Shared by both return-type-expression setters. Only null is rejected here, so an empty
	 * string reaches the parser. Parsing and type construction run before the try block, so
	 * exceptions from them are not converted by the handlers below.
	 */
	private void applyReturnTypeExpression(String typeExpression, boolean isQualify)
		throws InvalidEditingException {
		checkEditable();
		// parameter null check
		if (typeExpression == null) {
			throw new InvalidEditingException("parameterError",
			"Parameter should be set correctly.");
		}
	
		Object[] expressions = TypeExpression
		.parseType(typeExpression);
		TypeExpression type = createTypeExpression(
				operation, expressions, isQualify);
	
		try {
			SimpleOperation simpleOperation = new SimpleOperation(
					entityStore, operation);
			// Same remove-then-create order as setReturnType. Here the new return parameter gets
			// both the resolved type ("t2") and the RETURN direction ("d4") in one setParameters
			// call.
			simpleOperation.removeReturnParameters();
			JSimpleParameter simpleParam = new JSimpleParameter(
					entityStore);
			simpleParam.createParameter(operation, type.getClassifier());
			Map param = new HashMap();
			param.put("t2", type);
			param.put("d4", UParameterDirectionKind.RETURN);
			simpleParam.setParameters(param);
			// The type modifier is derived from the first parsed part of the expression and
			// applied after the return parameter exists.
			setTypeModifier(JomtUtilities
					.getTypeModifierString((String) expressions[0]));
		} catch (BadTransactionException be) {
			throw new InvalidEditingException("badTransaction","Transaction should be set.");
		} catch (Exception e) {
			logger.error("error has occurred.", e);
			throw new InvalidEditingException("hasException",e.getMessage());
		}
	}

    public void setReturnTypeExpression(String typeExpression)
		throws InvalidEditingException {
		applyReturnTypeExpression(typeExpression, false);
	}

    public void setQualifiedReturnTypeExpression(String qualifiedTypeExpression)
		throws InvalidEditingException {
		applyReturnTypeExpression(qualifiedTypeExpression, true);
	}
	
    /**
     * Each call creates a new constraint named "POSTCONDITION:" plus the text and registers it as
     * a postcondition. No duplicate check is made, so adding "x > 0" twice makes getPostConditions
     * return it twice.
     */
    public void addPostCondition(String postCondition)
		throws InvalidEditingException {
		checkEditable();
		// postCondition null check
		if (postCondition == null || postCondition.equals("")) {
			throw new InvalidEditingException("parameterError",
					"Parameter should be set correctly.");
		}
		try {
			SimpleConstraint simpleConstraint = new SimpleConstraint(entityStore);
			UConstraint constraint = simpleConstraint.createConstraint(operation);
			simpleConstraint.setName("POSTCONDITION:" + postCondition);
			operation.addPostCondition(constraint);
		} catch (BadTransactionException be) {
			throw new InvalidEditingException("badTransaction","Transaction should be set.");
		} catch (Exception e) {
			logger.error("error has occurred.", e);
			throw new InvalidEditingException("hasException",e.getMessage());
		}
	}
	
    /**
     * Mirrors addPostCondition with the "PRECONDITION:" prefix; for example, "n >= 0" is stored as
     * a constraint named "PRECONDITION:n >= 0".
     */
    public void addPreCondition(String preCondition)
		throws InvalidEditingException {
		checkEditable();
		// preCondition null check
		if (preCondition == null || preCondition.equals("")) {
			throw new InvalidEditingException("parameterError",
					"Parameter should be set correctly.");
		}
		try {
			SimpleConstraint simpleConstraint = new SimpleConstraint(entityStore);
			UConstraint constraint = simpleConstraint.createConstraint(operation);
			simpleConstraint.setName("PRECONDITION:" + preCondition);
			operation.addPreCondition(constraint);
		} catch (BadTransactionException be) {
			throw new InvalidEditingException("badTransaction","Transaction should be set.");
		} catch (Exception e) {
			logger.error("error has occurred.", e);
			throw new InvalidEditingException("hasException",e.getMessage());
		}
	}
	
    /**
     * Scans every constraint of the operation. When several names start with "BODYCONDITION:", the
     * last one in list order wins; with none, the result is "". Example: a constraint named
     * "BODYCONDITION:a + b" yields "a + b".
     */
    public String getBodyCondition() {
		String bodyCondition = "";
		List constraints = operation.getConstraints();
		for (Iterator iterator = constraints.iterator(); iterator.hasNext();) {
			UConstraint constraint = (UConstraint) iterator.next();
			String name = constraint.getName().getName();
			if (name.startsWith("BODYCONDITION:")) {
				bodyCondition = name.substring("BODYCONDITION:".length());
			}
		}
		return bodyCondition;
	}
	
    /**
     * Matches by name prefix alone. Any constraint of the operation whose name starts with
     * "POSTCONDITION:" is returned in constraint-list order, with the prefix cut off.
     */
    public String[] getPostConditions() {
		List result = new ArrayList();
		List constraints = operation.getConstraints();
		for (Iterator iterator = constraints.iterator(); iterator
				.hasNext();) {
			UConstraint constraint = (UConstraint) iterator.next();
			String name = constraint.getName().getName();
			if (name.startsWith("POSTCONDITION:")) {
				result.add(name.substring("POSTCONDITION:".length()));
			}
		}
		return (String[]) result.toArray(new String[result.size()]);
	}
	
    /**
     * Same scan as getPostConditions, using the "PRECONDITION:" prefix.
     */
    public String[] getPreConditions() {
		List result = new ArrayList();
		List constraints = operation.getConstraints();
		for (Iterator iterator = constraints.iterator(); iterator
				.hasNext();) {
			UConstraint constraint = (UConstraint) iterator.next();
			String name = constraint.getName().getName();
			if (name.startsWith("PRECONDITION:")) {
				result.add(name.substring("PRECONDITION:".length()));
			}
		}
		return (String[]) result.toArray(new String[result.size()]);
	}

    /**
     * Null or empty text returns silently, before checkEditable runs. The constraint is looked up
     * by its full prefixed name, so the text must match what was added exactly, and removal
     * happens only when a SimpleUml wrapper is found for it.
     */
    public void removePostCondition(String postCondition)
		throws InvalidEditingException {
		
		// postConditon null check
		if (postCondition == null || postCondition.equals("")) {
			return;
		}
		checkEditable();
		try {
			SimpleOperation simpleOperation = new SimpleOperation(entityStore, operation);
			UConstraint constraint = simpleOperation.getConstraint("POSTCONDITION:" + postCondition);
			SimpleUml simpleUml = SimpleUmlUtil.getSimpleUml(constraint);
			if (simpleUml != null) {
				simpleUml.remove();
			}
		} catch (BadTransactionException be) {
			throw new InvalidEditingException("badTransaction","Transaction should be set.");
		} catch (Exception e) {
			logger.error("error has occurred.", e);
			throw new InvalidEditingException("hasException",e.getMessage());
		}
	}
	
    /**
     * Mirrors removePostCondition with the "PRECONDITION:" prefix, including the silent return on
     * null or empty text.
     */
    public void removePreCondition(String preCondition)
		throws InvalidEditingException {
		
		// preConditon null check
		if (preCondition == null || preCondition.equals("")) {
			return;
		}
		checkEditable();
		try {
			SimpleOperation simpleOperation = new SimpleOperation(entityStore, operation);
			UConstraint constraint = simpleOperation.getConstraint("PRECONDITION:" + preCondition);
			SimpleUml simpleUml = SimpleUmlUtil.getSimpleUml(constraint);
			if (simpleUml != null) {
				simpleUml.remove();
			}
		} catch (BadTransactionException be) {
			throw new InvalidEditingException("badTransaction","Transaction should be set.");
		} catch (Exception e) {
			logger.error("error has occurred.", e);
			throw new InvalidEditingException("hasException",e.getMessage());
		}
	}
	
    /**
     * Null or empty text deletes the current body-condition constraint. Any other text renames the
     * existing one or, if there is none, creates a constraint; in both cases it is registered as
     * the body condition.
     */
    public void setBodyCondition(String bodyCondition) throws InvalidEditingException {
		checkEditable();
		try {
			if (bodyCondition == null || bodyCondition.equals("")) {
				SimpleOperation simpleOperation = new SimpleOperation(entityStore, operation);
				// The constraint is found by rebuilding its name from the current text; for
				// example, current text "a" gives the lookup name "BODYCONDITION:a".
				UConstraint constraint = simpleOperation.getConstraint("BODYCONDITION:" + getBodyCondition());
				SimpleUml simpleUml = SimpleUmlUtil.getSimpleUml(constraint);
				if (simpleUml != null) {
					simpleUml.remove();
				}
			} else {
				SimpleConstraint simpleConstraint = new SimpleConstraint(entityStore);
				// The lookup must use the old text before renaming. When it finds nothing, for
				// instance because getBodyCondition returned "" and the name is just
				// "BODYCONDITION:", a new constraint is created instead.
				UConstraint constraint = new SimpleOperation(entityStore, operation).getConstraint("BODYCONDITION:" + getBodyCondition());
				if (constraint != null) {
					constraint.setNameString("BODYCONDITION:" + bodyCondition);
				} else {
					constraint = simpleConstraint.createConstraint(operation);
					simpleConstraint.setName("BODYCONDITION:" + bodyCondition);
				}
				operation.setBodyCondition(constraint);
			}
		} catch (BadTransactionException be) {
			throw new InvalidEditingException("badTransaction","Transaction should be set.");
		} catch (Exception e) {
			logger.error("error has occurred.", e);
			throw new InvalidEditingException("hasException",e.getMessage());
		}
	}
}
