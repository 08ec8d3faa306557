/*
 * Builds a small UML model of a package holding two classes, makes it the current project, and
 * inside a transaction reads and renames it through the API interfaces. It then builds a separate
 * GSN safety-case model with three nodes and two links, imports it into an EMF facet and prints
 * the result. The first part wraps the root and walks down from it; the renaming happens only
 * while the transaction opened on the project document is running. The import puts the facet in an
 * XMI resource first, so the imported diagrams are written out with it.
 */
package example;

import JP.co.esm.caddies.golf.geom2D.Pnt2d;
import JP.co.esm.caddies.jomt.jmodel.DependencyPresentation;
import JP.co.esm.caddies.jomt.jmodel.Project;
import JP.co.esm.caddies.jomt.jsystem.core.ProjectManager;
import JP.co.esm.caddies.uml.Foundation.Core.UAttribute;
import JP.co.esm.caddies.uml.Foundation.Core.UClassifier;
import JP.co.esm.caddies.uml.Foundation.Core.UDependency;
import JP.co.esm.caddies.uml.Foundation.Core.UDiagram;
import JP.co.esm.caddies.uml.Foundation.Core.UOperation;
import JP.co.esm.caddies.uml.ModelManagement.UModel;
import JP.co.esm.caddies.uml.ModelManagement.UPackage;

import app.importer.asta.AstaImporter;
import app.importer.asta.AstaProjectSource;

import com.change_vision.astah.extension.gsn.model.ContextPresentation;
import com.change_vision.astah.extension.gsn.model.GoalPresentation;
import com.change_vision.astah.extension.gsn.model.GsnNodePresentation;
import com.change_vision.astah.extension.gsn.model.GsnProfile;
import com.change_vision.astah.extension.gsn.model.SolutionPresentation;
import com.change_vision.jude.api.inf.exception.InvalidEditingException;
import com.change_vision.jude.api.inf.model.IAttribute;
import com.change_vision.jude.api.inf.model.IClass;
import com.change_vision.jude.api.inf.model.INamedElement;
import com.change_vision.jude.api.inf.model.IOperation;
import com.change_vision.jude.api.inf.model.IPackage;

import java.io.IOException;
import java.util.Map;

import net.astah.project.Facet;
import net.astah.project.ProjectFactory;

import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;

import unnamed.ElementFactory;

/**
 * Plays the host's part: builds a small project in the stand-in host, makes it current, opens a
 * transaction, and uses the library the way a plug-in does. Then imports a small GSN project and
 * prints the resulting EMF model as XMI.
 */
public class Example {

    public static void main(String[] args) throws InvalidEditingException, IOException {
        UModel root = new UModel();
        root.setNameString("root");
        UPackage shop = root.addOwnedElement(new UPackage());
        shop.setNameString("shop");
        UClassifier order = shop.addOwnedElement(new UClassifier());
        order.setNameString("Order");
        UClassifier customer = shop.addOwnedElement(new UClassifier());
        customer.setNameString("Customer");
        // Typed as Customer so that print can show the attribute's type name, which it reads
        // without a null check.
        UAttribute buyer = order.addStructuralFeature(new UAttribute());
        buyer.setNameString("buyer");
        buyer.setType(customer);
        UOperation pay = order.addOperation(new UOperation());
        pay.setNameString("pay");

        Project project = new Project(root);
        // The project is made current before any element is wrapped, and the transaction then
        // opens on that project's document.
        ProjectManager.setCurrentProject(project);
        project.doc.beginTransaction();
        try {
            // The first owned element of root is shop, and the first owned element of shop is
            // Order, because each was the first added.
            IPackage model = (IPackage) ElementFactory.getInstance().wrapElement(root);
            IPackage shopApi = (IPackage) model.getOwnedElements()[0];
            print(shopApi);
            IClass orderApi = (IClass) shopApi.getOwnedElements()[0];
            // The rename goes through the API while the transaction is open; the next line reads
            // back the new name and the full name joined with "::".
            orderApi.setName("PurchaseOrder");
            System.out.println("renamed: " + orderApi.getName() + " (" + orderApi.getFullName("::") + ")");
        } finally {
            // In finally, so the transaction is closed even when a cast or an API call throws; the
            // GSN import runs only after that.
            project.doc.endTransaction();
        }
        importGsn();
    }

