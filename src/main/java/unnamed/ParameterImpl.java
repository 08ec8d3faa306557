/*
 * Adapts a UML parameter to the API's IParameter. It reads the parameter's type, type-expression
 * text, owning feature and direction, and edits them through SimpleParameter or JSimpleParameter
 * on the current project's entity store. Each setter calls checkEditable and looks that store up
 * at call time rather than caching it. It wraps BadTransactionException and other failures in
 * InvalidEditingException without logging them.
 */
package unnamed;

import JP.co.esm.caddies.golf.model.BadTransactionException;
import JP.co.esm.caddies.jomt.jmodel.JomtEntityStore;
import JP.co.esm.caddies.jomt.jsystem.core.SystemContext;
import JP.co.esm.caddies.jomt.jutil.JomtUtilities;
import JP.co.esm.caddies.uml.Foundation.Core.UClassifier;
import JP.co.esm.caddies.uml.Foundation.Core.UElement;
import JP.co.esm.caddies.uml.Foundation.Core.UParameter;
import JP.co.esm.caddies.uml.Foundation.DataTypes.UParameterDirectionKind;
import JP.co.esm.caddies.uml.SimpleUML.JSimpleParameter;
import JP.co.esm.caddies.uml.SimpleUML.SimpleParameter;
import JP.co.esm.caddies.uml.java.JUParameter;
import JP.co.esm.caddies.uml.util.TypeExpression;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;
import com.change_vision.jude.api.inf.model.IClass;
import com.change_vision.jude.api.inf.model.IElement;
import com.change_vision.jude.api.inf.model.IParameter;

import java.util.HashMap;
import java.util.Map;

public class ParameterImpl extends NamedModelElement implements IParameter {
	/**
	 * Package-visible so that OperationImpl can read it directly when copying a parameter into an
	 * operation or removing one.
	 */
	UParameter umlParameter = null;
	
	
	public ParameterImpl(UParameter param) {
		super(param);
		this.umlParameter = param;
	}
	
	public IClass getType() {
		UClassifier classifier = umlParameter.getType();
		return (IClass) ElementFactory.getInstance().wrapElement(classifier);
	}
	
	/**
	 * A JUParameter formats its own type string. For other parameters, the qualified form is the
	 * type's full name joined by "::" and the plain form is the type's name.
	 */
	private String formatTypeString(boolean isQualify) {
		if (umlParameter instanceof JUParameter) {
			return ((JUParameter) umlParameter).getTypeString(isQualify);
		}
		return isQualify ? umlParameter.getType().getFullNameWithoutRoot("::")
		        : umlParameter.getType().getNameString();
	}
	
	@Override
	public String getTypeExpression() {
		return this.formatTypeString(false);
	}

	@Override
	public String getQualifiedTypeExpression() {
		return this.formatTypeString(true);
	}

	@Override
	public IElement getOwner() {
		// The owner is the behavioral feature holding the parameter, such as an operation, wrapped
		// for the API.
		UElement bf = umlParameter.getBehavioralFeature();
		return ElementFactory.getInstance().wrapElement(bf);
	}
	
	/**
	 * A null classifier clears the type. Any other value must pass checkModelType and be a
	 * ClassifierAdapter, whose underlying model element becomes the new type.
	 */
	public void setType(IClass classifier) throws InvalidEditingException {
		checkEditable();
		checkModelType(classifier);
		JomtEntityStore entityStore = SystemContext.getCurrentProject().doc;
		try {
			SimpleParameter simpleParam = new SimpleParameter(entityStore, umlParameter);
			if (classifier != null) {
				simpleParam.setType((UClassifier) ((ClassifierAdapter) classifier).getUModelElement());
			} else {
				simpleParam.setType(null);
			}
		} catch(BadTransactionException be) {
			throw new InvalidEditingException("badTransaction","Transaction should be set.");
		} catch (Exception e) {
			throw new InvalidEditingException("hasException",e.getMessage());
		}
	
	}
	
	private void checkModelType(IElement element) throws InvalidEditingException {
		// null passes; any other element must be one of this API's model elements
		if ((element instanceof IElement)
				&& !(element instanceof AllowedModelElement)) {
			throw new InvalidEditingException("illegalModelType",
					"Please check the model type.");
		}
	}
	
	public String getDirection() {
		// Returns the direction kind's text with surrounding whitespace trimmed.
		return umlParameter.getKind().toString().trim();
	}
	
	public void setDirection(String direction) throws InvalidEditingException {
		checkEditable();
		// Only the exact lowercase words "in", "out" and "inout" are accepted, so "IN" or "return"
		// is rejected before anything is changed.
		if (direction == null || !("in".equals(direction) || "out".equals(direction) || "inout".equals(direction))) {
			throw new InvalidEditingException("invalidDirectionError", "Direction Kind is invalid. "
				+ "Please input in, out or inout.");
		}
		JomtEntityStore entityStore = SystemContext.getCurrentProject().doc;
		SimpleParameter simpleParam = new SimpleParameter(entityStore, umlParameter);
	
		try {
			// Always assigned below, because the check above already limited direction to the
			// three accepted words.
			UParameterDirectionKind kind = null;
	
			if ("in".equals(direction)) {
				kind = UParameterDirectionKind.IN;
			} else if ("out".equals(direction)) {
				kind = UParameterDirectionKind.OUT;
			} else if ("inout".equals(direction)) {
				kind = UParameterDirectionKind.INOUT;
			}
	
			simpleParam.setDirection(kind);
		} catch(BadTransactionException be) {
			throw new InvalidEditingException("badTransaction","Transaction should be set.");
		} catch (Exception e) {
			throw new InvalidEditingException("hasException",e.getMessage());
		}
	}

	/**
	 * Shared by both type-expression setters. Unlike the operation's return-type version, an empty
	 * string is rejected as well as null. Parsing and type construction run before the try block,
	 * so their exceptions are not converted below.
	 */
	private void applyTypeExpression(String typeExpression, boolean isQualify)
			throws InvalidEditingException {
		checkEditable();
		
		// parameter null check
		if (typeExpression == null || "".equals(typeExpression)) {
			throw new InvalidEditingException("parameterError",
					"Parameter should be set correctly.");
		}
	
		JomtEntityStore entityStore = SystemContext.getCurrentProject().doc;
		Object[] expressions = TypeExpression.parseType(typeExpression);
		TypeExpression type = createTypeExpression(
				umlParameter, expressions, isQualify);
	
		try {
			// The cast requires the wrapped parameter to be a JUParameter; any other kind fails
			// here and is reported as "hasException".
			JSimpleParameter simpleParam = new JSimpleParameter(entityStore,
					(JUParameter) umlParameter);
			Map param = new HashMap();
			// Only the "t2" type entry is set, so the parameter's direction stays as it was.
			param.put("t2", type);
			simpleParam.setParameters(param);
			// The modifier string comes from the first parsed part of the expression.
			setTypeModifier(JomtUtilities
					.getTypeModifierString((String) expressions[0]));
		} catch(BadTransactionException be) {
			throw new InvalidEditingException("badTransaction","Transaction should be set.");
		} catch (Exception e) {
			throw new InvalidEditingException("hasException",e.getMessage());
		}
	}

	public void setTypeExpression(String typeExpression)
			throws InvalidEditingException {
		applyTypeExpression(typeExpression, false);
	}

	public void setQualifiedTypeExpression(String qualifiedTypeExpression)
			throws InvalidEditingException {
		applyTypeExpression(qualifiedTypeExpression, true);
	}
}
