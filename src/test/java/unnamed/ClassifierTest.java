/*
 * Tests the class, package and generalization wrappers on classes A, B and C in package p. Read
 * checks build the model directly through the UML classes and then query the wrappers; edit checks
 * run inside host.begin and host.end and read refusals through TestHost.key as error-key strings.
 * A UGeneralization built as (b, a) makes B the subtype and A the supertype, which the repointing
 * and loop tests rely on.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import JP.co.esm.caddies.uml.BehavioralElements.UseCases.UActor;
import JP.co.esm.caddies.uml.Foundation.Core.UAssociation;
import JP.co.esm.caddies.uml.Foundation.Core.UAssociationClass;
import JP.co.esm.caddies.uml.Foundation.Core.UAssociationEnd;
import JP.co.esm.caddies.uml.Foundation.Core.UAttribute;
import JP.co.esm.caddies.uml.Foundation.Core.UClassifier;
import JP.co.esm.caddies.uml.Foundation.Core.UGeneralization;
import JP.co.esm.caddies.uml.Foundation.Core.UInterface;
import JP.co.esm.caddies.uml.Foundation.Core.UOperation;
import JP.co.esm.caddies.uml.Foundation.Core.UPort;
import JP.co.esm.caddies.uml.Foundation.Core.UTemplateBinding;
import JP.co.esm.caddies.uml.Foundation.Core.UTemplateParameter;
import JP.co.esm.caddies.uml.Foundation.Core.UTemplateSignature;
import JP.co.esm.caddies.uml.Foundation.Core.UUsage;
import JP.co.esm.caddies.uml.ModelManagement.UModel;
import JP.co.esm.caddies.uml.ModelManagement.UPackage;
import JP.co.esm.caddies.uml.java.JUPrimitive;
import JP.co.esm.caddies.uml.mindmap.UMindMapDiagram;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;
import com.change_vision.jude.api.inf.model.IAssociationClass;
import com.change_vision.jude.api.inf.model.IAttribute;
import com.change_vision.jude.api.inf.model.IClass;
import com.change_vision.jude.api.inf.model.IElement;
import com.change_vision.jude.api.inf.model.IGeneralization;
import com.change_vision.jude.api.inf.model.IModel;
import com.change_vision.jude.api.inf.model.INamedElement;
import com.change_vision.jude.api.inf.model.IPackage;
import com.change_vision.jude.api.inf.model.IPort;

import java.lang.reflect.Proxy;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

/** Classes, packages (J4) and generalizations (J5). */
class ClassifierTest {

    private final TestHost host = new TestHost();

    private final UPackage p = host.add(host.root, new UPackage(), "p");

    private final UClassifier a = host.add(p, new UClassifier(), "A");

    private final UClassifier b = host.add(p, new UClassifier(), "B");

    private final UClassifier c = host.add(p, new UClassifier(), "C");

    private final IClass wa = TestHost.wrap(a);

    private final IClass wb = TestHost.wrap(b);

    private final IClass wc = TestHost.wrap(c);

    /**
     * Collects the names in order so that whole arrays can be compared.
     */
    private static String[] names(INamedElement[] elements) {
        return Arrays.stream(elements).map(INamedElement::getName).toArray(String[]::new);
    }

