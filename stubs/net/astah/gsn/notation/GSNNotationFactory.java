// Stand-in for the host tool's type net.astah.gsn.notation.GSNNotationFactory: creates GSN labels and decorators.
package net.astah.gsn.notation;

import org.eclipse.emf.ecore.EFactory;

public interface GSNNotationFactory extends EFactory {

    GSNNotationFactory eINSTANCE = new GSNNotationPackageImpl.FactoryImpl();

    default GSNLabel createGSNLabel() { return (GSNLabel) create(GSNNotationPackage.Literals.GSN_LABEL); }

    default GSNIdentifierLabel createGSNIdentifierLabel() { return (GSNIdentifierLabel) create(GSNNotationPackage.Literals.GSN_IDENTIFIER_LABEL); }

    default GSNContentLabel createGSNContentLabel() { return (GSNContentLabel) create(GSNNotationPackage.Literals.GSN_CONTENT_LABEL); }

    default GSNDecoratorShape createGSNDecoratorShape() { return (GSNDecoratorShape) create(GSNNotationPackage.Literals.GSN_DECORATOR_SHAPE); }
}
