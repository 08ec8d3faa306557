/*
 * Wraps an internal model element and presents it through the named-element interface. Reads go
 * straight to the wrapped element or to helper utilities: name, definition, visibility, aliases,
 * hyperlinks and tagged values. Each write first runs the editability and editing-mode checks. It
 * then goes through a command or helper object bound to the current project's entity store, and
 * failures are turned into InvalidEditingException codes. Relationship getters split the wrapped
 * element's client and supplier dependency lists into plain dependencies, realizations and usages,
 * then wrap them through the element factory singleton. Subclasses adjust renaming and dependency
 * filtering by overriding the protected hooks.
 */
package unnamed;

import JP.co.esm.caddies.er.ERRelationship;
import JP.co.esm.caddies.er.ERSubtypeRelationship;
import JP.co.esm.caddies.er.UERDiagram;
import JP.co.esm.caddies.golf.model.BadTransactionException;
import JP.co.esm.caddies.jomt.jcontrol.ModifyNameCommand;
import JP.co.esm.caddies.jomt.jmodel.JomtEntityStore;
import JP.co.esm.caddies.uml.BehavioralElements.ActivityGraphs.UActionState;
import JP.co.esm.caddies.uml.BehavioralElements.ActivityGraphs.UObjectFlowState;
import JP.co.esm.caddies.uml.BehavioralElements.ActivityGraphs.UPartition;
import JP.co.esm.caddies.uml.BehavioralElements.ActivityGraphs.USubactivityState;
import JP.co.esm.caddies.uml.BehavioralElements.Collaborations.UAssociationRole;
import JP.co.esm.caddies.uml.BehavioralElements.Collaborations.UClassifierRole;
import JP.co.esm.caddies.uml.BehavioralElements.Collaborations.UCollaboration;
import JP.co.esm.caddies.uml.BehavioralElements.Collaborations.UCollaborationDiagram;
import JP.co.esm.caddies.uml.BehavioralElements.Collaborations.UCombinedFragment;
import JP.co.esm.caddies.uml.BehavioralElements.Collaborations.UInteractionUse;
import JP.co.esm.caddies.uml.BehavioralElements.Collaborations.UMessage;
import JP.co.esm.caddies.uml.BehavioralElements.Collaborations.UStateInvariant;
import JP.co.esm.caddies.uml.BehavioralElements.CommonBehavior.UComponentInstance;
import JP.co.esm.caddies.uml.BehavioralElements.CommonBehavior.ULink;
import JP.co.esm.caddies.uml.BehavioralElements.CommonBehavior.UNodeInstance;
import JP.co.esm.caddies.uml.BehavioralElements.StateMachines.UCompositeState;
import JP.co.esm.caddies.uml.BehavioralElements.StateMachines.UFinalState;
import JP.co.esm.caddies.uml.BehavioralElements.StateMachines.UPseudostate;
import JP.co.esm.caddies.uml.BehavioralElements.StateMachines.UStateMachine;
import JP.co.esm.caddies.uml.BehavioralElements.StateMachines.UStubState;
import JP.co.esm.caddies.uml.BehavioralElements.StateMachines.USubmachineState;
import JP.co.esm.caddies.uml.BehavioralElements.StateMachines.UTransition;
import JP.co.esm.caddies.uml.BehavioralElements.UseCases.UExtend;
import JP.co.esm.caddies.uml.BehavioralElements.UseCases.UInclude;
import JP.co.esm.caddies.uml.Foundation.Core.UAssociation;
import JP.co.esm.caddies.uml.Foundation.Core.UComment;
import JP.co.esm.caddies.uml.Foundation.Core.UConnector;
import JP.co.esm.caddies.uml.Foundation.Core.UDependency;
import JP.co.esm.caddies.uml.Foundation.Core.UDiagram;
import JP.co.esm.caddies.uml.Foundation.Core.UElementOwnership;
import JP.co.esm.caddies.uml.Foundation.Core.UGeneralization;
import JP.co.esm.caddies.uml.Foundation.Core.UModelElement;
import JP.co.esm.caddies.uml.Foundation.Core.UNamespace;
import JP.co.esm.caddies.uml.Foundation.Core.UPort;
import JP.co.esm.caddies.uml.Foundation.Core.UUsage;
import JP.co.esm.caddies.uml.Foundation.DataTypes.UName;
import JP.co.esm.caddies.uml.Foundation.DataTypes.UVisibilityKind;
import JP.co.esm.caddies.uml.Foundation.ExtensionMechanisms.UTaggedValue;
import JP.co.esm.caddies.uml.ModelManagement.UModel;
import JP.co.esm.caddies.uml.SimpleUML.SimpleElementOwnership;
import JP.co.esm.caddies.uml.SimpleUML.SimpleModelElement;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;
import com.change_vision.jude.api.inf.model.ICommunicationDiagram;
import com.change_vision.jude.api.inf.model.IConstraint;
import com.change_vision.jude.api.inf.model.IDependency;
import com.change_vision.jude.api.inf.model.IDiagram;
import com.change_vision.jude.api.inf.model.IElement;
import com.change_vision.jude.api.inf.model.IHyperlink;
import com.change_vision.jude.api.inf.model.INamedElement;
import com.change_vision.jude.api.inf.model.IRealization;
import com.change_vision.jude.api.inf.model.IUsage;

