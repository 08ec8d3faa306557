/*
 * Tests the named-element API wrappers over package p, which holds classifiers A and B; wa wraps
 * A. The tests rename and document A and read its relations, constraints, presentations and
 * diagrams from model objects wired up directly. They also create and delete hyperlinks. The last
 * two tests fix the order of checks: bad parameters and model-kind restrictions are reported even
 * outside a transaction, valid edits then fail with badTransaction, and inside a transaction
 * read-only state yields readOnly.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import JP.co.esm.caddies.er.UERDiagram;
import JP.co.esm.caddies.jomt.jmodel.ClassifierPresentation;
import JP.co.esm.caddies.jomt.jsystem.core.ProjectManager;
import JP.co.esm.caddies.uml.BehavioralElements.Collaborations.UClassifierRole;
import JP.co.esm.caddies.uml.BehavioralElements.Collaborations.UCollaboration;
import JP.co.esm.caddies.uml.BehavioralElements.Collaborations.UCollaborationDiagram;
import JP.co.esm.caddies.uml.BehavioralElements.StateMachines.UStateMachine;
import JP.co.esm.caddies.uml.Foundation.Core.UClassifier;
import JP.co.esm.caddies.uml.Foundation.Core.UComment;
import JP.co.esm.caddies.uml.Foundation.Core.UConstraint;
import JP.co.esm.caddies.uml.Foundation.Core.UDependency;
import JP.co.esm.caddies.uml.Foundation.Core.UDiagram;
import JP.co.esm.caddies.uml.Foundation.Core.UInterface;
import JP.co.esm.caddies.uml.Foundation.Core.UUsage;
import JP.co.esm.caddies.uml.ModelManagement.UModel;
import JP.co.esm.caddies.uml.ModelManagement.UPackage;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;
import com.change_vision.jude.api.inf.exception.InvalidUsingException;
import com.change_vision.jude.api.inf.model.IClass;
import com.change_vision.jude.api.inf.model.IClassDiagram;
import com.change_vision.jude.api.inf.model.ICommunicationDiagram;
import com.change_vision.jude.api.inf.model.IDependency;
import com.change_vision.jude.api.inf.model.IDiagram;
import com.change_vision.jude.api.inf.model.IHyperlink;
import com.change_vision.jude.api.inf.model.INamedElement;
import com.change_vision.jude.api.inf.model.IPackage;
import com.change_vision.jude.api.inf.presentation.IPresentation;

import org.junit.jupiter.api.Test;

/** Names, relations, diagrams and hyperlinks of named elements (J1-J3). */
class NamedElementTest {

    /**
     * A fresh host per test, so each test starts with only p, A and B.
     */
    private final TestHost host = new TestHost();

    private final UPackage p = host.add(host.root, new UPackage(), "p");

    private final UClassifier a = host.add(p, new UClassifier(), "A");

    private final UClassifier b = host.add(p, new UClassifier(), "B");

    private final IClass wa = TestHost.wrap(a);

    @Test
    void readsAndRenamesNamedElements() throws InvalidEditingException {
        // The full name joins the namespace path with the given separator; A's namespace is just
        // p.
        assertEquals("p::A", wa.getFullName("::"));
        assertEquals("p", wa.getFullNamespace("::"));
        host.begin();
        wa.setName("C");
        wa.setVisibility("private");
        wa.setDefinition("doc");
        wa.setAlias1("a1");
        // Setting alias2 to null is accepted and later reads back as an empty string.
        wa.setAlias2(null);
        host.end();
        assertEquals("p::C", wa.getFullName("::"));
        // The wrapper's toString gives the element's current name.
        assertEquals("C", wa.toString());
        assertTrue(wa.isPrivateVisibility());
        assertEquals("doc", wa.getDefinition());
        assertEquals("a1", wa.getAlias1());
        assertEquals("", wa.getAlias2());
    }

