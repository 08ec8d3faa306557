// Stand-in for the host tool's type com.change_vision.jude.api.inf.model.IERDomain: an ER domain.
package com.change_vision.jude.api.inf.model;

public interface IERDomain extends INamedElement {
}
