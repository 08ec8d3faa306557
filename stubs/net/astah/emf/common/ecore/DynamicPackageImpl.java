// Stand-in helper behind the host tool's EMF packages (no host type of this name): builds a dynamic EPackage with EcoreFactory.
package net.astah.emf.common.ecore;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public abstract class DynamicPackageImpl extends EPackageImpl {

    /** Creates the Java classes registered for EClasses; other classes become plain DynamicEObjectImpls. */
    public static class Factory extends EFactoryImpl {
        private final Map<EClass, Function<EClass, EObject>> impls = new HashMap<>();

        @Override
        public EObject create(EClass eClass) {
            Function<EClass, EObject> impl = impls.get(eClass);
            return impl != null ? impl.apply(eClass) : super.create(eClass);
        }
    }

    protected DynamicPackageImpl(String name, Factory factory) {
        setName(name);
        setNsPrefix(name);
        setNsURI("urn:" + getClass().getPackageName());
        setEFactoryInstance(factory);
    }

    protected EClass newClass(String name, boolean isAbstract, Function<EClass, EObject> impl, EClass... supers) {
        EClass c = EcoreFactory.eINSTANCE.createEClass();
        c.setName(name);
        c.setAbstract(isAbstract);
        for (EClass s : supers) {
            c.getESuperTypes().add(s);
        }
        getEClassifiers().add(c);
        if (impl != null) {
            ((Factory) getEFactoryInstance()).impls.put(c, impl);
        }
        return c;
    }

    /** Adds an attribute (type an EDataType) or a reference (type an EClass); upper is 1 or -1. */
    protected EStructuralFeature feature(EClass owner, String name, EClassifier type, int upper, boolean containment) {
        EStructuralFeature f;
        if (type instanceof EClass) {
            EReference r = EcoreFactory.eINSTANCE.createEReference();
            r.setContainment(containment);
            f = r;
        } else {
            f = EcoreFactory.eINSTANCE.createEAttribute();
        }
        f.setName(name);
        f.setEType(type);
        f.setUpperBound(upper);
        owner.getEStructuralFeatures().add(f);
        return f;
    }

    protected static void opposites(EStructuralFeature a, EStructuralFeature b) {
        ((EReference) a).setEOpposite((EReference) b);
        ((EReference) b).setEOpposite((EReference) a);
    }

    /** Computes the feature IDs (dynamic features have none before this) and registers the package. */
    protected void complete() {
        getEClassifiers().forEach(c -> {
            if (c instanceof EClass) {
                ((EClass) c).getEAllStructuralFeatures();
            }
        });
        EPackage.Registry.INSTANCE.put(getNsURI(), this);
    }
}
