// Stand-in for the host tool's type com.change_vision.jude.api.inf.model.IEREntity: an ER entity.
package com.change_vision.jude.api.inf.model;

public interface IEREntity extends INamedElement {
}
