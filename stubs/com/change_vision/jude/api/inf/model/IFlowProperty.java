// Stand-in for the host tool's type com.change_vision.jude.api.inf.model.IFlowProperty: a SysML flow property with a direction.
package com.change_vision.jude.api.inf.model;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;

public interface IFlowProperty extends IAttribute {
    boolean isDirectionIn();
    boolean isDirectionOut();
    boolean isDirectionInOut();
    void setDirectionIn() throws InvalidEditingException;
    void setDirectionOut() throws InvalidEditingException;
    void setDirectionInOut() throws InvalidEditingException;
}
