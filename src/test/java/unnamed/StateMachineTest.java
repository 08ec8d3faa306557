/*
 * Tests the API views of a state machine whose top composite state holds vertexes built directly
 * in the model, with machine sm bound to statechart diagram D. The helper vertex adds and names a
 * subvertex, orthogonal builds a composite state whose child composites serve as regions, and box
 * gives a state a rectangle on D. Region queries go through index-taking reads that fail with
 * InvalidUsingException key "illegalParameter" when the index is out of range. Action edits need a
 * transaction and refuse text containing a line break.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import JP.co.esm.caddies.golf.geom2D.Pnt2d;
import JP.co.esm.caddies.jomt.jmodel.RectPresentation;
import JP.co.esm.caddies.uml.BehavioralElements.StateMachines.UCompositeState;
import JP.co.esm.caddies.uml.BehavioralElements.StateMachines.UFinalState;
import JP.co.esm.caddies.uml.BehavioralElements.StateMachines.UPseudostate;
import JP.co.esm.caddies.uml.BehavioralElements.StateMachines.UState;
import JP.co.esm.caddies.uml.BehavioralElements.StateMachines.UStateMachine;
import JP.co.esm.caddies.uml.BehavioralElements.StateMachines.UStateVertex;
import JP.co.esm.caddies.uml.BehavioralElements.StateMachines.USubmachineState;
import JP.co.esm.caddies.uml.BehavioralElements.StateMachines.UTransition;
import JP.co.esm.caddies.uml.Foundation.Core.UDiagram;
import JP.co.esm.caddies.uml.ModelManagement.UPackage;

import com.change_vision.jude.api.inf.exception.InvalidUsingException;
import com.change_vision.jude.api.inf.model.INamedElement;
import com.change_vision.jude.api.inf.model.IState;
import com.change_vision.jude.api.inf.model.IStateMachine;
import com.change_vision.jude.api.inf.model.IVertex;

import java.awt.geom.Rectangle2D;
import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

/** State machines and their states: vertexes, actions, internal transitions, regions. */
class StateMachineTest {

    private final TestHost host = new TestHost();
    private final UPackage p = host.add(host.root, new UPackage(), "p");
    private final UDiagram d = host.add(p, new UDiagram(), "D");
    private final UStateMachine sm = new UStateMachine();
    /**
     * top is the machine's root composite; only its direct subvertexes count as the machine's
     * vertexes.
     */
    private final UCompositeState top = sm.getTop();

    /**
     * D is typed as a statechart and set as sm's diagram, which getStateMachineDiagram later
     * returns.
     */
    StateMachineTest() {
        d.setDiagramType(UDiagram.STATECHART);
        sm.setDiagram(d);
    }

    private static <T extends UStateVertex> T vertex(UCompositeState owner, T v, String name) {
        owner.addSubvertex(v).setNameString(name);
        return v;
    }

    /** Orthogonal O with regions R1 {a} and R2 {b, c}. */
    private UCompositeState orthogonal() {
        UCompositeState o = vertex(top, new UCompositeState(), "O");
        o.setOrthogonal(true);
        vertex(vertex(o, new UCompositeState(), "R1"), new UState(), "a");
        UCompositeState r2 = vertex(o, new UCompositeState(), "R2");
        vertex(r2, new UState(), "b");
        vertex(r2, new UState(), "c");
        return o;
    }

    private void box(UState s, double x, double y, double w, double h) {
        RectPresentation r = new RectPresentation();
        r.setLocation(new Pnt2d(x, y));
        r.setSize(w, h);
        d.addPresentation(r);
        r.setModel(s);
    }

    private static String names(Object[] elements) {
        return Arrays.stream(elements).map(e -> ((INamedElement) e).getName()).collect(Collectors.joining(","));
    }

    /**
     * Unlike TestHost.key, this expects InvalidUsingException, which the region reads raise, and
     * returns its key.
     */
    private static String usingKey(Executable call) {
        return assertThrows(InvalidUsingException.class, call).getKey();
    }

    @Test
    void editsStateAndReadsRegions() throws Exception {
        IState s = TestHost.wrap(vertex(top, new UState(), "S"));
        IState o = TestHost.wrap(orthogonal());
        host.begin();
        s.setEntry("init");
        s.addInternalTransition("evt", "g", "act");
        assertEquals(1, s.getInternalTransitions().length);
        // Deletes the internal transition added two lines earlier, within the same transaction.
        s.deleteAllInternalTransitions();
        host.end();
        assertEquals("init", s.getEntry());
        assertEquals(0, s.getInternalTransitions().length);
        // O has two regions, R1 and R2, so index 5 is out of range.
        assertEquals(2, o.getRegionSize());
        assertEquals("illegalParameter", usingKey(() -> o.getSubvertexes(5)));
    }

