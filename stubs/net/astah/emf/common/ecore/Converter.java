// Stand-in for the host tool's type net.astah.emf.common.ecore.Converter: turns source objects into EMF objects.
package net.astah.emf.common.ecore;

import org.eclipse.emf.ecore.EObject;

public interface Converter {

    /** The target of source, or null when this converter does not convert it. */
    EObject convert(Object source);

    /** Sets the references that were left pending while converting. */
    void copyReferences();
}
