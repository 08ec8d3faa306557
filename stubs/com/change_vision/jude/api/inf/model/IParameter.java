// Stand-in for the host tool's type com.change_vision.jude.api.inf.model.IParameter: a parameter of an operation.
package com.change_vision.jude.api.inf.model;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;

public interface IParameter extends INamedElement {
    IClass getType();
    void setType(IClass type) throws InvalidEditingException;
    String getTypeExpression();
    String getQualifiedTypeExpression();
    void setTypeExpression(String typeExpression) throws InvalidEditingException;
    void setQualifiedTypeExpression(String qualifiedTypeExpression) throws InvalidEditingException;
    String getDirection();
    void setDirection(String direction) throws InvalidEditingException;
}
