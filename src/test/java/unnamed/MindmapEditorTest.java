/*
 * Drives MindmapEditorImpl directly over a package P. The constructor opens a transaction and
 * creates mind map "MM" through the editor, which also becomes the editor's current diagram; the
 * diagram's root topic is wrapped as r. Tests create, move, link and delete topics through the
 * editor. They inspect results both through the API wrappers and through the raw presentations
 * reached by raw and uDiagram. Most tests end with host.end(); several then check that the same
 * call fails with badTransaction and leaves the topics unchanged.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import JP.co.esm.caddies.jomt.jmodel.ClassifierPresentation;
import JP.co.esm.caddies.jomt.jmodel.IImagePresentation;
import JP.co.esm.caddies.jomt.jmodel.IMMLinkPresentation;
import JP.co.esm.caddies.jomt.jmodel.IMMTopicPresentation;
import JP.co.esm.caddies.jomt.jmodel.StylePresentation;
import JP.co.esm.caddies.uml.Foundation.Core.UClassifier;
import JP.co.esm.caddies.uml.Foundation.Core.UDiagram;
import JP.co.esm.caddies.uml.ModelManagement.UModel;
import JP.co.esm.caddies.uml.ModelManagement.UPackage;
import JP.co.esm.caddies.uml.mindmap.UMindMapDiagram;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;
import com.change_vision.jude.api.inf.model.IDiagram;
import com.change_vision.jude.api.inf.model.IMindMapDiagram;
import com.change_vision.jude.api.inf.model.IPackage;
import com.change_vision.jude.api.inf.model.ITraceabilityMap;
import com.change_vision.jude.api.inf.presentation.ILinkPresentation;
import com.change_vision.jude.api.inf.presentation.INodePresentation;

import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.lang.reflect.Proxy;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

/** J17: editing mind maps through the mind-map editor, built directly as the factory would. */
class MindmapEditorTest {

    private final TestHost host = new TestHost();

    private final UPackage p = host.add(host.root, new UPackage(), "P");

    private final IPackage pkg = TestHost.wrap(p);

    /**
     * One editor per test; createMindmapDiagram sets the diagram it works on, and an editor that
     * has no diagram yet refuses link creation with noTargetDiagram.
     */
    private final MindmapEditorImpl ed = new MindmapEditorImpl();

    private final IMindMapDiagram mm;

    private final INodePresentation r;

    /**
     * The transaction opened here stays open through the test method; tests that check refusals
     * outside a transaction first close it with host.end().
     */
    MindmapEditorTest() throws InvalidEditingException {
        host.begin();
        mm = ed.createMindmapDiagram(pkg, "MM");
        r = topicWrapper(uDiagram(mm).getRoot());
    }

    /**
     * Unwraps an API diagram to its model diagram; it only works for a DiagramImpl that holds a
     * mind-map diagram, otherwise a cast fails.
     */
    private static UMindMapDiagram uDiagram(IDiagram diagram) {
        return (UMindMapDiagram) ((DiagramImpl) diagram).getUModelElement();
    }

    /**
     * Maps a raw topic presentation to its API wrapper through the element factory.
     */
    private static INodePresentation topicWrapper(IMMTopicPresentation topic) {
        return (INodePresentation) ElementFactory.getInstance().getPresentation(topic);
    }

    /**
     * Reverse of topicWrapper: reaches the raw topic so tests can check its side, name and image.
     */
    private static IMMTopicPresentation raw(INodePresentation topic) {
        return (IMMTopicPresentation) ((PresentationAdapter) topic).getUPresentation();
    }

    @Test
    void job() throws InvalidEditingException {
        assertEquals("MM", mm.getName());
        assertSame(pkg, mm.getOwner());
        assertSame(mm, ed.getDiagram());
        INodePresentation a = ed.createTopic(r, "a");
        // Index 0 puts b before a, which was appended without an index, giving children b, a.
        INodePresentation b = ed.createTopic(r, "b", 0);
        assertArrayEquals(new INodePresentation[] {b, a}, r.getChildren());
        assertSame(r, a.getParent());
        // An empty topic name is refused with noNameError, and a topic cannot be moved under
        // itself.
        assertEquals("noNameError", TestHost.key(() -> ed.createTopic(r, "")));
        assertEquals("invalidMindMapTopicMoveError", TestHost.key(() -> ed.moveTo(r, r)));
        host.end();
    }

