// Stand-in for the host tool's type com.change_vision.jude.api.inf.model.IERDatatype: an ER datatype.
package com.change_vision.jude.api.inf.model;

public interface IERDatatype extends INamedElement {
}
