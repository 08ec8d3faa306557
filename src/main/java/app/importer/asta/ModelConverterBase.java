package app.importer.asta;

import JP.co.esm.caddies.uml.Foundation.Core.UDiagram;
import JP.co.esm.caddies.uml.Foundation.Core.UModelElement;
import JP.co.esm.caddies.uml.Foundation.ExtensionMechanisms.UTaggedValue;
import JP.co.esm.caddies.uml.ModelManagement.UModel;
import JP.co.esm.caddies.uml.ModelManagement.UPackage;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Stream;

import net.astah.project.Facet;
import net.astah.project.PreferenceContainer;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Converts the source model from its root. While the root is converted, the project preferences
 * are applied and the profile is initialized; once the root is done, the diagrams of the object
 * database go to the composite converter. Their targets join the facet's resource in
 * copyReferences, so a failed import leaves the facet as it was.
 */
public abstract class ModelConverterBase extends ConverterBase {

	private final List<EObject> diagrams = new ArrayList<>();

	protected ModelConverterBase(ImportContext importContext) {
		super(importContext, importContext.getSource().getDatabase());
	}

	/**
	 * The target class of a source element, or null when it is not converted.
	 */
	protected abstract EClass getElementClass(Object object);

	@Override
	EClass classify(Object source) {
		return getElementClass(source);
	}

	@Override
	public EObject convert(Object source) {
		boolean root = isRoot(source) && !getContext().hasTarget(source);
		EObject target = super.convert(source);
		if (root && target != null) {
			for (Object o : getContext().getSource().getDatabase().values()) {
				if (o instanceof UDiagram) {
					EObject diagram = getContext().getCompositeConverter().convert(o);
					if (diagram != null) {
						diagrams.add(diagram);
					}
				}
			}
		}
		return target;
	}

	@Override
	void initializeTarget(Object source, EObject target) {
		if (isRoot(source)) {
			// Preferences first, so the profile sees the imported settings.
			Facet facet = getContext().getFacet();
			getContext().getSource().getPreferences().forEach((k, v) -> applyPreference(facet, k, v));
			initializeProfile(facet, (UModel) source, target);
		}
	}

	private boolean isRoot(Object source) {
		return source != null && source == getContext().getSource().getRoot();
	}

	/**
	 * Called once, while the root is converted, after its target exists.
	 */
	protected void initializeProfile(Facet facet, UModel umodel, EObject rootTarget) {
	}

	/**
	 * Called once per project preference.
	 */
	protected void applyPreference(Facet facet, String key, String value) {
		putPreference(facet, key, value);
	}

	void putPreference(PreferenceContainer container, String key, String value) {
		container.getPreferences().put(key, value);
	}

	@Override
	public void copyReferences() {
		super.copyReferences();
		getContext().getCompositeConverter().copyReferences();
		getContext().getFacet().eResource().getContents().addAll(diagrams);
		diagrams.clear();
	}

	/**
	 * The string value of the tag, or null when the element has no such tag.
	 */
	String getTaggedValueString(UModelElement element, String tag) {
		UTaggedValue taggedValue = element.getTaggedValue(tag);
		return taggedValue == null ? null : taggedValue.getValue().getName();
	}

	boolean isInstanceOf(Object source, EClass eClass) {
		EClass sourceClass = getElementClass(source);
		return sourceClass != null && eClass.isSuperTypeOf(sourceClass);
	}

	Predicate<Object> instancesOf(EClass eClass) {
		return (o) -> isInstanceOf(o, eClass);
	}

	/**
	 * The package's own elements, in model order.
	 */
	@SuppressWarnings("unchecked")
	Stream<Object> streamElements(UPackage pkg) {
		return ((List<Object>) pkg.getOwnedElements()).stream();
	}
}
