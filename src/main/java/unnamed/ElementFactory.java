/*
 * Turns internal model elements, presentations and hyperlinks into their API wrappers and caches
 * each wrapper, so the same internal object keeps getting the same wrapper. wrapElement,
 * getPresentation and wrapHyperlinks look the internal object up in one shared weak map, build a
 * wrapper on a miss through the create methods, and record it. These three methods synchronize on
 * the single shared instance, so a lookup and the store that follows happen together. The create
 * methods pick the wrapper class by instanceof tests, ER model checks, stereotypes and diagram
 * type, in a fixed order where the first match wins.
 */
package unnamed;

import JP.co.esm.caddies.er.ERAttribute;
import JP.co.esm.caddies.er.EREntity;
import JP.co.esm.caddies.er.ERIndex;
import JP.co.esm.caddies.er.ERRelationship;
import JP.co.esm.caddies.jomt.jmodel.ERModelUtil;
import JP.co.esm.caddies.jomt.jmodel.Hyperlink;
import JP.co.esm.caddies.jomt.jmodel.IJomtPresentation;
import JP.co.esm.caddies.jomt.jmodel.IMMTopicPresentation;
import JP.co.esm.caddies.jomt.jmodel.IValueCellPresentation;
import JP.co.esm.caddies.jomt.jmodel.PathPresentation;
import JP.co.esm.caddies.jomt.jmodel.UsageUtil;
import JP.co.esm.caddies.table.UModelElementTable;
import JP.co.esm.caddies.uml.BehavioralElements.ActivityGraphs.UObjectFlowState;
import JP.co.esm.caddies.uml.BehavioralElements.ActivityGraphs.UPartition;
import JP.co.esm.caddies.uml.BehavioralElements.Collaborations.UAssociationRole;
import JP.co.esm.caddies.uml.BehavioralElements.Collaborations.UClassifierRole;
import JP.co.esm.caddies.uml.BehavioralElements.Collaborations.UCollaborationDiagram;
import JP.co.esm.caddies.uml.BehavioralElements.Collaborations.UCombinedFragment;
import JP.co.esm.caddies.uml.BehavioralElements.Collaborations.UGate;
import JP.co.esm.caddies.uml.BehavioralElements.Collaborations.UInteraction;
import JP.co.esm.caddies.uml.BehavioralElements.Collaborations.UInteractionOperand;
import JP.co.esm.caddies.uml.BehavioralElements.Collaborations.UInteractionUse;
import JP.co.esm.caddies.uml.BehavioralElements.Collaborations.UMessage;
import JP.co.esm.caddies.uml.BehavioralElements.Collaborations.USequenceDiagram;
import JP.co.esm.caddies.uml.BehavioralElements.Collaborations.UStateInvariant;
import JP.co.esm.caddies.uml.BehavioralElements.CommonBehavior.UAttributeLink;
import JP.co.esm.caddies.uml.BehavioralElements.CommonBehavior.UInstance;
import JP.co.esm.caddies.uml.BehavioralElements.CommonBehavior.ULink;
import JP.co.esm.caddies.uml.BehavioralElements.CommonBehavior.ULinkEnd;
import JP.co.esm.caddies.uml.BehavioralElements.StateMachines.UState;
import JP.co.esm.caddies.uml.BehavioralElements.StateMachines.UStateMachine;
import JP.co.esm.caddies.uml.BehavioralElements.StateMachines.UStateVertex;
import JP.co.esm.caddies.uml.BehavioralElements.StateMachines.UTransition;
import JP.co.esm.caddies.uml.BehavioralElements.UseCases.UActor;
import JP.co.esm.caddies.uml.Foundation.Core.IUPresentation;
import JP.co.esm.caddies.uml.Foundation.Core.UAssociation;
import JP.co.esm.caddies.uml.Foundation.Core.UAssociationClass;
import JP.co.esm.caddies.uml.Foundation.Core.UAssociationEnd;
import JP.co.esm.caddies.uml.Foundation.Core.UAttribute;
import JP.co.esm.caddies.uml.Foundation.Core.UClassifier;
import JP.co.esm.caddies.uml.Foundation.Core.UComment;
import JP.co.esm.caddies.uml.Foundation.Core.UConnector;
import JP.co.esm.caddies.uml.Foundation.Core.UConstraint;
import JP.co.esm.caddies.uml.Foundation.Core.UDependency;
import JP.co.esm.caddies.uml.Foundation.Core.UDiagram;
import JP.co.esm.caddies.uml.Foundation.Core.UElement;
import JP.co.esm.caddies.uml.Foundation.Core.UGeneralization;
import JP.co.esm.caddies.uml.Foundation.Core.UModelElement;
import JP.co.esm.caddies.uml.Foundation.Core.UNamespace;
import JP.co.esm.caddies.uml.Foundation.Core.UOperation;
import JP.co.esm.caddies.uml.Foundation.Core.UParameter;
import JP.co.esm.caddies.uml.Foundation.Core.UPort;
import JP.co.esm.caddies.uml.Foundation.Core.UTemplateBinding;
import JP.co.esm.caddies.uml.Foundation.Core.UTemplateParameter;
import JP.co.esm.caddies.uml.Foundation.Core.UUsage;
import JP.co.esm.caddies.uml.Foundation.DataTypes.UMultiplicityRange;
import JP.co.esm.caddies.uml.Foundation.ExtensionMechanisms.UTaggedValue;
import JP.co.esm.caddies.uml.ModelManagement.UModel;
import JP.co.esm.caddies.uml.ModelManagement.UPackage;
import JP.co.esm.caddies.uml.mindmap.UMindMapDiagram;

