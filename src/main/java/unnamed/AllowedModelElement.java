package unnamed;

import JP.co.esm.caddies.jomt.jmodel.Project;
import JP.co.esm.caddies.jomt.jsystem.core.ProjectManager;
import JP.co.esm.caddies.uml.Foundation.Core.IUPresentation;
import JP.co.esm.caddies.uml.Foundation.Core.UAssociationEnd;
import JP.co.esm.caddies.uml.Foundation.Core.UClassifier;
import JP.co.esm.caddies.uml.Foundation.Core.UModelElement;
import JP.co.esm.caddies.uml.Foundation.Core.UNamespace;
import JP.co.esm.caddies.uml.Foundation.Core.UOperation;
import JP.co.esm.caddies.uml.Foundation.Core.UParameter;
import JP.co.esm.caddies.uml.Foundation.Core.UStructuralFeature;
import JP.co.esm.caddies.uml.Foundation.ExtensionMechanisms.UStereotype;
import JP.co.esm.caddies.uml.Foundation.ExtensionMechanisms.UTaggedValue;
import JP.co.esm.caddies.uml.SimpleUML.JSimpleParameter;
import JP.co.esm.caddies.uml.SimpleUML.SimpleOperation;
import JP.co.esm.caddies.uml.SimpleUML.SimpleStructuralFeature;
import JP.co.esm.caddies.uml.java.JUParameter;
import JP.co.esm.caddies.uml.util.TypeExpression;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;
import com.change_vision.jude.api.inf.exception.InvalidUsingException;
import com.change_vision.jude.api.inf.model.IElement;
import com.change_vision.jude.api.inf.model.ITaggedValue;
import com.change_vision.jude.api.inf.presentation.IPresentation;

import java.util.ArrayList;
import java.util.List;

/**
 * 許可されたモデル要素のベースクラス
 * <p>
 * Every IElement wrapper of this package derives from this class; an IElement that is not an
 * AllowedModelElement is a foreign element and is rejected with illegalModelType. It holds the
 * wrapped internal element and gives the element-level API and the checks the setters run.
 */
public abstract class AllowedModelElement implements IElement {

    private final UModelElement element;

    public AllowedModelElement(UModelElement element) {
        this.element = element;
    }

    /**
     * ラップしている内部要素を返す
     *
     * @return 内部モデル要素
     */
    public UModelElement getUModelElement() {
        return element;
    }

    /**
     * The owner is the internal owner wrapped by the factory, so the root, which has no owner,
     * reports null.
     */
    public IElement getOwner() {
        return ElementFactory.getInstance().wrapElement(ownerOf(element));
    }

    /**
     * The internal owner: the owning classifier of a feature, the association of an end, the
     * operation of a parameter, otherwise the namespace.
     */
    private static UModelElement ownerOf(UModelElement e) {
        if (e instanceof UStructuralFeature && ((UStructuralFeature) e).getOwner() != null) {
            return ((UStructuralFeature) e).getOwner();
        } else if (e instanceof UAssociationEnd) {
            return ((UAssociationEnd) e).getAssociation();
        } else if (e instanceof UOperation) {
            return ((UOperation) e).getOwner();
        } else if (e instanceof UParameter) {
            return ((UParameter) e).getBehavioralFeature();
        }
        return e.getNamespace();
    }

    /**
     * By default the container is the owner.
     */
    public IElement getContainer() {
        return getOwner();
    }

    /**
     * The container as a one-element array, or an empty array when there is none.
     */
    public IElement[] getContainers() {
        IElement container = getContainer();
        return container == null ? new IElement[0] : new IElement[] { container };
    }

    /**
     * The presentations of the element (for a diagram, the presentations drawn on it).
     */
    public IPresentation[] getPresentations() throws InvalidUsingException {
        List presentations = new ArrayList();
        for (Object each : element.getPresentations()) {
            IPresentation presentation = ElementFactory.getInstance().getPresentation((IUPresentation) each);
            if (presentation != null) {
                presentations.add(presentation);
            }
        }
        return (IPresentation[]) presentations.toArray(new IPresentation[0]);
    }

    public ITaggedValue[] getTaggedValues() {
        return (ITaggedValue[]) ElementFactory.getInstance().wrapElements(element.getTaggedValue())
                .toArray(new ITaggedValue[0]);
    }

    /**
     * The value of the tag, or null when the element has no such tag.
     */
    public String getTaggedValue(String key) {
        UTaggedValue tag = element.getTaggedValue(key);
        return tag == null ? null : tag.getValue().getBody();
    }

    /**
     * The names of the stereotypes, in the element's order.
     */
    public String[] getStereotypes() {
        List names = new ArrayList();
        for (Object stereotype : element.getStereotypes()) {
            names.add(((UStereotype) stereotype).getNameString());
        }
        return (String[]) names.toArray(new String[0]);
    }

    /**
     * An element of a read-only (referenced) model is read-only.
     */
    public boolean isReadOnly() {
        return element.isReadOnly();
    }

    /**
     * モデルの編集可能チェック: the model can be edited only while a project is open.
     *
     * @throws InvalidEditingException 編集できない場合
     */
    protected void checkEditable() throws InvalidEditingException {
        if (ProjectManager.getCurrentProject() == null) {
            throw new InvalidEditingException("readOnly", "Target is read-only.");
        }
    }

