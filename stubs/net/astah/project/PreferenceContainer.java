// Stand-in for the host tool's type net.astah.project.PreferenceContainer: an object with string preferences.
package net.astah.project;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;

public interface PreferenceContainer extends EObject {

    @SuppressWarnings("unchecked")
    default EMap<String, String> getPreferences() { return (EMap<String, String>) eGet(eClass().getEStructuralFeature("preferences")); }
}
