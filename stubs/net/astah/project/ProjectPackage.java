// Stand-in for the host tool's type net.astah.project.ProjectPackage: the EMF package of project facets.
package net.astah.project;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

public interface ProjectPackage extends EPackage {

    ProjectPackage eINSTANCE = new ProjectPackageImpl();

    interface Literals {
        EClass FACET = (EClass) eINSTANCE.getEClassifier("Facet");
    }
}
