/*
 * Maps astah UML elements that carry the GSN profile onto GSN model classes, and supplies the
 * feature values for each object it creates. getElementClass picks the target EClass.
 * isPresentationValid rejects dependencies whose diagram ends disagree with their model ends.
 * getFeatureValue dispatches on classifier and feature IDs to helpers that read names, tagged
 * values, comment annotations and dependency ends. Profile setup rewrites preferences, and
 * postProcess converts the tagged values of every element except the model itself.
 */
package app.importer.asta;

import JP.co.esm.caddies.jomt.jmodel.DependencyPresentation;
import JP.co.esm.caddies.uml.Foundation.Core.IUPresentation;
import JP.co.esm.caddies.uml.Foundation.Core.UClassifier;
import JP.co.esm.caddies.uml.Foundation.Core.UComment;
import JP.co.esm.caddies.uml.Foundation.Core.UDependency;
import JP.co.esm.caddies.uml.Foundation.Core.UDiagram;
import JP.co.esm.caddies.uml.Foundation.Core.UElementOwnership;
import JP.co.esm.caddies.uml.Foundation.Core.UModelElement;
import JP.co.esm.caddies.uml.Foundation.DataTypes.UVisibilityKind;
import JP.co.esm.caddies.uml.Foundation.ExtensionMechanisms.UTaggedValue;
import JP.co.esm.caddies.uml.ModelManagement.UModel;
import JP.co.esm.caddies.uml.ModelManagement.UPackage;

import com.change_vision.astah.extension.gsn.model.GsnProfile;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import net.astah.gsn.model.GSNPackage;
import net.astah.project.Facet;
import net.astah.project.PreferenceContainer;

