// Stand-in for the host tool's type com.change_vision.jude.api.inf.model.IComponent: a component.
package com.change_vision.jude.api.inf.model;

public interface IComponent extends IClass {
}
