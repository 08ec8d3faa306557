package app.importer.asta;

import JP.co.esm.caddies.uml.Foundation.ExtensionMechanisms.UTaggedValue;
import JP.co.esm.caddies.uml.util.IExObservable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import net.astah.emf.common.ecore.Converter;

import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * The walk shared by the model and presentation converters. A source is classified, its target is
 * created and recorded in the shared map, and every feature of the target is filled from
 * getFeatureValue: containment values are converted on the spot (the walk goes down the tree), other
 * references wait for copyReferences, when every target exists.
 */
abstract class ConverterBase implements Converter {

	private final ImportContext context;

	private final Map<String, IExObservable> db;

	/** Sources this converter classified as nothing, so they are not classified again. */
	private final Set<Object> rejected = Collections.newSetFromMap(new IdentityHashMap<>());

	private final List<PendingReference> pending = new ArrayList<>();

	/** The target whose postProcess runs, for convertTaggedValue. */
	private EObject current;

	private Map<Object, String> ids;

	private static final class PendingReference {

		final EObject target;

		final EStructuralFeature feature;

		final List<Object> values;

		PendingReference(EObject target, EStructuralFeature feature, List<Object> values) {
			this.target = target;
			this.feature = feature;
			this.values = values;
		}
	}

	ConverterBase(ImportContext context, Map<String, IExObservable> db) {
		this.context = context;
		this.db = db;
	}

	ImportContext getContext() {
		return context;
	}

	/**
	 * The class of the target, or null when this converter does not convert the source.
	 */
	abstract EClass classify(Object source);

	/**
	 * The value of the target's feature, or null to leave it unset. Many-valued features take a
	 * collection; reference values may still be sources, which are converted or resolved.
	 */
	protected abstract Object getFeatureValue(EStructuralFeature feature, Object source);

	public EObject convert(Object source) {
		if (source == null || rejected.contains(source)) {
			return null;
		}
		if (context.hasTarget(source)) {
			return context.getTarget(source);
		}
		EClass eClass = classify(source);
		if (eClass == null || eClass.isAbstract()) {
			rejected.add(source);
			return null;
		}
		if (!isPresentationValid(source, eClass)) {
			context.putTarget(source, null);
			return null;
		}
		EObject target = EcoreUtil.create(eClass);
		// Recorded before the features are filled, so a cycle finds the target.
		context.putTarget(source, target);
		initializeTarget(source, target);
		for (EStructuralFeature feature : eClass.getEAllStructuralFeatures()) {
			if (feature.isChangeable() && !feature.isDerived() && !feature.isTransient()
					&& !(feature instanceof EReference && ((EReference) feature).isContainer())) {
				Object value = getFeatureValue(feature, source);
				if (value != null) {
					setFeature(target, feature, value);
				}
			}
		}
		completeTarget(source, target);
		current = target;
		postProcess(source, target);
		current = null;
		return target;
	}

	/**
	 * Called once the target is recorded, before its features are filled.
	 */
	void initializeTarget(Object source, EObject target) {
	}

	/**
	 * Called once the target's features are filled, before postProcess.
	 */
	void completeTarget(Object source, EObject target) {
	}

	/**
	 * False drops the source (its target is recorded as null).
	 */
	protected boolean isPresentationValid(Object source, EClass eClass) {
		return true;
	}

	/**
	 * Called once per created target, after its features are filled.
	 */
	protected void postProcess(Object source, EObject target) {
	}

	private void setFeature(EObject target, EStructuralFeature feature, Object value) {
		if (feature instanceof EAttribute) {
			target.eSet(feature, value);
			return;
		}
		// A copy: the value may be a live view of the source model.
		List<Object> values = new ArrayList<>(feature.isMany() ? (Collection<?>) value : Collections.singletonList(value));
		if (((EReference) feature).isContainment()) {
			set(target, feature, values.stream().map((v) -> v instanceof EObject ? v : convert(v))
					.filter(Objects::nonNull).collect(Collectors.toList()));
		} else if (values.stream().allMatch((v) -> v instanceof EObject)) {
			set(target, feature, values);
		} else {
			pending.add(new PendingReference(target, feature, values));
		}
	}

	@SuppressWarnings("unchecked")
	private static void set(EObject target, EStructuralFeature feature, List<Object> values) {
		if (feature.isMany()) {
			((List<Object>) target.eGet(feature)).addAll(values);
		} else if (!values.isEmpty()) {
			target.eSet(feature, values.get(0));
		}
	}

	/**
	 * Sets the references that waited for their targets. A value without a target is asked of the
	 * composite converter; one that still has none is left out.
	 */
	public void copyReferences() {
		for (PendingReference p : pending) {
			set(p.target, p.feature, p.values.stream()
					.map((v) -> v instanceof EObject ? v : context.hasTarget(v) ? context.getTarget(v) : context.getCompositeConverter().convert(v))
					.filter(Objects::nonNull).collect(Collectors.toList()));
		}
		pending.clear();
	}

	EObject getTarget(Object source) {
		return context.getTarget(source);
	}

	void putTarget(Object source, EObject target) {
		context.putTarget(source, target);
	}

	/**
	 * The id of the source in the object database, or null.
	 */
	String getId(Object source) {
		if (ids == null) {
			ids = new IdentityHashMap<>();
			db.forEach((id, o) -> ids.put(o, id));
		}
		return ids.get(source);
	}

	BasicDiagnostic getDiagnostic() {
		return (BasicDiagnostic) context.getDiagnostic();
	}

	String describe(Object object) {
		return context.describe(object);
	}

	/**
	 * The system tags (this key prefix) are read into features, so only the others are kept as properties.
	 */
	boolean isConvertible(UTaggedValue taggedValue) {
		return !taggedValue.getTag().startsWith("jude.");
	}

	/**
	 * Keeps the tagged value in the properties of the target being post-processed, if its class
	 * has them.
	 */
	@SuppressWarnings("unchecked")
	void convertTaggedValue(UTaggedValue taggedValue) {
		EStructuralFeature properties = current == null ? null : current.eClass().getEStructuralFeature("properties");
		if (properties != null) {
			((EMap<String, String>) current.eGet(properties)).put(taggedValue.getTag(), taggedValue.getValue().getName());
		}
	}
}
