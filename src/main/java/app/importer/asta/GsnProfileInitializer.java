package app.importer.asta;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.astah.notation.NotationFactory;
import net.astah.notation.Style;
import net.astah.project.Facet;

import org.eclipse.emf.common.util.EMap;

/**
 * Installs the GSN profile in a facet: one shared style per node, edge and label kind, filled from
 * the facet's "gsn." preferences.
 */
public class GsnProfileInitializer {

	private static final List<String> KINDS = List.of("goal", "strategy", "solution", "context", "assumption",
			"justification", "module", "note", "in_context_of", "supported_by", "note_anchor");

	private static final List<String> LABELS = List.of("identifier_label", "content_label", "symbol", "label");

	private final Map<String, String> settings = new LinkedHashMap<>();

	/**
	 * Reads the GSN settings, the preferences whose keys start with "gsn.".
	 */
	public void load(EMap<String, String> preferences) {
		for (Map.Entry<String, String> e : preferences) {
			if (e.getKey().startsWith("gsn.")) {
				settings.put(e.getKey().substring(4), e.getValue());
			}
		}
	}

	/**
	 * Adds the profile's styles to the facet. Style "goal" gets the setting "gsn.goal.fill_color" as
	 * its property "fill_color", style "goal.font" gets "gsn.goal.font.size" as "size": each setting
	 * goes to the style with the longest matching key.
	 */
	public void apply(Facet facet, String profileName) {
		Map<String, Style> styles = new LinkedHashMap<>();
		for (String kind : KINDS) {
			styles.put(kind, NotationFactory.eINSTANCE.createStyle(profileName, kind));
			styles.put(kind + ".font", NotationFactory.eINSTANCE.createStyle(profileName, kind + ".font"));
		}
		LABELS.forEach((key) -> styles.put(key, NotationFactory.eINSTANCE.createStyle(profileName, key)));
		settings.forEach((key, value) -> {
			for (int i = key.lastIndexOf('.'); i > 0; i = key.lastIndexOf('.', i - 1)) {
				Style style = styles.get(key.substring(0, i));
				if (style != null) {
					style.getProperties().put(key.substring(i + 1), value);
					break;
				}
			}
		});
		facet.getStyles().addAll(styles.values());
	}
}
