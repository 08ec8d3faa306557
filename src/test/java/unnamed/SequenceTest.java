/*
 * Tests the API views of sequence-diagram elements built directly in the model. Collaboration c
 * holds interaction in and classifier roles L1 and L2, and diagram sd shows them. The msg and draw
 * helpers give each message or fragment a presentation on sd, and the y position of that
 * presentation decides where the element falls in a lifeline's fragment list. Reads need no
 * transaction. Setters are checked for the keys they raise outside a transaction, with bad
 * arguments, with the wrong model kind, and when they refer to their own diagram.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import JP.co.esm.caddies.golf.geom2D.Pnt2d;
import JP.co.esm.caddies.jomt.jmodel.ClassifierRolePresentation;
import JP.co.esm.caddies.jomt.jmodel.MessagePresentation;
import JP.co.esm.caddies.jomt.jmodel.RectPresentation;
import JP.co.esm.caddies.jomt.jmodel.StylePresentation;
import JP.co.esm.caddies.jomt.jmodel.TerminationPresentation;
import JP.co.esm.caddies.uml.BehavioralElements.Collaborations.UAssociationEndRole;
import JP.co.esm.caddies.uml.BehavioralElements.Collaborations.UAssociationRole;
import JP.co.esm.caddies.uml.BehavioralElements.Collaborations.UClassifierRole;
import JP.co.esm.caddies.uml.BehavioralElements.Collaborations.UCollaboration;
import JP.co.esm.caddies.uml.BehavioralElements.Collaborations.UCollaborationDiagram;
import JP.co.esm.caddies.uml.BehavioralElements.Collaborations.UCombinedFragment;
import JP.co.esm.caddies.uml.BehavioralElements.Collaborations.UGate;
import JP.co.esm.caddies.uml.BehavioralElements.Collaborations.UInteraction;
import JP.co.esm.caddies.uml.BehavioralElements.Collaborations.UInteractionOperand;
import JP.co.esm.caddies.uml.BehavioralElements.Collaborations.UInteractionUse;
import JP.co.esm.caddies.uml.BehavioralElements.Collaborations.UMessage;
import JP.co.esm.caddies.uml.BehavioralElements.Collaborations.USequenceDiagram;
import JP.co.esm.caddies.uml.BehavioralElements.Collaborations.UStateInvariant;
import JP.co.esm.caddies.uml.BehavioralElements.CommonBehavior.UAction;
import JP.co.esm.caddies.uml.Foundation.Core.UClassifier;
import JP.co.esm.caddies.uml.Foundation.Core.UModelElement;
import JP.co.esm.caddies.uml.ModelManagement.UPackage;

import com.change_vision.jude.api.inf.model.IClass;
import com.change_vision.jude.api.inf.model.IInteraction;
import com.change_vision.jude.api.inf.model.IInteractionOperand;
import com.change_vision.jude.api.inf.model.IInteractionUse;
import com.change_vision.jude.api.inf.model.ILifeline;
import com.change_vision.jude.api.inf.model.ILifelineLink;
import com.change_vision.jude.api.inf.model.INamedElement;
import com.change_vision.jude.api.inf.model.ISequenceDiagram;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

/** Lifelines, interactions, operands, interaction uses and gates of a sequence diagram. */
class SequenceTest {

    private final TestHost host = new TestHost();
    private final UPackage p = host.add(host.root, new UPackage(), "p");
    private final UCollaboration c = host.add(p, new UCollaboration(), "c");
    /**
     * sd is tied to c in the constructor, so presentations added to sd belong to c's interaction.
     */
    private final USequenceDiagram sd = host.add(p, new USequenceDiagram(), "sd");
    /**
     * All messages and top-level fragments go into in, and the lifeline and interaction views read
     * them from there.
     */
    private final UInteraction in = c.addInteraction(new UInteraction());
    private final UClassifierRole r1 = host.add(c, new UClassifierRole(), "L1");
    private final UClassifierRole r2 = host.add(c, new UClassifierRole(), "L2");

    SequenceTest() {
        sd.setCollaboration(c);
    }

    /** A message drawn from (0, fromY) to (200, toY). */
    private UMessage msg(String name, UModelElement from, UModelElement to, double fromY, double toY) {
        UMessage m = in.addMessage(new UMessage());
        m.setNameString(name);
        m.setSender(from);
        m.setReceiver(to);
        MessagePresentation arrow = new MessagePresentation();
        arrow.setPoints(new Pnt2d[] {new Pnt2d(0, fromY), new Pnt2d(200, toY)});
        // The presentation's location uses fromY, the sending end; the arrow keeps both ends.
        return draw(m, arrow, fromY);
    }

    private <T extends UModelElement> T draw(T e, StylePresentation shape, double y) {
        shape.setLocation(new Pnt2d(0, y));
        sd.addPresentation(shape);
        shape.setModel(e);
        return e;
    }

    private IClass classifier(String name, String stereotype) {
        UClassifier k = host.add(p, new UClassifier(), name);
        k.addStereotype(stereotype);
        return TestHost.wrap(k);
    }

