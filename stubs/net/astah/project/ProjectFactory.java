// Stand-in for the host tool's type net.astah.project.ProjectFactory: creates facets.
package net.astah.project;

import org.eclipse.emf.ecore.EFactory;

public interface ProjectFactory extends EFactory {

    ProjectFactory eINSTANCE = new ProjectPackageImpl.FactoryImpl();

    default Facet createFacet() { return (Facet) create(ProjectPackage.Literals.FACET); }
}