    @Test
    void createMindmapDiagramChecksOwnerAndName() throws InvalidEditingException {
        UModel er = host.add(host.root, new UModel(), "ER");
        er.addStereotype("erModel");
        UClassifier c = host.add(p, new UClassifier(), "C");
        // A class can own a mind map: the new diagram's namespace is the class, and it becomes the
        // editor's current diagram.
        IMindMapDiagram inClass = ed.createMindmapDiagram(TestHost.wrap(c), "CM");
        assertSame(c, ((DiagramImpl) inClass).getUModelElement().getNamespace());
        assertSame(inClass, ed.getDiagram());
        assertEquals("parameterError", TestHost.key(() -> ed.createMindmapDiagram(null, "X")));
        assertEquals("parameterError", TestHost.key(() -> ed.createMindmapDiagram(pkg, null)));
        assertEquals("noNameError", TestHost.key(() -> ed.createMindmapDiagram(pkg, "")));
        // An ER model and a diagram are both refused as owners with parameterError, and reusing
        // the name MM gives nameDoubleError.
        assertEquals("parameterError", TestHost.key(() -> ed.createMindmapDiagram(TestHost.wrap(er), "X")));
        assertEquals("parameterError", TestHost.key(() -> ed.createMindmapDiagram(mm, "X")));
        assertEquals("nameDoubleError", TestHost.key(() -> ed.createMindmapDiagram(pkg, "MM")));
        // Adds an unnamed class diagram to P; with it present, creating "Y" is refused with
        // noNameError.
        host.add(p, new UDiagram(), "").setDiagramType(UDiagram.CLASS);
        assertEquals("noNameError", TestHost.key(() -> ed.createMindmapDiagram(pkg, "Y")));
        // P holds MM, C and the unnamed diagram, so none of the refused calls added an element.
        assertEquals(3, p.getAllOwnedElements().size());
        host.end();
        // Once the transaction has ended, creation is refused and the editor keeps inClass as its
        // current diagram.
        assertEquals("badTransaction", TestHost.key(() -> ed.createMindmapDiagram(TestHost.wrap(c), "Z")));
        assertSame(inClass, ed.getDiagram());
    }

    @Test
    void createTopicEndsOnTheSideAsked() throws InvalidEditingException {
        INodePresentation a = ed.createTopic(r, "a");
        // Index and side are given together. "l" takes index 0, then "rt" is inserted at index 1,
        // after it. l2 gives only a side and is appended, so the final order is l, rt, a, l2.
        INodePresentation left = ed.createTopic(r, "l", 0, "left");
        INodePresentation right = ed.createTopic(r, "rt", 1, "right");
        INodePresentation l2 = ed.createTopic(r, "l2", "left");
        assertArrayEquals(new INodePresentation[] {left, right, a, l2}, r.getChildren());
        assertTrue(raw(left).isLeft());
        assertFalse(raw(right).isLeft());
        assertTrue(raw(l2).isLeft());
        // The topic text is stored as the raw presentation's name.
        assertEquals("l", ((StylePresentation) raw(left)).getName());
        host.end();
    }

    @Test
    void createTopicRefusals() {
        // Puts a classifier box on the mind map to obtain a node presentation that is not a topic;
        // createTopic refuses it with illegalModelType.
        ClassifierPresentation box = new ClassifierPresentation();
        uDiagram(mm).addPresentation(box);
        INodePresentation notTopic = (INodePresentation) ElementFactory.getInstance().getPresentation(box);
        assertEquals("parameterError", TestHost.key(() -> ed.createTopic(null, "a")));
        assertEquals("parameterError", TestHost.key(() -> ed.createTopic(r, null)));
        // "up" is not accepted as a side and is reported as a parameter error.
        assertEquals("parameterError", TestHost.key(() -> ed.createTopic(r, "a", 0, "up")));
        assertEquals("illegalModelType", TestHost.key(() -> ed.createTopic(notTopic, "a")));
        host.end();
        assertEquals("badTransaction", TestHost.key(() -> ed.createTopic(r, "a")));
        // None of the refused calls added a child to r.
        assertEquals(0, r.getChildren().length);
    }

