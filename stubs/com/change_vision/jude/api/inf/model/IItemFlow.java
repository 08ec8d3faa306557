// Stand-in for the host tool's type com.change_vision.jude.api.inf.model.IItemFlow: a SysML item flow and what it conveys.
package com.change_vision.jude.api.inf.model;

public interface IItemFlow extends IConnector {
    IClass[] getConveys();
}
