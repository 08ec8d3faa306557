// Stand-in implementation of the host tool's type net.astah.gsn.notation.GSNNotationPackage: builds the package dynamically with EcoreFactory.
package net.astah.gsn.notation;

import net.astah.emf.common.ecore.DynamicPackageImpl;
import net.astah.gsn.model.GSNPackage;
import net.astah.notation.DiagramElement;
import net.astah.notation.NotationPackage;
import net.astah.notation.Shape;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

class GSNNotationPackageImpl extends DynamicPackageImpl implements GSNNotationPackage {

    static class FactoryImpl extends Factory implements GSNNotationFactory {
    }

    static class EdgeImpl extends DynamicEObjectImpl implements DiagramElement {
        EdgeImpl(EClass c) { super(c); }
    }

    static class ShapeImpl extends DynamicEObjectImpl implements Shape {
        ShapeImpl(EClass c) { super(c); }
    }

    static class DecoratorShapeImpl extends DynamicEObjectImpl implements GSNDecoratorShape {
        DecoratorShapeImpl(EClass c) { super(c); }
    }

    static class LabelImpl extends DynamicEObjectImpl implements GSNLabel {
        LabelImpl(EClass c) { super(c); }
    }

    static class IdentifierLabelImpl extends DynamicEObjectImpl implements GSNIdentifierLabel {
        IdentifierLabelImpl(EClass c) { super(c); }
    }

    static class ContentLabelImpl extends DynamicEObjectImpl implements GSNContentLabel {
        ContentLabelImpl(EClass c) { super(c); }
    }

    // GSNDiagramElement declares 7 element and 9 diagram after the 7 features of DiagramElement; GSNEdge
    // declares 16 source and 17 target after Edge's 10 and the 6 of GSNDiagramElement; GSNDiagram declares
    // 14 module after Shape's 8 and those 6.
    GSNNotationPackageImpl() {
        super("gsnnotation", (Factory) GSNNotationFactory.eINSTANCE);
        EClass de = newClass("GSNDiagramElement", true, null, NotationPackage.Literals.DIAGRAM_ELEMENT);
        EClass edge = newClass("GSNEdge", false, EdgeImpl::new, NotationPackage.Literals.EDGE, de);
        EClass shape = newClass("GSNShape", false, ShapeImpl::new, NotationPackage.Literals.SHAPE, de);
        EClass diagram = newClass("GSNDiagram", false, ShapeImpl::new, NotationPackage.Literals.SHAPE, de);
        EClass label = newClass("GSNLabel", false, LabelImpl::new, NotationPackage.Literals.LABEL, de);
        newClass("GSNIdentifierLabel", false, IdentifierLabelImpl::new, label);
        newClass("GSNContentLabel", false, ContentLabelImpl::new, label);
        newClass("GSNDecoratorShape", false, DecoratorShapeImpl::new, shape);

        feature(de, "element", EcorePackage.Literals.EOBJECT, 1, false);
        // Tagged values of the source that have no feature of their own.
        feature(de, "properties", EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, -1, true);
        feature(de, "diagram", diagram, 1, false);
        // Placeholders for three features of the host's class that the importer never fills.
        for (int i = 1; i <= 3; i++) {
            feature(de, "reserved" + i, EcorePackage.Literals.ESTRING, 1, false);
        }
        feature(edge, "source", NotationPackage.Literals.DIAGRAM_ELEMENT, 1, false);
        feature(edge, "target", NotationPackage.Literals.DIAGRAM_ELEMENT, 1, false);
        feature(diagram, "module", GSNPackage.Literals.MODULE, 1, false);
        complete();
    }
}