import com.change_vision.jude.api.inf.model.IElement;
import com.change_vision.jude.api.inf.model.IHyperlink;
import com.change_vision.jude.api.inf.model.IMultiplicityRange;
import com.change_vision.jude.api.inf.presentation.IPresentation;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 内部モデルの要素と表現をAPIのラッパーに変換するファクトリ
 * <p>
 * Each internal element or presentation has one wrapper at a time: callers compare wrappers with
 * ==, so a wrapper is kept while anyone holds it and handed out again. Null and the internal
 * kinds that have no API form give null.
 */
public class ElementFactory {

    /**
     * The one factory every caller shares, so all of them see the same wrapper cache.
     */
    private static final ElementFactory instance = new ElementFactory();

    /** Internal object to a weak reference of its wrapper. */
    private final Map wrappers = new WeakHashMap();

    /**
     * Private, so the instance above stays the only one and the cache is never split between
     * factories.
     */
    private ElementFactory() {
    }

    public static ElementFactory getInstance() {
        return instance;
    }

    /**
     * モデル要素をAPIの要素に変換する
     *
     * @param element 内部モデル要素
     * @return ラッパー。変換できない場合はnull
     */
    public synchronized IElement wrapElement(UElement element) {
        if (element == null) {
            return null;
        }
        // A miss covers both an element never seen and one whose wrapper has been garbage
        // collected; either way a new wrapper is built and replaces the entry. Example: wrapping
        // the same UComment twice gives one CommentImpl while the first is still referenced, and a
        // fresh one after it has been dropped and collected.
        Object wrapper = lookup(element);
        if (wrapper == null) {
            // When createElement returns null, remember stores nothing, so an element kind with no
            // API form runs through the instanceof chain again on every call.
            wrapper = remember(element, createElement(element));
        }
        return (IElement) wrapper;
    }

    /**
     * Converts each element of the list; elements without an API form are dropped.
     */
    public List wrapElements(List elements) {
        // Not synchronized itself: each wrapElement call takes and releases the lock on its own.
        // Output keeps the input order minus the dropped entries, so three elements with one
        // lacking an API form give two wrappers. Each entry must be a UElement or the cast fails.
        List result = new ArrayList();
        for (Object each : elements) {
            IElement wrapper = wrapElement((UElement) each);
            if (wrapper != null) {
                result.add(wrapper);
            }
        }
        return result;
    }

    /**
     * 表現をAPIの表現に変換する
     *
     * @param presentation 内部の表現
     * @return ラッパー。変換できない場合はnull
     */
    public synchronized IPresentation getPresentation(IUPresentation presentation) {
        // instanceof also rejects null, so a null presentation gives null just like a foreign one.
        if (!(presentation instanceof IJomtPresentation)) {
            return null;
        }
        Object wrapper = lookup(presentation);
        if (wrapper == null) {
            wrapper = remember(presentation, createPresentation((IJomtPresentation) presentation));
        }
        return (IPresentation) wrapper;
    }

