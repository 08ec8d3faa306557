package app.importer.asta;

import JP.co.esm.caddies.uml.Foundation.Core.UModelElement;
import JP.co.esm.caddies.uml.util.IExObservable;

import java.util.Map;

import net.astah.emf.common.ecore.Converter;

import org.eclipse.emf.ecore.EObject;

/**
 * The composite converter's fallback after the presentation converter: a model element met on the
 * presentation side (a diagram's namespace, an element a reference names) gets the model
 * converter's target. The object database is not needed for that.
 */
public class ModelElementConverter implements Converter {

	private final ImportContext context;

	public ModelElementConverter(ImportContext importContext, Map<String, IExObservable> db) {
		this.context = importContext;
	}

	public EObject convert(Object source) {
		return source instanceof UModelElement ? context.getModelConverter().convert(source) : null;
	}

	public void copyReferences() {
	}
}
