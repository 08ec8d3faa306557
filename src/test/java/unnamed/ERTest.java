/*
 * Tests the ER API wrappers over a small model. The model ER, marked erModel, holds schema S with
 * entities Customer and Order, a domain model and a datatype model, and a relationship places from
 * Customer to Order carrying one foreign-key attribute. The stereotypes set in the constructor
 * decide how the API classifies each package or classifier, and the schema read shows that
 * unstereotyped children are left out. Edits run inside host.begin(). Refusals are checked by the
 * key TestHost.key returns, mostly followed by a read proving the old value stayed.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import JP.co.esm.caddies.er.ERAttribute;
import JP.co.esm.caddies.er.EREntity;
import JP.co.esm.caddies.er.ERIndex;
import JP.co.esm.caddies.er.ERRelationship;
import JP.co.esm.caddies.uml.Foundation.Core.UClassifier;
import JP.co.esm.caddies.uml.ModelManagement.UModel;
import JP.co.esm.caddies.uml.ModelManagement.UPackage;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;
import com.change_vision.jude.api.inf.model.IERAttribute;
import com.change_vision.jude.api.inf.model.IERIndex;
import com.change_vision.jude.api.inf.model.IERModel;
import com.change_vision.jude.api.inf.model.IERRelationship;
import com.change_vision.jude.api.inf.model.IERSchema;
import com.change_vision.jude.api.inf.model.INamedElement;
import com.change_vision.jude.api.inf.model.IPackage;

import java.lang.reflect.Proxy;

import org.junit.jupiter.api.Test;

/** The ER model through the API: schema contents, indexes and relationships. */
class ERTest {

    private final TestHost host = new TestHost();
    private final UModel er = host.add(host.root, new UModel(), "ER");
    private final UPackage schema = host.add(er, new UPackage(), "S");
    private final UModel domains = host.add(er, new UModel(), "Domains");
    private final UModel datatypes = host.add(er, new UModel(), "Datatypes");
    private final UClassifier integer = host.add(datatypes, new UClassifier(), "INT");
    private final EREntity customer = host.add(schema, new EREntity(), "Customer");
    private final EREntity order = host.add(schema, new EREntity(), "Order");
    /**
     * Field initialisers run in order, so integer and both entities exist before column adds
     * INT-typed columns to them.
     */
    private final ERAttribute id = column(customer, "id", true);
    private final ERAttribute no = column(order, "no", true);
    private final ERAttribute ref = column(order, "ref", false);
    private final ERRelationship places = host.add(schema, new ERRelationship(customer, order), "places");
    /**
     * fk is made by the relationship from Customer's key id; it identifies no child column until
     * setForeignKey links one.
     */
    private final ERAttribute fk = places.addFK(new ERAttribute(), id);
    private final IERRelationship relationship = TestHost.wrap(places);

    /**
     * Money is stereotyped as a domain but Plain is not, and NotAnEntity sits in the schema with
     * no entity stereotype; the schema read below lists neither Plain nor NotAnEntity.
     */
    ERTest() {
        er.addStereotype("erModel");
        schema.addStereotype("erSchema");
        domains.addStereotype("erDomainModel");
        datatypes.addStereotype("erDatatypeModel");
        integer.addStereotype("erDatatype");
        host.add(domains, new UClassifier(), "Money").addStereotype("erDomain");
        host.add(domains, new UClassifier(), "Plain");
        host.add(schema, new UClassifier(), "NotAnEntity");
    }

    /**
     * Adds a column of type INT to entity, flagged as primary key or not.
     */
    private ERAttribute column(EREntity entity, String name, boolean primaryKey) {
        ERAttribute a = entity.addStructuralFeature(new ERAttribute());
        a.setNameString(name);
        a.setType(integer);
        a.setPrimaryKey(primaryKey);
        return a;
    }

    /**
     * Every index is created on Customer with kind BTREE; only its name and uniqueness vary.
     */
    private IERIndex index(String name, boolean unique) {
        ERIndex index = customer.addERIndex(new ERIndex(), "BTREE");
        index.setNameString(name);
        index.setUnique(unique);
        return TestHost.wrap(index);
    }

    /**
     * Collects each element's name in order, so assertArrayEquals checks both order and count.
     */
    private static String[] names(INamedElement[] elements) {
        String[] names = new String[elements.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = elements[i].getName();
        }
        return names;
    }

    /** An element of the API that this library did not make. */
    @SuppressWarnings("unchecked")
    private static <T> T foreign(Class<T> type) {
        // The handler returns null for every call, so the object has the interface's type with
        // none of the library's state behind it.
        return (T) Proxy.newProxyInstance(ERTest.class.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> null);
    }