    /**
     * Casts each element to INamedElement and joins the names with commas, giving for example
     * "m2,m1".
     */
    private static String names(Object[] elements) {
        return Arrays.stream(elements).map(e -> ((INamedElement) e).getName()).collect(Collectors.joining(","));
    }

    @Test
    void ordersFragmentsAndSetsArgument() throws Exception {
        msg("m1", r1, r2, 100, 100);
        msg("m2", r2, r1, 50, 50);
        ILifeline l1 = TestHost.wrap(r1);
        IInteraction interaction = TestHost.wrap(in);
        // m2 was added second but drawn at y=50, above m1 at y=100, so it is listed first.
        // Fragments follow vertical position, not creation order.
        assertEquals("m2,m1", names(l1.getFragments()));
        host.begin();
        interaction.setArgument("n");
        host.end();
        assertEquals("n", interaction.getArgument());
        IClass useCase = classifier("U", "usecase");
        assertEquals("illegalModelType", TestHost.key(() -> l1.setBase(useCase)));
    }

    @Test
    void operandContentsArePlacedBySentAndReceivedEnds() {
        msg("m2", r2, r1, 50, 50);
        // cf sits at y=80, between m2 at 50 and m1 at 200, so L1's top level reads m2, cf, m1 and
        // hides the operand's contents.
        UCombinedFragment cf = draw(in.addFragment(new UCombinedFragment()), new RectPresentation(), 80);
        cf.setNameString("cf");
        cf.addCovered(r1);
        cf.addCovered(r2);
        UInteractionOperand op = cf.addOperand(new UInteractionOperand());
        op.getMessages().add(msg("a", r1, r2, 100, 160));
        op.getMessages().add(msg("b", r2, r1, 130, 130));
        UStateInvariant si = draw(op.addFragment(new UStateInvariant()), new RectPresentation(), 140);
        si.setNameString("si");
        si.addCovered(r1);
        msg("m1", r1, r2, 200, 200);
        ILifeline l1 = TestHost.wrap(r1);
        ILifeline l2 = TestHost.wrap(r2);
        IInteractionOperand operand = TestHost.wrap(op);
        assertEquals("m2,cf,m1", names(l1.getFragments()));
        // On L1, a is sent at 100, b is received at 130 and si is at 140, giving a, b, si.
        assertEquals("a,b,si", names(l1.getFragments(operand)));
        // On L2, b is sent at 130, si is at 140 and a is received at 160, giving b, si, a; si
        // appears even though it covers only L1.
        assertEquals("b,si,a", names(l2.getFragments(operand)));
        // The order matches the receiving ends (b at 130, a at 160), not the order in which the
        // messages were added.
        assertEquals("b,a", names(operand.getMessages()));
        // The lifelines come from the roles that cf covers.
        assertEquals("L1,L2", names(operand.getLifelines()));
    }

    @Test
    void destroyMarksOnlyTheReceiverAndTerminationIsLeftOffTheSender() {
        UMessage d = in.addMessage(new UMessage());
        d.setNameString("d");
        d.setSender(r1);
        d.setReceiver(r2);
        // Marking the action DESTROY and drawing a TerminationPresentation at y=300 turns d into
        // the destruction of its receiver.
        d.getAction().setActionType(UAction.DESTROY);
        draw(d, new TerminationPresentation(), 300);
        msg("m1", r1, r2, 100, 100);
        ILifeline l1 = TestHost.wrap(r1);
        ILifeline l2 = TestHost.wrap(r2);
        assertTrue(l2.isDestroyed());
        assertFalse(l1.isDestroyed());
        // The sender L1 does not list d, while L2 lists it after m1 because 300 is below 100.
        assertEquals("m1", names(l1.getFragments()));
        assertEquals("m1,d", names(l2.getFragments()));
    }

    @Test
    void setBaseChecksKindThenTransactionAndShowsIconBases() throws Exception {
        ClassifierRolePresentation head = new ClassifierRolePresentation();
        draw(r1, head, 0);
        ILifeline l1 = TestHost.wrap(r1);
        IClass order = classifier("Order", "entity");
        IClass node = classifier("N", "node");
        assertEquals("illegalModelType", TestHost.key(() -> l1.setBase(node)));
        assertEquals("badTransaction", TestHost.key(() -> l1.setBase(order)));
        assertNull(l1.getBase());
        host.begin();
        l1.setBase(order);
        assertSame(order, l1.getBase());
        // With an entity base, the head switches to notation type 1, the icon form this test
        // targets.
        assertEquals(1, head.getNotationType());
        l1.setBase(null);
        host.end();
        assertNull(l1.getBase());
    }

