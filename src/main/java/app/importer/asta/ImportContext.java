package app.importer.asta;

import net.astah.emf.common.ecore.Converter;
import net.astah.project.Facet;

import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.ecore.EObject;

/**
 * What the converters of one import run share: the facet and source, the diagnostic, the map from
 * source objects to their targets, and the converters themselves.
 */
public interface ImportContext {

	Facet getFacet();

	AstaProjectSource getSource();

	/**
	 * The diagnostic of the run, a BasicDiagnostic that the converters add to.
	 */
	Diagnostic getDiagnostic();

	/**
	 * A short text naming the object for diagnostics. The object may be null.
	 */
	String describe(Object object);

	/**
	 * True once the source has been handled, even when it got no target (a null target).
	 */
	boolean hasTarget(Object source);

	EObject getTarget(Object source);

	/**
	 * Records the target of a source. A null target marks the source as handled without a target,
	 * so no converter converts it later.
	 */
	void putTarget(Object source, EObject target);

	Converter getModelConverter();

	/**
	 * The converter of presentations and model elements, created once per run from the source's
	 * object database.
	 */
	Converter getCompositeConverter();
}
