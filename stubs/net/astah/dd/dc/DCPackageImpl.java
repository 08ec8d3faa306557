// Stand-in implementation of the host tool's type net.astah.dd.dc.DCPackage: builds the package dynamically with EcoreFactory.
package net.astah.dd.dc;

import net.astah.emf.common.ecore.DynamicPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

class DCPackageImpl extends DynamicPackageImpl implements DCPackage {

    static class FactoryImpl extends Factory implements DCFactory {
    }

    static class PointImpl extends DynamicEObjectImpl implements Point {
        PointImpl(EClass c) { super(c); }
    }

    static class BoundsImpl extends DynamicEObjectImpl implements Bounds {
        BoundsImpl(EClass c) { super(c); }
    }

    DCPackageImpl() {
        super("dc", (Factory) DCFactory.eINSTANCE);
        EClass point = newClass("Point", false, PointImpl::new);
        EClass bounds = newClass("Bounds", false, BoundsImpl::new);
        for (String n : new String[] { "x", "y" }) {
            feature(point, n, EcorePackage.Literals.EDOUBLE, 1, false);
        }
        for (String n : new String[] { "x", "y", "width", "height" }) {
            feature(bounds, n, EcorePackage.Literals.EDOUBLE, 1, false);
        }
        complete();
    }
}