    /**
     * Each owned element is cast to IClass, so the package must hold only classes, as shop does.
     */
    private static void print(IPackage pkg) {
        System.out.println("package " + pkg.getName() + " (" + pkg.getFullName("::") + ")");
        for (INamedElement element : pkg.getOwnedElements()) {
            System.out.println("  class " + element.getName() + " (" + element.getFullName("::") + ")");
            for (IAttribute attribute : ((IClass) element).getAttributes()) {
                System.out.println("    attribute " + attribute.getName() + " : " + attribute.getType().getName());
            }
            for (IOperation operation : ((IClass) element).getOperations()) {
                System.out.println("    operation " + operation.getName() + " (" + operation.getFullName("::") + ")");
            }
        }
    }

    /** A small GSN project imported through the public entry point, printed as XMI. */
    private static void importGsn() throws IOException {
        // A model apart from the first. The description tag starts with "jude.", so it is read
        // into a feature rather than kept as a property.
        UModel root = new UModel();
        root.setNameString("Safety case");
        root.setTaggedValue("jude.gsn.description", "Why the pump is safe");
        UDiagram diagram = root.addOwnedElement(new UDiagram());
        diagram.setNameString("Argument");
        diagram.setDiagramType(UDiagram.GSN);
        // Goal and solution share x = 100 and are 120 apart in y; the context sits beside the goal
        // at x = 300.
        GoalPresentation goal = gsnNode(root, diagram, new GoalPresentation(), GsnProfile.GOAL, "G1", "The pump is acceptably safe", 100, 20);
        ContextPresentation context = gsnNode(root, diagram, new ContextPresentation(), GsnProfile.CONTEXT, "C1", "Pump in ward 3", 300, 20);
        SolutionPresentation solution = gsnNode(root, diagram, new SolutionPresentation(), GsnProfile.SOLUTION, "Sn1", "Hazard analysis", 100, 140);
        // A dependency's client is the goal; its presentation runs from the supplier's node (source) to the goal's (target).
        for (Object[] e : new Object[][] { { GsnProfile.IN_CONTEXT_OF, context }, { GsnProfile.SUPPORTED_BY, solution } }) {
            // Each link is a dependency owned by root with the link kind as its stereotype, plus
            // an edge in the same diagram bound to it.
            UDependency dependency = root.addOwnedElement(new UDependency());
            dependency.addStereotype((String) e[0]);
            dependency.addClient(goal.getModel());
            dependency.addSupplier(((GsnNodePresentation) e[1]).getModel());
            DependencyPresentation edge = diagram.addPresentation(new DependencyPresentation());
            edge.setModel(dependency);
            edge.setSourcePresentation((GsnNodePresentation) e[1]);
            edge.setTargetPresentation(goal);
        }

        // Holding the facet in a resource gives copyReferences a place to add the converted
        // diagrams, so save writes them out too.
        Resource resource = new XMIResourceImpl(URI.createURI("gsn.xmi"));
        Facet facet = ProjectFactory.eINSTANCE.createFacet();
        resource.getContents().add(facet);
        // The map becomes the project preferences, which pass through applyPreference while the
        // root is converted. The monitor may be null.
        Diagnostic result = new AstaImporter().execute(facet,
                new AstaProjectSource(root, Map.of("gsn.color.goal", "CCFFCC")), null);
        // Prints "OK" when the run's severity is OK, and otherwise the child diagnostics the
        // converters added.
        System.out.println("GSN import: " + (result.getSeverity() == Diagnostic.OK ? "OK" : result.getChildren()));
        resource.save(System.out, null);
    }

    /**
     * Each node is a classifier owned by root and named by its id. Its kind is the stereotype, and
     * its id and statement are tags. The presentation is added to the diagram, bound to the
     * classifier and placed at (x, y); it is returned as its own type so callers keep the concrete
     * class.
     */
    private static <T extends GsnNodePresentation> T gsnNode(UModel root, UDiagram diagram, T p, String kind, String id,
            String statement, double x, double y) {
        UClassifier node = root.addOwnedElement(new UClassifier());
        node.setNameString(id);
        node.addStereotype(kind);
        node.setTaggedValue("jude.gsn.id", id);
        node.setTaggedValue("jude.gsn.statement", statement);
        diagram.addPresentation(p).setModel(node);
        p.setLocation(new Pnt2d(x, y));
        return p;
    }
}
