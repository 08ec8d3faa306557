// Stand-in implementation of the host tool's type net.astah.notation.NotationPackage: builds the package dynamically with EcoreFactory.
package net.astah.notation;

import net.astah.dd.dc.DCPackage;
import net.astah.emf.common.ecore.DynamicPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

class NotationPackageImpl extends DynamicPackageImpl implements NotationPackage {

    static class FactoryImpl extends Factory implements NotationFactory {
    }

    static class StyleImpl extends DynamicEObjectImpl implements Style {
        StyleImpl(EClass c) { super(c); }
    }

    static class ShapeImpl extends DynamicEObjectImpl implements Shape {
        ShapeImpl(EClass c) { super(c); }
    }

    static class LabelImpl extends DynamicEObjectImpl implements Label {
        LabelImpl(EClass c) { super(c); }
    }

    static class AnchorConstraintImpl extends DynamicEObjectImpl implements AnchorConstraint {
        AnchorConstraintImpl(EClass c) { super(c); }
    }

    static class TextSourceImpl extends DynamicEObjectImpl implements TextSource {
        TextSourceImpl(EClass c) { super(c); }
    }

    NotationPackageImpl() {
        super("notation", (Factory) NotationFactory.eINSTANCE);
        EClassifier string = EcorePackage.Literals.ESTRING, real = EcorePackage.Literals.EDOUBLE;
        EClass style = newClass("Style", false, StyleImpl::new);
        feature(style, "name", string, 1, false);
        feature(style, "key", string, 1, false);
        feature(style, "properties", EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, -1, true);

        // DiagramElement has exactly 7 features: the GSN notation classes declare theirs from ID 7 on.
        EClass de = newClass("DiagramElement", true, null);
        feature(de, "modelElements", EcorePackage.Literals.EOBJECT, -1, false);
        opposites(feature(de, "ownedElements", de, -1, true), feature(de, "owningElement", de, 1, false));
        feature(de, "sharedStyles", style, -1, false);
        feature(de, "localStyle", style, 1, true);
        feature(de, "name", string, 1, false);
        feature(de, "id", string, 1, false);

        EClass anchor = newClass("AnchorConstraint", false, AnchorConstraintImpl::new);
        feature(anchor, "x", real, 1, false);
        feature(anchor, "y", real, 1, false);
        EClass textSource = newClass("TextSource", false, TextSourceImpl::new);
        feature(textSource, "element", EcorePackage.Literals.EOBJECT, 1, false);
        feature(textSource, "tag", string, 1, false);
        feature(textSource, "text", string, 1, false);

        EClass shape = newClass("Shape", false, ShapeImpl::new, de);
        feature(shape, "bounds", DCPackage.Literals.BOUNDS, 1, true);
        EClass edge = newClass("Edge", false, null, de);
        feature(edge, "waypoints", DCPackage.Literals.POINT, -1, true);
        feature(edge, "sourceAnchor", anchor, 1, true);
        feature(edge, "targetAnchor", anchor, 1, true);
        EClass label = newClass("Label", false, LabelImpl::new, de);
        feature(label, "bounds", DCPackage.Literals.BOUNDS, 1, true);
        feature(label, "text", string, 1, false);
        feature(label, "textSource", textSource, 1, true);
        complete();
    }
}
