// Stand-in for the host tool's type com.change_vision.jude.api.inf.model.IGeneralization: a generalization between two classes.
package com.change_vision.jude.api.inf.model;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;

public interface IGeneralization extends INamedElement {
    IClass getSuperType();
    IClass getSubType();
    void setSuperType(IClass classifier) throws InvalidEditingException;
    void setSubType(IClass classifier) throws InvalidEditingException;
}
