// Stand-in for the host tool's type com.change_vision.jude.api.inf.model.IERRelationship: a relationship between ER entities.
package com.change_vision.jude.api.inf.model;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;

public interface IERRelationship extends INamedElement {
    String getLogicalName();
    String getPhysicalName();
    void setLogicalName(String logicalName) throws InvalidEditingException;
    void setPhysicalName(String physicalName) throws InvalidEditingException;
    IEREntity getParent();
    IEREntity getChild();
    IERIndex getERIndex();
    void setERIndex(IERIndex index) throws InvalidEditingException;
    void setERIndexToPrimarykey() throws InvalidEditingException;
    IERAttribute[] getForeignKeys();
    void setForeignKey(IERAttribute referenceFK, IERAttribute fk) throws InvalidEditingException;
    String getVerbPhraseParent();
    String getVerbPhraseChild();
    void setVerbPhraseParent(String verbPhraseParent) throws InvalidEditingException;
    void setVerbPhraseChild(String verbPhraseChild) throws InvalidEditingException;
    boolean isIdentifying();
    boolean isNonIdentifying();
    boolean isMultiToMulti();
    boolean isParentRequired();
    void setParentRequired(boolean isRequired) throws InvalidEditingException;
    String getCardinality();
    void setCardinality(String multiplicity) throws InvalidEditingException;
}
