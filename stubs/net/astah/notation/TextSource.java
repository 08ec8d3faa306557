// Stand-in for the host tool's type net.astah.notation.TextSource: where a label's text comes from (element, tag, or literal text).
package net.astah.notation;

import org.eclipse.emf.ecore.EObject;

public interface TextSource extends EObject {

    default EObject getElement() { return (EObject) eGet(eClass().getEStructuralFeature("element")); }

    default String getTag() { return (String) eGet(eClass().getEStructuralFeature("tag")); }

    default String getText() { return (String) eGet(eClass().getEStructuralFeature("text")); }
}
