/*
 * Checks that renaming a class through IClass works only inside a host transaction, and that a
 * refused rename leaves the name unchanged.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import JP.co.esm.caddies.uml.Foundation.Core.UClassifier;
import JP.co.esm.caddies.uml.ModelManagement.UPackage;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;
import com.change_vision.jude.api.inf.model.IClass;

import org.junit.jupiter.api.Test;

/** Renaming a class through the API, with and without the host's transaction. */
class RenameTest {

    private final TestHost host = new TestHost();

    private final IClass order;

    /**
     * Builds shop::Order directly in the model, so no transaction is needed for setup.
     */
    RenameTest() {
        UPackage shop = host.add(host.root, new UPackage(), "shop");
        order = TestHost.wrap(host.add(shop, new UClassifier(), "Order"));
    }

    @Test
    void renamesInsideTransaction() throws InvalidEditingException {
        host.begin();
        order.setName("PurchaseOrder");
        host.end();
        // getFullName joins the namespace names with the separator passed in.
        assertEquals("shop::PurchaseOrder", order.getFullName("::"));
    }

    @Test
    void refusesRenameWithoutTransaction() {
        assertEquals("badTransaction", TestHost.key(() -> order.setName("PurchaseOrder")));
        // The refused rename leaves the old name in place.
        assertEquals("Order", order.getName());
    }
}
