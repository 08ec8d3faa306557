/*
 * Exercises the API view of a UML operation and its parameters, built directly in the model as
 * package p holding classes A and B, with operation uf on A. Each test creates parameters straight
 * on the model, then edits them through the wrapped IOperation and IParameter between host.begin()
 * and host.end(). Assertions after end() check what the edits left behind. The tests also pin the
 * error keys for empty or null text, a duplicate parameter name, an illegal direction, and any
 * edit made outside a transaction.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import JP.co.esm.caddies.uml.Foundation.Core.UClassifier;
import JP.co.esm.caddies.uml.Foundation.Core.UOperation;
import JP.co.esm.caddies.uml.Foundation.Core.UParameter;
import JP.co.esm.caddies.uml.Foundation.DataTypes.UParameterDirectionKind;
import JP.co.esm.caddies.uml.ModelManagement.UPackage;
import JP.co.esm.caddies.uml.java.JUParameter;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;
import com.change_vision.jude.api.inf.model.IClass;
import com.change_vision.jude.api.inf.model.IOperation;
import com.change_vision.jude.api.inf.model.IParameter;

import org.junit.jupiter.api.Test;

/** Operations and parameters (J7). */
class OperationTest {

    private final TestHost host = new TestHost();

    /**
     * Fields initialise in declaration order, so p must exist before A and B are added to it.
     */
    private final UPackage p = host.add(host.root, new UPackage(), "p");

    private final UClassifier a = host.add(p, new UClassifier(), "A");

    /**
     * B is only ever used through this wrapper, as the return type and the parameter type in the
     * edits below.
     */
    private final IClass wb = TestHost.wrap(host.add(p, new UClassifier(), "B"));

    /**
     * uf must be created before f, because f wraps uf.
     */
    private final UOperation uf = a.addOperation(new UOperation());

    private final IOperation f = TestHost.wrap(uf);

    /**
     * Adds the parameter at model level, with no transaction, and returns its API wrapper. Tests
     * can therefore set up parameters before calling host.begin().
     */
    private IParameter parameter(UOperation op, String name, UParameterDirectionKind kind) {
        JUParameter up = op.addParameter(new JUParameter());
        up.setNameString(name);
        up.setKind(kind);
        return TestHost.wrap(up);
    }

    @Test
    void readsAndEditsOperations() throws InvalidEditingException {
        IParameter x = parameter(uf, "x", UParameterDirectionKind.IN);
        parameter(uf, "r", UParameterDirectionKind.RETURN);
        // The RETURN-kind parameter r is not listed, so getParameters holds only x.
        assertArrayEquals(new IParameter[] { x }, f.getParameters());
        IParameter y = parameter(a.addOperation(new UOperation()), "y", UParameterDirectionKind.OUT);
        host.begin();
        f.addPreCondition("x > 0");
        f.addPostCondition("x < 9");
        assertArrayEquals(new String[] { "x > 0" }, f.getPreConditions());
        f.removePreCondition("x > 0");
        f.setBodyCondition("return x");
        f.setBodyCondition("return y");
        f.setReturnType(wb);
        f.setStatic(true);
        f.setLeaf(true);
        f.setAbstract(true);
        f.addParameter(new IParameter[] { y });
        f.removeParameter(new IParameter[] { x });
        host.end();
        assertEquals(0, f.getPreConditions().length);
        assertArrayEquals(new String[] { "x < 9" }, f.getPostConditions());
        assertEquals("return y", f.getBodyCondition());
        assertSame(wb, f.getReturnType());
        // The qualified form prefixes the package with "::", turning B into "p::B".
        assertEquals("p::B", f.getQualifiedReturnTypeExpression());
        assertTrue(f.isStatic() && f.isLeaf() && f.isAbstract());
        IParameter[] parameters = f.getParameters();
        assertEquals(1, parameters.length);
        assertEquals("y", parameters[0].getName());
        // Directions are reported in lower case: OUT reads as "out".
        assertEquals("out", parameters[0].getDirection());
        assertSame(f, parameters[0].getOwner());
    }

    @Test
    void editsParameters() throws InvalidEditingException {
        IParameter x = parameter(uf, "x", UParameterDirectionKind.IN);
        host.begin();
        x.setType(wb);
        assertEquals("B", x.getTypeExpression());
        UParameter plain = uf.addParameter(new UParameter());
        // Unwraps wb to reach its underlying classifier, so the type can be set on the raw
        // UParameter at model level.
        plain.setType((UClassifier) ((AllowedModelElement) wb).getUModelElement());
        // A plain UParameter whose type was set only in the model still reports the expression
        // "B".
        assertEquals("B", ((IParameter) TestHost.wrap(plain)).getTypeExpression());
        x.setDirection("inout");
        x.setTypeExpression("B*");
        f.setReturnTypeExpression("A&");
        host.end();
        assertEquals("inout", x.getDirection());
        assertEquals("B*", x.getTypeExpression());
        assertEquals("p::B*", x.getQualifiedTypeExpression());
        assertEquals("A&", f.getReturnTypeExpression());
        assertEquals("A", f.getReturnType().getName());
    }

    @Test
    void operationAndParameterRules() throws InvalidEditingException {
        IParameter x = parameter(uf, "x", UParameterDirectionKind.IN);
        IParameter other = parameter(a.addOperation(new UOperation()), "x", UParameterDirectionKind.IN);
        host.begin();
        assertEquals("parameterError", TestHost.key(() -> f.addPostCondition("")));
        assertEquals("parameterError", TestHost.key(() -> f.addPreCondition(null)));
        // Removing a pre-condition that is not present raises nothing.
        f.removePreCondition("");
        // other is also named x, so adding it to f, which already has x, is refused.
        assertEquals("nameDoubleError", TestHost.key(() -> f.addParameter(new IParameter[] { other })));
        assertEquals("invalidDirectionError", TestHost.key(() -> x.setDirection("return")));
        assertEquals("parameterError", TestHost.key(() -> x.setTypeExpression("")));
        assertEquals("parameterError", TestHost.key(() -> f.setReturnTypeExpression(null)));
        f.setReturnType(null);
        f.setBodyCondition("return x");
        // An empty body condition is accepted, whereas empty or null pre- and post-conditions are
        // refused.
        f.setBodyCondition("");
        host.end();
        assertEquals("", f.getBodyCondition());
        assertNull(f.getReturnType());
        assertEquals("in", x.getDirection());
        assertEquals("badTransaction", TestHost.key(() -> f.setReturnType(wb)));
        assertEquals("badTransaction", TestHost.key(() -> x.setDirection("out")));
        assertEquals("badTransaction", TestHost.key(() -> f.addPreCondition("x > 0")));
        assertEquals(0, f.getPreConditions().length);
    }
}