    @Test
    void listsRelationsAndDiagrams() throws InvalidUsingException {
        UClassifier c = host.add(p, new UClassifier(), "C");
        // d is a plain dependency from A to B. noSupplier has a client but no supplier, and the
        // assertion below shows it is left out of getClientDependencies.
        UDependency d = new UDependency();
        d.addClient(a);
        d.addSupplier(b);
        UDependency noSupplier = new UDependency();
        noSupplier.addClient(a);
        UUsage u = new UUsage();
        u.addClient(a);
        u.addSupplier(c);
        // A usage marked as a realization counts only as a realization: getClientUsages returns
        // only u, and getClientRealizations returns only r.
        UUsage r = new UUsage();
        r.setRealization(true);
        r.addClient(a);
        r.addSupplier(c);
        UConstraint k = new UConstraint();
        k.setNameString("x>0");
        k.addConstrainedElement(a);
        IDependency[] deps = wa.getClientDependencies();
        assertArrayEquals(new Object[] { TestHost.wrap(d) }, deps);
        assertSame(wa, deps[0].getClient());
        // The same dependency wrapper is found from the supplier side, B.
        assertArrayEquals(deps, ((IClass) TestHost.wrap(b)).getSupplierDependencies());
        assertArrayEquals(new Object[] { TestHost.wrap(u) }, wa.getClientUsages());
        assertArrayEquals(new Object[] { TestHost.wrap(r) }, wa.getClientRealizations());
        assertArrayEquals(new Object[] { TestHost.wrap(r) }, ((IClass) TestHost.wrap(c)).getSupplierRealizations());
        assertEquals("x>0", wa.getConstraints()[0].getName());

        // cd is a class diagram directly in p. erd sits in schema S inside ER model ER, and
        // p.getDiagrams still lists it after cd.
        UDiagram cd = host.add(p, new UDiagram(), "CD");
        cd.setDiagramType(UDiagram.CLASS);
        UModel er = host.add(p, new UModel(), "ER");
        er.addStereotype("erModel");
        UPackage schema = host.add(er, new UPackage(), "S");
        schema.addStereotype("erSchema");
        UERDiagram erd = host.add(schema, new UERDiagram(), "ERD");
        // Placing A on cd gives it a presentation whose model is wa and whose diagram is cd.
        ClassifierPresentation node = cd.addPresentation(new ClassifierPresentation());
        node.setModel(a);
        IPresentation[] views = wa.getPresentations();
        assertSame(wa, views[0].getModel());
        assertSame(TestHost.wrap(cd), views[0].getDiagram());
        IDiagram[] diagrams = ((IPackage) TestHost.wrap(p)).getDiagrams();
        assertTrue(diagrams[0] instanceof IClassDiagram);
        assertArrayEquals(new Object[] { TestHost.wrap(cd), TestHost.wrap(erd) }, diagrams);

        // Links A to a state machine diagram through the machine's context and to a communication
        // diagram through a collaboration representing A. getDiagrams lists exactly these two, in
        // that order, and not cd, where A is only shown.
        UStateMachine sm = new UStateMachine();
        UDiagram smd = host.add(p, new UDiagram(), "SM");
        smd.setDiagramType(UDiagram.STATECHART);
        sm.setContext(a);
        sm.setDiagram(smd);
        UCollaboration collab = host.add(p, new UCollaboration(), "co");
        UCollaborationDiagram comm = new UCollaborationDiagram();
        collab.setDiagram(comm);
        collab.setRepresentedClassifier(a);
        // A classifier role owned by the collaboration reports the collaboration's diagram, which
        // is typed as a communication diagram.
        UClassifierRole role = host.add(collab, new UClassifierRole(), "r");
        assertArrayEquals(new Object[] { TestHost.wrap(smd), TestHost.wrap(comm) }, wa.getDiagrams());
        assertTrue(((INamedElement) TestHost.wrap(role)).getDiagrams()[0] instanceof ICommunicationDiagram);
    }

