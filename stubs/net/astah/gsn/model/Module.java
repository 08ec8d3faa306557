// Stand-in for the host tool's type net.astah.gsn.model.Module: a GSN module, the root of an imported argument.
package net.astah.gsn.model;

import org.eclipse.emf.ecore.EObject;

public interface Module extends EObject {
}
