// Stand-in for the host tool's type net.astah.dd.dc.DCPackage: the diagram-common EMF package (points, bounds).
package net.astah.dd.dc;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

public interface DCPackage extends EPackage {

    DCPackage eINSTANCE = new DCPackageImpl();

    interface Literals {
        EClass POINT = (EClass) eINSTANCE.getEClassifier("Point");
        EClass BOUNDS = (EClass) eINSTANCE.getEClassifier("Bounds");
    }
}
