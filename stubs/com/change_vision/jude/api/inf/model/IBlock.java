// Stand-in for the host tool's type com.change_vision.jude.api.inf.model.IBlock: a SysML block.
package com.change_vision.jude.api.inf.model;

public interface IBlock extends IClass {
    IAttribute[] getParts();
    IAttribute[] getReferences();
    IFlowProperty[] getFlowProperties();
    IValueProperty[] getValueProperties();
    IValueAttribute[] getValueAttributes();
}
