/*
 * Tests ClassDiagramEditorImpl as it draws shapes, notes and note anchors on a target class
 * diagram, deletes presentations and diagrams, and reports an error key when it refuses. Each test
 * gets a fresh host: package p holds classifier A and class diagram D, and nodeA already shows A
 * on D, so D starts with one presentation. A test calls setDiagram first, then host.begin() for a
 * transaction, and host.end() before the final state checks. The refusals covered are bad
 * arguments, no target, a read-only owner, no open transaction, and a diagram deleted through
 * another editor.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertAll;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import JP.co.esm.caddies.jomt.jmodel.ClassifierPresentation;
import JP.co.esm.caddies.jomt.jmodel.ImagePresentation;
import JP.co.esm.caddies.jomt.jmodel.MMTopicPresentation;
import JP.co.esm.caddies.jomt.jmodel.RectPresentation;
import JP.co.esm.caddies.jomt.jmodel.StylePresentation;
import JP.co.esm.caddies.jomt.jmodel.TextPresentation;
import JP.co.esm.caddies.uml.Foundation.Core.UAttribute;
import JP.co.esm.caddies.uml.Foundation.Core.UClassifier;
import JP.co.esm.caddies.uml.Foundation.Core.UComment;
import JP.co.esm.caddies.uml.Foundation.Core.UDiagram;
import JP.co.esm.caddies.uml.ModelManagement.UPackage;
import JP.co.esm.caddies.uml.mindmap.UMindMapDiagram;

import com.change_vision.jude.api.inf.editor.ClassDiagramEditor;
import com.change_vision.jude.api.inf.model.IAttribute;
import com.change_vision.jude.api.inf.model.IDiagram;
import com.change_vision.jude.api.inf.presentation.ILinkPresentation;
import com.change_vision.jude.api.inf.presentation.INodePresentation;
import com.change_vision.jude.api.inf.presentation.IPresentation;

import java.awt.Image;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

/** Editing a class diagram with a diagram editor: shapes, notes, anchors and deletes. */
class DiagramEditorTest {

