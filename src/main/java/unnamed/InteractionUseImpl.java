/*
 * Adapts an interaction use, which refers from one sequence to another interaction. It reads the
 * argument, actual gates, covered lifelines and referred diagram. It lets clients change the
 * argument and the referred diagram through SimpleInteractionUse on the current project's store.
 * Reading reaches the diagram through the referred interaction's context. Setting goes the other
 * way, from a diagram's collaboration to its first interaction.
 */
package unnamed;

import JP.co.esm.caddies.golf.model.BadTransactionException;
import JP.co.esm.caddies.jomt.jmodel.JomtEntityStore;
import JP.co.esm.caddies.jomt.jsystem.core.ProjectManager;
import JP.co.esm.caddies.uml.BehavioralElements.Collaborations.UInteraction;
import JP.co.esm.caddies.uml.BehavioralElements.Collaborations.UInteractionUse;
import JP.co.esm.caddies.uml.BehavioralElements.Collaborations.USequenceDiagram;
import JP.co.esm.caddies.uml.SimpleUML.SimpleInteractionUse;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;
import com.change_vision.jude.api.inf.model.IGate;
import com.change_vision.jude.api.inf.model.IInteractionUse;
import com.change_vision.jude.api.inf.model.ILifeline;
import com.change_vision.jude.api.inf.model.ISequenceDiagram;

public class InteractionUseImpl extends NamedModelElement implements
		IInteractionUse {

	UInteractionUse interactionUse;

	/**
	 * InteractionUseImplの作成
	 * 
	 * @param interactionUse
	 */
	public InteractionUseImpl(final UInteractionUse interactionUse) {
		super(interactionUse);
		this.interactionUse = interactionUse;
	}

	/**
	 * {@inheritDoc}
	 */
	public String getArgument() {
		return this.interactionUse.getArgument();
	}

	/**
	 * {@inheritDoc}
	 */
	public IGate[] getGates() {
		return (IGate[]) ElementFactory.getInstance().wrapElements(
				this.interactionUse.getAllActualGates()).toArray(new IGate[0]);
	}

	/**
	 * {@inheritDoc}
	 */
	public ILifeline[] getLifelines() {
		return (ILifeline[]) ElementFactory.getInstance().wrapElements(
				this.interactionUse.getCovereds()).toArray(new ILifeline[0]);
	}

	/**
	 * {@inheritDoc}
	 */
	public ISequenceDiagram getSequenceDiagram() {
		// No referred interaction means no diagram, so null is returned.
		if (this.interactionUse.getRefersTo() == null) {
			return null;
		}
		return (ISequenceDiagram) ElementFactory.getInstance().wrapElement(
				this.interactionUse.getRefersTo().getContext()
						.getDiagram());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ILifeline getContainer() {
		// The container is taken as the first covered lifeline.
		return this.getLifelines()[0];
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ILifeline[] getContainers() {
		return this.getLifelines();
	}

	public void setArgment(String argument) throws InvalidEditingException {
		checkEditable();
		checkTransaction();
		// Null is rejected, but an empty string is accepted.
		if (argument == null) {
			throw new InvalidEditingException("parameterError",
					"Parameter should be set correctly.");
		}

		JomtEntityStore doc = ProjectManager.getCurrentProject().doc;
		try {
			SimpleInteractionUse simple = new SimpleInteractionUse(doc,
					interactionUse);
			simple.setArgument(argument);
		} catch (BadTransactionException e) {
			throw new InvalidEditingException("badTransaction",
					"Transaction should be set.");
		} catch (Exception e) {
			throw new InvalidEditingException("hasException", e.getMessage());
		}
	}

	public void setSequenceDiagram(final ISequenceDiagram sequenceDiagram)
			throws InvalidEditingException {
		checkEditable();
		checkTransaction();
		UInteraction interaction = null;
		// A null diagram leaves interaction null, which is passed to setRefersto as is.
		if (sequenceDiagram != null) {
			// Only the first interaction of the diagram's collaboration is used as the target.
			interaction = (UInteraction) ((USequenceDiagram) ((SequenceDiagramWrapper) sequenceDiagram)
					.getUModelElement()).getCollaboration().getInteractions().get(0);
		}
		// A use may not refer to the interaction that encloses it, such as its own diagram's
		// interaction; this comparison also matches when both sides are null.
		if (interaction == interactionUse
				.getEnclosingInteraction()) {
			throw new InvalidEditingException("sameDiagramError",
					"sameDiagramError");
		}

		JomtEntityStore doc = ProjectManager.getCurrentProject().doc;

		try {
			SimpleInteractionUse simple = new SimpleInteractionUse(doc,
					interactionUse);
			simple.setRefersto(interaction);
		} catch (BadTransactionException e) {
			throw new InvalidEditingException("badTransaction",
					"Transaction should be set.");
		} catch (Exception e) {
			throw new InvalidEditingException("hasException", e.getMessage());
		}

	}
}
