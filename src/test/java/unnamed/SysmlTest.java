/*
 * Checks how the API wrappers report SysML model elements. Each test builds host model elements
 * directly in a package under a fresh project: stereotyped classifiers, associations, attributes,
 * connectors, dependencies and a table. It then wraps them with TestHost.wrap and asserts what the
 * wrapper interfaces return. Editing calls are tried both before and after host.begin() opens a
 * transaction. Outside a transaction they fail with key "badTransaction", and refused arguments
 * fail with "parameterError".
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import JP.co.esm.caddies.table.UModelElementTable;
import JP.co.esm.caddies.uml.BehavioralElements.UseCases.UActor;
import JP.co.esm.caddies.uml.Foundation.Core.UAssociation;
import JP.co.esm.caddies.uml.Foundation.Core.UAssociationEnd;
import JP.co.esm.caddies.uml.Foundation.Core.UAttribute;
import JP.co.esm.caddies.uml.Foundation.Core.UClassifier;
import JP.co.esm.caddies.uml.Foundation.Core.UConnector;
import JP.co.esm.caddies.uml.Foundation.Core.UDependency;
import JP.co.esm.caddies.uml.Foundation.DataTypes.UAggregationKind;
import JP.co.esm.caddies.uml.ModelManagement.UPackage;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;
import com.change_vision.jude.api.inf.model.IAttribute;
import com.change_vision.jude.api.inf.model.IBlock;
import com.change_vision.jude.api.inf.model.IClass;
import com.change_vision.jude.api.inf.model.IFlowProperty;
import com.change_vision.jude.api.inf.model.IItemFlow;
import com.change_vision.jude.api.inf.model.IRequirement;
import com.change_vision.jude.api.inf.model.IRequirementTable;

import java.awt.geom.Rectangle2D;

import org.junit.jupiter.api.Test;

/** SysML blocks, flow properties, item flows, requirements and requirement tables through the API. */
class SysmlTest {

    /**
     * Tagged-value key the flow-property wrapper reads and writes; the test sets "in" through it
     * and later reads back "inout" after setDirectionInOut.
     */
    private static final String DIRECTION = "jude.sysml.flowproperty.direction";

    /**
     * JUnit creates a new instance per test method, so each test gets its own project and package;
     * the initializers run top to bottom, and those below rely on host and pkg already being set.
     */
    private final TestHost host = new TestHost();
    private final UPackage pkg = host.add(host.root, new UPackage(), "sys");
    private final UClassifier block = stereotyped(new UClassifier(), "Car", "block");
    private final UClassifier engine = stereotyped(new UClassifier(), "Engine", "block");
    private final IRequirement requirement = TestHost.wrap(stereotyped(new UClassifier(), "R", "requirement"));

    /**
     * Adds the classifier to pkg under the name, gives it the stereotype and returns it with its
     * own static type.
     */
    private <T extends UClassifier> T stereotyped(T classifier, String name, String stereotype) {
        host.add(pkg, classifier, name).addStereotype(stereotype);
        return classifier;
    }

    /** An association from the block to type; returns the far end. */
    private UAssociationEnd associate(UClassifier type, UAggregationKind blockSide) {
        UAssociation association = host.add(pkg, new UAssociation(), "");
        UAssociationEnd near = association.addConnection(new UAssociationEnd());
        // The block's own end carries the aggregation, so COMPOSITE here makes the far end count
        // as a part of the block.
        near.setType(block);
        near.setAggregation(blockSide);
        UAssociationEnd far = association.addConnection(new UAssociationEnd());
        far.setType(type);
        return far;
    }

    /**
     * Adds a named attribute to the block; a null stereotype leaves it plain, a case the flow and
     * value getters must both skip.
     */
    private UAttribute attribute(String name, String stereotype) {
        UAttribute a = block.addStructuralFeature(new UAttribute());
        a.setNameString(name);
        if (stereotype != null) {
            a.addStereotype(stereotype);
        }
        return a;
    }

    @Test
    void requirementIdAndBlockParts() throws InvalidEditingException {
        UAssociationEnd part = associate(engine, UAggregationKind.COMPOSITE);
        // The ID setter below needs an open transaction; getParts works with or without one.
        host.begin();
        requirement.setRequirementID("REQ-1");
        assertEquals("REQ-1", requirement.getRequirementID());
        assertArrayEquals(new IAttribute[] {TestHost.wrap(part)}, ((IBlock) TestHost.wrap(block)).getParts());
        // A null text is refused with key "parameterError" even inside the transaction.
        assertEquals("parameterError", TestHost.key(() -> requirement.setRequirementText(null)));
    }