    @Test
    void machineListsTopVertexesTransitionsDiagramAndSubmachineStates() {
        UPseudostate start = vertex(top, new UPseudostate(), "start");
        UState s = vertex(top, new UState(), "S");
        orthogonal();
        UFinalState end = vertex(top, new UFinalState(), "end");
        sm.addTransition(new UTransition(start, s));
        sm.addTransition(new UTransition(s, end));
        USubmachineState ss = vertex(new UStateMachine().getTop(), new USubmachineState(), "SS");
        ss.setSubmachine(sm);
        IStateMachine machine = TestHost.wrap(sm);
        IVertex[] vertexes = machine.getVertexes();
        // Only top-level vertexes are listed: O's nested states a, b and c do not appear.
        assertEquals("start,S,O,end", names(vertexes));
        assertFalse(vertexes[0] instanceof IState);
        assertTrue(vertexes[3] instanceof IState);
        assertEquals(2, machine.getTransitions().length);
        assertSame(TestHost.wrap(d), machine.getStateMachineDiagram());
        // The first state getStates reports is SS, which lives in another machine's top but names
        // sm as its submachine.
        IState sub = machine.getStates()[0];
        assertSame(TestHost.wrap(ss), sub);
        assertTrue(sub.isSubmachineState());
        assertSame(machine, sub.getSubmachine());
        // A plain state has no submachine and reports null.
        assertNull(((IState) vertexes[1]).getSubmachine());
    }

    @Test
    void actionEditsCheckTransactionThenTextAndKeepOldValues() throws Exception {
        IState s = TestHost.wrap(vertex(top, new UState(), "S"));
        // Text with a line break still reports badTransaction here, so the transaction is checked
        // before the text.
        assertEquals("badTransaction", TestHost.key(() -> s.setExit("a\nb")));
        host.begin();
        assertEquals("hasException", TestHost.key(() -> s.setEntry(null)));
        s.setExit("a");
        s.setExit("b");
        s.setDoActivity("run");
        assertEquals("parameterError", TestHost.key(() -> s.setDoActivity("x\ny")));
        // The refused text leaves the previous do-activity in place.
        assertEquals("run", s.getDoActivity());
        s.setDoActivity(null);
        assertEquals("parameterError", TestHost.key(() -> s.addInternalTransition("e", "g\n", null)));
        s.addInternalTransition("e", null, null);
        host.end();
        assertEquals("b", s.getExit());
        assertEquals("", s.getDoActivity());
        assertEquals("badTransaction", TestHost.key(s::deleteAllInternalTransitions));
        assertEquals(1, s.getInternalTransitions().length);
    }

    @Test
    void regionIndexesSelectRegionsOrFail() throws Exception {
        UCompositeState o = orthogonal();
        // Index 1 of O's subvertexes is R2, since R1 was added first; its box becomes region 1's
        // rectangle.
        box((UState) o.getSubvertexes().get(1), 10, 70, 200, 50);
        IState regions = TestHost.wrap(o);
        // Without an index, subvertexes are flattened across all regions in order: a, then b and
        // c.
        assertEquals("a,b,c", names(regions.getSubvertexes()));
        assertEquals("b,c", names(regions.getSubvertexes(1)));
        assertEquals(new Rectangle2D.Double(10, 70, 200, 50), regions.getRegionRectangle(1));
        assertEquals("illegalParameter", usingKey(() -> regions.getRegionRectangle(2)));
        assertEquals("illegalParameter", usingKey(() -> regions.getSubvertexes(-1)));
        // A non-orthogonal composite counts as one region, index 0, made of its own subvertexes.
        UCompositeState plain = vertex(top, new UCompositeState(), "P");
        vertex(plain, new UState(), "x");
        IState single = TestHost.wrap(plain);
        assertEquals(1, single.getRegionSize());
        assertEquals("x", names(single.getSubvertexes(0)));
        UCompositeState empty = vertex(top, new UCompositeState(), "E");
        box(empty, 5, 5, 50, 30);
        IState none = TestHost.wrap(empty);
        assertEquals(0, none.getRegionSize());
        // An empty composite reports zero regions, yet index 0 is still accepted: it yields no
        // subvertexes and the state's own box as the rectangle. Index 1 fails.
        assertEquals(0, none.getSubvertexes(0).length);
        assertEquals(new Rectangle2D.Double(5, 5, 50, 30), none.getRegionRectangle(0));
        assertEquals("illegalParameter", usingKey(() -> none.getSubvertexes(1)));
    }
}
