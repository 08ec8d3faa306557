// Stand-in for the host tool's type com.change_vision.jude.api.inf.model.INamedElement: an element with a name, namespace, aliases and hyperlinks.
package com.change_vision.jude.api.inf.model;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;

public interface INamedElement extends IElement {
    String getName();
    void setName(String name) throws InvalidEditingException;
    String getFullName(String delim);
    String getFullNamespace(String delim);
    String getDefinition();
    void setDefinition(String definition) throws InvalidEditingException;
    IConstraint[] getConstraints();
    IDependency[] getSupplierDependencies();
    IDependency[] getClientDependencies();
    IRealization[] getSupplierRealizations();
    IRealization[] getClientRealizations();
    IUsage[] getSupplierUsages();
    IUsage[] getClientUsages();
    boolean isPublicVisibility();
    boolean isProtectedVisibility();
    boolean isPrivateVisibility();
    boolean isPackageVisibility();
    void setVisibility(String visibility) throws InvalidEditingException;
    IDiagram[] getDiagrams();
    IHyperlink[] getHyperlinks();
    IHyperlink createFileHyperlink(String address, String name, String description) throws InvalidEditingException;
    IHyperlink createURLHyperlink(String urlString, String name) throws InvalidEditingException;
    IHyperlink createElementHyperlink(IElement anchorModel, String name) throws InvalidEditingException;
    void deleteHyperlink(IHyperlink linkElement) throws InvalidEditingException;
    String getAlias1();
    String getAlias2();
    void setAlias1(String alias1) throws InvalidEditingException;
    void setAlias2(String alias2) throws InvalidEditingException;
}
