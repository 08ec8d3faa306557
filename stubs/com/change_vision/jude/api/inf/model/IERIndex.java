// Stand-in for the host tool's type com.change_vision.jude.api.inf.model.IERIndex: an index of an ER entity.
package com.change_vision.jude.api.inf.model;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;

public interface IERIndex extends INamedElement {
    IERAttribute[] getERAttributes();
    IEREntity getParentEREntity();
    IERRelationship[] getERRelationships();
    boolean isUnique();
    boolean isKey();
    String getKind();
    void addERAttribute(IERAttribute erAttribute) throws InvalidEditingException;
    void removeERAttribute(IERAttribute erAttribute) throws InvalidEditingException;
    void setUnique(boolean isUnique) throws InvalidEditingException;
    void setKey(boolean isKey) throws InvalidEditingException;
}
