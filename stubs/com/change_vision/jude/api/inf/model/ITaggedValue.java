// Stand-in for the host tool's type com.change_vision.jude.api.inf.model.ITaggedValue: a tagged value (key and value).
package com.change_vision.jude.api.inf.model;

public interface ITaggedValue extends IElement {
    String getKey();
    String getValue();
}