    /**
     * Builds a new MultiplicityRangeImpl per range on every call without using the cache, so two
     * calls over the same ranges give different wrapper objects; the array keeps the list's size
     * and order.
     */
    public IMultiplicityRange[] getMultiplicityRanges(List ranges) {
        IMultiplicityRange[] result = new IMultiplicityRange[ranges.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = new MultiplicityRangeImpl((UMultiplicityRange) ranges.get(i));
        }
        return result;
    }

    /**
     * Hyperlinks are cached in the same map as elements and presentations; on a miss the entry
     * must be a Hyperlink for the cast to succeed, and the result array matches the list index by
     * index.
     */
    public synchronized IHyperlink[] wrapHyperlinks(List hyperlinks) {
        IHyperlink[] result = new IHyperlink[hyperlinks.size()];
        for (int i = 0; i < result.length; i++) {
            Object hyperlink = hyperlinks.get(i);
            Object wrapper = lookup(hyperlink);
            result[i] = (IHyperlink) (wrapper != null ? wrapper
                    : remember(hyperlink, new HyperlinkImpl((Hyperlink) hyperlink)));
        }
        return result;
    }

    /** An item flow is a connector with the stereotype "itemFlow". */
    public static boolean isItemFlow(UConnector connector) {
        return hasStereotype(connector, "itemFlow");
    }

    /** Parts are typed by blocks. */
    public static boolean isPartType(UClassifier type) {
        return hasStereotype(type, "block");
    }

    /** Besides blocks, references may be typed by actors. */
    public static boolean isReferenceType(UClassifier type) {
        // An actor counts even without the stereotype, and a non-actor classifier counts when it
        // carries the actor stereotype; null gives false on both sides.
        return type instanceof UActor || hasStereotype(type, "actor");
    }

    public static boolean isFlowProperty(UAttribute attribute) {
        return hasStereotype(attribute, "flowProperty");
    }

    public static boolean isValueProperty(UAttribute attribute) {
        return hasStereotype(attribute, "valueProperty");
    }

    /**
     * A null element has no stereotypes here, so every is-test above returns false for null
     * instead of throwing.
     */
    private static boolean hasStereotype(UModelElement element, String name) {
        return element != null && element.hasStereotype(name);
    }

    /**
     * The value is a Reference whose target may already be collected; a cleared reference reads as
     * a miss, the same as no entry.
     */
    private Object lookup(Object internal) {
        Reference reference = (Reference) wrappers.get(internal);
        return reference == null ? null : reference.get();
    }

    /**
     * The wrapper sits behind a WeakReference because an element wrapper keeps its internal
     * element in a field (see AllowedModelElement); a strong value would keep the WeakHashMap key
     * reachable and the entry would never clear. A null wrapper is passed back without being
     * stored.
     */
    private Object remember(Object internal, Object wrapper) {
        if (wrapper != null) {
            wrappers.put(internal, new WeakReference(wrapper));
        }
        return wrapper;
    }

