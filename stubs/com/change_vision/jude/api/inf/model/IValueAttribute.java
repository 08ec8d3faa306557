// Stand-in for the host tool's type com.change_vision.jude.api.inf.model.IValueAttribute: an attribute stereotyped as a value property.
package com.change_vision.jude.api.inf.model;

public interface IValueAttribute extends IAttribute {
}
