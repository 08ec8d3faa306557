/*
 * Presents a classifier as a SysML block by filtering its association ends and structural
 * features. Parts and references both look from each association end on this classifier to the
 * opposite end, and the opposite end is what gets returned. Flow properties, value properties and
 * value attributes are attributes chosen by factory predicates or by stereotype name.
 */
package unnamed;

import JP.co.esm.caddies.jomt.jmodel.AssociationEndUtil;
import JP.co.esm.caddies.uml.Foundation.Core.UAssociationEnd;
import JP.co.esm.caddies.uml.Foundation.Core.UAttribute;
import JP.co.esm.caddies.uml.Foundation.Core.UClassifier;
import JP.co.esm.caddies.uml.Foundation.DataTypes.UAggregationKind;
import JP.co.esm.caddies.uml.Foundation.ExtensionMechanisms.UStereotype;

import com.change_vision.jude.api.inf.model.IAttribute;
import com.change_vision.jude.api.inf.model.IBlock;
import com.change_vision.jude.api.inf.model.IFlowProperty;
import com.change_vision.jude.api.inf.model.IValueAttribute;
import com.change_vision.jude.api.inf.model.IValueProperty;

import java.util.ArrayList;
import java.util.List;

public class SysmlBlock extends ClassifierAdapter implements IBlock {

    public SysmlBlock(UClassifier clazz) {
        super(clazz);
    }

    @Override
    public IAttribute[] getParts() {
        List partList = new ArrayList();
        partList.addAll(compositeParts());
        return (IAttribute[]) ElementFactory.getInstance().wrapElements(partList).toArray(new IAttribute[] {});
    }

    private List compositeParts() {
        List allAssociationEnds = classifier.getAssociationEnds();
        List compositeParts = new ArrayList();

        // A part is the far end of an association whose near end, on this block, is composite,
        // provided the far end's type counts as a part type and is defined.
        for (Object next : allAssociationEnds) {
            UAssociationEnd end = (UAssociationEnd) next;
            UAssociationEnd opposite = end.getOppositeAssociationEnd();
            if (UAggregationKind.COMPOSITE.equals(end.getAggregation())
                    && ElementFactory.isPartType(opposite.getType())
                    && !AssociationEndUtil.isTypeUndefined(opposite)) {
                compositeParts.add(opposite);
            }
        }
        return compositeParts;
    }

    @Override
    public IAttribute[] getReferences() {
        List referenceList = new ArrayList();
        referenceList.addAll(referenceParts());
        return (IAttribute[]) ElementFactory.getInstance().wrapElements(referenceList).toArray(new IAttribute[] {});
    }

    private List referenceParts() {
        List allAssociationEnds = classifier.getAssociationEnds();
        List referenceParts = new ArrayList();

        for (Object next : allAssociationEnds) {
            UAssociationEnd end = (UAssociationEnd) next;
            UAssociationEnd opposite = end.getOppositeAssociationEnd();
            // A reference needs a non-composite near end and a far end that has no aggregation, is
            // not non navigable, is typed as a part or reference type, and has both ends typed. A
            // near end marked navigable also needs a navigable far end. So near navigable with far
            // unspecified is excluded, while near unspecified with far unspecified is included.
            if (!UAggregationKind.COMPOSITE.equals(end.getAggregation())
                    && UAggregationKind.NONE.equals(opposite.getAggregation())
                    && (!"navigable".equals(end.getNavigableType()) || "navigable".equals(opposite.getNavigableType()))
                    && !"non navigable".equals(opposite.getNavigableType())
                    && (ElementFactory.isPartType(opposite.getType()) || ElementFactory.isReferenceType(opposite.getType()))
                    && !AssociationEndUtil.isTypeUndefined(opposite)
                    && !AssociationEndUtil.isTypeUndefined(end)) {
                referenceParts.add(opposite);
            }
        }
        return referenceParts;
    }

    @Override
    public IFlowProperty[] getFlowProperties() {
        List result = new ArrayList();
        result.addAll(filterFlowProperties(classifier.getStructuralFeatures()));
        return (IFlowProperty[]) ElementFactory.getInstance().wrapElements(result).toArray(new IFlowProperty[] {});
    }

    private List filterFlowProperties(List attrList) {
        List result = new ArrayList();
        for (Object next : attrList) {
            // Every structural feature is cast to UAttribute, so the list must hold attributes
            // only; unlike getValueProperties, there is no instanceof guard.
            UAttribute attr = (UAttribute) next;
            if (ElementFactory.isFlowProperty(attr)) {
                result.add(attr);
            }
        }
        return result;
    }

    @Override
    public IValueProperty[] getValueProperties() {
        List result = new ArrayList();
        for (Object next : classifier.getStructuralFeatures()) {
            // Non-attribute features are skipped before the factory predicate sees them.
            if (next instanceof UAttribute
                    && ElementFactory.isValueProperty((UAttribute) next)) {
                result.add(next);
            }
        }
        return (IValueProperty[]) ElementFactory.getInstance().wrapElements(result).toArray(new IValueProperty[] {});
    }

    @Override
    public IValueAttribute[] getValueAttributes() {
        List all = classifier.getStructuralFeatures();
        List result = new ArrayList();
        for (Object next : all) {
            if (next instanceof UAttribute) {
                // Selection here is by a stereotype named valueProperty, not by
                // ElementFactory.isValueProperty as in getValueProperties, so the two results need
                // not match.
                for (Object stereotype : ((UAttribute) next).getStereotypes()) {
                    if (stereotype instanceof UStereotype
                            && "valueProperty".equals(((UStereotype) stereotype).getNameString())) {
                        result.add(next);
                    }
                }
            }
        }
        return (IValueAttribute[]) ElementFactory.getInstance().wrapElements(result).toArray(new IValueAttribute[] {});
    }
}