    @Test
    void readsTheSchemaAndEditsTheCardinality() throws InvalidEditingException {
        IPackage root = TestHost.wrap(host.root);
        // The root's first owned element is ER, added first, and its erModel stereotype makes it
        // come back as an IERModel.
        IERModel model = (IERModel) root.getOwnedElements()[0];
        IERSchema s = model.getSchemata()[0];
        assertEquals(1, model.getSchemata().length);
        assertArrayEquals(new String[] {"Customer", "Order"}, names(s.getEntities()));
        assertArrayEquals(new String[] {"Money"}, names(s.getDomains()));
        assertArrayEquals(new String[] {"INT"}, names(s.getDatatypes()));
        // An erModel with a schema but no domain or datatype submodels yields empty arrays;
        // calling length on both would throw if either were null.
        UModel bare = host.add(host.root, new UModel(), "Bare");
        bare.addStereotype("erModel");
        IERSchema noSubmodels = TestHost.wrap(host.add(bare, new UPackage(), "S2"));
        assertEquals(0, noSubmodels.getDomains().length + noSubmodels.getDatatypes().length);
        // Parent and child are the very wrapper objects the schema hands out, as assertSame
        // checks.
        assertSame(s.getEntities()[0], relationship.getParent());
        assertSame(s.getEntities()[1], relationship.getChild());
        // A new relationship reads 0orMore.
        assertEquals("0orMore", relationship.getCardinality());
        host.begin();
        relationship.setCardinality("1orMore");
        assertEquals("1orMore", relationship.getCardinality());
        // A range such as 1..5 is not an accepted token, so it is refused and 1orMore stays.
        assertEquals("parameterError", TestHost.key(() -> relationship.setCardinality("1..5")));
        assertEquals("1orMore", relationship.getCardinality());
    }

    @Test
    void cardinalityTokensBothWays() throws InvalidEditingException {
        host.begin();
        relationship.setCardinality("0or1");
        // 0or1 is written to the child end as multiplicity 0..1 and read back as the token. A
        // plain number such as 3 round-trips as itself.
        assertEquals("0..1", places.getChildRelationshipEnd().getMultiplicity().toString());
        assertEquals("0or1", relationship.getCardinality());
        relationship.setCardinality("3");
        assertEquals("3", relationship.getCardinality());
        relationship.setCardinality("0orMore");
        assertEquals("0orMore", relationship.getCardinality());
        assertEquals("parameterError", TestHost.key(() -> relationship.setCardinality(null)));
        host.end();
        // Outside a transaction the setter is refused and the last value, 0orMore, remains.
        assertEquals("badTransaction", TestHost.key(() -> relationship.setCardinality("1orMore")));
        assertEquals("0orMore", relationship.getCardinality());
    }

    @Test
    void indexAttributesFlagsAndKind() throws InvalidEditingException {
        IERIndex index = index("ix", false);
        IERAttribute idAttribute = TestHost.wrap(id);
        // The type check comes before the transaction check: the foreign attribute is refused
        // while no transaction is open.
        assertEquals("illegalModelType", TestHost.key(() -> index.addERAttribute(foreign(IERAttribute.class))));
        assertEquals("badTransaction", TestHost.key(() -> index.addERAttribute(idAttribute)));
        host.begin();
        index.addERAttribute(idAttribute);
        // Adding id twice still leaves a single entry, as the array check shows.
        index.addERAttribute(idAttribute);
        index.setUnique(true);
        index.setKey(true);
        assertArrayEquals(new IERAttribute[] {idAttribute}, index.getERAttributes());
        assertTrue(index.isUnique() && index.isKey());
        assertEquals("BTREE", index.getKind());
        // The index's parent entity is Customer, the same wrapper as the relationship's parent.
        assertSame(relationship.getParent(), index.getParentEREntity());
        index.removeERAttribute(idAttribute);
        index.setKey(false);
        assertEquals(0, index.getERAttributes().length);
        assertFalse(index.isKey());
        assertEquals("illegalModelType", TestHost.key(() -> index.removeERAttribute(foreign(IERAttribute.class))));
    }

    @Test
    void indexRenameKeepsTheOldNameOnFailure() throws InvalidEditingException {
        index("first", true);
        IERIndex second = index("second", true);
        host.begin();
        second.setName("renamed");
        assertEquals("renamed", second.getName());
        // Another Customer index already has the name first, giving nameDoubleError, and renamed
        // is kept. An empty name gives noNameError and a newline gives parameterError.
        assertEquals("nameDoubleError", TestHost.key(() -> second.setName("first")));
        assertEquals("renamed", second.getName());
        assertEquals("noNameError", TestHost.key(() -> second.setName("")));
        assertEquals("parameterError", TestHost.key(() -> second.setName("a\nb")));
        host.end();
        // The empty-name check runs before the transaction check, since it still reports
        // noNameError after host.end().
        assertEquals("noNameError", TestHost.key(() -> second.setName("")));
        assertEquals("badTransaction", TestHost.key(() -> second.setName("other")));
        assertEquals("renamed", second.getName());
    }

