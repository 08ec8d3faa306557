/*
 * Adapts an ER relationship to the IERRelationship API. Getters delegate to the relationship and
 * wrap parent, child, index and foreign-key attributes through ElementFactory. The logical name is
 * the element name, and the physical name is the "alias3" value. Setters check editability and the
 * transaction, validate arguments, then edit through the Simple* helpers on the store captured at
 * construction. BadTransactionException becomes "badTransaction" and other exceptions become
 * "hasException"; the name setters also restore the old value when a well-formedness check fails.
 * Cardinality is converted between the words "0orMore", "1orMore" and "0or1" and the ranges
 * "0..*", "1..*" and "0..1".
 */
package unnamed;

import JP.co.esm.caddies.er.ERAttribute;
import JP.co.esm.caddies.er.EREntity;
import JP.co.esm.caddies.er.ERIndex;
import JP.co.esm.caddies.er.ERRelationship;
import JP.co.esm.caddies.er.ERRelationshipEnd;
import JP.co.esm.caddies.er.simpleER.SimpleERAttribute;
import JP.co.esm.caddies.er.simpleER.SimpleERRelationship;
import JP.co.esm.caddies.er.simpleER.SimpleERRelationshipEnd;
import JP.co.esm.caddies.er.util.ERUtilities;
import JP.co.esm.caddies.golf.model.BadTransactionException;
import JP.co.esm.caddies.golf.model.EntityStore;
import JP.co.esm.caddies.jomt.jsystem.context.ProjectContext;
import JP.co.esm.caddies.uml.SimpleUML.SimpleModelElement;
import JP.co.esm.caddies.uml.SimpleUML.SimpleUmlUtil;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;
import com.change_vision.jude.api.inf.model.IERAttribute;
import com.change_vision.jude.api.inf.model.IEREntity;
import com.change_vision.jude.api.inf.model.IERIndex;
import com.change_vision.jude.api.inf.model.IERRelationship;
import com.change_vision.jude.api.inf.model.IElement;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * リレーションシップ
 */
public class ERRelationshipImpl extends NamedModelElement implements IERRelationship {
    /**
     * Captured once, from whichever project is current when the wrapper is created. Every setter
     * edits through this store, whereas ERIndexImpl looks up the current project on each call.
     */
    EntityStore store = ProjectContext.getCurrent().doc;
    private ERRelationship relationship;
    private static final Logger logger = LoggerFactory.getLogger(ERRelationshipImpl.class);
    
    /**
     * ERRelationshipを生成します。
     * 
     * @param relationship ERRelationship
     */
    public ERRelationshipImpl(ERRelationship relationship) {
        super(relationship);
        this.relationship = relationship;
    }
    
    /**
     * 論理名を取得します。
     * @return 論理名
     */
    public String getLogicalName() {
        return relationship.getNameString();
    }

    /**
     * 物理名を取得します。
     * @return 物理名
     */
    public String getPhysicalName() {
        // Reads the same "alias3" value that setPhysicalName writes through setAlias3.
        return getTaggedValue(
                        "alias3");
    }

    /**
     * 子を取得します。
     * @return 子
     */
    public IEREntity getChild() {
        return (IEREntity) ElementFactory.getInstance().wrapElement(
                        relationship.getChild());
    }

    /**
     * 親を取得します。
     * @return 親
     */
    public IEREntity getParent() {
        return (IEREntity) ElementFactory.getInstance()
                        .wrapElement(relationship.getParent());
    }

    /**
     * ERIndexを取得します。
     * @return ERIndex
     */
    public IERIndex getERIndex() {
        // The cast relies on the factory returning an IERIndex wrapper for the relationship's
        // index.
        return (IERIndex) ElementFactory.getInstance().wrapElement(
                        relationship.getERIndex());
    }

    /**
     * リレーションシップ外部キーを取得します。
     * @return リレーションシップ外部キー
     */
    public IERAttribute[] getForeignKeys() {
        List<IERAttribute> fks = ElementFactory.getInstance().wrapElements(
                        relationship.getFKs());
        return fks.toArray(new IERAttribute[0]);
    }

