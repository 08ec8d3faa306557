// Stand-in for the host tool's type net.astah.dd.dc.Bounds: the rectangle of a shape.
package net.astah.dd.dc;

import org.eclipse.emf.ecore.EObject;

public interface Bounds extends EObject {
}
