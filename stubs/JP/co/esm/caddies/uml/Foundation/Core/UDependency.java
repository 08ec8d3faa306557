// Stand-in for the host tool's type JP.co.esm.caddies.uml.Foundation.Core.UDependency: clients and suppliers, listed on both sides.
package JP.co.esm.caddies.uml.Foundation.Core;

import java.util.ArrayList;
import java.util.List;

public class UDependency extends UModelElement {

    private final List client = new ArrayList<>();
    private final List supplier = new ArrayList<>();

    public List getClient() { return client; }

    public List getSupplier() { return supplier; }

    /** Adds e as a client; e.getClientDependencys() gets this dependency. */
    public void addClient(UModelElement e) { client.add(e); e.getClientDependencys().add(this); }

    /** Adds e as a supplier; e.getSupplierDependencys() gets this dependency. */
    public void addSupplier(UModelElement e) { supplier.add(e); e.getSupplierDependencys().add(this); }

    public void removeClient(UModelElement e) { client.remove(e); e.getClientDependencys().remove(this); }

    public void removeSupplier(UModelElement e) { supplier.remove(e); e.getSupplierDependencys().remove(this); }
}
