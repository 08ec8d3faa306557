/*
 * Tests ClassDiagramEditorImpl drawing model elements that already exist onto class diagram D. It
 * covers nodes for classes, packages, models, parts and stereotyped classifiers, links for
 * relations between nodes already shown, containment links, and shared groups of generalization or
 * containment links. An editor draws only after setDiagram, and each create call runs between
 * host.begin() and host.end(). raw unwraps an API presentation to its StylePresentation so tests
 * can check its class, depth, parent and diagram. Refusals are checked by error key, and by
 * counting D's presentations afterwards to show that a refused call added nothing.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertAll;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import JP.co.esm.caddies.golf.model.BadTransactionException;
import JP.co.esm.caddies.jomt.jmodel.BinaryRelationPresentation;
import JP.co.esm.caddies.jomt.jmodel.ClassifierPresentation;
import JP.co.esm.caddies.jomt.jmodel.PartPresentation;
import JP.co.esm.caddies.jomt.jmodel.SharedGroupPresentation;
import JP.co.esm.caddies.jomt.jmodel.StylePresentation;
import JP.co.esm.caddies.jomt.jmodel.SubsystemPresentation;
import JP.co.esm.caddies.uml.BehavioralElements.UseCases.UActor;
import JP.co.esm.caddies.uml.Foundation.Core.IUPresentation;
import JP.co.esm.caddies.uml.Foundation.Core.UAssociation;
import JP.co.esm.caddies.uml.Foundation.Core.UAssociationEnd;
import JP.co.esm.caddies.uml.Foundation.Core.UAttribute;
import JP.co.esm.caddies.uml.Foundation.Core.UClassifier;
import JP.co.esm.caddies.uml.Foundation.Core.UDependency;
import JP.co.esm.caddies.uml.Foundation.Core.UDiagram;
import JP.co.esm.caddies.uml.Foundation.Core.UGeneralization;
import JP.co.esm.caddies.uml.Foundation.Core.UInterface;
import JP.co.esm.caddies.uml.Foundation.Core.UModelElement;
import JP.co.esm.caddies.uml.Foundation.Core.UTemplateBinding;
import JP.co.esm.caddies.uml.Foundation.Core.UTemplateSignature;
import JP.co.esm.caddies.uml.ModelManagement.UModel;
import JP.co.esm.caddies.uml.ModelManagement.UPackage;

import com.change_vision.jude.api.inf.editor.ClassDiagramEditor;
import com.change_vision.jude.api.inf.model.IElement;
import com.change_vision.jude.api.inf.presentation.ILinkPresentation;
import com.change_vision.jude.api.inf.presentation.INodePresentation;
import com.change_vision.jude.api.inf.presentation.IPresentation;

import java.awt.geom.Point2D;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

/** Drawing existing model elements, relations, containments and groups on a class diagram. */
class StructureDiagramEditorTest {

    private final TestHost host = new TestHost();
    private final UPackage pkg = host.add(host.root, new UPackage(), "p");
    private final UClassifier a = host.add(pkg, new UClassifier(), "A");
    private final UClassifier b = host.add(pkg, new UClassifier(), "B");
    private final UClassifier c = host.add(pkg, new UClassifier(), "C");
    private final UPackage q = host.add(pkg, new UPackage(), "Q");
    /**
     * diagram() relies on host and pkg, so this field must stay after them.
     */
    private final UDiagram d = diagram("D", UDiagram.CLASS);
    private final ClassDiagramEditor ed = new ClassDiagramEditorImpl();
    /**
     * Every node in these tests is dropped at this one point.
     */
    private final Point2D p = new Point2D.Double(10, 10);

    private UDiagram diagram(String name, String type) {
        UDiagram diagram = host.add(pkg, new UDiagram(), name);
        diagram.setDiagramType(type);
        return diagram;
    }

    private static StylePresentation raw(IPresentation p) {
        // Casts through PresentationImpl, so it works only on presentations this API creates.
        return (StylePresentation) ((PresentationImpl) p).getUPresentation();
    }

    private INodePresentation node(UModelElement e) throws Exception {
        return ed.createNodePresentation(TestHost.wrap(e), p);
    }

    private ILinkPresentation link(UModelElement e, INodePresentation from, INodePresentation to) throws Exception {
        return ed.createLinkPresentation(TestHost.wrap(e), from, to);
    }

