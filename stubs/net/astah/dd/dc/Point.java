// Stand-in for the host tool's type net.astah.dd.dc.Point: a point of a diagram.
package net.astah.dd.dc;

import org.eclipse.emf.ecore.EObject;

public interface Point extends EObject {
}