    @Test
    void moveToInAllFormsAndRefusals() throws InvalidEditingException {
        INodePresentation a = ed.createTopic(r, "a");
        INodePresentation b = ed.createTopic(r, "b");
        INodePresentation c = ed.createTopic(a, "c");
        // c moves from a to b, so b's only child is c.
        ed.moveTo(c, b);
        assertArrayEquals(new INodePresentation[] {c}, b.getChildren());
        // Moving c to r at index 0 puts it first, ahead of a and b: c, a, b.
        ed.moveTo(c, r, 0);
        assertArrayEquals(new INodePresentation[] {c, a, b}, r.getChildren());
        // b moves under a on the left side.
        ed.moveTo(b, a, "left");
        assertTrue(raw(b).isLeft());
        // b returns to r at index 1 on the right, giving c, b, a, and its left flag is cleared.
        ed.moveTo(b, r, 1, "right");
        assertArrayEquals(new INodePresentation[] {c, b, a}, r.getChildren());
        assertFalse(raw(b).isLeft());
        // Builds the chain r > a > c > d, so the refusals below cover moving a under itself, under
        // its child c and under its grandchild d. They also cover moving it under the root of
        // another diagram.
        ed.moveTo(c, a);
        INodePresentation d = ed.createTopic(c, "d");
        IMindMapDiagram other = new MindmapEditorImpl().createMindmapDiagram(pkg, "Other");
        INodePresentation foreign = topicWrapper(uDiagram(other).getRoot());
        // All four moves are refused with the same key, and a stays under r.
        refused("invalidMindMapTopicMoveError", () -> ed.moveTo(a, a), () -> ed.moveTo(a, c), () -> ed.moveTo(a, d),
                () -> ed.moveTo(a, foreign, 0));
        // "down" is not an accepted side.
        assertEquals("parameterError", TestHost.key(() -> ed.moveTo(a, b, "down")));
        assertSame(r, a.getParent());
        host.end();
        assertEquals("badTransaction", TestHost.key(() -> ed.moveTo(c, b)));
        assertSame(a, c.getParent());
    }

    /**
     * Asserts the same key for each call in turn; unlike assertAll, it stops at the first
     * mismatch.
     */
    private static void refused(String key, Executable... calls) {
        for (Executable call : calls) {
            assertEquals(key, TestHost.key(call));
        }
    }

    @Test
    void linkAndDeleteChildren() throws InvalidEditingException {
        UDiagram d = uDiagram(mm);
        INodePresentation a = ed.createTopic(r, "a");
        INodePresentation b = ed.createTopic(r, "b");
        ed.createTopic(a, "c");
        ILinkPresentation link = ed.createMMLinkPresentation(a, b);
        // A mind-map link reports type "Edge"; the raw link keeps a as its source, and b is the
        // target.
        assertEquals("Edge", link.getType());
        assertSame(b, link.getTarget());
        assertSame(raw(a), ((IMMLinkPresentation) ((PresentationImpl) link).getUPresentation()).getSourcePresentation());
        assertEquals(-1, ((StylePresentation) ((PresentationImpl) link).getUPresentation()).getDepth());
        assertSame(mm, link.getDiagram());
        // deleteChildren removes a, b, c and the link from r, so the diagram keeps a single
        // presentation.
        ed.deleteChildren(r);
        assertEquals(0, r.getChildren().length);
        assertEquals(1, d.getPresentations().size());
        assertEquals("parameterError", TestHost.key(() -> ed.deleteChildren(null)));
        host.end();
    }

