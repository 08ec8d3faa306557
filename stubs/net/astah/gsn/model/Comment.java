// Stand-in for the host tool's type net.astah.gsn.model.Comment: a comment on argument elements.
package net.astah.gsn.model;

import org.eclipse.emf.ecore.EObject;

public interface Comment extends EObject {
}
