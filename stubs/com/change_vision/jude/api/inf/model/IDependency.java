// Stand-in for the host tool's type com.change_vision.jude.api.inf.model.IDependency: a dependency between two named elements.
package com.change_vision.jude.api.inf.model;

public interface IDependency extends INamedElement {
    INamedElement getClient();
    INamedElement getSupplier();
}