    /**
     * 子動詞を取得します。
     * @return 子動詞
     */
    public String getVerbPhraseChild() {
        // setVerbPhraseChild writes this value as the name of the child relationship end.
        return relationship.getVerbPhraseChild();
    }

    /**
     * 親動詞を取得します。
     * @return 親動詞
     */
    public String getVerbPhraseParent() {
        // setVerbPhraseParent writes this value as the name of the parent relationship end.
        return relationship.getVerbPhraseParent();
    }

    /**
     * 特定のリレーションシップかどうか判定します。<br>
     * 特定のリレーションシップであればtrue<br>
     * 非特定のリレーションシップであればfalse
     * @return 特定のリレーションシップかどうか
     */
    public boolean isIdentifying() {
        return relationship.isIdentifying();
    }

    /**
     * 多対多のリレーションシップかどうか判定します。<br>
     * 多対多のリレーションシップであればtrue<br>
     * 多対多のリレーションシップでなければfalse
     * @return 多対多のリレーションシップかどうか
     */
    public boolean isMultiToMulti() {
        return relationship.isMultiToMulti();
    }

    /**
     * 非特定のリレーションシップかどうか判定します。<br>
     * 非特定のリレーションシップであればtrue<br>
     * 非特定のリレーションシップでなければfalse
     * @return 非特定のリレーションシップかどうか
     */
    public boolean isNonIdentifying() {
        return relationship.isNonIdentifying();
    }

    /**
     * 親が必須であるかどうか判定します。<br>
     * 親が必須であれば true<br>
     * 親が任意であれば false
     * @return 親が必須であるかどうか
     */
    public boolean isParentRequired() {
        // The parent optionality flag is true when the parent is optional, so it is negated.
        return !relationship.getParentOptionality();
    }

    /**
     * 論理名を設定します。
     * @param logicalName 論理名
     * @throws InvalidEditingException 例外
     */
    public void setLogicalName(String logicalName) throws InvalidEditingException {
        // Editability and transaction errors take priority over text validation because they are
        // checked first.
        checkEditable();
        checkTransaction();
        String checkedStr = NameValidator.validateText(logicalName, 1);
        SimpleModelElement smel = null;
        String oldName = null;
        boolean mustRollback = false;
        try {
            // smel is created inside the try while mustRollback is still false. If construction
            // throws, the finally block never calls setName on a null smel.
            smel = new SimpleModelElement(store, relationship);
            oldName = smel.getName();
            mustRollback = true;
            smel.setName(checkedStr);
            // The relationship and then its namespace, when it has one, are checked after the
            // rename. A failure leaves mustRollback true, so the old name is written back.
            relationship.ensureWellFormed();
            if (relationship.getNamespace() != null) {
                relationship.getNamespace().ensureWellFormed();
            }
            mustRollback = false;
        } catch (BadTransactionException e) {
            // トランザクションが正しく設定されていない
            throw new InvalidEditingException(
                    "badTransaction", "Transaction should be set.");
        } catch (Exception e) {
            // The full stack trace is logged here, because the caller receives only the message
            // inside InvalidEditingException.
            logger.error("error has occurred.", e);
            throw new InvalidEditingException("hasException", e.getMessage());
        } finally {
            if (mustRollback) {
                try {
                    smel.setName(oldName);
                } catch (Exception ex) {
                    // 捨てる
                }
            }
        }
    }

