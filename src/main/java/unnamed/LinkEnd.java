/*
 * Wraps a link end and translates navigability and aggregation values between the API and the
 * underlying model. Each of these reads and writes goes through a SimpleLinkEnd built over the
 * current document. Setters check editability and editing mode first, then report transaction
 * failures as badTransaction and any other exception as hasException.
 */
package unnamed;

import JP.co.esm.caddies.golf.model.BadTransactionException;
import JP.co.esm.caddies.jomt.jsystem.core.SystemContext;
import JP.co.esm.caddies.uml.BehavioralElements.CommonBehavior.ULinkEnd;
import JP.co.esm.caddies.uml.Foundation.DataTypes.UAggregationKind;
import JP.co.esm.caddies.uml.SimpleUML.SimpleLinkEnd;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;
import com.change_vision.jude.api.inf.model.IInstanceSpecification;
import com.change_vision.jude.api.inf.model.ILinkEnd;

public class LinkEnd extends NamedModelElement implements ILinkEnd {
    ULinkEnd linkEnd;

    public LinkEnd(ULinkEnd theLinkEnd) {
        super(theLinkEnd);
        linkEnd = theLinkEnd;
    }

    public String getNavigability() {
        SimpleLinkEnd end = new SimpleLinkEnd(SystemContext.getCurrent().doc, linkEnd);
        // Model values map as follows: navigable becomes Navigable and non navigable becomes
        // Non_Navigable. Anything else, unspecified navigable included, reads back as Unspecified.
        String naviType = end.getNavigableType();
        String navi = "Unspecified";
        if (naviType.equals("navigable")) {
            navi = "Navigable";
        } else if (naviType.equals("non navigable")) {
            navi = "Non_Navigable";
        }
        return navi;
    }

    public IInstanceSpecification getType() {
        // The type of a link end is the instance it attaches to, wrapped as an instance
        // specification.
        return (IInstanceSpecification) ElementFactory.getInstance().wrapElement(
                linkEnd.getInstance());
    }

    public boolean isAggregate() {
        SimpleLinkEnd end = new SimpleLinkEnd(SystemContext.getCurrent().doc, linkEnd);
        // Compared by equals on the aggregation kind, so NONE and COMPOSITE both give false.
        return end.getAggregation().equals(UAggregationKind.AGGREGATE);
    }

    public boolean isComposite() {
        SimpleLinkEnd end = new SimpleLinkEnd(SystemContext.getCurrent().doc, linkEnd);
        return end.getAggregation().equals(UAggregationKind.COMPOSITE);
    }

    public void setAggregation(boolean aggregation)
            throws InvalidEditingException {
        checkEditable();
        checkEditingMode();

        try {
            SimpleLinkEnd end = new SimpleLinkEnd(SystemContext.getCurrent().doc, linkEnd);
            // Passing false writes NONE rather than keeping the current kind. So
            // setAggregation(false) on a composite end also clears the composition, and
            // setComposite(false) likewise clears an aggregate.
            end.setAggregation(aggregation ? UAggregationKind.AGGREGATE
                    : UAggregationKind.NONE);
        } catch (BadTransactionException e) {
            throw new InvalidEditingException("badTransaction",
                    "Transaction should be set.");
        } catch (Exception e) {
            throw new InvalidEditingException("hasException", e.getMessage());
        }
    }

    public void setComposite(boolean composite) throws InvalidEditingException {
        checkEditable();
        checkEditingMode();

        try {
            SimpleLinkEnd end = new SimpleLinkEnd(SystemContext.getCurrent().doc, linkEnd);
            end.setAggregation(composite ? UAggregationKind.COMPOSITE
                    : UAggregationKind.NONE);
        } catch (BadTransactionException e) {
            throw new InvalidEditingException("badTransaction",
                    "Transaction should be set.");
        } catch (Exception e) {
            throw new InvalidEditingException("hasException", e.getMessage());
        }
    }

    public void setNavigability(String navigability)
            throws InvalidEditingException {
        checkEditable();
        checkEditingMode();

        // Translation happens before the transaction is touched, so an unknown value such as
        // lowercase navigable fails with parameterError and nothing is written.
        String navigableType = toNavigableType(navigability);
        if (navigableType == null) {
            throw new InvalidEditingException("parameterError",
                    "Parameter should be set correctly.");
        }
        try {
            SimpleLinkEnd end = new SimpleLinkEnd(SystemContext.getCurrent().doc, linkEnd);
            end.setNavigableType(navigableType);
        } catch (BadTransactionException e) {
            throw new InvalidEditingException("badTransaction",
                    "Transaction should be set.");
        } catch (Exception e) {
            throw new InvalidEditingException("hasException", e.getMessage());
        }
    }

    /**
     * Inverse of the mapping in getNavigability: Navigable, Non_Navigable and Unspecified become
     * the model strings, matched case-sensitively. Any other string, or null, gives null.
     */
    private String toNavigableType(String navigability) {
        if ("Navigable".equals(navigability)) {
            return "navigable";
        }
        if ("Non_Navigable".equals(navigability)) {
            return "non navigable";
        }
        if ("Unspecified".equals(navigability)) {
            return "unspecified navigable";
        } else {
            return null;
        }
    }

    /**
     * Overrides the inherited setting so link ends may take an empty name.
     */
    @Override
    protected boolean allowsEmptyName() {
        return true;
    }
}
