/*
 * Exercises the API wrappers for instance specifications over a small model built in field
 * initializers. The model is package "objects" holding classifier A with attribute x, instances o
 * and p, a slot of o for x, and a link whose two ends point at o and p. The constructor finishes
 * the setup by naming x and typing o as A. Edits need host.begin() first, and calls made before it
 * are expected to fail with badTransaction or BadTransactionException. Refused edits are checked
 * to leave the model unchanged.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import JP.co.esm.caddies.golf.model.BadTransactionException;
import JP.co.esm.caddies.jomt.jmodel.InstancePresentation;
import JP.co.esm.caddies.jomt.jmodel.NodeInstancePresentation;
import JP.co.esm.caddies.uml.BehavioralElements.CommonBehavior.UAttributeLink;
import JP.co.esm.caddies.uml.BehavioralElements.CommonBehavior.UComponentInstance;
import JP.co.esm.caddies.uml.BehavioralElements.CommonBehavior.UInstance;
import JP.co.esm.caddies.uml.BehavioralElements.CommonBehavior.ULink;
import JP.co.esm.caddies.uml.BehavioralElements.CommonBehavior.ULinkEnd;
import JP.co.esm.caddies.uml.BehavioralElements.CommonBehavior.UNodeInstance;
import JP.co.esm.caddies.uml.Foundation.Core.UAttribute;
import JP.co.esm.caddies.uml.Foundation.Core.UClassifier;
import JP.co.esm.caddies.uml.Foundation.Core.UDiagram;
import JP.co.esm.caddies.uml.ModelManagement.UPackage;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;
import com.change_vision.jude.api.inf.model.IAttribute;
import com.change_vision.jude.api.inf.model.IClass;
import com.change_vision.jude.api.inf.model.IInstanceSpecification;
import com.change_vision.jude.api.inf.model.ILink;
import com.change_vision.jude.api.inf.model.ILinkEnd;
import com.change_vision.jude.api.inf.model.ISlot;

import org.junit.jupiter.api.Test;

/** Instance specifications, slots, links and link ends through the API. */
class InstanceTest {

    /**
     * JUnit creates a new test class instance for each test method, so every test gets its own
     * host and a freshly built model from the fields below.
     */
    private final TestHost host = new TestHost();
    private final UPackage pkg = host.add(host.root, new UPackage(), "objects");
    private final UClassifier type = host.add(pkg, new UClassifier(), "A");
    private final UAttribute x = type.addStructuralFeature(new UAttribute());
    private final UInstance o = host.add(pkg, new UInstance(), "o");
    private final UInstance p = host.add(pkg, new UInstance(), "p");
    private final UAttributeLink slot = o.addSlot(new UAttributeLink(x));
    /**
     * The link is added with an empty name; its ends are created by end(), which appends them in
     * field order, so near comes before far.
     */
    private final ULink link = host.add(pkg, new ULink(), "");
    /**
     * near is the end at o and far is the end at p; link.getMemberEnds() is later expected in
     * exactly this order.
     */
    private final ULinkEnd near = end(o);
    private final ULinkEnd far = end(p);
    private final IInstanceSpecification instance = TestHost.wrap(o);
    private final ILinkEnd linkEnd = TestHost.wrap(near);

    /**
     * Runs after all field initializers, so x and o already exist here.
     */
    InstanceTest() {
        x.setNameString("x");
        o.addClassifier(type);
    }

    /**
     * Appends a new connection to the shared link and points it at the given instance, so the
     * order of calls decides the order of the ends.
     */
    private ULinkEnd end(UInstance instance) {
        ULinkEnd end = link.addConnection(new ULinkEnd());
        end.setInstance(instance);
        return end;
    }

    /**
     * Creates a named classifier in the package with one stereotype and returns its API wrapper;
     * the stereotype decides which instance kinds accept it as a classifier.
     */
    private IClass stereotyped(String name, String stereotype) {
        UClassifier c = host.add(pkg, new UClassifier(), name);
        c.addStereotype(stereotype);
        return TestHost.wrap(c);
    }

    @Test
    void slotsLinkEndsAndClassifier() throws InvalidEditingException {
        assertSame(TestHost.wrap(x), instance.getSlot("x").getDefiningAttribute());
        assertNull(instance.getSlot("y"));
        host.begin();
        // Setting navigability works here only because a transaction was opened just above.
        linkEnd.setNavigability("Non_Navigable");
        assertEquals("Non_Navigable", linkEnd.getNavigability());
        IClass useCase = stereotyped("U", "usecase");
        // A class stereotyped usecase is refused as the classifier of a plain instance, and the
        // next assertion shows that o keeps type A.
        assertEquals("invalidTypeModifierModelError", TestHost.key(() -> instance.setClassifier(useCase)));
        assertSame(TestHost.wrap(type), instance.getClassifier());
    }

