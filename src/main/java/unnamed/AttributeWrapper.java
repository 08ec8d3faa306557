/*
 * Presents either a plain attribute or an association end, and also a port, through the public
 * attribute interface. The attribute constructor sets only attribute, the association-end
 * constructor sets only associationEnd, and the port constructor sets neither. Getters branch on
 * which field is non-null and read from that raw element. Setters first run checkEditable and
 * checkEntityValid, then wrap the element in a Simple* editor over the current project's entity
 * store. They map BadTransactionException to a "badTransaction" InvalidEditingException and any
 * other failure to "hasException", so edits need an active transaction.
 */
package unnamed;

import JP.co.esm.caddies.golf.model.BadTransactionException;
import JP.co.esm.caddies.golf.model.EntityStore;
import JP.co.esm.caddies.golf.util.Assertion;
import JP.co.esm.caddies.jomt.jmodel.JomtEntityStore;
import JP.co.esm.caddies.jomt.jsystem.core.ProjectContext;
import JP.co.esm.caddies.jomt.jutil.JomtUtilities;
import JP.co.esm.caddies.uml.Foundation.Core.UAssociation;
import JP.co.esm.caddies.uml.Foundation.Core.UAssociationEnd;
import JP.co.esm.caddies.uml.Foundation.Core.UAttribute;
import JP.co.esm.caddies.uml.Foundation.Core.UClassifier;
import JP.co.esm.caddies.uml.Foundation.Core.UConnectorEnd;
import JP.co.esm.caddies.uml.Foundation.Core.UPort;
import JP.co.esm.caddies.uml.Foundation.Core.UStructuralFeature;
import JP.co.esm.caddies.uml.Foundation.DataTypes.UAggregationKind;
import JP.co.esm.caddies.uml.Foundation.DataTypes.UChangeableKind;
import JP.co.esm.caddies.uml.Foundation.DataTypes.UMultiplicity;
import JP.co.esm.caddies.uml.Foundation.DataTypes.UMultiplicityRange;
import JP.co.esm.caddies.uml.Foundation.DataTypes.UScopeKind;
import JP.co.esm.caddies.uml.Foundation.DataTypes.UVisibilityKind;
import JP.co.esm.caddies.uml.SimpleUML.SimpleAssociationEnd;
import JP.co.esm.caddies.uml.SimpleUML.SimpleAttribute;
import JP.co.esm.caddies.uml.SimpleUML.SimpleStructuralFeature;
import JP.co.esm.caddies.uml.util.TypeExpression;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;
import com.change_vision.jude.api.inf.model.AggregationKind;
import com.change_vision.jude.api.inf.model.IAssociation;
import com.change_vision.jude.api.inf.model.IAttribute;
import com.change_vision.jude.api.inf.model.IClass;
import com.change_vision.jude.api.inf.model.IConnector;
import com.change_vision.jude.api.inf.model.IElement;
import com.change_vision.jude.api.inf.model.IItemFlow;
import com.change_vision.jude.api.inf.model.IMultiplicityRange;
import com.change_vision.jude.api.inf.model.ITaggedValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AttributeWrapper extends NamedModelElement implements IAttribute {

	/** ロガー  */
	private static final Logger logger = LoggerFactory.getLogger(AttributeWrapper.class);

    /** ラップ対象の属性 */
	UAttribute attribute = null;

    /** 属性が関連端の場合です。それ以外の場合はnullです。 */
	UAssociationEnd associationEnd = null;

    /**
     * コンストラクタです。
     * @josdoc.param name="attribute" description="ラップ対象の属性"
     */
	public AttributeWrapper(UAttribute attribute) {
		super(attribute);
		this.attribute = attribute;
	}

    /**
     * コンストラクタです。
     * @josdoc.param name="associationEnd" description="ラップ対象の属性(関連端)"
     */
	public AttributeWrapper(UAssociationEnd associationEnd) {
		super(associationEnd);
		// attribute stays null here, so every else branch below treats this wrapper as an
		// association end.
		this.associationEnd = associationEnd;
	}

    /**
     * コンストラクタです。
     * @josdoc.param name="port" description="ラップ対象のポート"
     */
	public AttributeWrapper(UPort port){
		// Only the superclass receives the port; attribute and associationEnd both stay null.
		super(port);
	}
	
	/**
	 * 関連端の場合は、反対側の関連端の型をオーナーとして返す。
	 *
	 * @see
	com.change_vision.jude.api.inf.model.IElement#getOwner()
	 */
	@Override
	public IElement getOwner() {
		
		// An end's owner is the type at the opposite end: for an association between Order and
		// Item, the end typed Item reports Order as its owner.
		if(associationEnd!=null){
			UAssociationEnd otherEnd = getOtherAssociationEnd();
			return ElementFactory.getInstance().wrapElement(otherEnd.getType());
		}

		return super.getOwner();
	}

	public UAssociationEnd getUAssociationEnd(){

		// Raw end for association ends; null for attributes and ports.
		return associationEnd;
	}

	/**
	 * Unknown 指定のタグ値がある場合は null を返す。
	 */
	@Override
	public IClass getType() {
		// Unknown のチェック
		if (hasTaggedValueOf("jude.is_type_unknown", String.valueOf(true))) {
			return null;
		}

		//ラップ対象が属性か関連端かによって取得処理を分ける
		UClassifier type = null;
		// The unknown-type tag is checked before either branch, so it applies to attributes and
		// ends alike; for a port neither branch runs and type stays null.
		if(attribute != null){
			type = attribute.getType();
		}else if (associationEnd != null) {
			type = associationEnd.getType();
		}
		
		// The cast requires the wrapper built for the classifier to implement IClass.
		return (IClass) ElementFactory.getInstance().wrapElement(type);
	}
	
	private String buildTypeExpression(boolean isQualified){
		// Requires getType() to return a ClassifierAdapter; with the unknown-type tag set,
		// getType() is null and the call on it throws NullPointerException.
		String typeExpressionString = JP.co.esm.caddies.jomt.jutil.JomtUtilities.getNameString(
				((ClassifierAdapter)getType()).getUClassifier(), isQualified);
		if(attribute != null){ //属性の場合
			// Only attributes get the type modifier and the dimension text derived from their
			// multiplicity; association ends yield the bare type name.
			typeExpressionString += getTypeModifier() + TypeExpression.getDimention(attribute.getMultiplicity());
		}
		return typeExpressionString;
	}

	public String getTypeExpression(){
		boolean isQualified = false;
        // The two public getters differ only in whether the type name is package-qualified.
        return buildTypeExpression(isQualified);
	}
    
    public String getQualifiedTypeExpression(){
        boolean isQualified = true;
        return buildTypeExpression(isQualified);
    }
    
	public String getInitialValue() {

		if(attribute != null){ //属性の場合
			// The text is unwrapped twice: the expression's body, then that body's string.
			return attribute.getInitialValue().getBody().getBody();
		}
		
		//関連端の場合
		return associationEnd.getInitialValue().getBody().getBody();
	}

	public boolean isChangeable() {

		// Both FROZEN and ADDONLY report false, and every other kind reports true; setChangeable
		// writes only NONE or FROZEN, so ADDONLY can be read here but never set.
		if( getChangeable().equals(UChangeableKind.FROZEN) ){
			return false;
		}
		
		if( getChangeable().equals(UChangeableKind.ADDONLY) ){
			return false;
		}
		return true;
	}

	private UChangeableKind getChangeable(){
		
		//属性の場合
		if( attribute != null){
			return attribute.getChangeable();
		}
		
		//関連端の場合
		return associationEnd.getChangeable();
	}
	
    /**
     * 関連端でない場合は null
     */
	public IAssociation getAssociation() {
		
		// Only association ends belong to an association; attributes and ports get null.
		if(associationEnd != null){ //関連端の場合
			UAssociation as = associationEnd.getAssociation();
			return (IAssociation)ElementFactory.getInstance().wrapElement(as);
		}
		
		//属性の場合
		return null;
	}

    /**
     * 関連端でない場合や、反対側の関連端がない場合は空の配列を返します。
     */
	public IAttribute[] getQualifiers() {
		
		//関連端の場合
		if(associationEnd != null){
			// Qualifiers are read from the opposite end, not from this one, and come back empty
			// when the end has no association.
			UAssociationEnd otherEnd = getOtherAssociationEnd();
			if(otherEnd != null){
				List qualifiers = otherEnd.getQualifiers();
				return (IAttribute[])ElementFactory.getInstance().wrapElements(qualifiers).toArray(new IAttribute[0]);
			}		
		}
		return new IAttribute[0];
	}

    // 対象となる Connector から対極側の AssociationEnd を取得
	private UAssociationEnd getOtherAssociationEnd(){

		// Returns null when the end is detached from any association.
		UAssociation as = associationEnd.getAssociation();
		
		if(as == null)
			return null;
		
		UAssociationEnd otherEnd;
		// Assumes a binary association and compares by identity: with connections [E0, E1], E0
		// gets E1 and E1 gets E0.
		if( as.getConnection(0) != associationEnd)
			otherEnd = as.getConnection(0);
		else
			otherEnd = as.getConnection(1);

		return otherEnd;
	}

	public IMultiplicityRange[] getMultiplicity() {
		if(attribute != null){	 //属性の場合
			// The raw range list is converted to public range objects by ElementFactory.
			return ElementFactory.getInstance().getMultiplicityRanges(
					attribute.getMultiplicity().getMultiplicityRanges());
		}
		//関連端の場合
		List multiplicityRanges = associationEnd.getMultiplicity().getMultiplicityRanges();
		return ElementFactory.getInstance().getMultiplicityRanges(multiplicityRanges);
	}
	
	public boolean isDerived() {
		
		ITaggedValue[] tvs = getTaggedValues();
		for(int i=0; i < tvs.length; ++i){
			ITaggedValue tv = tvs[i];
			// The key must be exactly "derive", while the value is matched ignoring case, so
			// "TRUE" counts; the first match ends the scan.
			if( tv.getKey().equals("derive") && tv.getValue().equalsIgnoreCase("true")){
				return true;
			}
		}
		return false;
	}

	public boolean isComposite() {

		if( associationEnd != null  ){ //関連端の場合
			// Association ends are tested first; an attribute's aggregation is read only when no
			// end is wrapped.
			return associationEnd.getAggregation().equals(UAggregationKind.COMPOSITE);
		}
		//属性の場合
		return attribute.getAggregation().equals(UAggregationKind.COMPOSITE);
	}

	public boolean isAggregate() {

		//関連端の場合
		if(associationEnd != null){
			return associationEnd.getAggregation().equals(UAggregationKind.AGGREGATE);
		}
		//属性の場合
		return attribute.getAggregation().equals(UAggregationKind.AGGREGATE);
	}

	public boolean isEnable() {

		//関連端の場合
		if(associationEnd != null){
			// Only the exact type "navigable" counts, so "non navigable" and "unspecified
			// navigable" give false; attributes are always enabled.
			return associationEnd.getNavigableType().equals("navigable");
		}
		//属性の場合
		return true;
	}

	public boolean isStatic() {

//		属性の場合
//		true = classifier_scope
//		false = instance_scope

//		関連端の場合
//		true = classifier_scope
//		false = instance_scope

		if( getScope().equals(UScopeKind.CLASSIFIER) ){
			return true;
		}
		
		return false;
	}

	private UScopeKind getScope(){

		//関連端の場合
		if( associationEnd != null ){
			// Ends report their target scope and attributes their owner scope, matching what
			// setStatic writes.
			return associationEnd.getTargetScope();
		}
		
		//属性の場合
		return attribute.getOwnerScope();
	}
	
	@Override
	public boolean isPublicVisibility() {
		return getVisibility().equals(UVisibilityKind.PUBLIC);
	}

	@Override
	public boolean isProtectedVisibility() {
		return getVisibility().equals(UVisibilityKind.PROTECTED);
	}

	@Override
	public boolean isPrivateVisibility() {
		return getVisibility().equals(UVisibilityKind.PRIVATE);
	}

	@Override
	public boolean isPackageVisibility() {
		return getVisibility().equals(UVisibilityKind.PACKAGE);
	}
	
	/**
	 * The four visibility predicates each compare this value with one kind, so a kind outside
	 * PUBLIC, PROTECTED, PRIVATE and PACKAGE makes all four false.
	 */
	private UVisibilityKind getVisibility(){
		
		//関連端の場合
		if(associationEnd != null){
			return associationEnd.getVisibility();
		}
		
		//属性の場合
		return attribute.getVisibility();
	}

	/**
	 * @see com.change_vision.jude.api.inf.model.IAttribute#setType(com.change_vision.jude.api.inf.model.IClass)
	 */
	public void setType(IClass type) throws InvalidEditingException {		

		checkEditable();
		checkEntityValid();

		// The null check runs after the editability checks, so a read-only model reports that
		// first.
		if(type == null){
			throw new InvalidEditingException("parameterError","Parameter should be set correctly.");
		}	
		
		// Rejects any type wrapper that does not implement AllowedModelElement.
		checkModelType(type);
		
		JomtEntityStore doc = ProjectContext.getCurrent().doc;
		SimpleStructuralFeature ssfe;
		try {
			ssfe = toSimpleFeature(doc);
			// A type that passes checkModelType but is not a ClassifierAdapter fails this cast
			// with ClassCastException, which the generic catch turns into "hasException".
			ssfe.setType((UClassifier)(((ClassifierAdapter)type).getUModelElement()));
		} catch (BadTransactionException e) {
			throw new InvalidEditingException("badTransaction","Transaction should be set.");
		} catch (Exception e) {
			throw new InvalidEditingException("hasException",e.getMessage());
		}
	}

	public void setTypeExpression(String typeExpressionString) throws InvalidEditingException {
		boolean isQualified = false;
		applyTypeExpression(typeExpressionString, isQualified);
	}

	public void setQualifiedTypeExpression(String typeExpressionString) throws InvalidEditingException {
		boolean isQualified = true;
		applyTypeExpression(typeExpressionString, isQualified);
	}
	
	private void applyTypeExpression(String typeExpressionString, boolean isQualified) throws InvalidEditingException{
		checkEditable();
		checkEntityValid();
		if(typeExpressionString == null){
			throw new InvalidEditingException("parameterError","Parameter should be set correctly.");
		}
		
		UStructuralFeature sf = attribute!=null? attribute:associationEnd;

		// The parser is told whether an attribute is wrapped; the first parsed value holds the
		// type modifier text used below.
		Object[] values = TypeExpression.parseType(typeExpressionString, (attribute!=null));
		TypeExpression expr = createTypeExpression(sf, values, isQualified);

		JomtEntityStore doc = ProjectContext.getCurrent().doc;
		try {
			SimpleStructuralFeature ssfe = new SimpleStructuralFeature(doc, sf);
			Map map = new HashMap();
			// The parsed expression is handed to the editor in a one-entry parameter map.
			map.put("t2",expr);
			ssfe.setParameters(map);
			String modifier = JP.co.esm.caddies.jomt.jutil.JomtUtilities.getTypeModifierString((String)values[0]);
			// The modifier is written only after setParameters succeeds, so a failed type update
			// leaves the old modifier in place.
			setTypeModifier(modifier);
		}
		catch (BadTransactionException e) {
			throw new InvalidEditingException("badTransaction","Transaction should be set.");
		} catch (Exception e) {
			throw new InvalidEditingException("hasException",e.getMessage());
		}

	}

	public void setInitialValue(String initialValue) throws InvalidEditingException {
		checkEditable();
		checkEntityValid();

		JomtEntityStore doc = ProjectContext.getCurrent().doc;

		try {
			// The value is passed on unchecked, null included, to the editor for whichever element
			// is wrapped.
			if(attribute != null){		//属性の場合
				SimpleAttribute sa = new SimpleAttribute(doc, attribute);
				sa.setInitialValue(initialValue);
			}else{						//関連端の場合
				SimpleAssociationEnd ae = new SimpleAssociationEnd(doc, associationEnd);
				ae.setInitialValue(initialValue);

			}
		}
		catch(BadTransactionException be){
			throw new InvalidEditingException("badTransaction","Transaction should be set.");

		} catch (Exception e) {
			throw new InvalidEditingException("hasException",e.getMessage());
		}
	}

	public void setChangeable(boolean changeable) throws InvalidEditingException {
		checkEditable();
		checkEntityValid();

		JomtEntityStore doc = ProjectContext.getCurrent().doc;
		try {
			SimpleStructuralFeature sa = toSimpleFeature(doc);
			// true writes NONE and false writes FROZEN, so isChangeable returns the value just
			// set.
			if(changeable)
				sa.setChangeable(UChangeableKind.NONE);
			else
				sa.setChangeable(UChangeableKind.FROZEN);
		}
		catch(BadTransactionException be){
			throw new InvalidEditingException("badTransaction","Transaction should be set.");

		} catch (Exception e) {
			throw new InvalidEditingException("hasException",e.getMessage());
		}
	}

	public void setAggregation() throws InvalidEditingException {
		checkEditable();
		checkEntityValid();

		try {
			// Goes through the toggle in applyAggregationKind: calling setAggregation on an
			// already aggregate element resets it to NONE.
			applyAggregationKind(UAggregationKind.AGGREGATE);
		}catch(BadTransactionException be){
			throw new InvalidEditingException("badTransaction","Transaction should be set.");
		} catch (Exception e) {
			throw new InvalidEditingException("hasException",e.getMessage());
		}
	}

	public void setComposite() throws InvalidEditingException {
		checkEditable();
		checkEntityValid();

      	try {
			// Also toggles: a second setComposite call on the same element sets its kind back to
			// NONE.
			applyAggregationKind(UAggregationKind.COMPOSITE);
    	}catch(BadTransactionException be){
			throw new InvalidEditingException("badTransaction","Transaction should be set.");
    	} catch (Exception e) {
    		throw new InvalidEditingException("hasException",e.getMessage());
    	}
	}
	
	/**
	 * 集約・コンポジションの種類を設定するAPIです。
	 */
	public void setAggregationKind(AggregationKind kind) throws InvalidEditingException {
		checkEditable();
		checkEntityValid();
		
		try{
			// Unlike setAggregation and setComposite, this sets the kind directly with no toggle;
			// a null kind makes the switch throw NullPointerException, reported as "hasException".
			UAggregationKind uKind = UAggregationKind.NONE;
			switch(kind){
				case NONE:
					uKind = UAggregationKind.NONE;
					break;
				case AGGREGATE:
					uKind = UAggregationKind.AGGREGATE;
					break;
				case COMPOSITE:
					uKind = UAggregationKind.COMPOSITE;
					break;
			}
			
			EntityStore doc = ProjectContext.getCurrent().doc;
			if(attribute != null){ //属性の場合
				SimpleAttribute sModelElement = new SimpleAttribute(doc, attribute);
				// Attributes take the kind through setComposite and ends through setAggregation,
				// the same pairing applyAggregationKind uses.
				sModelElement.setComposite(uKind);
			}else{ //関連端の場合
				SimpleAssociationEnd sModelElement = new SimpleAssociationEnd(doc, associationEnd);
				sModelElement.setAggregation(uKind);
			}
		}catch(BadTransactionException be){
			throw new InvalidEditingException("badTransaction","Transaction should be set.");
		} catch (Exception e) {
			throw new InvalidEditingException("hasException",e.getMessage());
		}
	}

	public void setStatic(boolean isStatic) throws InvalidEditingException {
		checkEditable();
		checkEntityValid();

//		属性の場合
//		true classifier - オーナースコープ
//		false instance - オーナースコープ

//		関連端
//		true classifier - ターゲットスコープ
//		false instance - ターゲットスコープ

		JomtEntityStore doc = ProjectContext.getCurrent().doc;

        // Each branch has its own try so both editors map exceptions the same way.
        if(attribute != null){ //属性の場合
			try{
				SimpleAttribute sa = new SimpleAttribute(doc, attribute);
				if(isStatic)
					sa.setOwnerScope(UScopeKind.CLASSIFIER);
				else
					sa.setOwnerScope(UScopeKind.INSTANCE);
			}catch(BadTransactionException be){
				throw new InvalidEditingException("badTransaction","Transaction should be set.");
			} catch (Exception e) {
				throw new InvalidEditingException("hasException",e.getMessage());
			}
		}
		else{	//関連端
			try{
				SimpleAssociationEnd sa = new SimpleAssociationEnd(doc, associationEnd);
				if(isStatic)
					sa.setTargetScope(UScopeKind.CLASSIFIER);
				else
					sa.setTargetScope(UScopeKind.INSTANCE);
			}catch(BadTransactionException be){
				throw new InvalidEditingException("badTransaction","Transaction should be set.");
			} catch (Exception e) {
				throw new InvalidEditingException("hasException",e.getMessage());
			}
		}
	}

	public void setMultiplicity(int[][] multiplicity) throws InvalidEditingException {
		checkEditable();
		checkEntityValid();

		if(multiplicity == null){
			throw new InvalidEditingException("parameterError","Parameter should be set correctly.");
		}
		// Constraints Violation
		for(int i=0; i < multiplicity.length; ++i){
			// Every row is validated before any range is built, so one bad row leaves the model
			// untouched.
			if(! UMultiplicityRange.checkMultiplicityRange(multiplicity[i])){
				throw new InvalidEditingException("invalidMultiplicity","Multiplicity is invalid.");
			}
		}

		UMultiplicity mul = new UMultiplicity();
		for(int i=0; i < multiplicity.length; ++i){
			UMultiplicityRange m = null;
			// A one-element row means an exact count and a two-element row a range: {{1},{3,5}}
			// becomes the ranges 1..1 and 3..5.
			if(multiplicity[i].length == 1){
				m = new UMultiplicityRange(multiplicity[i][0], multiplicity[i][0]);
			}else if(multiplicity[i].length == 2){
				m = new UMultiplicityRange(multiplicity[i][0], multiplicity[i][1]);
			}else
				Assertion.fail();

            mul.addMultiplicityRange(m);
		}

		JomtEntityStore doc = ProjectContext.getCurrent().doc;
		try {
			SimpleStructuralFeature ssfe = toSimpleFeature(doc);
			// All ranges are written in one call, replacing the multiplicity as a whole.
			ssfe.setMultiplicity(mul);
		}
		catch(BadTransactionException be){
			throw new InvalidEditingException("badTransaction","Transaction should be set.");
		} catch (Exception e) {
			throw new InvalidEditingException("hasException",e.getMessage());
		}
	}

	public void setMultiplicityStrings(String[][] multiplicity) throws InvalidEditingException {
		checkEditable();
		checkEntityValid();

		if(multiplicity == null){
			throw new InvalidEditingException("parameterError","Parameter should be set correctly.");
		}

		UMultiplicity mul = new UMultiplicity();
		// No upfront range check here: the bounds go to UMultiplicityRange as given, and a row of
		// any length other than one or two aborts before the model is touched.
		for(int i=0; i < multiplicity.length; ++i){
			UMultiplicityRange m = null;
			if(multiplicity[i].length == 1){
				// {{"1"},{"2","4"}} becomes the ranges 1..1 and 2..4.
				m = new UMultiplicityRange(multiplicity[i][0], multiplicity[i][0]);
			}else if(multiplicity[i].length == 2){
				m = new UMultiplicityRange(multiplicity[i][0], multiplicity[i][1]);
			}else {
				throw new InvalidEditingException("invalidMultiplicity", "Multiplicity is invalid.");
			}
            mul.addMultiplicityRange(m);
		}

		JomtEntityStore doc = ProjectContext.getCurrent().doc;
		try {
			SimpleStructuralFeature ssfe = toSimpleFeature(doc);
			ssfe.setMultiplicity(mul);
		}
		catch(BadTransactionException be){
			throw new InvalidEditingException("badTransaction","Transaction should be set.");
		} catch (Exception e) {
			throw new InvalidEditingException("hasException",e.getMessage());
		}
	}

	//属性の場合はUAttribute,関連端の場合はUAssociationEnd
	protected SimpleStructuralFeature toSimpleFeature(EntityStore doc){
		// setType, setChangeable and both multiplicity setters share this choice of editor: an
		// attribute editor if an attribute is wrapped, otherwise an association-end editor.
		SimpleStructuralFeature ssfe = null;
		if(attribute != null){ //属性の場合
			ssfe = new SimpleAttribute(doc, attribute);
		}else{
			ssfe = new SimpleAssociationEnd(doc, associationEnd);
		}
		return ssfe;
	}

	public void setDerived(boolean derived) throws InvalidEditingException {
		checkEditable();
		checkEntityValid();
		
		JomtEntityStore doc = ProjectContext.getCurrent().doc;

		try {
			// Autoboxed because the editor takes a Boolean.
			Boolean isDerived = derived;
            if(attribute != null){	//属性の場合
                SimpleAttribute sm = new SimpleAttribute(doc, attribute);
                sm.setIsDerivedElement(isDerived);
			}else{	//関連端の場合
                SimpleAssociationEnd sm = new SimpleAssociationEnd(doc, associationEnd);
                sm.setIsDerivedElement(isDerived);
			}
		}
		catch(BadTransactionException be){
			throw new InvalidEditingException("badTransaction","Transaction should be set.");
		} catch (Exception e) {
			throw new InvalidEditingException("hasException",e.getMessage());
		}
	}

	public void setEnable(boolean enable) throws InvalidEditingException {
		checkEditable();
		checkEntityValid();
		
		JomtEntityStore doc = ProjectContext.getCurrent().doc;

		try {

			// Always edits the association end and writes only the two explicit states;
			// setNavigability can also write the unspecified state.
			SimpleAssociationEnd sm = new SimpleAssociationEnd(doc, associationEnd);
			if(enable)
				sm.setNavigableType("navigable");
			else
				sm.setNavigableType("non navigable");

		}
		catch(BadTransactionException be){
			throw new InvalidEditingException("badTransaction","Transaction should be set.");
		} catch (Exception e) {
			throw new InvalidEditingException("hasException",e.getMessage());
		}
	}

	/**
	 *
	 * 指定の種類が現在と同じなら NONE に、異なれば指定の種類に切り替える。
	 * 属性の場合はコンポジション、関連端の場合は集約として設定する。
	 */
	private void applyAggregationKind(UAggregationKind type){

		JomtEntityStore doc = ProjectContext.getCurrent().doc;
		//属性の場合
		//コンポジションを変更する。
		if(attribute != null){
			SimpleAttribute sa = new SimpleAttribute(doc, attribute);
			// Compares against the current raw value: for an attribute that is AGGREGATE, passing
			// COMPOSITE sets COMPOSITE, and passing COMPOSITE again sets NONE.
			if(type.equals(attribute.getAggregation()))
				sa.setComposite(UAggregationKind.NONE);
			else
				sa.setComposite(type);
		}else{	//関連端の場合
			SimpleAssociationEnd sa = new SimpleAssociationEnd(doc, associationEnd);
			if(type.equals(associationEnd.getAggregation()))
				sa.setAggregation(UAggregationKind.NONE);
			else
				sa.setAggregation(type);
		}
	}

	private void checkModelType(IElement el) throws InvalidEditingException{
		
		// The parameter is declared IElement, so this test passes for any non-null argument;
		// rejection rests on the AllowedModelElement test.
		if(el instanceof IElement){
			if(!(el instanceof AllowedModelElement))
				throw new InvalidEditingException("illegalModelType","Please check the model type.");
		}
	}
	
	@Override
	protected void applyVisibility(UVisibilityKind kind) throws InvalidEditingException{
		// Only editability is checked here, not entity validity as in the other setters.
		checkEditable();

		try {
			JomtEntityStore doc = ProjectContext.getCurrent().doc;
			UStructuralFeature sf = attribute!=null? attribute:associationEnd;
			// The generic structural-feature editor serves both attributes and ends, since
			// visibility is common to both.
			SimpleStructuralFeature ssfe = new SimpleStructuralFeature(doc, sf);
			ssfe.setVisibility(kind);
		}
		catch(BadTransactionException be){
			throw new InvalidEditingException("badTransaction","Transaction should be set.");
		} catch (Exception e) {
			throw new InvalidEditingException("hasException", e.getMessage());
		}
	}
	
	public String getNavigability() {
		if(associationEnd != null){
			// Maps internal types to public names: "navigable" gives "Navigable", "non navigable"
			// gives "Non_Navigable", and any other type gives "Unspecified".
			String nType = associationEnd.getNavigableType();
			if(nType.equals("navigable"))
				return "Navigable";
			else if(nType.equals("non navigable"))
				return "Non_Navigable";
			else
				return "Unspecified";
		}

		// Attributes and ports always report "Navigable".
		return "Navigable";
	}

	public void setNavigability(String navigability) throws InvalidEditingException {
		checkEditable();
		checkEntityValid();

		navigability = toNavigableType(navigability);
		
		// An unknown name is rejected before the try, even for attributes.
		if(navigability == null){
			throw new InvalidEditingException("parameterError","Parameter should be set correctly.");
		}

		try {

			//関連端のみが対象
			if(associationEnd != null){
				EntityStore doc = ProjectContext.getCurrent().doc;
				SimpleAssociationEnd sa = new SimpleAssociationEnd(doc, associationEnd);
				sa.setNavigableType(navigability);
			}

		}
		catch(BadTransactionException be){
			throw new InvalidEditingException("badTransaction","Transaction should be set.");
		} catch (Exception e) {
			throw new InvalidEditingException("hasException", e.getMessage());
		}
	}

	private String toNavigableType(String navigability){
		// Matching is exact and case-sensitive: "Navigable" gives "navigable", but "navigable"
		// itself gives null and is rejected by the caller.
		if("Navigable".equals(navigability)) return "navigable";
		if("Non_Navigable".equals(navigability)) return "non navigable";
		if("Unspecified".equals(navigability)) return "unspecified navigable";
		return null;
	}

	public IConnector[] getConnectors(){
		if(associationEnd != null){
			List connectorEnds = associationEnd.getConnectorEnds();
			List connectors = new ArrayList(connectorEnds.size());
			for(Iterator i = connectorEnds.iterator(); i.hasNext();){
				// Each connector end yields its owning connector; if two connector ends belong to
				// the same connector, that connector is listed twice.
				connectors.add(((UConnectorEnd)i.next()).getAssociation());
			}
			// Attributes and ports fall through to an empty array.
			return (IConnector[])ElementFactory.getInstance().wrapElements(connectors).toArray(new IConnector[0]);
		}
		return new IConnector[0];
	}
	
	public IItemFlow[] getItemFlows(){
		if(associationEnd != null){ 
			List connectorEnds = associationEnd.getConnectorEnds();
			List connectors = new ArrayList(connectorEnds.size());
			for(Iterator i = connectorEnds.iterator(); i.hasNext();){
				UConnectorEnd cEnd = (UConnectorEnd)i.next();
				// Same walk as getConnectors, but only connectors that ElementFactory recognises
				// as item flows are kept.
				if(ElementFactory.isItemFlow(cEnd.getAssociation()))
					connectors.add(cEnd.getAssociation());
			}
			return (IItemFlow[])ElementFactory.getInstance().wrapElements(connectors).toArray(new IItemFlow[0]);
		}
		return new IItemFlow[0];
	}
	
	

}
