/*
 * Tests AstaImporter by building an in-memory UML model with GSN stereotypes, tagged values and
 * GSN diagrams, running the importer into a Facet, and reading the resulting EMF objects back by
 * feature name. Each test first fills root through node, link, diagram, show and edge, then calls
 * run, then checks the Diagnostic, facet.getModules() and the objects appended to resource. The
 * get, list, features and classNames helpers go through EObject.eGet, so the assertions name
 * features as strings instead of calling generated accessors. JUnit makes a fresh instance for
 * each test method, so root, resource and facet never carry state from one test to the next.
 */
package app.importer.asta;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import JP.co.esm.caddies.golf.geom2D.Pnt2d;
import JP.co.esm.caddies.jomt.jmodel.BinaryRelationPresentation;
import JP.co.esm.caddies.jomt.jmodel.ContainmentPresentation;
import JP.co.esm.caddies.jomt.jmodel.DependencyPresentation;
import JP.co.esm.caddies.jomt.jmodel.NoteAnchorPresentation;
import JP.co.esm.caddies.jomt.jmodel.NotePresentation;
import JP.co.esm.caddies.jomt.jmodel.RectPresentation;
import JP.co.esm.caddies.jomt.jmodel.TextPresentation;
import JP.co.esm.caddies.uml.Foundation.Core.UClassifier;
import JP.co.esm.caddies.uml.Foundation.Core.UComment;
import JP.co.esm.caddies.uml.Foundation.Core.UDependency;
import JP.co.esm.caddies.uml.Foundation.Core.UDiagram;
import JP.co.esm.caddies.uml.Foundation.Core.UModelElement;
import JP.co.esm.caddies.uml.Foundation.Core.UNamespace;
import JP.co.esm.caddies.uml.Foundation.Core.UPresentation;
import JP.co.esm.caddies.uml.Foundation.DataTypes.UVisibilityKind;
import JP.co.esm.caddies.uml.ModelManagement.UModel;
import JP.co.esm.caddies.uml.ModelManagement.UPackage;

import com.change_vision.astah.extension.gsn.model.ContextPresentation;
import com.change_vision.astah.extension.gsn.model.GoalPresentation;
import com.change_vision.astah.extension.gsn.model.GsnProfile;
import com.change_vision.astah.extension.gsn.model.JustificationPresentation;
import com.change_vision.astah.extension.gsn.model.ModulePresentation;
import com.change_vision.astah.extension.gsn.model.SolutionPresentation;
import com.change_vision.astah.extension.gsn.model.StrategyPresentation;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.astah.gsn.model.Module;
import net.astah.gsn.notation.GSNNotationPackage;
import net.astah.notation.DiagramElement;
import net.astah.notation.Label;
import net.astah.notation.Style;
import net.astah.notation.TextSource;
import net.astah.project.Facet;
import net.astah.project.ProjectFactory;

import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.junit.jupiter.api.Test;

class AstaImporterTest {

	/**
	 * Root of the source model; its name "Case" is what the top imported module reports as its
	 * name.
	 */
	private final UModel root = new UModel();

	/**
	 * The facet is its first content; a successful import leaves the first diagram at index 2, and
	 * a failed one leaves only the facet.
	 */
	private final Resource resource = new ResourceImpl();

	/**
	 * Target of the import: it receives the modules and the translated preferences.
	 */
	private final Facet facet = ProjectFactory.eINSTANCE.createFacet();

	AstaImporterTest() {
		root.setNameString("Case");
		// With the facet already in a resource, the test can check that the module and diagrams
		// land in that same resource.
		resource.getContents().add(facet);
	}

