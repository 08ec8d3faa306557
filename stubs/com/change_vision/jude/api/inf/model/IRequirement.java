// Stand-in for the host tool's type com.change_vision.jude.api.inf.model.IRequirement: a requirement with an ID and a text.
package com.change_vision.jude.api.inf.model;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;

public interface IRequirement extends IClass {
    String getRequirementID();
    String getRequirementText();
    void setRequirementID(String id) throws InvalidEditingException;
    void setRequirementText(String text) throws InvalidEditingException;
}
