// Stand-in for the host tool's type com.change_vision.jude.api.inf.model.IOperation: an operation.
package com.change_vision.jude.api.inf.model;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;

public interface IOperation extends INamedElement {
    IParameter[] getParameters();
    void addParameter(IParameter[] params) throws InvalidEditingException;
    void removeParameter(IParameter[] params) throws InvalidEditingException;
    IClass getReturnType();
    void setReturnType(IClass returnType) throws InvalidEditingException;
    String getReturnTypeExpression();
    String getQualifiedReturnTypeExpression();
    void setReturnTypeExpression(String typeExpression) throws InvalidEditingException;
    void setQualifiedReturnTypeExpression(String qualifiedTypeExpression) throws InvalidEditingException;
    boolean isLeaf();
    boolean isAbstract();
    boolean isStatic();
    void setLeaf(boolean isLeaf) throws InvalidEditingException;
    void setAbstract(boolean isAbstract) throws InvalidEditingException;
    void setStatic(boolean isStatic) throws InvalidEditingException;
    String[] getPreConditions();
    String[] getPostConditions();
    String getBodyCondition();
    void addPreCondition(String preCondition) throws InvalidEditingException;
    void addPostCondition(String postCondition) throws InvalidEditingException;
    void removePreCondition(String preCondition) throws InvalidEditingException;
    void removePostCondition(String postCondition) throws InvalidEditingException;
    void setBodyCondition(String bodyCondition) throws InvalidEditingException;
}