	@Test
	void importsGsnProjectWithItsDiagram() {
		// The model's description tag becomes the top module's text.
		root.setTaggedValue("jude.gsn.description", "Top module");
		UClassifier goal = node(root, GsnProfile.GOAL, "G1", "safe");
		// Lower-case "true" marks the goal undeveloped; the third test shows that "TRUE" does not.
		goal.setTaggedValue("jude.gsn.isundeveloped", "true");
		UClassifier strategy = node(root, GsnProfile.STRATEGY, "S1", "by hazards");
		node(root, GsnProfile.SOLUTION, "Sn1", "tests");
		UClassifier context = node(root, GsnProfile.CONTEXT, "C1", "ward");
		node(root, GsnProfile.ASSUMPTION, "A1", "trained staff");
		UClassifier justification = node(root, GsnProfile.JUSTIFICATION, "J1", "standard");
		// A package counts as a GSN module through the MODULE stereotype; it becomes element 6 of
		// the top module.
		UPackage module = root.addOwnedElement(new UPackage());
		module.setNameString("M1");
		module.addStereotype(GsnProfile.MODULE);
		// link makes the goal the client and the context the supplier, so the imported relation
		// runs from goal to context.
		UDependency inContext = link(GsnProfile.IN_CONTEXT_OF, goal, context);
		inContext.setTaggedValue("risk", "low");
		UDependency supported = link(GsnProfile.SUPPORTED_BY, goal, strategy);
		// A comment annotating the goal is expected as the goal's first comment, with its body as
		// its text.
		UComment comment = root.addOwnedElement(new UComment());
		comment.setBody("check");
		comment.addAnnotatedElement(goal);

		UDiagram diagram = diagram("Argument");
		GoalPresentation goalShape = show(diagram, new GoalPresentation(), goal, 100, 20);
		ContextPresentation contextShape = show(diagram, new ContextPresentation(), context, 300, 20);
		StrategyPresentation strategyShape = show(diagram, new StrategyPresentation(), strategy, 100, 140);
		show(diagram, new JustificationPresentation(), justification, 300, 140);
		show(diagram, new ModulePresentation(), module, 500, 20);
		NotePresentation note = show(diagram, new NotePresentation(), comment, 500, 140);
		DependencyPresentation inContextEdge = edge(diagram, new DependencyPresentation(), inContext, contextShape, goalShape);
		// The route runs from the context at x 300 to the goal at x 180, in the presentation's
		// direction; the import is expected to reverse it.
		inContextEdge.setPoints(new Pnt2d[] { new Pnt2d(300, 40), new Pnt2d(240, 40), new Pnt2d(180, 30) });
		// This name label must not become a diagram element of its own.
		TextPresentation name = show(diagram, new TextPresentation(), inContext, 240, 30);
		inContextEdge.setNamePresentation(name);
		edge(diagram, new DependencyPresentation(), supported, strategyShape, goalShape);
		// A note anchor has no model element, so the edge helper is given null.
		edge(diagram, new NoteAnchorPresentation(), null, note, goalShape);

		// gsn.color.goal should become gsn.goal.fill_color plus an alpha of FF, locale should pass
		// through unchanged and uml.grid should be dropped.
		Diagnostic result = run(Map.of("gsn.color.goal", "FFEEDD", "uml.grid", "on", "locale", "en"));

		assertEquals(Diagnostic.OK, result.getSeverity());
		Module top = (Module) facet.getModules().get(0);
		assertSame(resource, top.eResource());
		assertEquals("Case", get(top, "name"));
		assertEquals("Top module", get(top, "text"));
		// Index 3 is the context and index 7 the InContextOf relation, which the later checks rely
		// on.
		assertEquals(List.of("Goal", "Strategy", "Solution", "Context", "Assumption", "Justification", "Module", "InContextOf", "SupportedBy"),
				classNames(list(top, "elements")));
		EObject g = list(top, "elements").get(0);
		// public is true because the goal keeps its default visibility; the third test shows
		// private visibility turning it false.
		assertEquals(List.of("G1", "safe", true, true), List.of(get(g, "name"), get(g, "text"), get(g, "undeveloped"), get(g, "public")));
		assertEquals("check", get(list(g, "comments").get(0), "text"));
		EObject relation = list(top, "elements").get(7);
		assertSame(g, get(relation, "source"));
		assertSame(list(top, "elements").get(3), get(relation, "target"));
		// Only the tagged value set directly on the dependency, risk, shows up in its properties.
		assertEquals(Map.of("risk", "low"), ((EMap<?, ?>) get(relation, "properties")).map());
		assertEquals(Map.of("gsn.goal.fill_color", "FFEEDD", "gsn.goal.fill_color.alpha", "FF", "locale", "en"), facet.getPreferences().map());

		// Index 0 holds the facet; the GSN diagram is expected at index 2.
		DiagramElement d = (DiagramElement) resource.getContents().get(2);
		assertEquals(GSNNotationPackage.Literals.GSN_DIAGRAM, d.eClass());
		assertEquals("Argument", get(d, "name"));
		assertSame(top, get(d, "module"));
		// The three paths come first, then the six nodes; the dependency's name label is left out.
		assertEquals(List.of("GSNEdge", "GSNEdge", "GSNEdge", "GSNShape", "GSNShape", "GSNShape", "GSNShape", "GSNShape", "GSNShape"),
				classNames(d.getOwnedElements()));
		// Shapes follow the order they were drawn in: goal 3, context 4, strategy 5, justification
		// 6, module 7, note 8.
		DiagramElement goalNode = d.getOwnedElements().get(3), contextNode = d.getOwnedElements().get(4);
		assertSame(g, get(goalNode, "element"));
		// The goal shape shares a goal style, which carries the fill colour from the preferences,
		// and a goal.font style.
		assertEquals(List.of("goal", "goal.font"), goalNode.getSharedStyles().stream().map(Style::getKey).collect(Collectors.toList()));
		assertEquals("FFEEDD", goalNode.getSharedStyles().get(0).getProperties().get("fill_color"));
		// The test sets only the location 100,20; the 80 by 40 size is not given here.
		assertEquals(List.of(100.0, 20.0, 80.0, 40.0), features((EObject) get(goalNode, "bounds"), "x", "y", "width", "height"));
		// Each node shape holds an identifier label, a content label and a decorator shape, in
		// that order.
		assertEquals(List.of("GSNIdentifierLabel", "GSNContentLabel", "GSNDecoratorShape"), classNames(goalNode.getOwnedElements()));
		TextSource content = ((Label) goalNode.getOwnedElements().get(1)).getTextSource();
		// The content label is tied to the goal's jude.gsn.statement tag and also carries its
		// current text, safe.
		assertEquals(List.of(g, "jude.gsn.statement", "safe"), List.of(content.getElement(), content.getTag(), content.getText()));
		// The justification's decorator label shows the letter J.
		assertEquals("J", ((Label) d.getOwnedElements().get(6).getOwnedElements().get(2)).getText());
		// The note's first child label uses the shared label style.
		assertEquals("label", ((Label) d.getOwnedElements().get(8).getOwnedElements().get(0)).getSharedStyles().get(0).getKey());

		// A dependency edge runs as its relationship does: from the client's shape (the presentation's
		// target) to the supplier's, with its anchors and route turned the same way.
		DiagramElement edge = d.getOwnedElements().get(0);
		// The presentation ran from contextShape to goalShape, yet the edge goes from goal to
		// context, matching client to supplier.
		assertEquals(List.of(goalNode, contextNode, relation), features(edge, "source", "target", "element"));
		// The drawn points 300, 240, 180 come out reversed as 180, 240, 300.
		assertEquals(List.of(180.0, 240.0, 300.0), list(edge, "waypoints").stream().map((p) -> get(p, "x")).collect(Collectors.toList()));
		// Anchors are relative to the shape's bounds: the route meets the goal at (180,30), and
		// (180-100)/80 = 1.0, (30-20)/40 = 0.25.
		assertEquals(List.of(1.0, 0.25), features((EObject) get(edge, "sourceAnchor"), "x", "y"));
		// At the context, (300,40) against its origin (300,20) gives x 0 and, for a 40-high shape,
		// y (40-20)/40 = 0.5.
		assertEquals(List.of(0.0, 0.5), features((EObject) get(edge, "targetAnchor"), "x", "y"));
		// Any other relation keeps its presentation's direction: the note anchor from the note to the goal.
		assertEquals(List.of(d.getOwnedElements().get(8), goalNode), features(d.getOwnedElements().get(2), "source", "target"));
	}

