// Stand-in for the host tool's type net.astah.notation.DiagramElement: an element of a diagram with its semantic elements and styles.
package net.astah.notation;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

@SuppressWarnings("unchecked")
public interface DiagramElement extends EObject {

    default EList<EObject> getModelElements() { return (EList<EObject>) eGet(eClass().getEStructuralFeature("modelElements")); }

    default EList<DiagramElement> getOwnedElements() { return (EList<DiagramElement>) eGet(eClass().getEStructuralFeature("ownedElements")); }

    default EList<Style> getSharedStyles() { return (EList<Style>) eGet(eClass().getEStructuralFeature("sharedStyles")); }
}
