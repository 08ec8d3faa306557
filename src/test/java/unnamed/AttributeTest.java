/*
 * Tests the attribute wrapper on a plain attribute x of A and on the two ends of the association
 * ab between A and B. Edits run between host.begin and host.end; outside that span, and on invalid
 * input, TestHost.key captures the error key the wrapper raises. The fields build the model in
 * declaration order, and then the constructor gives x its name and the type int and types the end
 * ua with A and the end ub with B.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import JP.co.esm.caddies.uml.Foundation.Core.UAssociation;
import JP.co.esm.caddies.uml.Foundation.Core.UAssociationEnd;
import JP.co.esm.caddies.uml.Foundation.Core.UAttribute;
import JP.co.esm.caddies.uml.Foundation.Core.UClassifier;
import JP.co.esm.caddies.uml.Foundation.Core.UConnector;
import JP.co.esm.caddies.uml.Foundation.Core.UConnectorEnd;
import JP.co.esm.caddies.uml.ModelManagement.UPackage;
import JP.co.esm.caddies.uml.java.JUPrimitive;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;
import com.change_vision.jude.api.inf.model.AggregationKind;
import com.change_vision.jude.api.inf.model.IAssociation;
import com.change_vision.jude.api.inf.model.IAttribute;
import com.change_vision.jude.api.inf.model.IClass;
import com.change_vision.jude.api.inf.model.IConnector;
import com.change_vision.jude.api.inf.model.IMultiplicityRange;

import java.lang.reflect.Proxy;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

/** Attributes and association ends (J6). */
class AttributeTest {

    private final TestHost host = new TestHost();

    private final UPackage p = host.add(host.root, new UPackage(), "p");

    private final UClassifier a = host.add(p, new UClassifier(), "A");

    private final UClassifier b = host.add(p, new UClassifier(), "B");

    private final UAttribute ux = a.addStructuralFeature(new UAttribute());

    private final IAttribute x = TestHost.wrap(ux);

    private final UAssociation uab = host.add(p, new UAssociation(), "ab");

    private final UAssociationEnd ua = uab.addConnection(new UAssociationEnd());

    private final UAssociationEnd ub = uab.addConnection(new UAssociationEnd());

    /**
     * endA wraps the end whose type is A; its owner turns out to be B, the far participant.
     */
    private final IAttribute endA = TestHost.wrap(ua);

    private final IAttribute endB = TestHost.wrap(ub);

    AttributeTest() {
        ux.setNameString("x");
        ux.setType(host.add(p, new JUPrimitive(), "int"));
        ua.setType(a);
        ub.setType(b);
    }

    /**
     * Turns the multiplicity ranges into strings, such as 3..5 for lower 3 and upper 5, or * for
     * unlimited.
     */
    private static String[] ranges(IAttribute attribute) {
        return Arrays.stream(attribute.getMultiplicity()).map(IMultiplicityRange::toString).toArray(String[]::new);
    }

    @Test
    void readsAndEditsAttributes() throws InvalidEditingException {
        assertEquals("int", x.getTypeExpression());
        assertSame(TestHost.wrap(a), x.getOwner());
        host.begin();
        // Each inner array is one range: {1} gives 1 and {3, 5} gives 3..5.
        x.setMultiplicity(new int[][] { { 1 }, { 3, 5 } });
        assertArrayEquals(new String[] { "1", "3..5" }, ranges(x));
        x.setComposite();
        assertTrue(x.isComposite());
        // setComposite toggles, so the second call clears it.
        x.setComposite();
        assertFalse(x.isComposite());
        x.setAggregationKind(AggregationKind.AGGREGATE);
        assertTrue(x.isAggregate());
        x.setStatic(true);
        x.setChangeable(false);
        x.setDerived(true);
        x.setInitialValue("0");
        x.setVisibility("protected");
        // An array type expression switches the multiplicity to the single range *.
        x.setTypeExpression("int[]");
        assertArrayEquals(new String[] { "*" }, ranges(x));
        assertEquals("int[]", x.getTypeExpression());
        // The qualified expression p::B* resolves to type B in package p, while the short
        // expression keeps only B*.
        x.setQualifiedTypeExpression("p::B*");
        host.end();
        assertTrue(x.isStatic() && x.isDerived() && x.isProtectedVisibility());
        assertFalse(x.isChangeable());
        assertEquals("0", x.getInitialValue());
        assertSame(TestHost.wrap(b), x.getType());
        assertEquals("B*", x.getTypeExpression());
        assertEquals("p::B*", x.getQualifiedTypeExpression());
        // Marking the attribute derived adds a derive tagged value, which is the only tagged value
        // it has.
        assertEquals("derive", x.getTaggedValues()[0].getKey());
        assertEquals(1, x.getTaggedValues().length);
    }