    @Test
    void linksAreReadOffSequenceDiagramsOnly() {
        UCollaboration cc = host.add(p, new UCollaboration(), "cc");
        // cc is given a collaboration diagram, not a sequence diagram.
        cc.setDiagram(new UCollaborationDiagram());
        UClassifierRole a = host.add(cc, new UClassifierRole(), "A");
        UClassifierRole b = host.add(cc, new UClassifierRole(), "B");
        UAssociationRole ab = host.add(cc, new UAssociationRole(), "ab");
        ab.addConnection(new UAssociationEndRole()).setType(a);
        ab.addConnection(new UAssociationEndRole()).setType(b);
        host.add(c, new UAssociationRole(), "x").addConnection(new UAssociationEndRole()).setType(r1);
        // Roles A and B of cc, joined by association role ab, yield a link whose source is the
        // first end's type and whose target is the second's.
        ILifelineLink link = ((ILifeline) TestHost.wrap(b)).getLifelineLinks()[0];
        assertSame(TestHost.wrap(a), link.getSource());
        assertSame(TestHost.wrap(b), link.getTarget());
        // r1 belongs to c, which sd shows, so its association role x yields no lifeline links.
        assertEquals(0, ((ILifeline) TestHost.wrap(r1)).getLifelineLinks().length);
        // A new interaction of cc lists cc's roles as its lifelines, even though it has no
        // messages.
        assertEquals("A,B", names(((IInteraction) TestHost.wrap(cc.addInteraction(new UInteraction()))).getLifelines()));
    }

    @Test
    void interactionListsMessagesAndGatePrefersTheMessageItSends() {
        UGate g = new UGate();
        // g is a formal gate of in; toGate is sent to it and fromGate is sent from it.
        in.getAllFormalGates().add(g);
        msg("toGate", r1, g, 10, 10);
        msg("fromGate", g, r1, 20, 20);
        IInteraction interaction = TestHost.wrap(in);
        assertEquals("toGate,fromGate", names(interaction.getMessages()));
        // L2 takes part in no message here but is still listed, since the lifelines come from c's
        // roles.
        assertEquals("L1,L2", names(interaction.getLifelines()));
        // The gate reports fromGate, the message it sends, over toGate, the message it receives.
        assertEquals("fromGate", interaction.getGates()[0].getMessage().getName());
        in.getAllFormalGates().add(new UGate());
        // A gate with no messages reports null.
        assertNull(interaction.getGates()[1].getMessage());
    }

    @Test
    void settersCheckTransactionBeforeNull() throws Exception {
        UCombinedFragment cf = in.addFragment(new UCombinedFragment());
        cf.addCovered(r1);
        IInteractionOperand operand = TestHost.wrap(cf.addOperand(new UInteractionOperand()));
        IInteractionUse use = TestHost.wrap(in.addFragment(new UInteractionUse()));
        IInteraction interaction = TestHost.wrap(in);
        // Outside a transaction, even null arguments give badTransaction, so the transaction is
        // checked before the argument.
        assertEquals("badTransaction", TestHost.key(() -> interaction.setArgument(null)));
        assertEquals("badTransaction", TestHost.key(() -> operand.setGuard(null)));
        assertEquals("badTransaction", TestHost.key(() -> use.setArgment(null)));
        host.begin();
        assertEquals("parameterError", TestHost.key(() -> interaction.setArgument(null)));
        assertEquals("parameterError", TestHost.key(() -> operand.setGuard(null)));
        assertEquals("parameterError", TestHost.key(() -> use.setArgment(null)));
        // A new operand's guard reads as an empty string, not null.
        assertEquals("", operand.getGuard());
        operand.setGuard("x > 0");
        use.setArgment("42");
        host.end();
        assertEquals("x > 0", operand.getGuard());
        assertEquals("42", use.getArgument());
    }

    @Test
    void interactionUseRefersToAnotherDiagramOnly() throws Exception {
        UInteractionUse u = in.addFragment(new UInteractionUse());
        // The order in which lifelines are covered matters: getContainer returns the first
        // covered, L2, and getContainers keeps the order L2, L1.
        u.addCovered(r2);
        u.addCovered(r1);
        UGate g = new UGate();
        // The gate is added as an actual gate of the use, and getGates returns its wrapper.
        u.getAllActualGates().add(g);
        UCollaboration c2 = host.add(p, new UCollaboration(), "c2");
        c2.addInteraction(new UInteraction());
        USequenceDiagram sd2 = host.add(p, new USequenceDiagram(), "sd2");
        sd2.setCollaboration(c2);
        IInteractionUse use = TestHost.wrap(u);
        ISequenceDiagram own = TestHost.wrap(sd);
        ISequenceDiagram other = TestHost.wrap(sd2);
        assertSame(TestHost.wrap(r2), use.getContainer());
        assertEquals("L2,L1", names(use.getContainers()));
        assertSame(TestHost.wrap(g), use.getGates()[0]);
        host.begin();
        assertEquals("sameDiagramError", TestHost.key(() -> use.setSequenceDiagram(own)));
        assertNull(use.getSequenceDiagram());
        // sd2 shows the separate collaboration c2 and is accepted; setting null then clears the
        // reference.
        use.setSequenceDiagram(other);
        assertSame(other, use.getSequenceDiagram());
        use.setSequenceDiagram(null);
        host.end();
        assertNull(use.getSequenceDiagram());
    }
}
