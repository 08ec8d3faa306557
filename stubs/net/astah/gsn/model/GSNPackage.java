// Stand-in for the host tool's type net.astah.gsn.model.GSNPackage: the EMF package of the GSN model.
package net.astah.gsn.model;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

public interface GSNPackage extends EPackage {

    GSNPackage eINSTANCE = new GSNPackageImpl();

    // Classifier IDs are the positions in the package: Element 0, ArgumentElement 1, Comment 2, ... SupportedBy 14.
    interface Literals {
        EClass ARGUMENT_ELEMENT = (EClass) eINSTANCE.getEClassifiers().get(1);
        EClass COMMENT = (EClass) eINSTANCE.getEClassifiers().get(2);
        EClass ARGUMENT_ASSET = (EClass) eINSTANCE.getEClassifiers().get(3);
        EClass MODULE = (EClass) eINSTANCE.getEClassifiers().get(6);
        EClass GOAL = (EClass) eINSTANCE.getEClassifiers().get(7);
        EClass STRATEGY = (EClass) eINSTANCE.getEClassifiers().get(8);
        EClass SOLUTION = (EClass) eINSTANCE.getEClassifiers().get(9);
        EClass CONTEXT = (EClass) eINSTANCE.getEClassifiers().get(10);
        EClass ASSUMPTION = (EClass) eINSTANCE.getEClassifiers().get(11);
        EClass JUSTIFICATION = (EClass) eINSTANCE.getEClassifiers().get(12);
        EClass IN_CONTEXT_OF = (EClass) eINSTANCE.getEClassifiers().get(13);
        EClass SUPPORTED_BY = (EClass) eINSTANCE.getEClassifiers().get(14);
    }
}
