// Stand-in for the host tool's type net.astah.notation.NotationPackage: the EMF package of diagram notation.
package net.astah.notation;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

public interface NotationPackage extends EPackage {

    NotationPackage eINSTANCE = new NotationPackageImpl();

    interface Literals {
        EClass STYLE = (EClass) eINSTANCE.getEClassifier("Style");
        EClass DIAGRAM_ELEMENT = (EClass) eINSTANCE.getEClassifier("DiagramElement");
        EClass SHAPE = (EClass) eINSTANCE.getEClassifier("Shape");
        EClass EDGE = (EClass) eINSTANCE.getEClassifier("Edge");
        EClass LABEL = (EClass) eINSTANCE.getEClassifier("Label");
        EClass ANCHOR_CONSTRAINT = (EClass) eINSTANCE.getEClassifier("AnchorConstraint");
        EClass TEXT_SOURCE = (EClass) eINSTANCE.getEClassifier("TextSource");
    }
}