	@Test
	void classifiesByStereotypeInFixedOrder() {
		// With both GOAL and ASSUMPTION the element is imported once, as an Assumption.
		UClassifier both = node(root, GsnProfile.GOAL, "X1", "x");
		both.addStereotype(GsnProfile.ASSUMPTION);
		// Without a stereotype the element is not imported at all.
		node(root, null, "Plain", "not GSN");
		// An unstereotyped package is not a module, and its goal Hidden is dropped along with it.
		UPackage plain = root.addOwnedElement(new UPackage());
		node(plain, GsnProfile.GOAL, "Hidden", "dropped with its package");
		// A nested module becomes a Module element of the top module, with its own name, text and
		// elements.
		UPackage nested = root.addOwnedElement(new UPackage());
		nested.setNameString("M2");
		nested.addStereotype(GsnProfile.MODULE);
		nested.setTaggedValue("jude.gsn.description", "Sub module");
		node(nested, GsnProfile.SOLUTION, "Sn2", "inside");
		// Given both relation stereotypes, the link is imported as InContextOf only.
		link(GsnProfile.SUPPORTED_BY, both, nested).addStereotype(GsnProfile.IN_CONTEXT_OF);

		run(Map.of());

		EObject top = facet.getModules().get(0);
		// Only three elements survive: the Assumption, the nested Module and the InContextOf link.
		assertEquals(List.of("Assumption", "Module", "InContextOf"), classNames(list(top, "elements")));
		EObject sub = list(top, "elements").get(1);
		assertEquals(List.of("M2", "Sub module"), features(sub, "name", "text"));
		// Sn2 sits in the nested module's elements, not in the top module's.
		assertEquals(List.of("Solution"), classNames(list(sub, "elements")));
	}