    private static UAssociation association(UClassifier first, UClassifier second) {
        UAssociation as = new UAssociation();
        // The first end is typed first and the second end second; the editor orders the link ends
        // from this.
        as.addConnection(new UAssociationEnd()).setType(first);
        as.addConnection(new UAssociationEnd()).setType(second);
        return as;
    }

    @Test
    void drawsAssociationBetweenShownClasses() throws Exception {
        UAssociation ab = association(a, b);
        ed.setDiagram(TestHost.wrap(d));
        host.begin();
        INodePresentation pA = node(a);
        INodePresentation pB = node(b);
        // The link is drawn from pB to pA, yet pA becomes the source and pB the target, following
        // the association's end order a, b.
        ILinkPresentation link = link(ab, pB, pA);
        host.end();
        BinaryRelationPresentation raw = (BinaryRelationPresentation) raw(link);
        assertAll(() -> assertSame(TestHost.wrap(ab), link.getModel()), () -> assertSame(pB, link.getTarget()),
                () -> assertSame(raw(pA), raw.getSourcePresentation()), () -> assertSame(d, raw.getDiagram()),
                () -> assertEquals(-3, raw.getDepth()), () -> assertEquals("Association", link.getType()));
    }

    @Test
    void ordersLinkEndsAsTheRelationDoes() throws Exception {
        UDependency dep = new UDependency();
        dep.addClient(a);
        dep.addSupplier(b);
        UGeneralization gen = new UGeneralization(a, b);
        UTemplateSignature signature = new UTemplateSignature();
        b.setOwnedTemplateSignature(signature);
        UTemplateBinding binding = new UTemplateBinding(a, signature);
        ed.setDiagram(TestHost.wrap(d));
        host.begin();
        INodePresentation pA = node(a);
        INodePresentation pB = node(b);
        INodePresentation pC = node(c);
        // Drawn from pA to pB, the dependency still targets pA, its client.
        ILinkPresentation dependency = link(dep, pA, pB);
        ILinkPresentation generalization = link(gen, pA, pB);
        // The binding, from a to B's template signature, is drawn from pB to pA and targets pB.
        ILinkPresentation bound = link(binding, pB, pA);
        assertAll(() -> assertSame(pA, dependency.getTarget()), () -> assertSame(pA, generalization.getTarget()),
                () -> assertEquals("Generalization", generalization.getType()), () -> assertSame(pB, bound.getTarget()),
                () -> assertEquals("invalidRelationKey", TestHost.key(() -> link(gen, pA, pC))),
                () -> assertEquals("invalidRelationKey", TestHost.key(() -> link(dep, pA, pA))));
        host.end();
        // Three nodes and three links make six presentations; the refused links add none.
        assertEquals(6, d.getPresentations().size());
    }

    @Test
    void drawsEachKindOfNode() throws Exception {
        UPackage subsystem = host.add(pkg, new UPackage(), "S");
        subsystem.addStereotype("subsystem");
        UModel model = host.add(pkg, new UModel(), "M");
        UAttribute part = a.addStructuralFeature(new UAttribute());
        // A LinkedHashMap keeps the elements in the order they are listed, so drawing order and
        // failure messages are repeatable.
        Map<UModelElement, String> kinds = new LinkedHashMap<>();
        kinds.put(b, "Classifier0");
        kinds.put(host.add(pkg, new UInterface(), "I"), "Classifier1");
        kinds.put(host.add(pkg, new UActor(), "Act"), "Classifier1");
        String[][] stereotypes = { { "entity", "Classifier1" }, { "boundary", "Classifier1" }, { "control", "Classifier1" },
                { "requirement", "Requirement0" }, { "testCase", "TestCase0" }, { "usecase", "UseCase0" },
                { "component", "Component0" }, { "artifact", "Artifact0" }, { "node", "Node0" } };
        for (String[] kind : stereotypes) {
            UClassifier k = host.add(pkg, new UClassifier(), kind[0]);
            k.addStereotype(kind[0]);
            kinds.put(k, kind[1]);
        }
        ed.setDiagram(TestHost.wrap(d));
        host.begin();
        INodePresentation pS = node(subsystem);
        INodePresentation pA = node(a);
        // Model M is drawn inside the subsystem node, so pS becomes its parent.
        INodePresentation pM = ed.createNodePresentation(TestHost.wrap(model), pS, p);
        // A part (an attribute) needs its owner's node, pA, as parent.
        INodePresentation pPart = ed.createNodePresentation(TestHost.wrap(part), pA, p);
        INodePresentation pQ = node(q);
        INodePresentation pC = ed.createNodePresentation(TestHost.wrap(c), pQ, p);
        for (Map.Entry<UModelElement, String> kind : kinds.entrySet()) {
            StylePresentation drawn = raw(node(kind.getKey()));
            // Inserts the notation type into the class name, so an entity classifier drawn as
            // ClassifierPresentation with notation 1 reads "Classifier1Presentation". The element
            // name labels any failure.
            assertEquals(kind.getValue() + "Presentation", drawn.getClass().getSimpleName().replace("Presentation",
                    drawn.getNotationType() + "Presentation"), kind.getKey().getNameString());
        }
        host.end();
        assertAll(() -> assertTrue(((SubsystemPresentation) raw(pS)).isDetailVisibility()),
                () -> assertEquals("ModelPresentation", raw(pM).getClass().getSimpleName()),
                () -> assertEquals("PackagePresentation", raw(pQ).getClass().getSimpleName()),
                () -> assertSame(pS, pM.getParent()), () -> assertSame(pA, pPart.getParent()), () -> assertSame(pQ, pC.getParent()),
                () -> assertFalse(((PartPresentation) raw(pPart)).isStereotypeVisibility()),
                () -> assertSame(part, raw(pPart).getModel()),
                () -> assertEquals(90, ((ClassifierPresentation) raw(pA)).getWidth()),
                () -> assertEquals(-2, raw(pA).getDepth()), () -> assertEquals(-3, raw(pM).getDepth()));
    }