import java.util.ArrayList;
import java.util.List;

/**
 * 名前要素のベースクラス
 * 
 */
public abstract class NamedModelElement extends AllowedModelElement implements INamedElement {

    /**
     * The same object handed to the superclass, kept here typed as UModelElement so every getter
     * and setter can reach it without a cast; it is assigned only in the constructor.
     */
    private UModelElement modelElement = null;

    public NamedModelElement(UModelElement modelElement) {
        super(modelElement);
        this.modelElement = modelElement;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getName() {
        // toString returns this same name string.
        return modelElement.getNameString();
    }

    /**
     * {@inheritDoc}
     */
    public String getFullName(String delim) {
        // getFullNamespace returns an empty string when the element has no owner or when only the
        // root sits above it.
        String namespace = getFullNamespace(delim);
        // Without this branch a top-level element would come back with a leading delimiter, e.g.
        // "::Foo" instead of "Foo" for delim "::".
        if (namespace.isEmpty()) {
            //空文字列で連結しても円記号がつかないようにする
            return getName();
        } else {
            // Example: element C owned by B, B owned by A, A owned by the root, delim "::" gives
            // namespace "A::B" and full name "A::B::C".
            return namespace + delim + getName();
        }
    }

    /**
     * {@inheritDoc}
     */
    public String getFullNamespace(String delim) {
        // Builds the path from the nearest owner outward, inserting each further ancestor at the
        // front so the result reads outermost first.
        StringBuilder fullNamespace = new StringBuilder();
        IElement owner = getOwner();
        // An element with no owner has no namespace at all.
        if (owner == null) {
            return "";
        }
        // The direct owner joins the path only if it is named and has an owner of its own; an
        // owner whose owner is null is treated as the root and left out.
        if (owner != null && owner instanceof INamedElement && owner.getOwner() != null) {
            fullNamespace.append(((INamedElement) owner).getName());
        }
        // Moves to the grandparent, from which the loop walks upward.
        owner = owner != null ? owner.getOwner() : null;
        // Stops at the first unnamed ancestor or at the root, i.e. an ancestor with no owner.
        // Example chain C -> B -> A -> root: the builder holds "B", then "A::B", and the loop ends
        // at the root.
        while (owner != null && owner instanceof INamedElement && owner.getOwner() != null) {
            fullNamespace.insert(0, ((INamedElement) owner).getName() + delim);
            owner = owner.getOwner();
        }
        return fullNamespace.toString();
    }

    /**
     * 関連する内部構造を取得する
     * 
     * @return 名前要素オブジェクト
     */
    public UModelElement getModelElement() {
        return modelElement;
    }

    /**
     * {@inheritDoc}
     */
    public void setName(String name) throws InvalidEditingException {
        // Editability and editing mode are checked before the argument, so those errors take
        // precedence over parameterError.
        checkEditable();
        checkEditingMode();
        // Rejects a null name, element kinds whose canRename hook returns false, and names already
        // in use when duplicates are not allowed; existsSameName comes from the superclass.
        if (name == null || !canRename() || (!allowsDuplicateName() && existsSameName(name))) {
            throw new InvalidEditingException("parameterError", "Parameter should be set correctly.");
        }
        // Stays true if execute throws, so the finally block can restore the previous name before
        // the exception propagates.
        boolean commandError = true;
        // Snapshot of the current name object, restored on every failure path below.
        UName namePreserve = modelElement.getNameBack();
        ModifyNameCommand command = new ModifyNameCommand();
        // The command does not open a transaction of its own; a missing transaction is reported
        // afterwards through isBadTransaction.
        command.setUseTransaction(false);
        command.setTarget(modelElement);
        command.setNewName(name);
        command.setValidation(true);
        // initialize runs after all setters and before execute, so the command starts with its
        // target, new name and validation flag in place.
        command.initialize();
        try {
            command.execute();
            commandError = false;
        } finally {
            // Covers only the exception path; a normal return carrying error flags is handled by
            // the checks below.
            if (commandError) {
                modelElement.setNameBack(namePreserve);
            }
        }
        // The command reports failures through flags rather than exceptions. Each flag is checked
        // in turn (parameter, duplicate name, transaction), the old name is restored, and the
        // matching error code is thrown.
        if (command.isParameterError()) {
            modelElement.setNameBack(namePreserve);
            throw new InvalidEditingException("parameterError", "Parameter should be set correctly.");
        }
        if (command.isNameDoubleError()) {
            modelElement.setNameBack(namePreserve);
            throw new InvalidEditingException("nameDoubleError", "An element with the same name already exists.");
        }
        if (command.isBadTransaction()) {
            modelElement.setNameBack(namePreserve);
            throw new InvalidEditingException("badTransaction", "Transaction should be set.");
        }
    }

    /**
     * リネームを許可するかどうかを判定します。
     *
     * @return 許可する場合はtrue。許可しない場合はfalse。
     */
    protected boolean canRename() {
        // Hook: a subclass returning false makes every setName call fail with parameterError.
        return true;
    }

    /**
     * 空の名前を許可するかどうかを判定します。
     *
     * @return 許可する場合はtrue。許可しない場合はfalse。
     */
    protected boolean allowsEmptyName() {
        // Hook defaulting to rejecting empty names; subclasses override it to accept them.
        return false;
    }

    /**
     * 重複した名前の設定を許可するかどうかを判定する
     *
     * @return 許可する場合にはtrue。許可しない場合にはfalse。
     */
    protected boolean allowsDuplicateName() {
        // While this returns false, setName checks existsSameName before running the command;
        // returning true skips that pre-check, and only the command's own validation remains.
        return false;
    }

    /**
     * {@inheritDoc}
     */
    public void setDefinition(String definition) throws InvalidEditingException {
        // Same editability and mode checks as setName.
        checkEditable();
        checkEditingMode();
        // Only null is rejected here; an empty string is passed on to the definition setter.
        if (definition == null) {
            throw new InvalidEditingException("parameterError", "Parameter should be set correctly.");
        }
        try {
            // The write goes through a SimpleModelElement bound to the current project's entity
            // store rather than through the raw element.
            JomtEntityStore doc = JP.co.esm.caddies.jomt.jsystem.core.ProjectManager.getCurrentProject().doc;
            SimpleModelElement element = new SimpleModelElement(doc, modelElement);
            element.setDefinition(definition);
        } catch (BadTransactionException bte) {
            throw new InvalidEditingException("badTransaction", "Transaction should be set.");
        } catch (Exception e) {
            throw new InvalidEditingException("hasException", "An exception has occurred.");
        }
    }

    /**
     * {@inheritDoc}
     */
    public IConstraint[] getConstraints() {
        // toArray with a typed IConstraint array throws ArrayStoreException if the factory returns
        // any wrapper that is not an IConstraint.
        List wrappedElements = ElementFactory.getInstance().wrapElements(modelElement.getConstraints());
        return (IConstraint[]) wrappedElements.toArray(new IConstraint[0]);
    }

    /**
     * {@inheritDoc}
     */
    public IDependency[] getSupplierDependencies() {
        // Returns only non-usage dependencies whose two ends both resolve; usages and realizations
        // come from the methods further down.
        List dependencies = toDependencies(modelElement.getSupplierDependencys());
        return (IDependency[]) dependencies.toArray(new IDependency[0]);
    }

    /**
     * {@inheritDoc}
     */
    public IDependency[] getClientDependencies() {
        List dependencies = toDependencies(modelElement.getClientDependencys());
        return (IDependency[]) dependencies.toArray(new IDependency[0]);
    }

    /**
     * 依存関係の一覧を返します。<br />
     * ただし、Usageおよびクライアントまたはサプライヤを持たないものは除きます。
     *
     * @param allDependencies 依存関係の一覧
     *
     * @return 変換した依存関係の一覧
     */
    private List toDependencies(List allDependencies) {
        // Two filters apply: isNonUsage first, then the wrapper must report both a client and a
        // supplier. Example: [A->B plain dependency, a usage, a dependency without supplier]
        // yields only A->B.
        List dependencies = new ArrayList();
        for (int i = 0; i < allDependencies.size(); i++) {
            UDependency dependency = (UDependency) allDependencies.get(i);
            if (isNonUsage(dependency)) {
                // Wrapping comes before the end check because the ends are read from the wrapper.
                IDependency wrappedDepend = (IDependency) ElementFactory.getInstance().wrapElement(dependency);
                if (wrappedDepend.getClient() != null && wrappedDepend.getSupplier() != null) {
                    dependencies.add(wrappedDepend);
                }
            }
        }
        return dependencies;
    }

    /**
     * Usageではない依存関係を表すかどうかを判定する
     *
     * @param dependency 判定対象
     *
     * @return Usageではい場合にはtrue。Usageの場合にはfalse。
     */
    protected boolean isNonUsage(UDependency dependency) {
        // Protected so subclasses can change what toDependencies counts as a plain dependency. The
        // default drops every UUsage, which also drops realizations, since those are selected from
        // UUsage entries below.
        return !(dependency instanceof UUsage);
    }

    /**
     * {@inheritDoc}
     */
    public IRealization[] getSupplierRealizations() {
        // Realizations are stored among the dependencies as UUsage entries; they are selected
        // first and wrapped afterwards.
        List allRealizations = filterRealizations(modelElement.getSupplierDependencys());
        List wrappedElements = ElementFactory.getInstance().wrapElements(allRealizations);
        return (IRealization[]) wrappedElements.toArray(new IRealization[0]);
    }

    /**
     * {@inheritDoc}
     */
    public IRealization[] getClientRealizations() {
        List allRealizations = filterRealizations(modelElement.getClientDependencys());
        List wrappedElements = ElementFactory.getInstance().wrapElements(allRealizations);
        return (IRealization[]) wrappedElements.toArray(new IRealization[0]);
    }

    /**
     * 実現の一覧を取得する
     *
     * @param allRealizations すべての依存関係
     *
     * @return 実現の一覧
     */
    private List filterRealizations(List allRealizations) {
        List realizations = new ArrayList();
        for (int i = 0; i < allRealizations.size(); i++) {
            Object element = allRealizations.get(i);
            // Entries that are not UUsage are skipped outright, and UsageUtil.isRealization
            // decides which usages count.
            if (element instanceof UUsage && JP.co.esm.caddies.jomt.jmodel.UsageUtil.isRealization((UUsage) element)) {
                realizations.add(element);
            }
        }
        return realizations;
    }

    /**
     * {@inheritDoc}
     */
    public IUsage[] getSupplierUsages() {
        // Same pattern as the realization getters, selecting with UsageUtil.isUsage instead.
        List allUsages = filterUsages(modelElement.getSupplierDependencys());
        List wrappedElements = ElementFactory.getInstance().wrapElements(allUsages);
        return (IUsage[]) wrappedElements.toArray(new IUsage[0]);
    }

    /**
     * {@inheritDoc}
     */
    public IUsage[] getClientUsages() {
        List allUsages = filterUsages(modelElement.getClientDependencys());
        List wrappedElements = ElementFactory.getInstance().wrapElements(allUsages);
        return (IUsage[]) wrappedElements.toArray(new IUsage[0]);
    }

    /**
     * Usageの一覧を取得する。
     *
     * @param allUsages すべての依存関係
     *
     * @return Usage一覧
     */
    private List filterUsages(List allUsages) {
        List usages = new ArrayList();
        for (int i = 0; i < allUsages.size(); i++) {
            Object element = allUsages.get(i);
            // Unlike toDependencies, no client or supplier check is applied to the selected
            // usages.
            if (element instanceof UUsage && JP.co.esm.caddies.jomt.jmodel.UsageUtil.isUsage((UUsage) element)) {
                usages.add(element);
            }
        }
        return usages;
    }

    /**
     * {@inheritDoc}
     */
    public String getDefinition() {
        return modelElement.getDefinition().getBody();
    }

    /**
     * {@inheritDoc}
     */
    public boolean isPublicVisibility() {
        // Visibility is read from the namespace ownership link rather than from the element
        // itself; see hasVisibility.
        return hasVisibility(UVisibilityKind.PUBLIC);
    }

    /**
     * {@inheritDoc}
     */
    public boolean isProtectedVisibility() {
        return hasVisibility(UVisibilityKind.PROTECTED);
    }

    /**
     * {@inheritDoc}
     */
    public boolean isPrivateVisibility() {
        return hasVisibility(UVisibilityKind.PRIVATE);
    }

    /**
     * {@inheritDoc}
     */
    public boolean isPackageVisibility() {
        return hasVisibility(UVisibilityKind.PACKAGE);
    }

    /**
     * 可視性が一致するかどうか
     * 
     * @param visibility 可視性種別
     * @return 一致する場合にはtrue。一致しない場合にはfalse。
     */
    private boolean hasVisibility(UVisibilityKind visibility) {
        // An element without namespace ownership reports false for all four visibility checks.
        UElementOwnership ownership = modelElement.getNamespaceOwnership();
        return ownership != null ? ownership.getVisibility().equals(visibility) : false;
    }

    /**
     * {@inheritDoc}
     */
    public IDiagram[] getDiagrams() {
        // The array lists state machine diagrams first, then the role's collaboration diagram or
        // the namespace's owned diagrams.
        List allDiagrams = collectDiagrams();
        return (IDiagram[]) allDiagrams.toArray(new IDiagram[0]);
    }

    /**
     * 要素に関連する図の一覧を取得する
     * 
     * @return 図一覧
     */
    protected List collectDiagrams() {
        List diagrams = new ArrayList();
        // Every behavior is cast to UStateMachine; its diagram is added only when the factory
        // returns a non-null wrapper.
        for (UStateMachine stateMachine : (List<UStateMachine>) modelElement.getBehavior()) {
            IDiagram stateDiagram = (IDiagram) ElementFactory.getInstance().wrapElement(stateMachine.getDiagram());
            if (stateDiagram != null) {
                diagrams.add(stateDiagram);
            }
        }
        // Classifier and association roles contribute the diagram of their owning collaboration;
        // both branches cast the role's namespace to UCollaboration.
        if (modelElement instanceof UClassifierRole) {
            UClassifierRole classifierRole = (UClassifierRole) modelElement;
            UCollaboration collab = (UCollaboration) classifierRole.getNamespace();
            UCollaborationDiagram collabDiagram = (UCollaborationDiagram) collab.getDiagram();
            ICommunicationDiagram iCollabDiagram = (ICommunicationDiagram) ElementFactory.getInstance().wrapElement(collabDiagram);
            if (iCollabDiagram != null) diagrams.add(iCollabDiagram);
        } else if (modelElement instanceof UAssociationRole) {
            UAssociationRole assocRole = (UAssociationRole) modelElement;
            UCollaboration collab = (UCollaboration) assocRole.getNamespace();
            UCollaborationDiagram collabDiagram = (UCollaborationDiagram) collab.getDiagram();
            ICommunicationDiagram iCollabDiagram = (ICommunicationDiagram) ElementFactory.getInstance().wrapElement(collabDiagram);
            if (iCollabDiagram != null) diagrams.add(iCollabDiagram);
        } else if (modelElement instanceof UNamespace) {
            UNamespace namespace = (UNamespace) modelElement;
            for (UModelElement element : (List<UModelElement>) namespace.getAllOwnedElements()) {
                if (element instanceof UCollaborationDiagram) {
                    ICommunicationDiagram iCollabDiagram = (ICommunicationDiagram) ElementFactory.getInstance().wrapElement(element);
                    if (iCollabDiagram != null) diagrams.add(iCollabDiagram);
                } else if (element instanceof UDiagram) {
                    IDiagram iDiagram = (IDiagram) ElementFactory.getInstance().wrapElement(element);
                    if (iDiagram != null) diagrams.add(iDiagram);
                } else if (element instanceof UModel) {
                    UModel model = (UModel) element;
                    // Only models that ERModelUtil identifies as ER models contribute; their
                    // diagrams sit under the schema from ERModelAccessor, not directly under the
                    // model.
                    if (JP.co.esm.caddies.jomt.jmodel.ERModelUtil.isERModel(model)) {
                        for (Object erDiagram : JP.co.esm.caddies.jomt.jmodel.ERModelAccessor.getSchema(model).getAllOwnedElements()) {
                            if (erDiagram instanceof UERDiagram) {
                                // Unlike the other branches, this wrapper is added without a null
                                // check.
                                diagrams.add((IDiagram) ElementFactory.getInstance().wrapElement((UERDiagram) erDiagram));
                            }
                        }
                    }
                }
            }
        }
        return diagrams;
    }

    /**
     * {@inheritDoc}
     */
    public IHyperlink[] getHyperlinks() {
        // The raw hyperlink list from HyperlinkModelUtil is wrapped into an array in one factory
        // call.
        List hyperlinks = JP.co.esm.caddies.jomt.jmodel.HyperlinkModelUtil.getHyperlinks(modelElement);
        return ElementFactory.getInstance().wrapHyperlinks(hyperlinks);
    }

    /**
     * {@inheritDoc}
     */
    public void setVisibility(String visibility) throws InvalidEditingException {
        // Only the four lowercase literals are accepted. Any other value fails with
        // parameterError, including null (the literal's equals handles it) or "Public".
        checkEditable();
        checkEditingMode();
        if ("public".equals(visibility)) {
            applyVisibility(UVisibilityKind.PUBLIC);
        } else if ("protected".equals(visibility)) {
            applyVisibility(UVisibilityKind.PROTECTED);
        } else if ("private".equals(visibility)) {
            applyVisibility(UVisibilityKind.PRIVATE);
        } else if ("package".equals(visibility)) {
            applyVisibility(UVisibilityKind.PACKAGE);
        } else {
            throw new InvalidEditingException("parameterError", "Parameter should be set correctly.");
        }
    }

    /**
     * 可視性をセットする
     *
     * @param visibility 可視性種別
     *
     * @throws InvalidEditingException 設定できない場合
     */
    protected void applyVisibility(UVisibilityKind visibility) throws InvalidEditingException {
        // Ownership is checked before editability, so an element without namespace ownership fails
        // with illegalModelType. The checks repeat here so subclasses calling this protected
        // method directly are still guarded.
        UElementOwnership ownership = modelElement.getNamespaceOwnership();
        if (ownership == null) {
            throw new InvalidEditingException("illegalModelType", "Please check the model type.");
        }
        checkEditable();
        checkEditingMode();
        try {
            JomtEntityStore doc = JP.co.esm.caddies.jomt.jsystem.core.ProjectManager.getCurrentProject().doc;
            SimpleElementOwnership simpleOwnership = new SimpleElementOwnership(doc, ownership);
            // The write goes through a SimpleElementOwnership bound to the current project's
            // entity store.
            simpleOwnership.setVisiblity(visibility);
        } catch (BadTransactionException bte) {
            throw new InvalidEditingException("badTransaction", "Transaction should be set.");
        } catch (Exception e) {
            // Unlike the other setters, the original exception message is passed on.
            throw new InvalidEditingException("hasException", e.getMessage());
        }
    }

    /**
     * {@inheritDoc}
     */
    public String getAlias1() {
        return AliasUtil.getAlias1(modelElement);
    }

    /**
     * {@inheritDoc}
     */
    public String getAlias2() {
        return AliasUtil.getAlias2(modelElement);
    }

    /**
     * {@inheritDoc}
     */
    public void setAlias1(String alias1) throws InvalidEditingException {
        checkEditable();
        // The alias check sits between the editability and editing-mode checks; restricted element
        // kinds fail with invalidAliasModelError.
        checkAliasAllowed();
        checkEditingMode();
        try {
            // Null is stored as an empty string, so passing null clears the first alias.
            if (alias1 == null) {
                AliasUtil.setAlias1(modelElement, "");
            } else {
                AliasUtil.setAlias1(modelElement, alias1);
            }
        } catch (BadTransactionException bte) {
            throw new InvalidEditingException("badTransaction", "Transaction should be set.");
        } catch (Exception e) {
            throw new InvalidEditingException("hasException", "An exception has occurred.");
        }
    }

    /**
     * {@inheritDoc}
     */
    public void setAlias2(String alias2) throws InvalidEditingException {
        checkEditable();
        checkAliasAllowed();
        checkEditingMode();
        try {
            // As in setAlias1, null clears the second alias by storing an empty string.
            if (alias2 == null) {
                AliasUtil.setAlias2(modelElement, "");
            } else {
                AliasUtil.setAlias2(modelElement, alias2);
            }
        } catch (BadTransactionException bte) {
            throw new InvalidEditingException("badTransaction", "Transaction should be set.");
        } catch (Exception e) {
            throw new InvalidEditingException("hasException", "An exception has occurred.");
        }
    }

    /**
     * エイリアスが許可されているかどうか。
     *
     * @throws InvalidEditingException 不許可の場合
     */
    private void checkAliasAllowed() throws InvalidEditingException {
        if (isAliasRestricted()) {
            throw new InvalidEditingException("invalidAliasModelError", "Alias can not be set to the model.");
        }
    }

    /**
     * エイリアスの使用が制限されているモデルかどうかを判定する
     *
     * @return 制限されているモデルの場合はtrue。それ以外の場合はfalse。
     */
    private boolean isAliasRestricted() {
        // instanceof also matches subclasses of each listed kind. The list covers states,
        // transitions, partitions, interaction parts, roles, connectors, ports, instances and
        // comments.
        return modelElement instanceof USubmachineState || modelElement instanceof UCompositeState
                || modelElement instanceof UStubState || modelElement instanceof USubactivityState
                || modelElement instanceof UPartition || modelElement instanceof UActionState
                || modelElement instanceof UObjectFlowState || modelElement instanceof UPseudostate
                || modelElement instanceof UFinalState || modelElement instanceof UTransition
                || modelElement instanceof UClassifierRole || modelElement instanceof UMessage
                || modelElement instanceof UCombinedFragment || modelElement instanceof UInteractionUse
                || modelElement instanceof UStateInvariant || modelElement instanceof UAssociationRole
                || modelElement instanceof UConnector || modelElement instanceof UPort
                || modelElement instanceof UNodeInstance || modelElement instanceof UComponentInstance
                || modelElement instanceof UComment;
    }

    /**
     * {@inheritDoc}
     */
    public IHyperlink createFileHyperlink(String address, String name, String description)
            throws InvalidEditingException {
        checkEditable();
        // Restricted element kinds fail here with invalidHyperlinkModelError before the
        // editing-mode check runs.
        checkHyperlinkAllowed();
        checkEditingMode();
        return HyperlinkFactory.createFileHyperlink(modelElement, address, name, description);
    }

    /**
     * {@inheritDoc}
     */
    public IHyperlink createURLHyperlink(String urlString, String name) throws InvalidEditingException {
        checkEditable();
        checkHyperlinkAllowed();
        checkEditingMode();
        return HyperlinkFactory.createURLHyperlink(modelElement, urlString, name);
    }

    /**
     * {@inheritDoc}
     */
    public IHyperlink createElementHyperlink(IElement anchorModel, String name) throws InvalidEditingException {
        checkEditable();
        checkHyperlinkAllowed();
        checkEditingMode();
        return HyperlinkFactory.createElementHyperlink(modelElement, anchorModel, name);
    }

    /**
     * {@inheritDoc}
     */
    public void deleteHyperlink(IHyperlink linkElement) throws InvalidEditingException {
        checkEditable();
        checkHyperlinkAllowed();
        checkEditingMode();
        // The restriction is judged on this element, but only the link itself is passed to the
        // deletion.
        HyperlinkFactory.deleteHyperlink(linkElement);
    }

    /**
     * ハイパーリンクが許可されているかどうか。
     *
     * @throws InvalidEditingException 不許可の場合
     */
    private void checkHyperlinkAllowed() throws InvalidEditingException {
        if (isHyperlinkRestricted()) {
            throw new InvalidEditingException("invalidHyperlinkModelError",
                    "Hyperlink can not be set to the model.");
        }
    }

    /**
     * ハイパーリンクの使用が制限されているモデルかどうかを判定する
     *
     * @return 制限されているモデルの場合はtrue。それ以外の場合はfalse。
     */
    private boolean isHyperlinkRestricted() {
        // Mostly relationship and connector kinds, plus pseudo, final and stub states, messages,
        // interaction uses, state invariants, ports and the two ER relationship types.
        return modelElement instanceof UAssociation || modelElement instanceof UGeneralization
                || modelElement instanceof UUsage || modelElement instanceof UDependency
                || modelElement instanceof ULink || modelElement instanceof UExtend
                || modelElement instanceof UInclude || modelElement instanceof UPseudostate
                || modelElement instanceof UFinalState || modelElement instanceof UTransition
                || modelElement instanceof UStubState || modelElement instanceof UMessage
                || modelElement instanceof UInteractionUse || modelElement instanceof UStateInvariant
                || modelElement instanceof UAssociationRole || modelElement instanceof UConnector
                || modelElement instanceof UPort || modelElement instanceof ERRelationship
                || modelElement instanceof ERSubtypeRelationship;
    }

    @Override
    public String toString() {
        // Same value as getName.
        return this.modelElement.getNameString();
    }

    /**
     * 要素にタグ付き値が記録されているかどうか。
     * 
     * @param element 判定対象。
     * @param key キー。null不可。
     * @param value 値。null不可。
     * @return 要素に指定した値が記録されている場合にtrue。記録されていない場合にfalse。
     */
    protected boolean hasTaggedValue(UModelElement element, String key, String value) {
        // An absent key gives false. Otherwise the tag value's body must equal value exactly; the
        // comparison is case-sensitive.
        UTaggedValue tag = element.getTaggedValue(key);
        return tag != null && tag.getValue().getBody().equals(value);
    }

    /**
     * このオブジェクトに指定したタグ付き値が含まれるかを判定します。
     * 
     * @param key キー。null不可。
     * @param value 値。null不可。
     * @return このオブジェクトに指定した値が記録されている場合はtrue。それ以外はfalse。
     */
    protected boolean hasTaggedValueOf(String key, String value) {
        // Convenience for subclasses that check a tag on their own wrapped element.
        return hasTaggedValue(modelElement, key, value);
    }

}
