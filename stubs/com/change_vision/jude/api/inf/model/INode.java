// Stand-in for the host tool's type com.change_vision.jude.api.inf.model.INode: a deployment node.
package com.change_vision.jude.api.inf.model;

public interface INode extends IClass {
}
