/*
 * Adapts an ER index model element to the IERIndex API. Read methods delegate to the wrapped index
 * and turn returned model elements into API wrappers through ElementFactory. Attribute, unique and
 * key edits follow one sequence: checkEditable, an argument type check where there is an argument,
 * checkTransaction, then the change through a SimpleERIndex built on the current project's entity
 * store. Each of these methods turns BadTransactionException into "badTransaction" and any other
 * exception into "hasException". setName also checks the parent entity's well-formedness and puts
 * the old name back if any step fails.
 */
package unnamed;

import JP.co.esm.caddies.er.ERAttribute;
import JP.co.esm.caddies.er.exception.ERException;
import JP.co.esm.caddies.er.simpleER.SimpleERIndex;
import JP.co.esm.caddies.golf.model.BadTransactionException;
import JP.co.esm.caddies.jomt.jmodel.JomtEntityStore;
import JP.co.esm.caddies.jomt.jsystem.context.ProjectContext;
import JP.co.esm.caddies.uml.Foundation.Core.UElement;
import JP.co.esm.caddies.uml.exception.UMLSemanticsException;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;
import com.change_vision.jude.api.inf.model.IERAttribute;
import com.change_vision.jude.api.inf.model.IEREntity;
import com.change_vision.jude.api.inf.model.IERIndex;
import com.change_vision.jude.api.inf.model.IERRelationship;
import com.change_vision.jude.api.inf.model.IElement;

import java.util.List;

/**
 * エンティティのインデックス
 */
public class ERIndexImpl extends NamedModelElement implements IERIndex {

    /**
     * Holds the same object passed to super, kept with its ER index type so that index-specific
     * calls need no cast.
     */
    private JP.co.esm.caddies.er.ERIndex erIndex;
    
    /**
     * ERIndex実装クラスを構築します。
     * @param index ERIndex
     */
    public ERIndexImpl(JP.co.esm.caddies.er.ERIndex index) {
        super(index);
        this.erIndex = index;
    }
    
    /**
     * 属性を取得します。
     * 
     * @return 属性
     */
    public IERAttribute[] getERAttributes() {
        // Each ER attribute is wrapped by the factory, and the zero-length typed array lets
        // toArray allocate an IERAttribute array of the right size.
        List<IERAttribute> erAttributes = ElementFactory.getInstance()
                .wrapElements(erIndex.getERAttributes());
        return erAttributes.toArray(new IERAttribute[0]);
    }

    /**
     * インデックスを有するエンティティを取得します。
     * 
     * @return インデックスを有するエンティティ 
     */
    public IEREntity getParentEREntity() {
        // The cast relies on the factory returning an IEREntity wrapper for the parent entity.
        return (IEREntity) ElementFactory.getInstance()
                .wrapElement(erIndex.getParentEntity());
    }

    /**
     * リレーションシップを取得します。
     * 
     * @return リレーションシップ
     */
    public IERRelationship[] getERRelationships() {
        List<IERRelationship> relationships = ElementFactory.getInstance()
                .wrapElements(erIndex.getERRelationships());
        return relationships.toArray(new IERRelationship[0]);
    }

    /**
     * インデックスが一意性指定されているか判別します。
     * @return 一意性指定されているときtrue<br>
     * それ以外のときfalse
     */
    @Override
    public boolean isUnique() {
        return erIndex.isUnique();
    }

    /**
     * このインデックスがプライマリキーに設定されているか判別します。
     * @return このインデックスがプライマリキーに設定されているときtrue<br>
     * それ以外のときfalse
     */
    public boolean isKey() {
        return erIndex.isKey();
    }

    /**
     * インデックスの種別を取得します。
     * 
     * @return インデックスの種別
     */
    public String getKind() {
        // The kind is computed by the parent entity for this index rather than by the index
        // itself, so a parent entity must be present.
        return erIndex.getParentEntity().getKind(erIndex);
    }

    /**
     * ERAttributeを追加します。
     * 
     * @param erAttribute 追加するAttribute
     * @throws InvalidEditingException ERAttributeの追加に失敗したとき
     */
    public void addERAttribute(IERAttribute erAttribute
            ) throws InvalidEditingException {
        // Editability, then the argument's wrapper type, then the transaction are checked, and
        // each check throws InvalidEditingException before the model is touched.
        checkEditable();
        checkElementType(erAttribute);
        checkTransaction();
        try {
            // A new SimpleERIndex editing helper is built on the current project's store on every
            // call, and nothing is kept between calls.
            JomtEntityStore jomtEntityStore = ProjectContext.getCurrent().doc;
            SimpleERIndex simpleERIndex =
                new SimpleERIndex(jomtEntityStore, erIndex);
            // checkElementType made sure the argument is an AllowedModelElement, so it can be
            // unwrapped to its model element and cast to ERAttribute.
            simpleERIndex.addAttribute((ERAttribute) ((AllowedModelElement) erAttribute)
                            .getUModelElement());
        } catch (BadTransactionException e) {
            // トランザクションが正しく設定されていない
            throw new InvalidEditingException(
                    "badTransaction", "Transaction should be set.");
        } catch (Exception e) {
            // Any failure other than a bad transaction becomes "hasException" and carries only the
            // original message. The BadTransactionException handler must stay above this one to
            // get its own key.
            throw new InvalidEditingException("hasException", e.getMessage());
        }
    }