import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class GsnModelConverter extends ModelConverterBase {

	private static final long VERSION = 1L;

	public static final int DIAGNOSTIC_BASE_ID = 2000;

	/**
	 *
	 * コンストラクタ.
	 *
	 * @param importContext インポート時のContext
	 */
	public GsnModelConverter(ImportContext importContext) {
		super(importContext);
	}

	@Override
	protected void initializeProfile(Facet facet, UModel umodel, EObject sysmlModel) {
		super.initializeProfile(facet, umodel, sysmlModel);
		GsnProfileInitializer init = new GsnProfileInitializer();
		// Preferences are loaded into the initializer before the "GSN" profile is applied, so
		// apply sees the facet's stored settings.
		init.load(facet.getPreferences());
		init.apply(facet, "GSN");
	}

	@Override
	protected void applyPreference(Facet facet, String key, String value) {
		String prefix = "gsn.color.";
		if (key.startsWith(prefix)) {
			// For a key such as "gsn.color.goal", the 10-character prefix is cut off to leave the
			// token "goal". The key then becomes "gsn.goal.fill_color" with the given value, plus
			// "gsn.goal.fill_color.alpha" set to "FF".
			String token = key.substring(prefix.length());
			String styleKey = "gsn." + token + ".fill_color";
			String alphaKey = styleKey + ".alpha";
			putPreference((PreferenceContainer) facet, styleKey, value);
			putPreference((PreferenceContainer) facet, alphaKey, "FF");
		} else if (key.startsWith("uml.") || key.startsWith("sysml.")) {
			// UML and SysML keys are dropped and are not passed on to the base class.
			return;
		} else {
			super.applyPreference(facet, key, value);
		}
	}

	/**
	 * The GsnProfile checks run in a fixed order, so the first one that accepts the object decides
	 * its class. Anything that no branch accepts, including a classifier or dependency rejected by
	 * every check, yields null.
	 */
	protected EClass getElementClass(Object object) {
		if (object instanceof UClassifier) {
				if (GsnProfile.isAssumption(object)) {
					return GSNPackage.Literals.ASSUMPTION;
				} else if (GsnProfile.isContext(object)) {
					return GSNPackage.Literals.CONTEXT;
				} else if (GsnProfile.isGoal(object)) {
					return GSNPackage.Literals.GOAL;
				} else if (GsnProfile.isJustification(object)) {
					return GSNPackage.Literals.JUSTIFICATION;
				} else if (GsnProfile.isSolution(object)) {
					return GSNPackage.Literals.SOLUTION;
				} else if (GsnProfile.isStrategy(object)) {
					return GSNPackage.Literals.STRATEGY;
				}
		} else if (object instanceof UComment) {
			return GSNPackage.Literals.COMMENT;
		} else if (object instanceof UDependency) {
				if (GsnProfile.isInContextOf(object)) {
					return GSNPackage.Literals.IN_CONTEXT_OF;
				} else if (GsnProfile.isSupportedBy(object)) {
					return GSNPackage.Literals.SUPPORTED_BY;
				}
		} else if (object instanceof UPackage){
			UPackage pkg = (UPackage) object;
			// A package becomes a module either when the profile marks it as one or when it has no
			// namespace at all.
			if (GsnProfile.isModule(object) || pkg.getNamespace() == null) {
				return GSNPackage.Literals.MODULE;
			}
		}
		return null;
	}

	@Override
	protected boolean isPresentationValid(Object observable, EClass eClass) {
		if (observable instanceof UModelElement) {
			return isElementValid((UModelElement) observable, eClass);
		}
		return super.isPresentationValid(observable, eClass);
	}

	/**
	 * Only dependencies can be rejected; every other model element passes.
	 */
	protected boolean isElementValid(UModelElement element, EClass eClass) {
		if (element instanceof UDependency && !isDependencyConsistent((UDependency) element, eClass)) {
			return false;
		}
		return true;
	}

	protected boolean isDependencyConsistent(UDependency element, EClass eClass) {
		// The model's ends are the first client and the first supplier, and each may be null when
		// its list is empty.
		UModelElement client = getClientElement(element);
		UModelElement supplier = getSupplierElement(element);
		for (Object p : element.getPresentations()) {
			if (p instanceof DependencyPresentation) {
				DependencyPresentation dp = (DependencyPresentation) p;
				IUPresentation pClient = dp.getTargetPresentation();
				IUPresentation pSupplier = dp.getSourcePresentation();
				// && binds tighter than ||, so a presentation is inconsistent when its target
				// presentation exists and shows a model other than the client, or its source
				// presentation exists and shows a model other than the supplier. A null end never
				// counts as a mismatch. The first mismatch adds one warning and ends the check.
				if (pClient != null && pClient.getModel() != client || pSupplier != null && pSupplier.getModel() != supplier) {
					UDiagram diagram = dp.getDiagram();
					getDiagnostic().add(new BasicDiagnostic(BasicDiagnostic.WARNING, "net.astah.importer.asta",
							1007,
							MessageFormat.format(ImporterMessages.Diagnostic_ignore_inconsistentRelationship, describe(element), describe(p), describe(diagram)),
							new Object[] { element, p, diagram }));
					return false;
				}
			}
		}
		return true;
	}

	@Override
	protected void postProcess(Object source, EObject target) {
		super.postProcess(source, target);

		// UModel is excluded, so the root model's tagged values are not converted here.
		if (source instanceof UModelElement && !(source instanceof UModel)) {
			for (Object taggedValue : ((UModelElement) source).getTaggedValue()) {
				// The cast assumes every entry of the tagged-value list is a UTaggedValue; only
				// the values isConvertible accepts are converted.
				if (isConvertible((UTaggedValue) taggedValue)) {
					convertTaggedValue((UTaggedValue) taggedValue);
				}
			}
		}
	}

	protected boolean isPublic(UClassifier target) {
		UElementOwnership eo = target.getNamespaceOwnership();
		// Objects.equals allows a null visibility. A classifier with no namespace ownership, or
		// with any visibility other than PUBLIC, yields false.
		if (eo != null && Objects.equals(eo.getVisibility(), UVisibilityKind.PUBLIC)) {
			return true;
		}
		return false;
	}

	protected Object getFeatureValue(EStructuralFeature feature, Object observable) {
		EClass host = feature.getEContainingClass();
		// Features declared outside the GSN package get null here and are not delegated.
		if (host.getEPackage() != GSNPackage.eINSTANCE) {
			return null;
		}

		// Dispatch is by the declaring class's classifier ID and then the feature ID, and any pair
		// not listed returns null. Several classes share isPublic and isUndeveloped under their
		// own feature IDs. Each cast assumes the observable matches the class being filled.
		switch (host.getClassifierID()) {
		case 1:
			switch (feature.getFeatureID()) {
			case 1:
				return getElementLabel((UModelElement) observable);
			case 2:
				return getLeadingComments((UModelElement) observable);
			default:
				return null;
			}
		case 2:
			switch (feature.getFeatureID()) {
			case 1:
				return getAnnotatedTargets((UComment) observable);
			case 2:
				return getTextValue(observable);
			default:
				return null;
			}
		case 4:
			switch (feature.getFeatureID()) {
			case 4:
				return getTextValue(observable);
			default:
				return null;
			}
		case 5:
			switch (feature.getFeatureID()) {
			case 4:
				return getClientElement((UDependency) observable);
			case 5:
				return getSupplierElement((UDependency) observable);
			default:
				return null;
			}
		case 6:
			switch (feature.getFeatureID()) {
			case 5:
				return getModuleElements((UPackage) observable);
			default:
				return null;
			}
		case 7:
			switch (feature.getFeatureID()) {
			case 5:
				return isUndeveloped((UClassifier) observable);
			case 6:
				return isPublic((UClassifier) observable);
			default:
				return null;
			}
		case 8:
			switch (feature.getFeatureID()) {
			case 5:
				return isUndeveloped((UClassifier) observable);
			default:
				return null;
			}
		case 9:
			switch (feature.getFeatureID()) {
			case 5:
				return isPublic((UClassifier) observable);
			default:
				return null;
			}
		case 10:
			switch (feature.getFeatureID()) {
			case 5:
				return isPublic((UClassifier) observable);
			default:
				return null;
			}
		default:
			return null;
		}
	}

	protected String getTextValue(Object observable) {
		if (observable instanceof UComment) {
			return ((UComment) observable).getBody();
		}
		// Comments use their body. Modules read the description tagged value, and every other
		// element reads its statement tagged value.
		if (isInstanceOf(observable, GSNPackage.Literals.MODULE)) {
			return getTaggedValueString((UModelElement) observable, "jude.gsn.description");
		} else {
			return getTaggedValueString((UModelElement) observable, "jude.gsn.statement");
		}
	}

	protected String getElementLabel(UModelElement element) {
		// Argument assets are labelled by their identifier tagged value; all other elements use
		// their name.
		if (isInstanceOf(element, GSNPackage.Literals.ARGUMENT_ASSET)) {
			return getTaggedValueString(element, "jude.gsn.id");
		}
		return element.getNameString();
	}

	protected List<UComment> getLeadingComments(UModelElement element) {
		// A comment leads an element only when that element is first in the comment's annotated
		// list, and getAnnotatedTargets returns the rest. So a comment annotating [G1, G2, G3]
		// leads G1 and targets G2 and G3.
		return element.getAnnotatedElementInv().stream().filter((e) -> {
			List c = e.getAnnotatedElement();
			return c.indexOf(element) == 0;
		}).collect(Collectors.toList());
	}

	protected List<UModelElement> getAnnotatedTargets(UComment observable) {
		List annotated = observable.getAnnotatedElement();
		// The empty check is needed because subList(1, 0) on an empty list would throw.
		if (annotated.isEmpty()) {
			return Collections.emptyList();
		}
		return annotated.subList(1, annotated.size());
	}

	protected Boolean isUndeveloped(UClassifier observable) {
		// Only the exact string "true" gives true; any other string, or null, gives false.
		return "true".equals(getTaggedValueString(observable, "jude.gsn.isundeveloped"));
	}

	protected Object getModuleElements(UPackage observable) {
		// Keeps only the package's elements that are instances of the argument-element class, in
		// stream order.
		return streamElements(observable).filter(instancesOf(GSNPackage.Literals.ARGUMENT_ELEMENT)).collect(Collectors.toList());
	}

	protected UModelElement getClientElement(UDependency element) {
		List clients = element.getClient();
		// Only the first client is used, and an empty client list yields null.
		return clients.isEmpty() ? null : (UModelElement) clients.get(0);
	}

	protected UModelElement getSupplierElement(UDependency element) {
		List suppliers = element.getSupplier();
		return suppliers.isEmpty() ? null : (UModelElement) suppliers.get(0);
	}
}
