package unnamed;

import JP.co.esm.caddies.uml.Foundation.Core.UDependency;
import JP.co.esm.caddies.uml.Foundation.Core.UElement;

import com.change_vision.jude.api.inf.model.IDependency;
import com.change_vision.jude.api.inf.model.INamedElement;

import java.util.List;

/**
 * 依存関係のラッパー
 * <p>
 * Usages and realizations derive from it. Client and supplier are the first ones of the
 * dependency, or null when it has none.
 */
public class DependencyImpl extends NamedModelElement implements IDependency {

    UDependency dependency;

    public DependencyImpl(UDependency dependency) {
        super(dependency);
        this.dependency = dependency;
    }

    public INamedElement getClient() {
        return first(dependency.getClient());
    }

    public INamedElement getSupplier() {
        return first(dependency.getSupplier());
    }

    private INamedElement first(List elements) {
        if (elements.isEmpty()) {
            return null;
        }
        return (INamedElement) ElementFactory.getInstance().wrapElement((UElement) elements.get(0));
    }
}
