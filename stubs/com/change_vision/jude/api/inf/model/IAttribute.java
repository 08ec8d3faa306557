// Stand-in for the host tool's type com.change_vision.jude.api.inf.model.IAttribute: an attribute or association end.
package com.change_vision.jude.api.inf.model;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;

public interface IAttribute extends INamedElement {
    IClass getType();
    void setType(IClass type) throws InvalidEditingException;
    String getTypeExpression();
    String getQualifiedTypeExpression();
    void setTypeExpression(String typeExpression) throws InvalidEditingException;
    void setQualifiedTypeExpression(String typeExpression) throws InvalidEditingException;
    String getInitialValue();
    void setInitialValue(String initialValue) throws InvalidEditingException;
    boolean isChangeable();
    void setChangeable(boolean changeable) throws InvalidEditingException;
    IAssociation getAssociation();
    IAttribute[] getQualifiers();
    IMultiplicityRange[] getMultiplicity();
    void setMultiplicity(int[][] multiplicity) throws InvalidEditingException;
    void setMultiplicityStrings(String[][] multiplicity) throws InvalidEditingException;
    boolean isDerived();
    void setDerived(boolean derived) throws InvalidEditingException;
    boolean isComposite();
    boolean isAggregate();
    void setComposite() throws InvalidEditingException;
    void setAggregation() throws InvalidEditingException;
    void setAggregationKind(AggregationKind kind) throws InvalidEditingException;
    boolean isEnable();
    void setEnable(boolean enable) throws InvalidEditingException;
    boolean isStatic();
    void setStatic(boolean isStatic) throws InvalidEditingException;
    String getNavigability();
    void setNavigability(String navigability) throws InvalidEditingException;
    IConnector[] getConnectors();
    IItemFlow[] getItemFlows();
}
