// Stand-in for the host tool's type net.astah.notation.Label: a text of a diagram, given literally or by a text source.
package net.astah.notation;

public interface Label extends DiagramElement {

    default String getText() { return (String) eGet(eClass().getEStructuralFeature("text")); }

    default void setText(String text) { eSet(eClass().getEStructuralFeature("text"), text); }

    default TextSource getTextSource() { return (TextSource) eGet(eClass().getEStructuralFeature("textSource")); }

    default void setTextSource(TextSource source) { eSet(eClass().getEStructuralFeature("textSource"), source); }
}