    /**
     * Subtypes are tested before their supertypes (association class before classifier, object
     * flow state before state, and so on).
     */
    private IElement createElement(UElement e) {
        // Diagrams are tested first and handed to createDiagram, which sorts them by class and
        // diagram type.
        if (e instanceof UDiagram) {
            return createDiagram((UDiagram) e);
        } else if (e instanceof UClassifierRole) {
            // A classifier role becomes a Lifeline; since this test precedes the UClassifier one,
            // it wins for any object that is both.
            return new Lifeline((UClassifierRole) e);
        } else if (e instanceof UAssociationClass) {
            // An association class lands here and never reaches createClassifier or
            // AssociationWrapper, since it is tested before both.
            return new AssociationClassWrapper((UAssociationClass) e);
        } else if (e instanceof UClassifier) {
            return createClassifier((UClassifier) e);
        } else if (e instanceof UPackage) {
            return createPackage((UPackage) e);
        } else if (e instanceof ERRelationship) {
            // Tested ahead of the association-role and association branches, so it wins over them
            // for any object that matches more than one.
            return new ERRelationshipImpl((ERRelationship) e);
        } else if (e instanceof UAssociationRole) {
            return new LifelineLink((UAssociationRole) e);
        } else if (e instanceof UAssociation) {
            return new AssociationWrapper((UAssociation) e);
        } else if (e instanceof UAttribute) {
            return createAttribute((UAttribute) e);
        } else if (e instanceof UAssociationEnd) {
            // An association end is exposed as an attribute through the plain AttributeWrapper,
            // skipping the stereotype sorting of createAttribute.
            return new AttributeWrapper((UAssociationEnd) e);
        } else if (e instanceof UPort) {
            return new PortImpl((UPort) e);
        } else if (e instanceof UOperation) {
            return new OperationImpl((UOperation) e);
        } else if (e instanceof UParameter) {
            return new ParameterImpl((UParameter) e);
        } else if (e instanceof UUsage) {
            // Usage is tested before dependency; UsageUtil decides whether the usage is presented
            // as a realization or as a usage.
            return UsageUtil.isRealization((UUsage) e) ? new RealizationImpl((UUsage) e) : new UsageImpl((UUsage) e);
        } else if (e instanceof UDependency) {
            // Any other dependency gets the generic DependencyImpl.
            return new DependencyImpl((UDependency) e);
        } else if (e instanceof UGeneralization) {
            return new GeneralizationImpl((UGeneralization) e);
        } else if (e instanceof UConstraint) {
            return new ConstraintImpl((UConstraint) e);
        } else if (e instanceof UComment) {
            return new CommentImpl((UComment) e);
        } else if (e instanceof UTaggedValue) {
            return new TaggedValueImpl((UTaggedValue) e);
        } else if (e instanceof UTemplateBinding) {
            return new TemplateBindingImpl((UTemplateBinding) e);
        } else if (e instanceof UTemplateParameter) {
            return new ClassifierTemplateParameterImpl((UTemplateParameter) e);
        } else if (e instanceof UConnector) {
            // A connector with the itemFlow stereotype becomes an ItemFlow, any other a plain
            // ConnectorAdapter.
            return isItemFlow((UConnector) e) ? new ItemFlow((UConnector) e) : new ConnectorAdapter((UConnector) e);
        } else if (e instanceof UStateMachine) {
            return new StateMachineImpl((UStateMachine) e);
        } else if (e instanceof UObjectFlowState) {
            // Object flow state before state, state before vertex: each vertex gets the most
            // specific wrapper that matches it.
            return new ObjectFlowNode((UObjectFlowState) e);
        } else if (e instanceof UState) {
            return new State((UState) e);
        } else if (e instanceof UStateVertex) {
            return new VertexWrapper((UStateVertex) e);
        } else if (e instanceof UTransition) {
            return new TransitionImpl((UTransition) e);
        } else if (e instanceof UInteraction) {
            return new InteractionImpl((UInteraction) e);
        } else if (e instanceof UInteractionOperand) {
            return new InteractionOperandImpl((UInteractionOperand) e);
        } else if (e instanceof UInteractionUse) {
            return new InteractionUseImpl((UInteractionUse) e);
        } else if (e instanceof UCombinedFragment || e instanceof UStateInvariant || e instanceof UPartition) {
            // Combined fragments, state invariants and partitions share the generic
            // NamedElementImpl.
            return new NamedElementImpl((UModelElement) e);
        } else if (e instanceof UMessage) {
            return new MessageImpl((UMessage) e);
        } else if (e instanceof UGate) {
            return new GateImpl((UGate) e);
        } else if (e instanceof UInstance) {
            return new InstanceSpecificationImpl((UInstance) e);
        } else if (e instanceof UAttributeLink) {
            return new AttributeSlot((UAttributeLink) e);
        } else if (e instanceof ULink) {
            return new Link((ULink) e);
        } else if (e instanceof ULinkEnd) {
            return new LinkEnd((ULinkEnd) e);
        } else if (e instanceof ERIndex) {
            return new ERIndexImpl((ERIndex) e);
        }
        // Anything unmatched, including null, has no API form; wrapElement returns this null and
        // caches nothing.
        return null;
    }

