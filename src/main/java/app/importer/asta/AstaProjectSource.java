package app.importer.asta;

import JP.co.esm.caddies.uml.Foundation.Core.UDiagram;
import JP.co.esm.caddies.uml.Foundation.Core.UModelElement;
import JP.co.esm.caddies.uml.Foundation.Core.UNamespace;
import JP.co.esm.caddies.uml.ModelManagement.UModel;
import JP.co.esm.caddies.uml.util.IExObservable;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A loaded project as the importer reads it: the root model, the object database (id to model
 * element, diagram or presentation) and the project's preferences.
 */
public class AstaProjectSource {

	private final UModel root;

	private final Map<String, IExObservable> database = new LinkedHashMap<>();

	private final Set<Object> indexed = Collections.newSetFromMap(new IdentityHashMap<>());

	private final Map<String, String> preferences;

	/**
	 * Indexes the project from its root: the owned elements at any depth, the comments on them,
	 * and each diagram's presentations, with ids in that order.
	 */
	public AstaProjectSource(UModel root, Map<String, String> preferences) {
		this.root = root;
		this.preferences = preferences;
		if (root != null) {
			index(root);
		}
	}

	private void index(UModelElement element) {
		if (!indexed.add(element)) {
			return;
		}
		database.put(Integer.toString(database.size() + 1), element);
		element.getAnnotatedElementInv().forEach(this::index);
		if (element instanceof UDiagram) {
			for (Object p : element.getPresentations()) {
				database.put(Integer.toString(database.size() + 1), (IExObservable) p);
			}
		} else if (element instanceof UNamespace) {
			for (Object o : ((UNamespace) element).getOwnedElements()) {
				index((UModelElement) o);
			}
		}
	}

	/**
	 * The root model, or null when the project has none.
	 */
	public UModel getRoot() {
		return root;
	}

	public Map<String, IExObservable> getDatabase() {
		return database;
	}

	public Map<String, String> getPreferences() {
		return preferences == null ? Collections.emptyMap() : preferences;
	}
}
