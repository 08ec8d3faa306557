/*
 * Imports an astah project into a facet. The model converter turns the project's source root into
 * a GSN module, which is added to the facet's resource contents and to its module list before
 * cross references are copied. A composite of a presentation converter and a model-element
 * converter handles the diagram side. Progress runs on a 100-unit scale. A root of any other type
 * records an error diagnostic, and nothing is added.
 */
package app.importer.asta;

import JP.co.esm.caddies.jomt.jmodel.DependencyPresentation;
import JP.co.esm.caddies.jomt.jmodel.IBinaryRelationPresentation;
import JP.co.esm.caddies.jomt.jmodel.MindMapProperty;
import JP.co.esm.caddies.uml.Foundation.Core.IUPresentation;
import JP.co.esm.caddies.uml.util.IExObservable;

import java.util.Map;

import net.astah.emf.common.ecore.CompositeConverter;
import net.astah.emf.common.ecore.Converter;
import net.astah.project.Facet;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.SubMonitor;
import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.osgi.util.NLS;

public class AstaImporter extends ModelImporterBase {

	protected void initializeProperties() {
		// Only the side effect of getInstance matters here; the returned instance is discarded.
		MindMapProperty.getInstance();
	}

	protected void importProject(Facet facet, AstaProjectSource source, IProgressMonitor monitor) {
		SubMonitor progress = SubMonitor.convert(monitor, 100);

		progress.setTaskName(ImporterMessages.AstaImporterImpl_monitor_convert);
		Converter converter = getModelConverter();
		EObject srcRoot = converter.convert(getSourceRoot(source));
		if (srcRoot instanceof net.astah.gsn.model.Module) {
			// The weights 58, 2 and 40 add up to the 100 units given to SubMonitor.convert, so a
			// successful import fills the monitor exactly.
			progress.worked(58);
			getResource(facet).getContents().add(srcRoot);
			facet.getModules().add(srcRoot);
			progress.worked(2);
			// Reference copying is the last step and runs only after the module is attached to
			// both the resource and the facet.
			converter.copyReferences();
			progress.worked(40);
		} else {
			((BasicDiagnostic) getDiagnostic()).add(new BasicDiagnostic(BasicDiagnostic.ERROR, "net.astah.importer.asta",
					1002, ImporterMessages.Diagnostic_corruptedProject, null));
		}
		progress.done();
	}

	protected Converter createModelConverter() {
		return new GsnModelConverter(this);
	}

	/**
	 * The presentation converter is listed before the model-element converter, and both receive
	 * the same db map.
	 */
	protected Converter createCompositeConverter(Map<String, IExObservable> db) {
		return new CompositeConverter(new Converter[] {
				new GsnPresentationConverter(this, db),
				new ModelElementConverter(this, db) });
	}

	@Override
	protected String describePresentation(IUPresentation p) {
		if (p instanceof DependencyPresentation) {
			// The target end is taken as the client and the source end as the supplier, so the
			// text reads client first, e.g. "A -> B" where A is the target presentation; each end
			// is described recursively.
			IUPresentation client = ((IBinaryRelationPresentation) p).getTargetPresentation();
			IUPresentation supplier = ((IBinaryRelationPresentation) p).getSourcePresentation();
			return NLS.bind("{0} -> {1}", describePresentation(client), describePresentation(supplier));
		}
		return super.describePresentation(p);
	}
}
