// Stand-in for the host tool's type net.astah.dd.dc.DCFactory: creates points and bounds.
package net.astah.dd.dc;

import org.eclipse.emf.ecore.EFactory;

public interface DCFactory extends EFactory {

    DCFactory eINSTANCE = new DCPackageImpl.FactoryImpl();

    default Point createPoint(double x, double y) {
        Point p = (Point) create(DCPackage.Literals.POINT);
        p.eSet(p.eClass().getEStructuralFeature("x"), x);
        p.eSet(p.eClass().getEStructuralFeature("y"), y);
        return p;
    }

    default Bounds createBounds(double x, double y, double width, double height) {
        Bounds b = (Bounds) create(DCPackage.Literals.BOUNDS);
        double[] values = { x, y, width, height };
        for (int i = 0; i < values.length; i++) {
            b.eSet(b.eClass().getEStructuralFeatures().get(i), values[i]);
        }
        return b;
    }
}