    /**
     * Classifier kinds are told by their stereotypes; every one that is an IClass is a
     * ClassifierAdapter.
     */
    private IElement createClassifier(UClassifier c) {
        // ER checks come first, so an ER entity, domain or datatype is never sorted by stereotype.
        if (c instanceof EREntity) {
            return new EREntityImpl((EREntity) c);
        } else if (ERModelUtil.isDomain(c)) {
            return new ERDomainImpl(c);
        } else if (ERModelUtil.isERDataType(c)) {
            return new ERDatatypeImpl(c);
        } else if (hasStereotype(c, "requirement")) {
            // Stereotypes are tried in this order and the first one present wins; for example a
            // classifier stereotyped both block and requirement becomes a RequirementElement.
            return new RequirementElement(c);
        } else if (hasStereotype(c, "block")) {
            return new SysmlBlock(c);
        } else if (hasStereotype(c, "testCase")) {
            return new TestCaseImpl(c);
        } else if (hasStereotype(c, "usecase")) {
            return new UseCaseImpl(c);
        } else if (hasStereotype(c, "component")) {
            return new ComponentImpl(c);
        } else if (hasStereotype(c, "node")) {
            return new NodeImpl(c);
        } else if (hasStereotype(c, "artifact")) {
            return new ArtifactImpl(c);
        }
        // A classifier with none of these marks is a plain ClassifierAdapter.
        return new ClassifierAdapter(c);
    }

    /**
     * A package directly inside an ER model is a schema; the domain and datatype submodels are
     * models.
     */
    private IElement createPackage(UPackage p) {
        // Models are handled before the namespace check: an ER model becomes ERModelImpl, any
        // other model ModelBase.
        if (p instanceof UModel) {
            return ERModelUtil.isERModel((UModel) p) ? new ERModelImpl((UModel) p) : new ModelBase((UModel) p);
        }
        // A package with a null namespace fails the instanceof test below and goes on to the
        // subsystem check.
        UNamespace namespace = p.getNamespace();
        // Sitting directly inside an ER model makes a package a schema even when it also carries
        // the subsystem stereotype.
        if (namespace instanceof UModel && ERModelUtil.isERModel((UModel) namespace)) {
            return new ERSchemaImpl(p);
        } else if (hasStereotype(p, "subsystem")) {
            return new SubsystemImpl(p);
        }
        return new PackageImpl(p);
    }

    private IElement createAttribute(UAttribute a) {
        // An ER attribute is tested first, then flowProperty before valueProperty, so an attribute
        // with both stereotypes becomes a FlowPropertyImpl; anything else is a plain
        // AttributeWrapper.
        if (a instanceof ERAttribute) {
            return new ERAttributeImpl((ERAttribute) a);
        } else if (isFlowProperty(a)) {
            return new FlowPropertyImpl(a);
        } else if (isValueProperty(a)) {
            return new ValuePropertyImpl(a);
        }
        return new AttributeWrapper(a);
    }

    /**
     * Diagrams that are not of their own class are told by their diagram type.
     */
    private IElement createDiagram(UDiagram d) {
        String type = d.getDiagramType();
        // Class tests come before type tests: a table, sequence, collaboration or mind map diagram
        // is chosen by its class, whatever its diagram type says.
        if (d instanceof UModelElementTable) {
            return new RequirementTableImpl((UModelElementTable) d);
        } else if (d instanceof USequenceDiagram) {
            return new SequenceDiagramWrapper((USequenceDiagram) d);
        } else if (d instanceof UCollaborationDiagram) {
            return new CommunicationDiagramImpl(d);
        } else if (d instanceof UMindMapDiagram) {
            return new MindMapDiagramImpl(d);
        } else if (UDiagram.CLASS.equals(type)) {
            return new ClassDiagramImpl(d);
        } else if (UDiagram.USECASE.equals(type)) {
            return new UseCaseDiagramImpl(d);
        } else if (UDiagram.STATECHART.equals(type)) {
            return new StateMachineDiagramImpl(d);
        } else if (UDiagram.COMPOSITE_STRUCTURE.equals(type)) {
            return new CompositeStructureDiagramImpl(d);
        } else if (UDiagram.REQUIREMENT.equals(type)) {
            return new RequirementDiagramImpl(d);
        }
        return new DiagramImpl(d);
    }

    /**
     * Checks run value cell, mind map topic, path, then everything else; this method never returns
     * null, so getPresentation always caches what it builds.
     */
    private PresentationImpl createPresentation(IJomtPresentation p) {
        if (p instanceof IValueCellPresentation) {
            return new CrudValueCell((IValueCellPresentation) p);
        } else if (p instanceof IMMTopicPresentation) {
            return new MindmapPresentation((IMMTopicPresentation) p);
        } else if (p instanceof PathPresentation) {
            return new LinkPresentationAdapter(p);
        }
        return new PresentationAdapter(p);
    }
}
