// Stand-in for the host tool's type com.change_vision.jude.api.inf.model.IPackage: a package and its owned elements.
package com.change_vision.jude.api.inf.model;

public interface IPackage extends INamedElement {
    INamedElement[] getOwnedElements();
}