    @Test
    void readsAndEditsClassesAndPackages() throws InvalidEditingException {
        host.add(p, new UInterface(), "I");
        host.add(p, new UActor(), "Act");
        host.add(p, new JUPrimitive(), "int");
        host.add(p, new UPackage(), "q");
        host.add(p, new UMindMapDiagram(), "mm");
        a.addStructuralFeature(new UAttribute()).setNameString("x");
        UAssociation ab = host.add(p, new UAssociation(), "ab");
        ab.addConnection(new UAssociationEnd()).setType(a);
        UAssociationEnd end = ab.addConnection(new UAssociationEnd());
        end.setNameString("b");
        end.setType(b);
        UAssociation unknown = host.add(p, new UAssociation(), "ac");
        unknown.addConnection(new UAssociationEnd()).setType(a);
        unknown.addConnection(new UAssociationEnd()).setType(c);
        // The association ac is flagged jude.is_type_unknown on its end typed A and adds nothing
        // to A's attributes.
        unknown.getConnection(0).setTaggedValue("jude.is_type_unknown", "true");
        host.add(a, new UClassifier(), "N");
        a.addOperation(new UOperation()).setNameString("f");
        a.addStructuralFeature(new UPort()).setNameString("pt");
        // B becomes a subclass of A.
        new UGeneralization(b, a);

        // The interface, the actor, the primitive and both associations are not listed as owned
        // elements; the classes, the subpackage and the mind map diagram are, in creation order.
        assertArrayEquals(new String[] { "A", "B", "C", "q", "mm" }, names(((IPackage) TestHost.wrap(p)).getOwnedElements()));
        // A's attributes are its own x followed by b, the far end of ab, which is typed B.
        assertArrayEquals(new String[] { "x", "b" }, names(wa.getAttributes()));
        assertEquals("f", wa.getOperations()[0].getName());
        assertArrayEquals(new String[] { "N" }, names(wa.getNestedClasses()));
        IPort[] ports = wa.getPorts();
        assertEquals("pt", ports[0].getName());
        assertSame(wa, ports[0].getOwner());
        // The same generalization wrapper is reached from the subtype and from the supertype.
        assertSame(wb.getGeneralizations()[0], wa.getSpecializations()[0]);
        assertSame(wa, wb.getGeneralizations()[0].getSuperType());
        // A's first container is the package p.
        assertSame(TestHost.wrap(p), wa.getContainers()[0]);
        // A JUPrimitive reports itself as a primitive type.
        assertTrue(TestHost.<IClass>wrap(host.add(p, new JUPrimitive(), "long")).isPrimitiveType());
        // The model root wraps as an IModel.
        assertTrue(TestHost.wrap(host.root) instanceof IModel);

        host.begin();
        wc.setAbstract(true);
        wc.setActive(true);
        wc.setLeaf(true);
        host.end();
        assertTrue(wc.isAbstract() && wc.isActive() && wc.isLeaf());
    }

    @Test
    void readsTemplatesAndAssociationClasses() {
        UTemplateSignature signature = new UTemplateSignature();
        a.setOwnedTemplateSignature(signature);
        UTemplateParameter tp = signature.addOwnedParameter(new UTemplateParameter());
        // T lives inside A and is the element that the template parameter stands for.
        UClassifier t = host.add(a, new UClassifier(), "T");
        tp.setParameteredElement(t);
        new UTemplateBinding(b, signature);
        IClass wt = TestHost.wrap(t);
        assertSame(TestHost.wrap(tp), wa.getTemplateParameters()[0]);
        // T's owner is the template parameter, while its container is still A.
        assertSame(wa.getTemplateParameters()[0], wt.getOwner());
        assertSame(wa, wt.getContainer());
        // B is bound to A's signature, and the binding is found from both ends, with A as the
        // template and B as the bound element.
        assertSame(wa, wb.getTemplateBindings()[0].getTemplate());
        assertSame(wb, wa.getTemplateBindings()[0].getBoundElement());

        UAssociationClass ac = host.add(p, new UAssociationClass(), "AC");
        UAssociationEnd end = ac.addConnection(new UAssociationEnd());
        IAssociationClass wac = TestHost.wrap(ac);
        // An association class exposes its ends as member ends, as any association does.
        assertArrayEquals(new IAttribute[] { TestHost.wrap(end) }, wac.getMemberEnds());
    }

    @Test
    void associationClassEndsAreAttributesOfTheFarParticipant() {
        UAssociationClass ac = host.add(p, new UAssociationClass(), "AC");
        ac.addConnection(new UAssociationEnd()).setType(a);
        UAssociationEnd toB = ac.addConnection(new UAssociationEnd());
        toB.setNameString("b");
        toB.setType(b);
        // Member end 1 is the end typed B.
        IAttribute end = TestHost.<IAssociationClass>wrap(ac).getMemberEnds()[1];
        // It appears as A's only attribute, is owned by A, the participant on the other side, and
        // still reports its association.
        assertArrayEquals(new IAttribute[] { end }, wa.getAttributes());
        assertSame(wa, end.getOwner());
        assertNotNull(end.getAssociation());
    }