    /**
     * 物理名を設定します。
     * @param physicalName 物理名
     * @throws InvalidEditingException 物理名を設定できなかった場合
     */
    public void setPhysicalName(String physicalName) throws InvalidEditingException {
        checkEditable();
        checkTransaction();
        String checkedStr = NameValidator.validateText(physicalName, 1);
        SimpleModelElement smel = null;
        String oldName = null;
        boolean mustRollback = false;
        try {
            smel = new SimpleModelElement(store, relationship);
            // Follows the same rollback scheme as setLogicalName, but saves and restores the
            // alias3 value instead of the name.
            oldName = smel.getAlias3();
            mustRollback = true;
            smel.setAlias3(checkedStr);
            relationship.ensureWellFormed();
            if (relationship.getNamespace() != null) {
                relationship.getNamespace().ensureWellFormed();
            }
            mustRollback = false;
        } catch (BadTransactionException e) {
            // トランザクションが正しく設定されていない
            throw new InvalidEditingException(
                    "badTransaction", "Transaction should be set.");
        } catch (Exception e) {
            logger.error("error has occurred.", e);
            throw new InvalidEditingException("hasException", e.getMessage());
        } finally {
            if (mustRollback) {
                try {
                    smel.setAlias3(oldName);
                } catch (Exception ex) {
                    // 捨てる
                }
            }
        }
    }

    /**
     * 親動詞を設定します。
     * @param verbPhraseParent 親動詞
     * @throws InvalidEditingException 親動詞を設定できなかった場合
     */
    public void setVerbPhraseParent(String verbPhraseParent)
            throws InvalidEditingException {
        checkEditable();
        checkTransaction();
        // Only null is refused with "parameterError". An empty string is passed to the model
        // unchanged.
        if (verbPhraseParent == null) {
            // nullが設定された場合
            throw new InvalidEditingException(
                    "parameterError", "Parameter should be set correctly.");
        }
        try {
            // The parent verb phrase is stored as the name of the parent relationship end, through
            // that end's simple wrapper.
            SimpleUmlUtil.getSimpleUml(
                    relationship.getParentRelationshipEnd()).setName(verbPhraseParent);
        } catch (BadTransactionException e) {
            // トランザクションが正しく設定されていない
            throw new InvalidEditingException(
                    "badTransaction", "Transaction should be set.");
        } catch (Exception e) {
            logger.error("error has occurred.", e);
            throw new InvalidEditingException("hasException", e.getMessage());
        }
    }

    /**
     * 子動詞を設定します。
     * @param verbPhraseChild 子動詞
     * @throws InvalidEditingException 子動詞を設定できなかった場合
     */
    public void setVerbPhraseChild(String verbPhraseChild)
            throws InvalidEditingException {
        checkEditable();
        checkTransaction();
        if (verbPhraseChild == null) {
            // nullが設定された場合
            throw new InvalidEditingException(
                    "parameterError", "Parameter should be set correctly.");
        }
        try {
            // The child verb phrase is stored as the name of the child relationship end, through
            // that end's simple wrapper.
            SimpleUmlUtil.getSimpleUml(
                    relationship.getChildRelationshipEnd()).setName(verbPhraseChild);
        } catch (BadTransactionException e) {
            // トランザクションが正しく設定されていない
            throw new InvalidEditingException(
                    "badTransaction", "Transaction should be set.");
        } catch (Exception e) {
            logger.error("error has occurred.", e);
            throw new InvalidEditingException("hasException", e.getMessage());
        }
    }

    /**
    * 親が必須かどうかを設定します。<br>
    * trueの時親が必須<br>
    * falseの時親が任意
    * @param isRequired 親が必須かどうか
    * @throws InvalidEditingException 親必須を設定できなかった場合
    */
    public void setParentRequired(boolean isRequired) throws InvalidEditingException {
        checkEditable();
        checkTransaction();
        // An identifying relationship may not make its parent optional. Passing true always
        // reaches the model, and a non-identifying relationship accepts either value.
        if (relationship.isIdentifying() && !isRequired) {
            // 特定のリレーションシップは、親は必須属性を変更できない
            throw new InvalidEditingException(
                    "parentRequiredError",
                    "Parent should be required for an identifying relationships.");
        }
        // The cast relies on SimpleUmlUtil returning a SimpleERRelationship for an ERRelationship.
        try {
            ((SimpleERRelationship) SimpleUmlUtil.getSimpleUml(
                    relationship)).setParentRequired(isRequired);
        } catch (BadTransactionException e) {
            // トランザクションが正しく設定されていない
            throw new InvalidEditingException(
                    "badTransaction", "Transaction should be set.");
        } catch (Exception e) {
            logger.error("error has occurred.", e);
            throw new InvalidEditingException("hasException", e.getMessage());
        }
    }
    
