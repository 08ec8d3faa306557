// Stand-in for the host tool's type net.astah.notation.NotationFactory: creates styles, anchors and text sources.
package net.astah.notation;

import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EObject;

public interface NotationFactory extends EFactory {

    NotationFactory eINSTANCE = new NotationPackageImpl.FactoryImpl();

    default Style createStyle(String name, String key) {
        return set(create(NotationPackage.Literals.STYLE), "name", name, "key", key);
    }

    default AnchorConstraint createAnchorConstraint(double x, double y) {
        return set(create(NotationPackage.Literals.ANCHOR_CONSTRAINT), "x", x, "y", y);
    }

    default TextSource createTextSource(EObject element, String tag, String text) {
        return set(create(NotationPackage.Literals.TEXT_SOURCE), "element", element, "tag", tag, "text", text);
    }

    /** Sets the features named in namesAndValues (name, value, name, value, ...). */
    @SuppressWarnings("unchecked")
    private static <T> T set(EObject o, Object... namesAndValues) {
        for (int i = 0; i < namesAndValues.length; i += 2) {
            o.eSet(o.eClass().getEStructuralFeature((String) namesAndValues[i]), namesAndValues[i + 1]);
        }
        return (T) o;
    }
}
