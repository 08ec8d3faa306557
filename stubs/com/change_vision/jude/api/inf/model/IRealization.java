// Stand-in for the host tool's type com.change_vision.jude.api.inf.model.IRealization: a realization.
package com.change_vision.jude.api.inf.model;

public interface IRealization extends INamedElement {
}