    /**
     * ERAttributeを削除します。
     * 
     * @param erAttribute 削除するAttribute
     * @throws InvalidEditingException ERAttributeの削除に失敗したとき
     */
    public void removeERAttribute(IERAttribute erAttribute
            ) throws InvalidEditingException {
        checkEditable();
        checkElementType(erAttribute);
        checkTransaction();
        try {
            JomtEntityStore jomtEntityStore = ProjectContext.getCurrent().doc;
            SimpleERIndex simpleERIndex =
                new SimpleERIndex(jomtEntityStore, erIndex);
            // Mirrors addERAttribute, using the same checks and exception mapping, but removes the
            // unwrapped attribute from the index.
            simpleERIndex.removeAttribute((ERAttribute) ((AllowedModelElement) erAttribute)
                            .getUModelElement());
        } catch (BadTransactionException e) {
            // トランザクションが正しく設定されていない
            throw new InvalidEditingException(
                    "badTransaction", "Transaction should be set.");
        } catch (Exception e) {
            throw new InvalidEditingException("hasException", e.getMessage());
        }
    }
    
    /**
     * The edit methods unwrap arguments through AllowedModelElement.getUModelElement, so any other
     * IElement implementation is refused with "illegalModelType". A null argument is not an
     * instance of any type and so is not refused here.
     */
    private void checkElementType(IElement model) throws InvalidEditingException {
        if(model instanceof IElement && !(model instanceof AllowedModelElement)) {
            throw new InvalidEditingException(
            "illegalModelType", "Please check the model type.");
        }
    }

    /**
     * インデックスを一意性指定に設定します。
     * 
     * @param isUnique 一意性指定ならtrue、そうでないならfalse
     * @throws InvalidEditingException インデックスの一意性指定に失敗したとき
     */
    public void setUnique(boolean isUnique) throws InvalidEditingException {
        // Takes a boolean, so the argument type check used by the attribute methods is not needed
        // here.
        checkEditable();
        checkTransaction();
        try {
            JomtEntityStore jomtEntityStore = ProjectContext.getCurrent().doc;
            SimpleERIndex simpleERIndex =
                new SimpleERIndex(jomtEntityStore, erIndex);
            simpleERIndex.setUnique(isUnique);
        } catch (BadTransactionException e) {
            // トランザクションが正しく設定されていない
            throw new InvalidEditingException(
                    "badTransaction", "Transaction should be set.");
        } catch (Exception e) {
            throw new InvalidEditingException("hasException", e.getMessage());
        }
    }
    
    /**
     * このインデックスがプライマリキーに設定されているか、もしくは、
     * されていないかを設定します。
     * @param isKey trueの場合、プライマリキーに設定します。falseの場合、
     * プライマリキーから外します。
     * @throws InvalidEditingException 設定に失敗したとき
     */
    public void setKey(boolean isKey) throws InvalidEditingException {
        checkEditable();
        checkTransaction();
        try {
            JomtEntityStore jomtEntityStore = ProjectContext.getCurrent().doc;
            SimpleERIndex simpleERIndex =
                new SimpleERIndex(jomtEntityStore, erIndex);
            // Uses the same helper sequence as setUnique but changes the primary-key flag instead.
            simpleERIndex.setKey(isKey);
        } catch (BadTransactionException e) {
            // トランザクションが正しく設定されていない
            throw new InvalidEditingException(
                    "badTransaction", "Transaction should be set.");
        } catch (Exception e) {
            throw new InvalidEditingException("hasException", e.getMessage());
        }
    }

    /**
     * 名前を設定します。
     * 
     * @param name 名前
     * @throws InvalidEditingException 名前の設定に失敗したとき
     */
    @Override
    public void setName(String name) throws InvalidEditingException {
        // The name is validated before any model state is read, so an invalid name fails without
        // touching the element.
        String checkedName = NameValidator.validateName(name, 1);
        boolean mustRollback = false;
        String oldName = null;
        try {
            oldName = getName();
            // Set only after the old name is read, so a failure in getName never leads to writing
            // a null name back.
            mustRollback = true;
            super.setName(checkedName);
            JP.co.esm.caddies.er.EREntity entity = erIndex.getParentEntity();
            if (entity != null) {
                // The parent entity's well-formedness check runs after the rename. Both
                // UMLSemanticsException and ERException are reported as "nameDoubleError".
                entity.ensureWellFormed();
            }
            // Cleared only after every step has succeeded. Any exception leaves it true, so the
            // finally block puts back the old name.
            mustRollback = false;
        } catch (InvalidEditingException ie) {
        	// Rethrown unchanged so that the generic Exception handler below does not rewrap it as
        	// "hasException".
        	throw ie;
        } catch (UMLSemanticsException ue) {
            // もう存在する名前を付けた場合
            throw new InvalidEditingException("nameDoubleError",
                    "An element with the same name already exists.");
        } catch (ERException ee) {
            throw new InvalidEditingException("nameDoubleError",
                    "An element with the same name already exists.");
        } catch (BadTransactionException e) {
            throw new InvalidEditingException(
                    "badTransaction", "Transaction should be set.");
        } catch (Exception e) {
            throw new InvalidEditingException("hasException", e.getMessage());
        } finally {
            if (mustRollback) {
                try {
                    // Failures while restoring are swallowed so that the exception already being
                    // thrown is the one the caller sees.
                    super.setName(oldName);
                } catch (Exception ex) {
                    // 捨てる
                }
            }
        }
    }
}
