// Stand-in for the host tool's type net.astah.gsn.model.ArgumentAsset: a GSN node with an identifier and a statement.
package net.astah.gsn.model;

import org.eclipse.emf.ecore.EObject;

public interface ArgumentAsset extends EObject {
}