    @Test
    void namesAndVerbPhrases() throws InvalidEditingException {
        host.begin();
        relationship.setLogicalName("buys");
        relationship.setPhysicalName("CUST_ORDER");
        relationship.setVerbPhraseParent("places");
        relationship.setVerbPhraseChild("is placed by");
        assertEquals("buys", relationship.getLogicalName());
        assertEquals("CUST_ORDER", relationship.getPhysicalName());
        assertEquals("places", relationship.getVerbPhraseParent());
        assertEquals("is placed by", relationship.getVerbPhraseChild());
        // A newline in the physical name, or a null logical name or verb phrase, is refused and
        // the earlier values stay.
        assertEquals("parameterError", TestHost.key(() -> relationship.setPhysicalName("A\nB")));
        assertEquals("parameterError", TestHost.key(() -> relationship.setLogicalName(null)));
        assertEquals("parameterError", TestHost.key(() -> relationship.setVerbPhraseChild(null)));
        assertEquals("CUST_ORDER", relationship.getPhysicalName());
        assertEquals("buys", relationship.getLogicalName());
        host.end();
        assertEquals("badTransaction", TestHost.key(() -> relationship.setVerbPhraseParent("x")));
        assertEquals("places", relationship.getVerbPhraseParent());
    }

    @Test
    void identifyingRelationshipKeepsItsParentRequired() throws InvalidEditingException {
        host.begin();
        // A fresh relationship is non-identifying and has its parent required.
        assertTrue(relationship.isNonIdentifying() && relationship.isParentRequired());
        relationship.setParentRequired(false);
        assertFalse(relationship.isParentRequired());
        // Clearing parent required shows on the raw relationship as parent optionality true.
        assertTrue(places.getParentOptionality());
        places.setIdentifying(true);
        assertTrue(relationship.isIdentifying() && !relationship.isNonIdentifying());
        relationship.setParentRequired(true);
        // Once the relationship is identifying, the parent must stay required: setting it false
        // gives parentRequiredError and the flag stays true.
        assertEquals("parentRequiredError", TestHost.key(() -> relationship.setParentRequired(false)));
        assertTrue(relationship.isParentRequired());
    }

    @Test
    void foreignKeyMustReferToTheParentKeyAndALegalChildColumn() throws InvalidEditingException {
        IERAttribute idAttribute = TestHost.wrap(id);
        IERAttribute refAttribute = TestHost.wrap(ref);
        assertArrayEquals(new IERAttribute[] {TestHost.wrap(fk)}, relationship.getForeignKeys());
        host.begin();
        // A foreign child column is refused by type, and a null parent key gives parameterError.
        assertEquals("illegalModelType", TestHost.key(() -> relationship.setForeignKey(idAttribute, foreign(IERAttribute.class))));
        assertEquals("parameterError", TestHost.key(() -> relationship.setForeignKey(null, refAttribute)));
        // ref is not Customer's key, so it cannot serve as the parent key.
        assertEquals("foreignKeyFailError", TestHost.key(() -> relationship.setForeignKey(refAttribute, refAttribute)));
        places.setIdentifying(true);
        // The pair (id, ref) is refused while identifying and again while many-to-many, and fk
        // stays unlinked. After setMultiToMulti(false) the same call links fk to ref.
        assertEquals("foreignKeyFailError", TestHost.key(() -> relationship.setForeignKey(idAttribute, refAttribute)));
        places.setMultiToMulti(true);
        assertTrue(relationship.isMultiToMulti());
        assertEquals("foreignKeyFailError", TestHost.key(() -> relationship.setForeignKey(idAttribute, refAttribute)));
        assertNull(fk.getIdentifiedAttribute());
        places.setMultiToMulti(false);
        relationship.setForeignKey(idAttribute, refAttribute);
        assertSame(ref, fk.getIdentifiedAttribute());
        // Linking the same pair again is refused once fk already identifies ref.
        assertEquals("foreignKeyFailError", TestHost.key(() -> relationship.setForeignKey(idAttribute, refAttribute)));
    }

    @Test
    void relationshipIndexMustBeUnique() throws InvalidEditingException {
        IERIndex plain = index("plain", false);
        IERIndex unique = index("unique", true);
        // A foreign index is refused by type before any transaction is open.
        assertEquals("illegalModelType", TestHost.key(() -> relationship.setERIndex(foreign(IERIndex.class))));
        host.begin();
        // A non-unique index cannot back the relationship, and null gives parameterError; neither
        // call sets an index.
        assertEquals("invalidERIndexForRelationshipError", TestHost.key(() -> relationship.setERIndex(plain)));
        assertEquals("parameterError", TestHost.key(() -> relationship.setERIndex(null)));
        assertNull(relationship.getERIndex());
        relationship.setERIndex(unique);
        assertSame(unique, relationship.getERIndex());
        // Setting the index also lists the relationship on that index, and setERIndexToPrimarykey
        // clears both sides.
        assertArrayEquals(new IERRelationship[] {relationship}, unique.getERRelationships());
        relationship.setERIndexToPrimarykey();
        assertNull(relationship.getERIndex());
        assertEquals(0, unique.getERRelationships().length);
    }
}