	@Test
	void fillsFeaturesFromTagsOwnershipAndComments() {
		UClassifier goal = node(root, GsnProfile.GOAL, "G1", "safe");
		// Upper-case TRUE leaves undeveloped false, while the first test's lower-case true sets
		// it.
		goal.setTaggedValue("jude.gsn.isundeveloped", "TRUE");
		UClassifier solution = node(root, GsnProfile.SOLUTION, "Sn1", "tests");
		// Private visibility in the owning namespace turns public false, while the goal stays
		// public.
		solution.getNamespaceOwnership().setVisibility(UVisibilityKind.PRIVATE);
		UComment comment = root.addOwnedElement(new UComment());
		comment.setBody("both");
		comment.addAnnotatedElement(goal);
		// One comment annotating two elements is imported only once.
		comment.addAnnotatedElement(solution);

		run(Map.of());

		List<EObject> elements = list(facet.getModules().get(0), "elements");
		assertEquals(List.of(false, true), features(elements.get(0), "undeveloped", "public"));
		assertEquals(false, get(elements.get(1), "public"));
		// The comment belongs to its first annotated element and refers to the others.
		EObject c = list(elements.get(0), "comments").get(0);
		// The comment is owned by the goal and lists the solution in its targets.
		assertEquals(List.of(elements.get(1)), get(c, "targets"));
		assertTrue(list(elements.get(1), "comments").isEmpty());
	}

	@Test
	void reportsCorruptedProjectWhenNoModuleComesOut() {
		// A source with a null model yields no module, and the importer reports an error with code
		// 1002.
		Diagnostic result = new AstaImporter().execute(facet, new AstaProjectSource(null, Map.of()), null);

		assertEquals(Diagnostic.ERROR, result.getSeverity());
		assertEquals(1002, result.getChildren().get(0).getCode());
		// On that failure nothing is added to the facet or to the resource.
		assertTrue(facet.getModules().isEmpty());
		assertEquals(List.of(facet), resource.getContents());
	}

	@Test
	void ignoresContainmentWithWarning() {
		UClassifier goal = node(root, GsnProfile.GOAL, "G1", "safe");
		UDiagram diagram = diagram("Argument");
		GoalPresentation shape = show(diagram, new GoalPresentation(), goal, 0, 0);
		// A containment edge from the shape to itself, which the GSN import does not carry over.
		ContainmentPresentation containment = edge(diagram, new ContainmentPresentation(), null, shape, shape);

		Diagnostic result = run(Map.of());

		Diagnostic warning = result.getChildren().get(0);
		// The warning has code 1004 and carries the ignored presentation and its diagram as data.
		assertEquals(List.of(Diagnostic.WARNING, 1004), List.of(warning.getSeverity(), warning.getCode()));
		assertEquals(List.of(containment, diagram), warning.getData());
		// The message quotes the diagram's name.
		assertTrue(warning.getMessage().contains("\"Argument\""));
		// Only the goal shape is left on the imported diagram.
		assertEquals(List.of("GSNShape"), classNames(((DiagramElement) resource.getContents().get(2)).getOwnedElements()));
	}

