// Stand-in for the host tool's type net.astah.notation.Style: a named set of style properties shared by diagram elements.
package net.astah.notation;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;

public interface Style extends EObject {

    default String getKey() { return (String) eGet(eClass().getEStructuralFeature("key")); }

    @SuppressWarnings("unchecked")
    default EMap<String, String> getProperties() { return (EMap<String, String>) eGet(eClass().getEStructuralFeature("properties")); }
}