    @Test
    void refusesBadNodesAndLinks() throws Exception {
        UAttribute part = a.addStructuralFeature(new UAttribute());
        UModel model = host.add(pkg, new UModel(), "M");
        UDiagram other = diagram("E", UDiagram.CLASS);
        // The presentation of B on diagram E is made at model level, outside any transaction, and
        // then wrapped.
        ClassifierPresentation elsewhere = other.addPresentation(new ClassifierPresentation());
        elsewhere.setModel(b);
        INodePresentation pBelsewhere = (INodePresentation) ElementFactory.getInstance().getPresentation(elsewhere);
        UAssociation ab = association(a, b);
        ClassDiagramEditor fresh = new ClassDiagramEditorImpl();
        ed.setDiagram(TestHost.wrap(d));
        host.begin();
        INodePresentation pA = node(a);
        INodePresentation pB = node(b);
        INodePresentation pQ = node(q);
        INodePresentation r1 = ed.createRect(p, 30, 30);
        INodePresentation r2 = ed.createRect(p, 30, 30);
        IElement classA = TestHost.wrap(a);
        assertAll(() -> assertEquals("parameterError", TestHost.key(() -> link(ab, pA, null))),
                () -> assertEquals("parameterError", TestHost.key(() -> link(ab, pA, pBelsewhere))),
                () -> assertEquals("noTargetDiagram", TestHost.key(() -> fresh.createLinkPresentation(TestHost.wrap(ab), pA, pB))),
                () -> assertEquals("parameterError", TestHost.key(() -> ed.createLinkPresentation(classA, r1, r2))),
                () -> assertEquals("parameterError", TestHost.key(() -> ed.createNodePresentation(TestHost.wrap(part), p))),
                () -> assertEquals("parameterError", TestHost.key(() -> ed.createNodePresentation(TestHost.wrap(part), pQ, p))),
                () -> assertEquals("parameterError", TestHost.key(() -> ed.createNodePresentation(TestHost.wrap(model), pQ, p))));
        // Marking pkg read-only blocks drawing its member C; it is reset before end() so the next
        // check tests only the transaction.
        pkg.setReadOnly(true);
        assertEquals("readOnly", TestHost.key(() -> node(c)));
        pkg.setReadOnly(false);
        host.end();
        // Outside a transaction, drawing throws BadTransactionException itself rather than
        // reporting a key.
        assertThrows(BadTransactionException.class, () -> node(c));
        // pA, pB, pQ and the two rectangles make five; every refused call added nothing.
        assertEquals(5, d.getPresentations().size());
    }