    /**
     * 外部キーを設定します。
     * @param referenceFK 参照された外部キー
     * @param fk 外部キー
     * @throws InvalidEditingException 外部キーを設定できなかった場合
     */
    public void setForeignKey(IERAttribute referenceFK, IERAttribute fk)
            throws InvalidEditingException {
        checkEditable();
        checkTransaction();
        // Nulls are refused before the type check, because checkElementType lets null through.
        if (referenceFK == null || fk == null) {
            // nullが設定された場合
            throw new InvalidEditingException(
                    "parameterError", "Parameter should be set correctly.");
        }
        
        checkElementType(referenceFK);
        checkElementType(fk);
        
        EREntity child = relationship.getChild();
        List<ERAttribute> legalReferenceFKs = new ArrayList<ERAttribute>();
        List<ERAttribute> legalFKs = new ArrayList<ERAttribute>();
        List<ERAttribute> fks = relationship.getFKs();
        // A referenced key counts as legal only when its foreign-key attribute is not yet linked
        // to an identified attribute. Keys whose foreign key is already mapped are therefore
        // refused below.
        for (ERAttribute fk2 : fks) {
            ERAttribute referenceFK2 = fk2.getReferencedPrimaryKey();
            if (fk2.getIdentifiedAttribute() == null) {
                legalReferenceFKs.add(referenceFK2);
            }
        }
        ERAttribute erReferenceFK = ((ERAttribute) ((AllowedModelElement) referenceFK)
                .getUModelElement());
        // erFK is this relationship's foreign-key attribute for the chosen referenced key; this
        // attribute gets linked to the child attribute.
        ERAttribute erFK = ERUtilities.getReferenceFK(relationship, erReferenceFK);
        ERAttribute identifiedAttribute = ((ERAttribute) ((AllowedModelElement) fk)
                .getUModelElement());
        // Candidate child attributes are the child's primary keys for an identifying relationship
        // and all structural features for a non-identifying one, filtered by getLegalKeys against
        // the referenced key. When neither flag holds, legalFKs stays empty and the check below
        // fails.
        if (relationship.isIdentifying()) {
            legalFKs = SimpleERAttribute.getLegalKeys(child.getPrimaryKeys(), erReferenceFK);
        } else if (relationship.isNonIdentifying()) {
            legalFKs = SimpleERAttribute.getLegalKeys(child.getStructuralFeatures(), erReferenceFK);
        }
        // For example, a referenced key whose foreign key already has an identified attribute is
        // not in legalReferenceFKs, so the call fails with "foreignKeyFailError". A many-to-many
        // relationship fails every time.
        if (!legalReferenceFKs.contains(erReferenceFK) || !legalFKs.contains(identifiedAttribute)
                || relationship.isMultiToMulti()) {
            throw new InvalidEditingException("foreignKeyFailError",
                    "Please check the type and name of the relationship.");
        }
        try {
            SimpleERAttribute simpleERAttribute 
                = new SimpleERAttribute(store, erFK);
            // Links the FK attribute to the chosen child attribute.
            simpleERAttribute.setIdentifiedAttribute(identifiedAttribute);
        } catch (BadTransactionException e) {
            // トランザクションが正しく設定されていない
            throw new InvalidEditingException(
                    "badTransaction", "Transaction should be set.");
        } catch (Exception e) {
            throw new InvalidEditingException("hasException", e.getMessage());
        }
    }
    
