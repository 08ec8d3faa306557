// Stand-in for the host tool's type com.change_vision.jude.api.inf.model.IERAttribute: an ER attribute (an attribute of an entity).
package com.change_vision.jude.api.inf.model;

public interface IERAttribute extends IAttribute {
}
