// Stand-in for the host tool's type com.change_vision.jude.api.inf.model.IClass: a classifier (class, interface, actor, ...).
package com.change_vision.jude.api.inf.model;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;

public interface IClass extends INamedElement {
    boolean isAbstract();
    boolean isLeaf();
    boolean isActive();
    boolean isPrimitiveType();
    void setAbstract(boolean isAbstract) throws InvalidEditingException;
    void setLeaf(boolean isLeaf) throws InvalidEditingException;
    void setActive(boolean isActive) throws InvalidEditingException;
    IAttribute[] getAttributes();
    IOperation[] getOperations();
    IClass[] getNestedClasses();
    IGeneralization[] getGeneralizations();
    IGeneralization[] getSpecializations();
    IClassifierTemplateParameter[] getTemplateParameters();
    ITemplateBinding[] getTemplateBindings();
    IPort[] getPorts();
}