	@Test
	void ignoresRelationshipWhosePresentationConnectsOtherElements() {
		UClassifier goal = node(root, GsnProfile.GOAL, "G1", "safe");
		UClassifier strategy = node(root, GsnProfile.STRATEGY, "S1", "split");
		UClassifier solution = node(root, GsnProfile.SOLUTION, "Sn1", "tests");
		// The SupportedBy dependency joins the goal and the strategy.
		UDependency supported = link(GsnProfile.SUPPORTED_BY, goal, strategy);
		UDiagram diagram = diagram("Argument");
		GoalPresentation goalShape = show(diagram, new GoalPresentation(), goal, 0, 0);
		SolutionPresentation solutionShape = show(diagram, new SolutionPresentation(), solution, 0, 100);
		// Its edge, however, is drawn between the solution and the goal.
		edge(diagram, new DependencyPresentation(), supported, solutionShape, goalShape);

		Diagnostic result = run(Map.of());

		Diagnostic warning = result.getChildren().get(0);
		assertEquals(List.of(Diagnostic.WARNING, 1007), List.of(warning.getSeverity(), warning.getCode()));
		// Read in the dependency edge's client-to-supplier direction, the drawn edge runs from G1
		// to Sn1, and the message says so.
		assertTrue(warning.getMessage().contains("\"G1\" -> \"Sn1\""), warning.getMessage());
		// The mismatched relationship is dropped from the model entirely, leaving only the three
		// nodes.
		assertEquals(List.of("Goal", "Strategy", "Solution"), classNames(list(facet.getModules().get(0), "elements")));
	}

	/**
	 * Runs a new importer over root with the given preference strings; the last argument is null
	 * in every test.
	 */
	private Diagnostic run(Map<String, String> preferences) {
		return new AstaImporter().execute(facet, new AstaProjectSource(root, preferences), null);
	}

	/**
	 * Creates a classifier in owner whose name and jude.gsn.id tag are both id; a null kind leaves
	 * it without a stereotype, so it is not a GSN node.
	 */
	private static UClassifier node(UNamespace owner, String kind, String id, String statement) {
		UClassifier node = owner.addOwnedElement(new UClassifier());
		node.setNameString(id);
		if (kind != null) {
			node.addStereotype(kind);
		}
		node.setTaggedValue("jude.gsn.id", id);
		node.setTaggedValue("jude.gsn.statement", statement);
		return node;
	}

	/**
	 * Dependencies are always owned by root, whatever their ends, with client and supplier taken
	 * from the arguments.
	 */
	private UDependency link(String kind, UModelElement client, UModelElement supplier) {
		UDependency d = root.addOwnedElement(new UDependency());
		d.addStereotype(kind);
		d.addClient(client);
		d.addSupplier(supplier);
		return d;
	}

	/**
	 * Marks the diagram as a GSN diagram and places it under root.
	 */
	private UDiagram diagram(String name) {
		UDiagram d = root.addOwnedElement(new UDiagram());
		d.setNameString(name);
		d.setDiagramType(UDiagram.GSN);
		return d;
	}

	/**
	 * Adds a shape to the diagram, binds it to model and sets only its location; the generic type
	 * lets the caller keep the concrete presentation class.
	 */
	private static <T extends RectPresentation> T show(UDiagram diagram, T p, UModelElement model, double x, double y) {
		diagram.addPresentation(p).setModel(model);
		p.setLocation(new Pnt2d(x, y));
		return p;
	}

	/**
	 * Adds a binary edge between two existing presentations; model may be null, as it is for note
	 * anchors and containment.
	 */
	private static <T extends BinaryRelationPresentation> T edge(UDiagram diagram, T p, UModelElement model,
			UPresentation source, UPresentation target) {
		diagram.addPresentation(p).setModel(model);
		p.setSourcePresentation(source);
		p.setTargetPresentation(target);
		return p;
	}

	/**
	 * Reads any feature by name through reflection, so the tests need no generated model classes.
	 */
	private static Object get(EObject o, String feature) {
		return o.eGet(o.eClass().getEStructuralFeature(feature));
	}

	@SuppressWarnings("unchecked")
	private static List<EObject> list(EObject o, String feature) {
		// The cast is unchecked; callers use it only for multi-valued features that hold EObjects.
		return (List<EObject>) get(o, feature);
	}

	/**
	 * Reads several features in the given order, for one-line list comparisons.
	 */
	private static List<Object> features(EObject o, String... names) {
		return List.of(names).stream().map((n) -> get(o, n)).collect(Collectors.toList());
	}

	/**
	 * Maps objects to their EClass names, which is how the tests check element kinds and their
	 * order.
	 */
	private static List<String> classNames(List<? extends EObject> objects) {
		return objects.stream().map(EObject::eClass).map(EClass::getName).collect(Collectors.toList());
	}
}