    private final TestHost host = new TestHost();
    private final UPackage pkg = host.add(host.root, new UPackage(), "p");
    private final UClassifier a = host.add(pkg, new UClassifier(), "A");
    /**
     * diagram wraps the same UDiagram d, so shapes added through ed appear in
     * d.getPresentations().
     */
    private final UDiagram d = diagram("D");
    private final IDiagram diagram = TestHost.wrap(d);
    /**
     * The starting presentation; every presentation count below includes it.
     */
    private final ClassifierPresentation nodeA = d.addPresentation(new ClassifierPresentation());
    private final INodePresentation nA;
    private final ClassDiagramEditor ed = new ClassDiagramEditorImpl();
    private final Point2D p = new Point2D.Double(10, 10);
    private final Image image = new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB);

    DiagramEditorTest() {
        nodeA.setModel(a);
        // The model is set before wrapping, so nA is a node presentation whose model is A.
        nA = (INodePresentation) ElementFactory.getInstance().getPresentation(nodeA);
    }

    /**
     * Makes a diagram of class type under p; used for D and for a second diagram E.
     */
    private UDiagram diagram(String name) {
        UDiagram diagram = host.add(pkg, new UDiagram(), name);
        diagram.setDiagramType(UDiagram.CLASS);
        return diagram;
    }

    /**
     * Unwraps an API presentation to its style presentation so depth, size and model can be read.
     * The cast fails for any presentation not backed by PresentationImpl.
     */
    private static StylePresentation raw(IPresentation p) {
        return (StylePresentation) ((PresentationImpl) p).getUPresentation();
    }

    @Test
    void drawsShapesEachOneDepthLower() throws Exception {
        ed.setDiagram(diagram);
        host.begin();
        // The rectangle is requested at width 5 and height 50, and the assertions below expect
        // width 20 with the height kept at 50.
        RectPresentation rect = (RectPresentation) raw(ed.createRect(p, 5, 50));
        ILinkPresentation line = ed.createLine(p, new Point2D.Double(90, 40));
        TextPresentation text = (TextPresentation) raw(ed.createText("hello", p));
        ImagePresentation picture = (ImagePresentation) raw(ed.createImage(image, p));
        host.end();
        assertSame(diagram, ed.getDiagram());
        // Each new shape lands one depth below the previous one: rect -1, line -2, text -3, image
        // -4. The count of five is nodeA plus the four shapes, and the picture is held as an
        // ImageResource.
        assertAll(() -> assertEquals(20, rect.getWidth()), () -> assertEquals(50, rect.getHeight()),
                () -> assertEquals(new Point2D.Double(90, 40), line.getPoints()[1]),
                () -> assertEquals("hello", diagram.getText()[0]),
                () -> assertTrue(picture.getImage() instanceof ImageResource),
                () -> assertEquals(-1, rect.getDepth()), () -> assertEquals(-2, raw(line).getDepth()),
                () -> assertEquals(-3, text.getDepth()), () -> assertEquals(-4, picture.getDepth()),
                () -> assertEquals(5, d.getPresentations().size()));
    }

    @Test
    void anchorsNoteAndDeletesIt() throws Exception {
        ed.setDiagram(diagram);
        host.begin();
        // The note is backed by a UComment whose body is the note text and which the diagram lists
        // among its comments.
        INodePresentation note = ed.createNote("memo", p);
        // The anchor sits one depth below the note, targets nA, and records the comment as
        // annotating A.
        ILinkPresentation anchor = ed.createNoteAnchor(note, nA);
        UComment comment = (UComment) raw(note).getModel();
        assertAll(() -> assertEquals("memo", comment.getBody()), () -> assertEquals(1, diagram.getComments().length),
                () -> assertEquals(-1, raw(note).getDepth()), () -> assertEquals(-2, raw(anchor).getDepth()),
                () -> assertSame(nA, anchor.getTarget()), () -> assertTrue(a.getAnnotatedElementInv().contains(comment)));
        // Deleting the note removes its anchor too, leaving only nodeA on D.
        ed.deletePresentation(note);
        host.end();
        assertEquals(1, d.getPresentations().size());
    }

    @Test
    void anchorsNoteToAnAttributeOfTheNode() throws Exception {
        UAttribute x = a.addStructuralFeature(new UAttribute());
        IAttribute attribute = TestHost.wrap(x);
        ed.setDiagram(diagram);
        host.begin();
        INodePresentation note = ed.createNote("memo", p);
        // The three-argument form annotates the attribute x of the node's classifier instead of
        // the classifier itself.
        ed.createNoteAnchor(note, nA, attribute);
        INodePresentation rect = ed.createRect(p, 30, 30);
        // A rectangle has no model to annotate, and a note cannot anchor to itself, so both give
        // invalidNoteAnchor. The three-argument form gives parameterError for a rectangle node or
        // for an element that is not an attribute, such as the diagram.
        assertAll(() -> assertTrue(x.getAnnotatedElementInv().contains(raw(note).getModel())),
                () -> assertEquals("invalidNoteAnchor", TestHost.key(() -> ed.createNoteAnchor(note, rect))),
                () -> assertEquals("invalidNoteAnchor", TestHost.key(() -> ed.createNoteAnchor(note, note))),
                () -> assertEquals("parameterError", TestHost.key(() -> ed.createNoteAnchor(note, rect, attribute))),
                () -> assertEquals("parameterError", TestHost.key(() -> ed.createNoteAnchor(note, nA, diagram))));
        host.end();
        // Four presentations remain: nodeA, the note, its anchor and the rectangle; the refused
        // anchors added nothing.
        assertEquals(4, d.getPresentations().size());
    }

    @Test
    void deletesTheTargetDiagramAndAnother() throws Exception {
        IDiagram other = TestHost.wrap(diagram("E"));
        ed.setDiagram(diagram);
        host.begin();
        // delete removes the other diagram E, and deleteDiagram removes the editor's own target.
        ed.delete(other);
        ed.deleteDiagram();
        host.end();
        // Only A is left under p, the editor has no target, and nodeA has lost its model, so
        // deleting D also detaches its presentations.
        assertAll(() -> assertNull(ed.getDiagram()), () -> assertTrue(pkg.getAllOwnedElements().contains(a)),
                () -> assertFalse(pkg.getAllOwnedElements().contains(d)), () -> assertEquals(1, pkg.getAllOwnedElements().size()),
                () -> assertNull(nodeA.getModel()));
    }

    @Test
    void refusesMissingArguments() throws Exception {
        ed.setDiagram(diagram);
        host.begin();
        // The note gives the anchor checks a valid first argument.
        INodePresentation note = ed.createNote("memo", p);
        // Null arguments, a zero width, a negative height and empty text each give parameterError.
        // Afterwards the editor keeps its target and D holds only nodeA and the note.
        assertAll(() -> assertEquals("parameterError", TestHost.key(() -> ed.setDiagram(null))),
                () -> assertEquals("parameterError", TestHost.key(() -> ed.createImage(null, p))),
                () -> assertEquals("parameterError", TestHost.key(() -> ed.createLine(p, null))),
                () -> assertEquals("parameterError", TestHost.key(() -> ed.createRect(p, 0, 30))),
                () -> assertEquals("parameterError", TestHost.key(() -> ed.createRect(p, 30, -1))),
                () -> assertEquals("parameterError", TestHost.key(() -> ed.createText("", p))),
                () -> assertEquals("parameterError", TestHost.key(() -> ed.createNote(null, p))),
                () -> assertEquals("parameterError", TestHost.key(() -> ed.createNoteAnchor(note, null))),
                () -> assertEquals("parameterError", TestHost.key(() -> ed.createNoteAnchor(null, nA, nA.getModel()))),
                () -> assertEquals("parameterError", TestHost.key(() -> ed.deletePresentation(null))),
                () -> assertEquals("parameterError", TestHost.key(() -> ed.delete(null))));
        host.end();
        assertSame(diagram, ed.getDiagram());
        assertEquals(2, d.getPresentations().size());
    }

    @Test
    void refusesWithoutTargetDiagram() {
        // No target is set and no transaction is open, yet every call reports noTargetDiagram, so
        // the target check comes before the transaction check.
        assertAll(() -> assertEquals("noTargetDiagram", TestHost.key(() -> ed.createLine(p, p))),
                () -> assertEquals("noTargetDiagram", TestHost.key(() -> ed.createRect(p, 30, 30))),
                () -> assertEquals("noTargetDiagram", TestHost.key(() -> ed.createText("t", p))),
                () -> assertEquals("noTargetDiagram", TestHost.key(() -> ed.createImage(image, p))),
                () -> assertEquals("noTargetDiagram", TestHost.key(() -> ed.createNote("n", p))),
                () -> assertEquals("noTargetDiagram", TestHost.key(() -> ed.deletePresentation(nA))),
                () -> assertEquals("noTargetDiagram", TestHost.key(ed::deleteDiagram)));
    }

    @Test
    void refusesReadOnlyDiagram() throws Exception {
        ed.setDiagram(diagram);
        host.begin();
        INodePresentation note = ed.createNote("memo", p);
        // Making p read-only makes D, which p owns, refuse edits as well.
        pkg.setReadOnly(true);
        // setDiagram refuses a read-only diagram. deletePresentation on a brand-new editor with no
        // target still reports readOnly, so for that call the read-only check of the node's
        // diagram comes before the target check.
        assertAll(() -> assertEquals("readOnly", TestHost.key(() -> ed.setDiagram(diagram))),
                () -> assertEquals("readOnly", TestHost.key(() -> ed.createRect(p, 30, 30))),
                () -> assertEquals("readOnly", TestHost.key(() -> ed.createLine(p, p))),
                () -> assertEquals("readOnly", TestHost.key(() -> ed.createText("t", p))),
                () -> assertEquals("readOnly", TestHost.key(() -> ed.createImage(image, p))),
                () -> assertEquals("readOnly", TestHost.key(() -> ed.createNote("n", p))),
                () -> assertEquals("readOnly", TestHost.key(() -> ed.createNoteAnchor(note, nA))),
                () -> assertEquals("readOnly", TestHost.key(() -> new ClassDiagramEditorImpl().deletePresentation(nA))),
                () -> assertEquals("readOnly", TestHost.key(() -> ed.delete(diagram))),
                () -> assertEquals("readOnly", TestHost.key(ed::deleteDiagram)));
        host.end();
        assertSame(diagram, ed.getDiagram());
        assertEquals(2, d.getPresentations().size());
    }

    @Test
    void refusesWithoutTransaction() throws Exception {
        ed.setDiagram(diagram);
        host.begin();
        INodePresentation note = ed.createNote("memo", p);
        host.end();
        // With the transaction closed every editing call gives badTransaction, and the target, the
        // two presentations and D under p all stay.
        assertAll(() -> assertEquals("badTransaction", TestHost.key(() -> ed.createRect(p, 30, 30))),
                () -> assertEquals("badTransaction", TestHost.key(() -> ed.createLine(p, p))),
                () -> assertEquals("badTransaction", TestHost.key(() -> ed.createText("t", p))),
                () -> assertEquals("badTransaction", TestHost.key(() -> ed.createImage(image, p))),
                () -> assertEquals("badTransaction", TestHost.key(() -> ed.createNote("n", p))),
                () -> assertEquals("badTransaction", TestHost.key(() -> ed.createNoteAnchor(note, nA))),
                () -> assertEquals("badTransaction", TestHost.key(() -> ed.deletePresentation(note))),
                () -> assertEquals("badTransaction", TestHost.key(() -> ed.delete(diagram))),
                () -> assertEquals("badTransaction", TestHost.key(ed::deleteDiagram)));
        assertSame(diagram, ed.getDiagram());
        assertEquals(2, d.getPresentations().size());
        assertTrue(pkg.getAllOwnedElements().contains(d));
    }

    @Test
    void reportsFailureOnADeletedDiagram() throws Exception {
        // Two editors point at the same diagram; after the first deletes it, the second still
        // holds it as its target.
        ClassDiagramEditor second = new ClassDiagramEditorImpl();
        ed.setDiagram(diagram);
        second.setDiagram(diagram);
        host.begin();
        ed.deleteDiagram();
        // Calls through the second editor on the deleted diagram report hasException, not
        // noTargetDiagram.
        assertAll(() -> assertEquals("hasException", TestHost.key(second::deleteDiagram)),
                () -> assertEquals("hasException", TestHost.key(() -> second.delete(diagram))),
                () -> assertEquals("hasException", TestHost.key(() -> second.createRect(p, 30, 30))),
                () -> assertEquals("hasException", TestHost.key(() -> second.createNote("n", p))),
                () -> assertEquals("hasException", TestHost.key(() -> second.deletePresentation(nA))));
        host.end();
        assertSame(diagram, second.getDiagram());
    }

    @Test
    void deletesOnlyFromTheTargetAndKeepsMindMapRoot() throws Exception {
        UDiagram mm = host.add(pkg, new UMindMapDiagram(), "MM");
        MMTopicPresentation root = mm.addPresentation(new MMTopicPresentation("MM", true));
        ed.setDiagram(TestHost.wrap(mm));
        host.begin();
        // deletePresentation refuses a node from another diagram with invalidDiagram, and refuses
        // the mind map's root topic with its own key. Both nodes stay on their diagrams.
        assertAll(() -> assertEquals("invalidDiagram", TestHost.key(() -> ed.deletePresentation(nA))),
                () -> assertEquals("mindmapRootTopicDeleteError",
                        TestHost.key(() -> ed.deletePresentation(ElementFactory.getInstance().getPresentation(root)))));
        host.end();
        assertSame(d, nodeA.getDiagram());
        assertSame(mm, root.getDiagram());
    }
}
