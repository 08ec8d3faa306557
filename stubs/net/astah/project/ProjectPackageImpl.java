// Stand-in implementation of the host tool's type net.astah.project.ProjectPackage: builds the package dynamically with EcoreFactory.
package net.astah.project;

import net.astah.emf.common.ecore.DynamicPackageImpl;
import net.astah.notation.NotationPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

class ProjectPackageImpl extends DynamicPackageImpl implements ProjectPackage {

    static class FactoryImpl extends Factory implements ProjectFactory {
    }

    static class FacetImpl extends DynamicEObjectImpl implements Facet {
        FacetImpl(EClass c) { super(c); }
    }

    ProjectPackageImpl() {
        super("project", (Factory) ProjectFactory.eINSTANCE);
        EClass container = newClass("PreferenceContainer", true, null);
        EClass facet = newClass("Facet", false, FacetImpl::new, container);
        feature(container, "preferences", EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, -1, true);
        // The modules are the roots of their own resources' contents, so the facet only refers to them.
        feature(facet, "modules", EcorePackage.Literals.EOBJECT, -1, false);
        feature(facet, "styles", NotationPackage.Literals.STYLE, -1, true);
        complete();
    }
}