    @Test
    void partsAndReferencesByEndKindAndType() {
        // Plain has no block stereotype, so ends typed by it are expected neither as parts nor as
        // references.
        UClassifier plain = host.add(pkg, new UClassifier(), "Plain");
        UAssociationEnd part = associate(engine, UAggregationKind.COMPOSITE);
        associate(plain, UAggregationKind.COMPOSITE);
        UAssociationEnd blockReference = associate(engine, UAggregationKind.NONE);
        UAssociationEnd actorReference = associate(host.add(pkg, new UActor(), "Driver"), UAggregationKind.NONE);
        associate(plain, UAggregationKind.NONE);
        // A non-navigable far end is left out of the references.
        associate(engine, UAggregationKind.NONE).setNavigableType("non navigable");
        // Here the far end itself becomes AGGREGATE after creation, and the expected arrays leave
        // it out.
        associate(engine, UAggregationKind.NONE).setAggregation(UAggregationKind.AGGREGATE);
        // Marking only the block-side end navigable also keeps this far end out of the references.
        associate(engine, UAggregationKind.NONE).getOppositeAssociationEnd().setNavigableType("navigable");
        UAssociationEnd unknown = associate(engine, UAggregationKind.COMPOSITE);
        // A composite end to a block is dropped from the parts once it is tagged as of unknown
        // type.
        unknown.setTaggedValue("x.is_type_unknown", "true");
        IBlock car = TestHost.wrap(block);
        assertArrayEquals(new IAttribute[] {TestHost.wrap(part)}, car.getParts());
        // References come in creation order: the engine end with NONE, then the actor end; every
        // other association above is absent.
        assertArrayEquals(new IAttribute[] {TestHost.wrap(blockReference), TestHost.wrap(actorReference)},
                car.getReferences());
    }

    @Test
    void flowAndValuePropertiesByStereotype() throws InvalidEditingException {
        UAttribute flow = attribute("fuel", "flowProperty");
        UAttribute value = attribute("mass", "valueProperty");
        attribute("plain", null);
        flow.setTaggedValue(DIRECTION, "in");
        IBlock car = TestHost.wrap(block);
        // Only the attribute stereotyped flowProperty is a flow property, so index 0 is fuel.
        IFlowProperty fuel = car.getFlowProperties()[0];
        assertEquals(1, car.getFlowProperties().length);
        // Both getters return only the valueProperty attribute; the unstereotyped one appears in
        // neither.
        assertArrayEquals(new Object[] {TestHost.wrap(value)}, car.getValueProperties());
        assertArrayEquals(new Object[] {TestHost.wrap(value)}, car.getValueAttributes());
        assertTrue(fuel.isDirectionIn());
        // Without a transaction the direction setter throws with key "badTransaction".
        assertEquals("badTransaction", TestHost.key(fuel::setDirectionOut));
        host.begin();
        fuel.setDirectionOut();
        assertTrue(fuel.isDirectionOut() && !fuel.isDirectionIn());
        fuel.setDirectionInOut();
        // The setter writes through the same tagged value, here with the body "inout".
        assertEquals("inout", flow.getTaggedValue(DIRECTION).getValue().getBody());
        assertTrue(fuel.isDirectionInOut());
        fuel.setDirectionIn();
        // Each setter replaces the previous direction, so only one isDirection check holds at a
        // time.
        assertTrue(fuel.isDirectionIn() && !fuel.isDirectionInOut());
    }

    @Test
    void itemFlowConveysSuppliersOfTaggedDependencies() {
        UClassifier gas = host.add(pkg, new UClassifier(), "Gas");
        UConnector connector = host.add(pkg, new UConnector(), "flow");
        connector.addStereotype("itemFlow");
        // Three dependencies go from the connector: tag "true" to Gas, tag "false" to Engine and
        // no tag to the block; only the supplier tagged "true" is expected among the conveys.
        for (String tag : new String[] {"true", "false", null}) {
            UDependency dependency = host.add(pkg, new UDependency(), "");
            dependency.addClient(connector);
            dependency.addSupplier(tag == null ? block : tag.equals("true") ? gas : engine);
            if (tag != null) {
                dependency.setTaggedValue("jude.sysml.itemflow.convey", tag);
            }
        }
        assertArrayEquals(new IClass[] {TestHost.wrap(gas)}, ((IItemFlow) TestHost.wrap(connector)).getConveys());
    }

    @Test
    void requirementIdAndTextRules() throws InvalidEditingException {
        // Without a transaction the ID setter fails, and the ID stays at its initial empty string.
        assertEquals("badTransaction", TestHost.key(() -> requirement.setRequirementID("REQ-2")));
        assertEquals("", requirement.getRequirementID());
        assertEquals("", requirement.getRequirementText());
        host.begin();
        assertEquals("parameterError", TestHost.key(() -> requirement.setRequirementID(null)));
        // An ID containing a line break is refused like null, and the ID keeps its previous empty
        // value.
        assertEquals("parameterError", TestHost.key(() -> requirement.setRequirementID("A\nB")));
        assertEquals("", requirement.getRequirementID());
        requirement.setRequirementText("line1\r\nline2");
        // Text may span lines; the CRLF given is returned as LF.
        assertEquals("line1\nline2", requirement.getRequirementText());
    }

    @Test
    void requirementTableGivesItsFlagsAndNoContent() throws Exception {
        UModelElementTable table = host.add(pkg, new UModelElementTable(), "Table");
        // Hierarchy value 3, then seven flags; the assertions below show which read back true and
        // which false.
        table.setOptions(3, false, true, false, true, true, false, true);
        IRequirementTable t = TestHost.wrap(table);
        assertEquals(3, t.getHierarchyValue());
        assertFalse(t.isAllHierarchy() || t.isIdVisible() || t.isSubpackageRequirementsVisible());
        assertTrue(t.isHierarchyRange() && t.isNameVisible() && t.isParentVisible() && t.isTextVisible());
        // The wrapper gives an empty rectangle and empty text, comment and presentation arrays;
        // the summed lengths being 0 shows all three are empty.
        assertEquals(new Rectangle2D.Double(), t.getBoundRect());
        assertEquals(0, t.getText().length + t.getComments().length + t.getPresentations().length);
    }
}
