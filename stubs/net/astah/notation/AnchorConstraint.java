// Stand-in for the host tool's type net.astah.notation.AnchorConstraint: where an edge end attaches to its shape.
package net.astah.notation;

import org.eclipse.emf.ecore.EObject;

public interface AnchorConstraint extends EObject {
}