    @Test
    void classifierSetterRules() throws InvalidEditingException {
        UTemplateSignature signature = new UTemplateSignature();
        a.setOwnedTemplateSignature(signature);
        new UTemplateBinding(b, signature);
        // C gets B as a subclass, so C cannot become a leaf.
        new UGeneralization(b, c);
        // Before host.begin, even a valid edit fails with badTransaction.
        assertEquals("badTransaction", TestHost.key(() -> wa.setAbstract(true)));
        host.begin();
        // An empty name is refused for A, while B accepts one.
        assertEquals("noNameError", TestHost.key(() -> wa.setName("")));
        wb.setName("");
        // C has a subclass, so making it a leaf fails with leafError.
        assertEquals("leafError", TestHost.key(() -> wc.setLeaf(true)));
        assertTrue(wc.isLeaf());
        // Once A is read-only, any edit on it, the name included, fails with readOnly.
        a.setReadOnly(true);
        assertEquals("readOnly", TestHost.key(() -> wa.setActive(true)));
        assertEquals("readOnly", TestHost.key(() -> wa.setName("Z")));
        // Only B's accepted empty name changed; A kept its name and its flags.
        assertEquals("", wb.getName());
        assertEquals("A", wa.getName());
        assertFalse(wa.isAbstract() || wa.isActive());
    }

    @Test
    void repointsGeneralizations() throws InvalidEditingException {
        // g makes B a subclass of A, and setSuperType then moves it under C.
        IGeneralization g = TestHost.wrap(new UGeneralization(b, a));
        host.begin();
        g.setSuperType(wc);
        host.end();
        assertSame(wc, g.getSuperType());
        // C now lists g as its only specialization, and A has none.
        assertArrayEquals(new Object[] { g }, wc.getSpecializations());
        assertEquals(0, wa.getSpecializations().length);
    }

    @Test
    void generalizationRules() {
        // D, E and F are extra classes for the loop and leaf checks.
        UClassifier d = host.add(p, new UClassifier(), "D");
        UClassifier e = host.add(p, new UClassifier(), "E");
        UClassifier f = host.add(p, new UClassifier(), "F");
        IGeneralization g = TestHost.wrap(new UGeneralization(b, a));
        // Existing chain: C under A, A under D, and D under C.
        new UGeneralization(c, a);
        new UGeneralization(a, d);
        IGeneralization dc = TestHost.wrap(new UGeneralization(d, c));
        IClass foreign = (IClass) Proxy.newProxyInstance(IClass.class.getClassLoader(), new Class<?>[] { IClass.class },
                (proxy, method, args) -> null);
        // E and F realize each other through two usages marked as realizations.
        UUsage ef = new UUsage();
        ef.setRealization(true);
        ef.addClient(e);
        ef.addSupplier(f);
        UUsage fe = new UUsage();
        fe.setRealization(true);
        fe.addClient(f);
        fe.addSupplier(e);
        host.begin();
        assertEquals("parameterError", TestHost.key(() -> g.setSuperType(null)));
        assertEquals("illegalModelType", TestHost.key(() -> g.setSubType(foreign)));
        // A already sits under D, so putting D under A would close a loop.
        assertEquals("classfierLoopError", TestHost.key(() -> g.setSubType(TestHost.wrap(d))));
        // C is already a subclass of A, so moving g's subtype to C would duplicate that
        // generalization.
        assertEquals("generalizationExists", TestHost.key(() -> g.setSubType(wc)));
        // Putting D under B closes the loop B to A to D.
        assertEquals("classfierLoopError", TestHost.key(() -> dc.setSuperType(wb)));
        // Moving the subtype to E is also refused as a loop.
        assertEquals("classfierLoopError", TestHost.key(() -> g.setSubType(TestHost.wrap(e))));
        a.setLeaf(true);
        // After A becomes a leaf, no new generalization may name it as its supertype.
        assertEquals("leafError", TestHost.key(() -> TestHost.<IGeneralization>wrap(new UGeneralization(f, d)).setSuperType(wa)));
        host.end();
        // After host.end the edit is refused, and g still points at A.
        assertEquals("badTransaction", TestHost.key(() -> g.setSuperType(wc)));
        assertSame(wa, g.getSuperType());
    }
}