    /**
     * リレーションシップが参照するERIndexを設定します。
     * @param model ERIndex
     * @throws InvalidEditingException 例外発生
     */
    @Override
    public void setERIndex(IERIndex model) throws InvalidEditingException {
        checkEditable();
        checkElementType(model);
        checkTransaction();
        ERIndex index = null;
        
        // checkElementType has already run and lets null through, so null is refused here with
        // "parameterError".
        if (model == null) {
            throw new InvalidEditingException(
                    "parameterError", "Parameter should be set correctly.");
        } else if (!model.isUnique()) {
            throw new InvalidEditingException(
                    "invalidERIndexForRelationshipError", "Nonunique ERIndex cannot set for ERRelationship.");
        } else {
            // The cast to ERIndexImpl is narrower than the AllowedModelElement check above.
            index = ((ERIndex) ((ERIndexImpl) model).getUModelElement());
        }
        
        try {
            (new SimpleERRelationship(store, relationship)).setERIndex(index);
        } catch (BadTransactionException e) {
            throw new InvalidEditingException(
                    "badTransaction", "Transaction should be set.");
        } catch (Exception e) {
            throw new InvalidEditingException("hasException", e.getMessage());
        }
    }

    /**
     * リレーションシップが参照するERIndexを解除し、プライマリキーを参照させます。
     * @throws InvalidEditingException 例外発生
     */
    public void setERIndexToPrimarykey() throws InvalidEditingException {
        checkEditable();
        checkTransaction();
        
        // A null index clears the referenced index so that the relationship refers to the primary
        // key.
        try {
            (new SimpleERRelationship(store, relationship)).setERIndex(null);
        } catch (BadTransactionException e) {
            throw new InvalidEditingException(
                    "badTransaction", "Transaction should be set.");
        } catch (Exception e) {
            throw new InvalidEditingException("hasException", e.getMessage());
        }
    }

    private void checkElementType(IElement model) throws InvalidEditingException {
        if(model instanceof IElement && !(model instanceof AllowedModelElement)) {
            throw new InvalidEditingException(
            "illegalModelType", "Please check the model type.");
        }
    }

    /**
     * カーディナリティを取得します。
     * @return カーディナリティ
     */
    public String getCardinality() {
        // Reads the multiplicity of the relationship end at connection index 1. The helper is
        // built with a null store and is only read from here.
        String multiplicity = new SimpleERRelationshipEnd(null,
                ((ERRelationshipEnd) relationship.getConnection(1)))
                .getMultiplicityRangeString();
        // For example, "0..*" becomes "0orMore". Any range without a word, such as "1" or "1..5",
        // is returned unchanged.
        if (multiplicity.equals("0..*")) {
            return "0orMore";
        } else if (multiplicity.equals("1..*")) {
            return "1orMore";
        } else if (multiplicity.equals("0..1")) {
            return "0or1";
        } else {
            return multiplicity;
        }
    }

    /**
     * カーディナリティを設定します。
     *
     * @param multiplicity カーディナリティ
     * @throws InvalidEditingException カーディナリティが設定できない場合
     */
    public void setCardinality(String multiplicity)
            throws InvalidEditingException {
        checkEditable();
        checkTransaction();
        // toMultiplicity returns null for input it does not recognise, and that is reported as
        // "parameterError" before the model is touched.
        String m = toMultiplicity(multiplicity);
        if (m == null) {
            throw new InvalidEditingException(
                    "parameterError", "Parameter should be set correctly.");
        }

        try {
            new SimpleERRelationship(store, relationship)
                    .setChildEndMultiplicity(m);
        } catch (BadTransactionException e) {
            throw new InvalidEditingException(
                    "badTransaction", "Transaction should be set.");
        } catch (Exception e) {
            throw new InvalidEditingException("hasException", e.getMessage());
        }
    }
    
    /**
     * Maps the three words to ranges. Any other string is returned as-is only if Integer.parseInt
     * accepts it: "3" gives "3", while "2..5", "abc", null or a number too large for an int give
     * null.
     */
    private String toMultiplicity(String multiplicity) {
        if ("0orMore".equals(multiplicity)) {
            return "0..*";
        } else if ("1orMore".equals(multiplicity)) {
            return "1..*";
        } else if ("0or1".equals(multiplicity)) {
            return "0..1";
        } else {
            try {
                Integer.parseInt(multiplicity);
                return multiplicity;
            } catch (Exception e) {
            return null;
            }
        }
    }

}
