// Stand-in for the host tool's type com.change_vision.jude.api.inf.model.IERSchema: an ER schema holding domains, datatypes and entities.
package com.change_vision.jude.api.inf.model;

public interface IERSchema extends INamedElement {
    IERDomain[] getDomains();
    IERDatatype[] getDatatypes();
    IEREntity[] getEntities();
}