    @Test
    void drawsContainmentWhereTheRuleAllows() throws Exception {
        UDiagram statechart = diagram("S", UDiagram.STATECHART);
        ClassDiagramEditor onStatechart = new ClassDiagramEditorImpl();
        onStatechart.setDiagram(TestHost.wrap(statechart));
        ed.setDiagram(TestHost.wrap(d));
        host.begin();
        INodePresentation pQ = node(q);
        INodePresentation pA = node(a);
        INodePresentation rect = ed.createRect(p, 30, 30);
        // These two nodes belong to the statechart, so they do not count toward D's presentations.
        INodePresentation sQ = onStatechart.createNodePresentation(TestHost.wrap(q), p);
        INodePresentation sA = onStatechart.createNodePresentation(TestHost.wrap(a), p);
        ILinkPresentation containment = ed.createContainmentLinkPresentation(pQ, pA);
        assertAll(() -> assertEquals("Containment", containment.getType()), () -> assertSame(pA, containment.getTarget()),
                () -> assertSame(q, a.getNamespace()), () -> assertEquals(-4, raw(containment).getDepth()),
                () -> assertEquals("invalidRelationKey", TestHost.key(() -> ed.createContainmentLinkPresentation(pA, pQ))),
                () -> assertEquals("invalidRelationKey", TestHost.key(() -> ed.createContainmentLinkPresentation(pQ, rect))),
                () -> assertEquals("invalidRelationKey", TestHost.key(() -> onStatechart.createContainmentLinkPresentation(sQ, sA))),
                () -> assertEquals("noTargetDiagram",
                        TestHost.key(() -> new ClassDiagramEditorImpl().createContainmentLinkPresentation(pQ, pA))));
        host.end();
        // pQ, pA, the rectangle and one containment link make four.
        assertEquals(4, d.getPresentations().size());
    }

    @Test
    void groupsGeneralizationsAndContainments() throws Exception {
        UDiagram other = diagram("E", UDiagram.CLASS);
        ClassDiagramEditor onOther = new ClassDiagramEditorImpl();
        onOther.setDiagram(TestHost.wrap(other));
        UGeneralization ab = new UGeneralization(a, b);
        UGeneralization cb = new UGeneralization(c, b);
        ed.setDiagram(TestHost.wrap(d));
        host.begin();
        INodePresentation pA = node(a);
        INodePresentation pB = node(b);
        INodePresentation pC = node(c);
        INodePresentation pQ = node(q);
        ILinkPresentation g1 = link(ab, pA, pB);
        ILinkPresentation g2 = link(cb, pB, pC);
        // A link on diagram E, used below to show that groups may not mix diagrams.
        ILinkPresentation elsewhere = onOther.createLinkPresentation(TestHost.wrap(ab),
                onOther.createNodePresentation(TestHost.wrap(a), p), onOther.createNodePresentation(TestHost.wrap(b), p));
        ILinkPresentation k1 = ed.createContainmentLinkPresentation(pQ, pA);
        ILinkPresentation k2 = ed.createContainmentLinkPresentation(pQ, pC);
        assertAll(() -> assertNull(ed.getGeneralizationGroup(g1)), () -> assertNull(ed.getContainmentGroup(g1)),
                () -> assertNull(ed.createGeneralizationGroup(new ILinkPresentation[0], "vertical")),
                () -> assertEquals("parameterError", TestHost.key(() -> ed.createGeneralizationGroup(new ILinkPresentation[0], null))),
                () -> assertEquals("parameterError", TestHost.key(() -> ed.createGeneralizationGroup(new ILinkPresentation[] { g1 }, "diagonal"))),
                () -> assertEquals("parameterError", TestHost.key(() -> ed.createGeneralizationGroup(new ILinkPresentation[] { g1, k1 }, "vertical"))),
                () -> assertEquals("parameterError", TestHost.key(() -> ed.createGeneralizationGroup(new ILinkPresentation[] { g1, elsewhere }, "vertical"))),
                () -> assertEquals("parameterError", TestHost.key(() -> ed.createContainmentGroup(new ILinkPresentation[] { k1, g1 }, "horizontal"))));
        INodePresentation generalizations = ed.createGeneralizationGroup(new ILinkPresentation[] { g1, g2 }, "vertical");
        INodePresentation containments = ed.createContainmentGroup(new ILinkPresentation[] { k1, k2 }, "horizontal");
        host.end();
        SharedGroupPresentation group = (SharedGroupPresentation) raw(generalizations);
        assertAll(() -> assertSame(generalizations, ed.getGeneralizationGroup(g2)),
                () -> assertSame(containments, ed.getContainmentGroup(k1)), () -> assertNull(ed.getGeneralizationGroup(k1)),
                () -> assertEquals("vertical", group.getDirection()), () -> assertEquals(2, group.getLinks().size()),
                () -> assertEquals("horizontal", ((SharedGroupPresentation) raw(containments)).getDirection()),
                () -> assertTrue(d.getPresentations().contains((IUPresentation) group)));
    }
}