    @Test
    void createsListsAndDeletesHyperlinks() throws InvalidEditingException {
        host.begin();
        wa.createFileHyperlink("/tmp/a.txt", "a.txt", "notes");
        wa.createURLHyperlink("https://example.org", "site");
        IHyperlink toB = wa.createElementHyperlink(TestHost.wrap(b), "B");
        IHyperlink[] links = wa.getHyperlinks();
        assertEquals(3, links.length);
        // Hyperlinks are listed in creation order: file, then URL, then element link. The element
        // link's path is B's full name.
        assertTrue(links[0].isFile() && links[1].isURL() && links[2].isModel());
        assertEquals("p::B", toB.getPath());
        // Deleting the URL link keeps the other two in their order.
        wa.deleteHyperlink(links[1]);
        host.end();
        assertArrayEquals(new Object[] { links[0], toB }, wa.getHyperlinks());
    }

    @Test
    void renameRefusalsKeepTheOldName() {
        host.add(p, new UInterface(), "I");
        host.begin();
        assertEquals("parameterError", TestHost.key(() -> wa.setName(null)));
        assertEquals("parameterError", TestHost.key(() -> wa.setName("B")));
        assertEquals("nameDoubleError", TestHost.key(() -> wa.setName("I")));
        // An empty package name is refused.
        assertEquals("parameterError", TestHost.key(() -> TestHost.<IPackage>wrap(p).setName("")));
        // After all the refusals, A and p keep their names.
        assertEquals("A", wa.getName());
        assertEquals("p", p.getNameString());
    }

    @Test
    void parameterAndRestrictionChecksComeBeforeTheTransaction() {
        // note is a comment, dep a dependency with no ends, and root the project root.
        INamedElement note = TestHost.wrap(host.add(p, new UComment(), "n"));
        INamedElement dep = TestHost.wrap(new UDependency());
        INamedElement root = TestHost.wrap(host.root);
        assertEquals("parameterError", TestHost.key(() -> wa.setName(null)));
        assertEquals("parameterError", TestHost.key(() -> wa.setVisibility("Private")));
        assertEquals("parameterError", TestHost.key(() -> wa.setDefinition(null)));
        // A comment takes no alias and a dependency takes no hyperlink; both are refused before
        // any transaction check.
        assertEquals("invalidAliasModelError", TestHost.key(() -> note.setAlias1("x")));
        assertEquals("invalidHyperlinkModelError", TestHost.key(() -> dep.createURLHyperlink("https://a.b", "ab")));
        // With valid arguments, the same setters pass their own checks and then fail with
        // badTransaction.
        assertEquals("badTransaction", TestHost.key(() -> wa.setVisibility("private")));
        assertEquals("badTransaction", TestHost.key(() -> wa.setDefinition("doc")));
        assertEquals("badTransaction", TestHost.key(() -> wa.setAlias2("x")));
        assertEquals("badTransaction", TestHost.key(() -> wa.createURLHyperlink("https://a.b", "ab")));
        host.begin();
        // Inside the transaction the project root still refuses a visibility change, with
        // illegalModelType.
        assertEquals("illegalModelType", TestHost.key(() -> root.setVisibility("public")));
        // None of the refused calls changed A's visibility, definition, alias or hyperlinks.
        assertTrue(wa.isPublicVisibility());
        assertEquals("", wa.getDefinition() + wa.getAlias2());
        assertEquals(0, wa.getHyperlinks().length);
        // Making p read-only makes A read-only, so editing its definition is refused even inside
        // the transaction.
        p.setReadOnly(true);
        assertEquals("readOnly", TestHost.key(() -> wa.setDefinition("doc")));
        // After the current project is cleared, renaming A still reports readOnly.
        ProjectManager.setCurrentProject(null);
        assertEquals("readOnly", TestHost.key(() -> wa.setName("Z")));
    }
}