    @Test
    void createMMLinkRefusals() throws InvalidEditingException {
        INodePresentation a = ed.createTopic(r, "a");
        MindmapEditorImpl otherEditor = new MindmapEditorImpl();
        IMindMapDiagram other = otherEditor.createMindmapDiagram(pkg, "Other");
        INodePresentation foreign = topicWrapper(uDiagram(other).getRoot());
        INodePresentation foreignChild = otherEditor.createTopic(foreign, "x");
        // Linking two topics of another diagram is refused with invalidDiagram, and mm still holds
        // only r and a.
        assertEquals("invalidDiagram", TestHost.key(() -> ed.createMMLinkPresentation(foreign, foreignChild)));
        assertEquals(2, uDiagram(mm).getPresentations().size());
        assertEquals("parameterError", TestHost.key(() -> ed.createMMLinkPresentation(a, null)));
        assertEquals("parameterError", TestHost.key(() -> ed.createMMLinkPresentation(a, foreign)));
        // A null target, a topic on another diagram, and the source itself are all parameter
        // errors.
        assertEquals("parameterError", TestHost.key(() -> ed.createMMLinkPresentation(a, a)));
        // A fresh editor with no current diagram reports noTargetDiagram.
        assertEquals("noTargetDiagram", TestHost.key(() -> new MindmapEditorImpl().createMMLinkPresentation(a, r)));
        host.end();
    }

    @Test
    void imageOnATopic() throws InvalidEditingException {
        INodePresentation a = ed.createTopic(r, "a");
        // The image is 200 by 100, an aspect ratio of 2:1.
        ed.setImage(a, new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB));
        IImagePresentation image = raw(a).getImagePresentation();
        assertEquals(200, image.getWidth());
        // A -1 keeps the aspect ratio: height 50 on the 200 by 100 image gives width 100.
        ed.setImageSize(a, -1, 50);
        assertEquals(100, image.getWidth());
        assertEquals(50, image.getHeight());
        // Width 40 with height -1 gives height 20 at the same 2:1 ratio.
        ed.setImageSize(a, 40, -1);
        assertEquals(20, image.getHeight());
        // With both sizes -1, the width stays at 40.
        ed.setImageSize(a, -1, -1);
        assertEquals(40, image.getWidth());
        // A zero size is a parameter error, and the same image presentation object is kept.
        assertEquals("parameterError", TestHost.key(() -> ed.setImageSize(a, 0, 10)));
        assertSame(image, raw(a).getImagePresentation());
        ed.deleteImage(a);
        assertNull(raw(a).getImagePresentation());
        // After deleteImage there is no image left to resize, so resizing is a parameter error; a
        // null image is refused too.
        assertEquals("parameterError", TestHost.key(() -> ed.setImageSize(a, 10, 10)));
        assertEquals("parameterError", TestHost.key(() -> ed.setImage(a, null)));
        host.end();
    }

    @Test
    void floatingTopicsAndBoundary() throws InvalidEditingException {
        // A floating topic has no parent but still belongs to the diagram, at the given x of 300.
        INodePresentation f = ed.createFloatingTopic("f", new Point2D.Double(300, 20));
        assertNull(f.getParent());
        assertSame(mm, f.getDiagram());
        assertEquals(300, ((StylePresentation) raw(f)).getLocation().x);
        INodePresentation a = ed.createTopic(r, "a");
        ed.setBoundaryVisibility(a, true);
        assertTrue(raw(a).isBoundaryVisible());
        // Turning a child topic into a floating topic detaches it from r while keeping it on mm.
        // Doing it a second time, or doing it to the root, is a parameter error.
        ed.changeToFloatingTopic(a);
        assertNull(a.getParent());
        assertEquals(0, r.getChildren().length);
        assertSame(mm, a.getDiagram());
        assertEquals("parameterError", TestHost.key(() -> ed.changeToFloatingTopic(a)));
        assertEquals("parameterError", TestHost.key(() -> ed.changeToFloatingTopic(r)));
        assertEquals("parameterError", TestHost.key(() -> ed.createFloatingTopic("g", null)));
        host.end();
    }

    @Test
    void setDiagramRefusesTraceabilityMap() {
        // A dynamic proxy implementing ITraceabilityMap returns false from boolean methods and
        // null from all others. It lets a traceability map be passed as an IDiagram; setDiagram
        // refuses it and keeps mm as the current diagram.
        IDiagram map = (IDiagram) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {ITraceabilityMap.class},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? false : null);
        assertEquals("parameterError", TestHost.key(() -> ed.setDiagram(map)));
        assertSame(mm, ed.getDiagram());
        host.end();
    }
}
