// Stand-in for the host tool's type com.change_vision.jude.api.inf.model.IClassifierTemplateParameter: a template parameter of a class.
package com.change_vision.jude.api.inf.model;

public interface IClassifierTemplateParameter extends IElement {
}
