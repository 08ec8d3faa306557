// Stand-in for the host tool's type com.change_vision.jude.api.inf.model.IObjectNode: an object node of an activity.
package com.change_vision.jude.api.inf.model;

public interface IObjectNode extends IActivityNode {
    String getInState();
    IClass getBase();
}