    @Test
    void readsAndEditsAssociationEnds() throws InvalidEditingException {
        UConnector flow = new UConnector();
        // Both connectors have an end whose role is ua; only the one stereotyped itemFlow counts
        // as an item flow.
        flow.addStereotype("itemFlow");
        flow.addConnection(new UConnectorEnd()).setRole(ua);
        UConnector plain = new UConnector();
        plain.addConnection(new UConnectorEnd()).setRole(ua);
        // The qualifier is added to ub, yet it is reported by endA.
        ub.getQualifiers().add(new UAttribute());
        IAssociation wab = TestHost.wrap(uab);
        assertArrayEquals(new IAttribute[] { endA, endB }, wab.getMemberEnds());
        assertSame(wab, endA.getAssociation());
        // An association end is owned by the opposite participant: the end typed A belongs to B.
        assertSame(TestHost.wrap(b), endA.getOwner());
        assertEquals("A", endA.getTypeExpression());
        assertEquals(1, endA.getQualifiers().length);
        assertArrayEquals(new IConnector[] { TestHost.wrap(flow), TestHost.wrap(plain) }, endA.getConnectors());
        assertArrayEquals(new IConnector[] { TestHost.wrap(flow) }, endA.getItemFlows());
        // Navigability starts as Unspecified; Non_Navigable disables the end, and setEnable(true)
        // makes it Navigable.
        assertEquals("Unspecified", endA.getNavigability());
        host.begin();
        endA.setNavigability("Non_Navigable");
        assertEquals("Non_Navigable", endA.getNavigability());
        assertFalse(endA.isEnable());
        endA.setEnable(true);
        assertEquals("Navigable", endA.getNavigability());
        endA.setNavigability("Unspecified");
        endB.setAggregation();
        endB.setStatic(true);
        // Strings such as {0, *} give the range 0..*.
        endB.setMultiplicityStrings(new String[][] { { "0", "*" } });
        endB.setType(TestHost.wrap(a));
        endB.setInitialValue("none");
        endB.setChangeable(false);
        endB.setDerived(true);
        endB.setVisibility("package");
        host.end();
        assertEquals("none", endB.getInitialValue());
        assertTrue(endB.isDerived() && endB.isPackageVisibility());
        assertFalse(endB.isChangeable());
        assertEquals("Unspecified", endA.getNavigability());
        assertTrue(endB.isAggregate() && endB.isStatic());
        assertArrayEquals(new String[] { "0..*" }, ranges(endB));
        assertSame(TestHost.wrap(a), endB.getType());
    }

    @Test
    void attributeSetterRules() {
        IClass foreign = (IClass) Proxy.newProxyInstance(IClass.class.getClassLoader(), new Class<?>[] { IClass.class },
                (proxy, method, args) -> null);
        host.begin();
        // Navigability names are case-sensitive, so lower-case navigable is rejected.
        assertEquals("parameterError", TestHost.key(() -> x.setNavigability("navigable")));
        assertEquals("parameterError", TestHost.key(() -> x.setMultiplicity(null)));
        // A lower bound above the upper one, three numbers in one range, or an empty range are all
        // invalid multiplicities.
        assertEquals("invalidMultiplicity", TestHost.key(() -> x.setMultiplicity(new int[][] { { 1 }, { 5, 3 } })));
        assertEquals("invalidMultiplicity", TestHost.key(() -> x.setMultiplicity(new int[][] { { 1, 2, 3 } })));
        assertEquals("invalidMultiplicity", TestHost.key(() -> x.setMultiplicityStrings(new String[][] { {} })));
        assertEquals("parameterError", TestHost.key(() -> x.setType(null)));
        // An IClass proxy that returns null for everything is not a wrapper from this model, so it
        // counts as an illegal model type.
        assertEquals("illegalModelType", TestHost.key(() -> x.setType(foreign)));
        // A type expression that names no existing type is a parameter error.
        assertEquals("parameterError", TestHost.key(() -> x.setTypeExpression("Missing")));
        host.end();
        // After host.end any edit fails with badTransaction, for attributes and association ends
        // alike.
        assertEquals("badTransaction", TestHost.key(() -> x.setType(TestHost.wrap(b))));
        assertEquals("badTransaction", TestHost.key(() -> endA.setComposite()));
        // The refused edits left x unchanged, with no multiplicity and type int.
        assertEquals(0, x.getMultiplicity().length);
        assertEquals("int", x.getTypeExpression());
        // An attribute without a type wraps to a null type.
        assertNull(TestHost.<IAttribute>wrap(new UAttribute()).getType());
    }
}
