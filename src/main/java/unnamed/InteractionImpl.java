/*
 * Adapts a UML interaction to IInteraction. The argument, formal gates, messages and lifelines are
 * read from the model. The argument is written through the sequence diagram that owns the
 * interaction's context. Lifelines are not taken from the interaction itself but gathered from the
 * classifier roles owned by its context.
 */
package unnamed;

import JP.co.esm.caddies.golf.model.BadTransactionException;
import JP.co.esm.caddies.jomt.jmodel.JomtEntityStore;
import JP.co.esm.caddies.jomt.jsystem.core.ProjectManager;
import JP.co.esm.caddies.uml.BehavioralElements.Collaborations.UClassifierRole;
import JP.co.esm.caddies.uml.BehavioralElements.Collaborations.UInteraction;
import JP.co.esm.caddies.uml.Foundation.Core.UElement;
import JP.co.esm.caddies.uml.SimpleUML.SimpleSequenceDiagram;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;
import com.change_vision.jude.api.inf.model.IGate;
import com.change_vision.jude.api.inf.model.IInteraction;
import com.change_vision.jude.api.inf.model.ILifeline;
import com.change_vision.jude.api.inf.model.IMessage;

import java.util.ArrayList;
import java.util.List;

public class InteractionImpl extends NamedModelElement implements IInteraction {

	UInteraction interaction;

	/**
	 * InteractionImplの作成
	 * 
	 * @param interaction
	 */
	public InteractionImpl(final UInteraction interaction) {
		super(interaction);
		this.interaction = interaction;
	}

	/**
	 * {@inheritDoc}
	 */
	public String getArgument() {
		return this.interaction.getArgument();
	}

	/**
	 * {@inheritDoc}
	 */
	public IGate[] getGates() {
		return (IGate[]) ElementFactory.getInstance().wrapElements(
				this.interaction.getAllFormalGates()).toArray(new IGate[0]);
	}

	/**
	 * {@inheritDoc}
	 */
	public ILifeline[] getLifelines() {
		return (ILifeline[]) collectLifelines().toArray(new ILifeline[0]);
	}

	/**
	 * Scans every element owned by the context and keeps only classifier roles. It drops any role
	 * for which ElementFactory returns no wrapper, so the result can be shorter than the number of
	 * roles.
	 */
	private List collectLifelines() {
		List lifelines = new ArrayList();
		List list = interaction.getContext().getAllOwnedElements();
		for (final Object element : list) {
			if (element instanceof UClassifierRole) {
			    ILifeline lifeline = (ILifeline) ElementFactory.getInstance()
						.wrapElement((UElement) element);
				if (lifeline != null) {
					lifelines.add(lifeline);
				}
			}
		}
		return lifelines;
	}

	/**
	 * {@inheritDoc}
	 */
	public IMessage[] getMessages() {
		return (IMessage[]) ElementFactory.getInstance().wrapElements(
				this.interaction.getMessages()).toArray(new IMessage[0]);
	}

	public void setArgument(final String argument)
			throws InvalidEditingException {
		checkEditable();
		checkTransaction();

		// Null is rejected, but an empty string is passed on.
		if (argument == null) {
			throw new InvalidEditingException("parameterError",
					"Parameter should be set correctly.");
		}

		JomtEntityStore doc = ProjectManager.getCurrentProject().doc;

		try {
			// The argument is stored on the sequence diagram of the interaction's context, reached
			// through SimpleSequenceDiagram, not on the interaction itself.
			SimpleSequenceDiagram simple = new SimpleSequenceDiagram(doc,
					interaction.getContext().getDiagram());
			simple.setArgument(argument);
		} catch (BadTransactionException e) {
			throw new InvalidEditingException("badTransaction",
					"Transaction should be set.");
		} catch (Exception e) {
			throw new InvalidEditingException("hasException", e.getMessage());
		}
	}
}
