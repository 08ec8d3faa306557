// Stand-in for the host tool's type com.change_vision.jude.api.inf.model.IValueProperty: a SysML value property.
package com.change_vision.jude.api.inf.model;

public interface IValueProperty extends IAttribute {
}