    @Test
    void classifierAllowedByInstanceKind() throws InvalidEditingException {
        IClass plain = TestHost.wrap(host.add(pkg, new UClassifier(), "B"));
        IClass node = stereotyped("N", "node");
        IClass component = stereotyped("K", "component");
        IInstanceSpecification nodeInstance = TestHost.wrap(host.add(pkg, new UNodeInstance(), "n"));
        IInstanceSpecification componentInstance = TestHost.wrap(host.add(pkg, new UComponentInstance(), "k"));
        // stereotyped runs inside the lambda, so the classifier T is created before setClassifier
        // is refused for lacking a transaction.
        assertEquals("badTransaction", TestHost.key(() -> instance.setClassifier(stereotyped("T", "testCase"))));
        host.begin();
        // Each of these three stereotypes is refused for a plain instance, even inside the
        // transaction.
        for (String refused : new String[] {"artifact", "requirement", "testCase"}) {
            IClass kind = stereotyped(refused, refused);
            assertEquals("invalidTypeModifierModelError", TestHost.key(() -> instance.setClassifier(kind)));
        }
        // A node instance refuses a plain class and a component instance refuses a node class;
        // each accepts only its matching stereotype, as the next two calls show.
        assertEquals("invalidTypeModifierModelError", TestHost.key(() -> nodeInstance.setClassifier(plain)));
        assertEquals("invalidTypeModifierModelError", TestHost.key(() -> componentInstance.setClassifier(node)));
        nodeInstance.setClassifier(node);
        componentInstance.setClassifier(component);
        instance.setClassifier(plain);
        assertSame(node, nodeInstance.getClassifier());
        assertSame(component, componentInstance.getClassifier());
        assertSame(plain, instance.getClassifier());
        // Setting a new classifier replaces A rather than adding beside it, so o still has exactly
        // one classifier.
        assertEquals(1, o.getAllClassifiers().size());
        // Passing null clears the classifier, after which getClassifier returns null.
        instance.setClassifier(null);
        assertNull(instance.getClassifier());
    }

    @Test
    void slotValueIsTheNameOfTheStoredInstance() {
        // o has exactly one slot, the one for x created in the field initializers.
        ISlot s = instance.getAllSlots()[0];
        assertEquals(1, instance.getAllSlots().length);
        // A slot with no stored value reads as an empty string.
        assertEquals("", s.getValue());
        // Outside a transaction, setValue throws BadTransactionException directly rather than a
        // keyed API exception.
        assertThrows(BadTransactionException.class, () -> s.setValue("5"));
        host.begin();
        s.setValue("5");
        assertEquals("5", s.getValue());
        // The value is stored on the underlying slot as an instance whose name is the given
        // string.
        assertEquals("5", slot.getValue().getNameString());
    }

    @Test
    void linkEndsNavigabilityAndAggregation() throws InvalidEditingException {
        ILink l = TestHost.wrap(link);
        ILinkEnd other = TestHost.wrap(far);
        // Member ends follow the order in which the connections were added: near, then far. o
        // takes part only through near.
        assertArrayEquals(new ILinkEnd[] {linkEnd, other}, l.getMemberEnds());
        assertArrayEquals(new ILinkEnd[] {linkEnd}, instance.getLinkEnds());
        assertSame(TestHost.wrap(p), other.getType());
        assertEquals("Unspecified", linkEnd.getNavigability());
        // Aggregation changes need a transaction, just like navigability.
        assertEquals("badTransaction", TestHost.key(() -> linkEnd.setComposite(true)));
        host.begin();
        // Navigability strings are case-sensitive: "navigable" is a parameter error while
        // "Navigable" is accepted.
        assertEquals("parameterError", TestHost.key(() -> linkEnd.setNavigability("navigable")));
        linkEnd.setNavigability("Navigable");
        assertEquals("Navigable", linkEnd.getNavigability());
        // Aggregate and composite exclude each other: setting one clears the other, and
        // setAggregation(false) leaves neither set.
        linkEnd.setAggregation(true);
        assertTrue(linkEnd.isAggregate() && !linkEnd.isComposite());
        linkEnd.setComposite(true);
        assertTrue(linkEnd.isComposite() && !linkEnd.isAggregate());
        linkEnd.setAggregation(false);
        assertFalse(linkEnd.isComposite() || linkEnd.isAggregate());
    }

    @Test
    void contentsOfAReadOnlyModelAreReadOnly() {
        // Marking the package read-only covers its contents. Edits to the link end and to
        // attribute x are refused with readOnly even inside a transaction, and both keep their old
        // values.
        pkg.setReadOnly(true);
        host.begin();
        assertEquals("readOnly", TestHost.key(() -> linkEnd.setNavigability("Navigable")));
        assertEquals("Unspecified", linkEnd.getNavigability());
        assertEquals("readOnly", TestHost.key(() -> TestHost.<IAttribute>wrap(x).setName("weight")));
        assertEquals("x", x.getNameString());
    }

    @Test
    void residentsAndContainersComeFromTheFirstPresentation() {
        // Builds a diagram in which o's presentation is contained in the node-instance
        // presentation of server; residents and containers are then read from these diagram
        // presentations.
        UNodeInstance server = host.add(pkg, new UNodeInstance(), "server");
        UDiagram diagram = host.add(pkg, new UDiagram(), "D");
        NodeInstancePresentation box = new NodeInstancePresentation();
        InstancePresentation inner = new InstancePresentation();
        diagram.addPresentation(box);
        box.setModel(server);
        diagram.addPresentation(inner);
        inner.setModel(o);
        // Setting the container is what makes o a resident of server.
        inner.setContainer(box);
        IInstanceSpecification node = TestHost.wrap(server);
        assertArrayEquals(new IInstanceSpecification[] {instance}, node.getAllResidents());
        // The container accessors are called through the implementation class
        // InstanceSpecificationImpl, so the wrapper is cast.
        assertSame(node, ((InstanceSpecificationImpl) instance).getContainer());
        assertArrayEquals(new IInstanceSpecification[] {node}, ((InstanceSpecificationImpl) instance).getContainers());
        // p has no presentation on any diagram, so it has neither containers nor residents.
        InstanceSpecificationImpl loose = TestHost.wrap(p);
        assertNull(loose.getContainer());
        assertEquals(0, loose.getContainers().length + loose.getAllResidents().length);
    }
}