    /**
     * トランザクションチェック: nothing here opens a transaction; the caller must have one open on
     * the current project's store.
     *
     * @throws InvalidEditingException トランザクションが開始されていない場合
     */
    protected void checkTransaction() throws InvalidEditingException {
        Project project = ProjectManager.getCurrentProject();
        if (project == null || !project.doc.isInTransaction()) {
            throw new InvalidEditingException("badTransaction", "Transaction should be set.");
        }
    }

    /**
     * 編集モードチェック (リードオンリーチェック): an element of a read-only model is not open to
     * edits and is refused with readOnly. A missing transaction is not a mode: the edit reports it
     * after the parameter checks (a command's flag or BadTransactionException).
     *
     * @throws InvalidEditingException 読み取り専用の場合
     */
    protected void checkEditingMode() throws InvalidEditingException {
        if (isReadOnly()) {
            throw new InvalidEditingException("readOnly", "Target is read-only.");
        }
    }

    /**
     * 有効性チェック: an element that has been taken out of the model (it has no owner any more)
     * cannot be edited.
     *
     * @throws InvalidEditingException 要素がモデルから削除されている場合
     */
    protected void checkEntityValid() throws InvalidEditingException {
        if (ownerOf(element) == null) {
            throw new InvalidEditingException("hasException", "The element is not in the model.");
        }
    }

    /**
     * Whether another element of the same kind under the same owner already has the name. The
     * empty name never counts as taken.
     */
    protected boolean existsSameName(String name) {
        UModelElement owner = ownerOf(element);
        List siblings = new ArrayList();
        if (element instanceof UParameter && owner != null) {
            siblings = ((UOperation) owner).getParameters();
        } else if (element instanceof UStructuralFeature && owner instanceof UClassifier) {
            siblings = ((UClassifier) owner).getStructuralFeatures();
        } else if (!(element instanceof UOperation) && owner instanceof UNamespace) {
            siblings = ((UNamespace) owner).getAllOwnedElements();
        }
        for (Object sibling : siblings) {
            if (sibling != element && sibling.getClass() == element.getClass() && !name.isEmpty()
                    && name.equals(((UModelElement) sibling).getNameString())) {
                return true;
            }
        }
        return false;
    }

    /**
     * A one-line value (an ID, a trigger, a guard, an action) may not contain line breaks.
     */
    protected boolean isInvalidString(String text) {
        return text.indexOf('\n') >= 0 || text.indexOf('\r') >= 0;
    }

    /**
     * 型表現を作成する
     * <p>
     * values is the result of TypeExpression.parseType: [1] is the type name without modifiers and
     * [2] the array dimension. The classifier is looked up in the model the element belongs to, by
     * its full name below the root when qualified, otherwise by its name.
     *
     * @param typedElement 型を持つ要素
     * @param values 型表現の解析結果
     * @param isQualified 完全修飾名かどうか
     * @return 型表現
     * @throws InvalidEditingException 型が見つからない場合
     */
    protected TypeExpression createTypeExpression(UModelElement typedElement, Object[] values, boolean isQualified)
            throws InvalidEditingException {
        UModelElement top = typedElement;
        while (ownerOf(top) != null) {
            top = ownerOf(top);
        }
        UClassifier type = findClassifier(top, (String) values[1], isQualified);
        if (type == null) {
            throw new InvalidEditingException("parameterError", "Parameter should be set correctly.");
        }
        int dimension = values.length > 2 ? ((Integer) values[2]).intValue() : 0;
        return new TypeExpression(type, dimension);
    }

    private static UClassifier findClassifier(UModelElement scope, String name, boolean isQualified) {
        if (scope instanceof UClassifier && name.equals(isQualified ? scope.getFullNameWithoutRoot("::")
                : scope.getNameString())) {
            return (UClassifier) scope;
        }
        if (scope instanceof UNamespace) {
            for (Object owned : ((UNamespace) scope).getAllOwnedElements()) {
                UClassifier found = findClassifier((UModelElement) owned, name, isQualified);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The type modifier of a structural feature, "" for any other element.
     */
    protected String getTypeModifier() {
        return element instanceof UStructuralFeature ? ((UStructuralFeature) element).getTypeModifier() : "";
    }

    /**
     * Stores the type modifier through the current project's store: on a structural feature or a
     * parameter itself, and for an operation on its return parameter. BadTransactionException
     * reaches the caller.
     */
    protected void setTypeModifier(String modifier) {
        Project project = ProjectManager.getCurrentProject();
        UModelElement target = element;
        if (element instanceof UOperation) {
            List returns = new SimpleOperation(null, (UOperation) element).getReturnParameters();
            target = returns.isEmpty() ? null : (UModelElement) returns.get(0);
        }
        if (target instanceof UStructuralFeature) {
            new SimpleStructuralFeature(project.doc, (UStructuralFeature) target).setTypeModifier(modifier);
        } else if (target instanceof JUParameter) {
            new JSimpleParameter(project.doc, (JUParameter) target).setTypeModifier(modifier);
        }
    }
}
