// Stand-in for the host tool's type com.change_vision.jude.api.inf.model.IAssociationClass: an association that is also a class.
package com.change_vision.jude.api.inf.model;

public interface IAssociationClass extends IClass, IAssociation {
}
