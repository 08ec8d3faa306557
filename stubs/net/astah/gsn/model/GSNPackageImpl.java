// Stand-in implementation of the host tool's type net.astah.gsn.model.GSNPackage: builds the package dynamically with EcoreFactory.
package net.astah.gsn.model;

import net.astah.emf.common.ecore.DynamicPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

class GSNPackageImpl extends DynamicPackageImpl implements GSNPackage {

    static class CommentImpl extends DynamicEObjectImpl implements Comment {
        CommentImpl(EClass c) { super(c); }
    }

    static class ModuleImpl extends DynamicEObjectImpl implements Module {
        ModuleImpl(EClass c) { super(c); }
    }

    static class GoalImpl extends DynamicEObjectImpl implements Goal {
        GoalImpl(EClass c) { super(c); }
    }

    static class StrategyImpl extends DynamicEObjectImpl implements Strategy {
        StrategyImpl(EClass c) { super(c); }
    }

    static class SolutionImpl extends DynamicEObjectImpl implements Solution {
        SolutionImpl(EClass c) { super(c); }
    }

    static class ContextImpl extends DynamicEObjectImpl implements Context {
        ContextImpl(EClass c) { super(c); }
    }

    static class AssumptionImpl extends DynamicEObjectImpl implements Assumption {
        AssumptionImpl(EClass c) { super(c); }
    }

    static class JustificationImpl extends DynamicEObjectImpl implements Justification {
        JustificationImpl(EClass c) { super(c); }
    }

    // The feature IDs the model converter names: ArgumentElement 1 name, 2 comments; Comment 1 targets, 2 text;
    // StatementElement 4 text; Relationship 4 source, 5 target; Module 5 elements; Goal 5 undeveloped, 6 public;
    // Strategy 5 undeveloped; Solution and Context 5 public.
    GSNPackageImpl() {
        super("gsn", new Factory());
        EClassifier string = EcorePackage.Literals.ESTRING, bool = EcorePackage.Literals.EBOOLEAN;
        EClass element = newClass("Element", true, null);
        EClass argumentElement = newClass("ArgumentElement", true, null, element);
        EClass comment = newClass("Comment", false, CommentImpl::new, element);
        EClass statement = newClass("StatementElement", true, null, argumentElement);
        EClass asset = newClass("ArgumentAsset", true, null, statement);
        getEClassifiers().move(3, asset);
        EClass relationship = newClass("Relationship", true, null, argumentElement);
        EClass module = newClass("Module", false, ModuleImpl::new, statement);
        EClass goal = newClass("Goal", false, GoalImpl::new, asset);
        EClass strategy = newClass("Strategy", false, StrategyImpl::new, asset);
        EClass solution = newClass("Solution", false, SolutionImpl::new, asset);
        EClass context = newClass("Context", false, ContextImpl::new, asset);
        newClass("Assumption", false, AssumptionImpl::new, asset);
        newClass("Justification", false, JustificationImpl::new, asset);
        newClass("InContextOf", false, null, relationship);
        newClass("SupportedBy", false, null, relationship);

        // Tagged values of the source element that have no feature of their own.
        feature(element, "properties", EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, -1, true);
        feature(argumentElement, "name", string, 1, false);
        feature(argumentElement, "comments", comment, -1, true);
        opposites(feature(module, "elements", argumentElement, -1, true), feature(argumentElement, "module", module, 1, false));
        feature(comment, "targets", argumentElement, -1, false);
        feature(comment, "text", string, 1, false);
        feature(statement, "text", string, 1, false);
        feature(relationship, "source", argumentElement, 1, false);
        feature(relationship, "target", argumentElement, 1, false);
        feature(goal, "undeveloped", bool, 1, false);
        feature(goal, "public", bool, 1, false);
        feature(strategy, "undeveloped", bool, 1, false);
        feature(solution, "public", bool, 1, false);
        feature(context, "public", bool, 1, false);
        complete();
    }
}
