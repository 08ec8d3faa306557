// Stand-in for the host tool's type net.astah.gsn.notation.GSNNotationPackage: the EMF package of GSN diagrams.
package net.astah.gsn.notation;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

public interface GSNNotationPackage extends EPackage {

    GSNNotationPackage eINSTANCE = new GSNNotationPackageImpl();

    // Classifier IDs: GSNDiagramElement 0, GSNEdge 1, GSNShape 2, GSNDiagram 3, GSNLabel 4, ... GSNDecoratorShape 7.
    interface Literals {
        EClass GSN_EDGE = (EClass) eINSTANCE.getEClassifiers().get(1);
        EClass GSN_SHAPE = (EClass) eINSTANCE.getEClassifiers().get(2);
        EClass GSN_DIAGRAM = (EClass) eINSTANCE.getEClassifiers().get(3);
        EClass GSN_LABEL = (EClass) eINSTANCE.getEClassifiers().get(4);
        EClass GSN_IDENTIFIER_LABEL = (EClass) eINSTANCE.getEClassifiers().get(5);
        EClass GSN_CONTENT_LABEL = (EClass) eINSTANCE.getEClassifiers().get(6);
        EClass GSN_DECORATOR_SHAPE = (EClass) eINSTANCE.getEClassifiers().get(7);
    }
}
