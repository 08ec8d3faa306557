/*
 * Checks the object-node wrapper: what it reads from a UClassifierInState type, which flows it
 * reports, and which partitions count as its containers. Elements are put on activity diagrams
 * through draw, and TestHost.wrap yields the wrapper, the same instance for the same element as
 * the assertSame checks show.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import JP.co.esm.caddies.jomt.jmodel.RectPresentation;
import JP.co.esm.caddies.uml.BehavioralElements.ActivityGraphs.UActionState;
import JP.co.esm.caddies.uml.BehavioralElements.ActivityGraphs.UActivityDiagram;
import JP.co.esm.caddies.uml.BehavioralElements.ActivityGraphs.UClassifierInState;
import JP.co.esm.caddies.uml.BehavioralElements.ActivityGraphs.UObjectFlowState;
import JP.co.esm.caddies.uml.BehavioralElements.ActivityGraphs.UPartition;
import JP.co.esm.caddies.uml.BehavioralElements.StateMachines.UState;
import JP.co.esm.caddies.uml.BehavioralElements.StateMachines.UTransition;
import JP.co.esm.caddies.uml.Foundation.Core.UClassifier;
import JP.co.esm.caddies.uml.Foundation.Core.UDiagram;
import JP.co.esm.caddies.uml.Foundation.Core.UModelElement;
import JP.co.esm.caddies.uml.ModelManagement.UPackage;

import com.change_vision.jude.api.inf.model.INamedElement;
import com.change_vision.jude.api.inf.model.IObjectNode;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

/** Object nodes of an activity: type, in-state, flows and the partitions they are drawn in. */
class ActivityTest {

    private final TestHost host = new TestHost();
    private final UPackage p = host.add(host.root, new UPackage(), "p");
    private final UActivityDiagram d = host.add(p, new UActivityDiagram(), "D");

    /**
     * Names the element and attaches a RectPresentation for it to the diagram; nodes and
     * partitions get onto a diagram only through this.
     */
    private static <T extends UModelElement> T draw(UDiagram on, T e, String name) {
        e.setNameString(name);
        on.addPresentation(new RectPresentation()).setModel(e);
        return e;
    }

    /**
     * Joins the names with commas, so "L1,L2" checks both the content and the order.
     */
    private static String names(Object[] elements) {
        return Arrays.stream(elements).map(e -> ((INamedElement) e).getName()).collect(Collectors.joining(","));
    }

    @Test
    void objectNodeReadsBaseInStateAndPartition() {
        UClassifier order = host.add(p, new UClassifier(), "Order");
        UState paid = new UState();
        paid.setNameString("Paid");
        // The node's type is a classifier-in-state: Order restricted to the Paid state.
        UClassifierInState type = new UClassifierInState();
        type.setNameString("Order[Paid]");
        type.setType(order);
        type.getInStates().add(paid);
        UObjectFlowState o = draw(d, new UObjectFlowState(), "o");
        o.setType(type);
        draw(d, new UPartition(), "Lane1").getContents().add(o);
        // Base is the Order wrapper, in-state is the state's name, and the node's own name is the
        // type's name, not o.
        IObjectNode node = TestHost.wrap(o);
        assertSame(TestHost.wrap(order), node.getBase());
        assertEquals("Paid", node.getInState());
        assertEquals("Order[Paid]", node.getName());
        assertEquals("Lane1", ((INamedElement) node.getContainer()).getName());
        // A node that was never drawn and sits in no partition has a null container and an empty
        // containers array.
        IObjectNode loose = TestHost.wrap(new UObjectFlowState());
        assertNull(loose.getContainer());
        assertEquals(0, loose.getContainers().length);
    }

    @Test
    void untypedNodeReadsFlowsAndPartitionsOfItsFirstDiagram() {
        UObjectFlowState o = draw(d, new UObjectFlowState(), "o");
        // One edge runs into o from make and one runs out of it to ship.
        new UTransition(draw(d, new UActionState(), "make"), o).setNameString("made");
        new UTransition(o, draw(d, new UActionState(), "ship")).setNameString("shipped");
        UActivityDiagram other = host.add(p, new UActivityDiagram(), "D2");
        // o is also drawn on a second diagram, but only its first diagram D decides which
        // partitions count.
        draw(other, o, "o");
        // L1 and L2 are on D, L3 is on D2 and the last one is not drawn at all; all four contain
        // o, yet only L1 and L2 are reported.
        for (UPartition lane : new UPartition[] {draw(d, new UPartition(), "L1"), draw(d, new UPartition(), "L2"),
                draw(other, new UPartition(), "L3"), new UPartition()}) {
            lane.getContents().add(o);
        }
        IObjectNode node = TestHost.wrap(o);
        assertEquals("made", names(node.getIncomings()));
        assertEquals("shipped", names(node.getOutgoings()));
        assertEquals("L1,L2", names(node.getContainers()));
        assertNull(node.getBase());
        assertNull(node.getInState());
        // Without a type there is no base and no state, and the name is empty even though o was
        // named o.
        assertEquals("", node.getName());
    }
}
