/*
 * Adapts one interaction operand of its enclosing fragment. Its lifelines are those the enclosing
 * fragment covers. Its messages are collected by asking each lifeline for its fragments within
 * this operand, then ordered top to bottom by the y coordinate of each message's first
 * presentation, using insertion through findInsertIndex. The guard is read as its name string and
 * written through SimpleInteractionOperand.
 */
package unnamed;

import JP.co.esm.caddies.golf.model.BadTransactionException;
import JP.co.esm.caddies.jomt.jmodel.JomtEntityStore;
import JP.co.esm.caddies.jomt.jsystem.core.ProjectManager;
import JP.co.esm.caddies.uml.BehavioralElements.Collaborations.UInteractionOperand;
import JP.co.esm.caddies.uml.SimpleUML.SimpleInteractionOperand;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;
import com.change_vision.jude.api.inf.exception.InvalidUsingException;
import com.change_vision.jude.api.inf.model.IInteractionOperand;
import com.change_vision.jude.api.inf.model.ILifeline;
import com.change_vision.jude.api.inf.model.IMessage;
import com.change_vision.jude.api.inf.model.INamedElement;
import com.change_vision.jude.api.inf.presentation.ILinkPresentation;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InteractionOperandImpl extends NamedModelElement implements
		IInteractionOperand {

	UInteractionOperand operand;

    /**
     * ロガー
     */
    private static final Logger LOG = LoggerFactory
            .getLogger(InteractionOperandImpl.class);

	/**
	 * InteractionOperandImplの作成
	 * 
	 * @param operand
	 */
	public InteractionOperandImpl(final UInteractionOperand operand) {
		super(operand);
		this.operand = operand;
	}

	/**
	 * {@inheritDoc}
	 */
	public String getGuard() {
		// A missing guard reads as an empty string, never null.
		if (this.operand.getGuard() == null) {
			return "";
		}
		return this.operand.getGuard().getNameString();
	}

	/**
	 * {@inheritDoc}
	 */
	public ILifeline[] getLifelines() {
		List covereds = this.operand.getEnclosingFragment().getCovereds();
		return (ILifeline[]) ElementFactory.getInstance()
				.wrapElements(covereds).toArray(new ILifeline[0]);
	}

	/**
	 * {@inheritDoc}
	 */
	public IMessage[] getMessages() {
		List messages = new ArrayList();
		ILifeline[] lifelines = this.getLifelines();
		for (final ILifeline lifeline : lifelines) {
			for (final INamedElement element : lifeline.getFragments(this)) {
				// A message returned by more than one lifeline is added only once.
				if ((element instanceof IMessage)
						&& !messages.contains(element)) {
					messages.add(findInsertIndex(messages, (IMessage) element),
							element);
				}
			}
		}
		return (IMessage[]) messages.toArray(new IMessage[0]);
	}

	/**
	 * Returns the index of the first stored message lower on the diagram than the new one, which
	 * keeps the list sorted by ascending y; an equal y goes after the existing entries. With
	 * stored ys 10 and 30, a message at 20 goes to index 1 and one at 30 to index 2.
	 */
	private int findInsertIndex(final List messages, final IMessage message) {
		double beforeY = getMessageY(message);

		for (int k = 0; k < messages.size(); k++) {
			double nowY = getMessageY((IMessage) messages.get(k));
			if (beforeY < nowY) {
				return k;
			}
		}

		return messages.size();
	}

	/**
	 * Uses the y of the second point of the message's first link presentation. If reading
	 * presentations fails, the error is logged and 0.0 is used, which sorts that message ahead of
	 * any with positive y.
	 */
	private double getMessageY(final IMessage message) {
		try {
			ILinkPresentation pre = (ILinkPresentation) message
					.getPresentations()[0];
			return pre.getPoints()[1].getY();
		} catch (InvalidUsingException e) {
		    LOG.error("error has occurred.", e);
		}

		return 0.0;
	}
	
    @Override
    public void setGuard(final String guard) throws InvalidEditingException {
        checkEditable();
        checkTransaction();
        // Null is rejected, but an empty guard string is passed on.
        if (guard == null) {
            throw new InvalidEditingException("parameterError",
                    "Parameter should be set correctly.");
        }

        JomtEntityStore doc = ProjectManager.getCurrentProject().doc;
        try {
            SimpleInteractionOperand simple = new SimpleInteractionOperand(doc,
                    operand);
            simple.setGuard(guard);
        } catch (BadTransactionException e) {
            throw new InvalidEditingException("badTransaction",
                    "Transaction should be set.");
        } catch (Exception e) {
            throw new InvalidEditingException("hasException", e.getMessage());
        }
	}
}
