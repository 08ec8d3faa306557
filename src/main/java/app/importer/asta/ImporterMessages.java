package app.importer.asta;

import org.eclipse.osgi.util.NLS;

/**
 * Texts of the importer, read from messages.properties beside this class.
 */
public class ImporterMessages extends NLS {

	public static String AstaImporterImpl_monitor_convert;

	public static String Diagnostic_corruptedProject;

	/** {0} the relationship, {1} its presentation, {2} the diagram. */
	public static String Diagnostic_ignore_inconsistentRelationship;

	/** {0} the presentation, {1} the diagram. */
	public static String Diagnostic_ignore_containment;

	static {
		NLS.initializeMessages("app.importer.asta.messages", ImporterMessages.class);
	}

	private ImporterMessages() {
	}
}
