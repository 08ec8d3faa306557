// Stand-in for the host tool's type com.change_vision.jude.api.inf.model.ITemplateBinding: a template binding of a class.
package com.change_vision.jude.api.inf.model;

public interface ITemplateBinding extends IElement {
    IClass getBoundElement();
    IClass getTemplate();
}
