// Stand-in for the host tool's type com.change_vision.jude.api.inf.model.IPort: a port (a kind of attribute).
package com.change_vision.jude.api.inf.model;

public interface IPort extends IAttribute {
}
