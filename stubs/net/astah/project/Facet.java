// Stand-in for the host tool's type net.astah.project.Facet: the part of a project that holds imported GSN modules and their styles.
package net.astah.project;

import net.astah.notation.Style;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

@SuppressWarnings("unchecked")
public interface Facet extends PreferenceContainer {

    default EList<EObject> getModules() { return (EList<EObject>) eGet(eClass().getEStructuralFeature("modules")); }

    default EList<Style> getStyles() { return (EList<Style>) eGet(eClass().getEStructuralFeature("styles")); }
}
