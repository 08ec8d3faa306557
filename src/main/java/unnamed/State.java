/*
 * Wraps a UML state for the IState API, answering queries from the raw UState and making edits
 * through editor commands or SimpleUML removal. Composite states are viewed as regions: an
 * orthogonal state's subvertexes are its regions, and a non-orthogonal state with children counts
 * as one region formed by itself. getRegions supplies that view to the region size, region
 * rectangle and per-region vertex methods. Each edit calls checkTransaction first and runs its
 * command with setUseTransaction(false), so the command joins the caller's transaction.
 * BadTransactionException becomes badTransaction; other failures are logged and rewrapped.
 */
package unnamed;

import JP.co.esm.caddies.golf.model.BadTransactionException;
import JP.co.esm.caddies.jomt.jcontrol.AddDoToStateCommand;
import JP.co.esm.caddies.jomt.jcontrol.AddEntryToStateCommand;
import JP.co.esm.caddies.jomt.jcontrol.AddExitToStateCommand;
import JP.co.esm.caddies.jomt.jcontrol.AddInternalTransitionToStateCommand;
import JP.co.esm.caddies.uml.BehavioralElements.CommonBehavior.UAction;
import JP.co.esm.caddies.uml.BehavioralElements.StateMachines.UCompositeState;
import JP.co.esm.caddies.uml.BehavioralElements.StateMachines.UState;
import JP.co.esm.caddies.uml.BehavioralElements.StateMachines.UStateMachine;
import JP.co.esm.caddies.uml.BehavioralElements.StateMachines.USubmachineState;
import JP.co.esm.caddies.uml.BehavioralElements.StateMachines.UTransition;
import JP.co.esm.caddies.uml.SimpleUML.SimpleUmlUtil;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;
import com.change_vision.jude.api.inf.exception.InvalidUsingException;
import com.change_vision.jude.api.inf.model.IState;
import com.change_vision.jude.api.inf.model.IStateMachine;
import com.change_vision.jude.api.inf.model.ITransition;
import com.change_vision.jude.api.inf.model.IVertex;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * StateWrapper<br>
 *
 */
public class State extends VertexWrapper
        implements IState {

    /**
     * This is the raw state behind the wrapper. Type checks on it (USubmachineState,
     * UCompositeState) decide which methods return content.
     */
    private UState state;
    private static final Logger logger = LoggerFactory.getLogger(State.class);

    public State(UState state) {
        super(state);
        this.state = state;
    }

    public IStateMachine getSubmachine() {
        // Only submachine states have a submachine; any other state returns null instead of
        // throwing.
        if (state instanceof USubmachineState) {
            UStateMachine machine = ((USubmachineState) state).getSubmachine();
            return (IStateMachine) ElementFactory.getInstance()
                    .wrapElement(machine);
        }
        return null;
    }

    public boolean isSubmachineState() {
        return state instanceof USubmachineState;
    }

    public String getEntry() {
        UAction action = state.getEntry();
        // A state without an entry action yields an empty string; otherwise the action's name
        // string is returned.
        if (action == null) {
            return "";
        }
        return action.getNameString();
    }

    public String getExit() {
        UAction action = state.getExit();
        // Same empty-string rule as getEntry.
        if (action == null) {
            return "";
        }
        return action.getNameString();
    }

    public String getDoActivity() {
        UAction action = state.getDoActivity();
        if (action == null) {
            return "";
        }
        return action.getNameString();
    }

    public ITransition[] getInternalTransitions() {
        // The raw list is wrapped through ElementFactory and copied into an ITransition array.
        List transitions = state.getInternalTransition();
        return (ITransition[]) ElementFactory.getInstance()
                .wrapElements(
                        transitions).toArray(new ITransition[0]);
    }

    public IVertex[] getSubvertexes() {
        List vertexes = new ArrayList();
        // For an orthogonal state, each subvertex is a region that is itself a UCompositeState.
        // The regions' children are joined in region order, so regions holding 2 and 3 vertexes
        // give 5, and the regions themselves are left out. A non-orthogonal state returns its
        // direct children, and a non-composite state returns an empty array.
        if (state instanceof UCompositeState) {
            if (((UCompositeState) state).isOrthogonal()) {
                for (Iterator i = ((UCompositeState) state).getSubvertexes()
                        .iterator();
                     i.hasNext(); ) {
                    UCompositeState region = (UCompositeState) i.next();
                    List regionVertexes = region.getSubvertexes();
                    vertexes.addAll(regionVertexes);
                }
            } else {
                vertexes = ((UCompositeState) state).getSubvertexes();
            }
        }
        return (IVertex[]) ElementFactory.getInstance().wrapElements(
                vertexes).toArray(new IVertex[0]);
    }

    public Rectangle2D getRegionRectangle(int regionIndex)
            throws InvalidUsingException {
        // For a non-composite state, raw stays null and is passed to getRegionBounds as it is.
        UCompositeState raw = null;
        if (state instanceof UCompositeState) {
            List regions = getRegions();
            // A composite state with no children has no regions, yet index 0 is still accepted and
            // maps to the state itself. Any other index outside 0..size-1 throws illegalParameter.
            if (regionIndex == 0 && regions.isEmpty()) {
                raw = (UCompositeState) state;
            } else if (regionIndex >= 0 && regionIndex < regions.size()) {
                raw = (UCompositeState) regions.get(regionIndex);
            } else {
                throw new InvalidUsingException("illegalParameter",
                        "Parameter is illegal.");
            }
        }
        return JP.co.esm.caddies.jomt.jmodel.StateRegionUtil.getRegionBounds(raw);
    }


    public int getRegionSize() {
        return getRegions().size();
    }

    /**
     * An orthogonal state with 2 child regions gives a list of 2. A non-orthogonal state with
     * children gives a list holding only this state, size 1. A childless or non-composite state
     * gives an empty list. A new list is built on each call.
     */
    private List getRegions() {
        List regions = new ArrayList();
        if (state instanceof UCompositeState) {
            List vertexes = ((UCompositeState) state).getSubvertexes();
            if (((UCompositeState) state).isOrthogonal()) {
                regions.addAll(vertexes);
            } else {
                if (!vertexes.isEmpty()) {
                    regions.add(state);
                }
            }
        }
        return regions;
    }

    public IVertex[] getSubvertexes(int regionIndex)
            throws InvalidUsingException {
        List regions = getRegions();
        if (regionIndex == 0 && regions.isEmpty()) {
            // 領域を持たない状態では領域0に空配列を返す
            return new IVertex[0];
        } else if (regionIndex >= 0 && regionIndex < regions.size()) {
            // For a non-orthogonal state, region 0 is the state itself, so this returns its direct
            // children. For an orthogonal state, it returns only that region's children.
            UCompositeState region = (UCompositeState) regions.get(regionIndex);
            List vertexes = region.getSubvertexes();

            return (IVertex[]) ElementFactory.getInstance().wrapElements(
                    vertexes).toArray(new IVertex[0]);
        } else {
            throw new InvalidUsingException("illegalParameter",
                    "Parameter is illegal.");
        }
    }

    public void addInternalTransition(String trigger,
                                      String guard, String action)
            throws InvalidEditingException {
        // A null trigger, guard or action is allowed and reaches the command as null. Only
        // non-null values are checked with isInvalidString.
        checkTransaction();

        if ((trigger != null && isInvalidString(trigger))
                || (guard != null && isInvalidString(guard))
                || (action != null && isInvalidString(action))) {
            throw new InvalidEditingException("parameterError",
                    "Parameter should be set correctly.");
        }
        try {
            AddInternalTransitionToStateCommand c =
                    new AddInternalTransitionToStateCommand();
            c.setState(state);
            c.setTrigger(trigger);
            c.setGuard(guard);
            c.setAction(action);
            // The command does not open a transaction of its own; it relies on the one that
            // checkTransaction required.
            c.setUseTransaction(false);
            c.execute();
        } catch (BadTransactionException ex) {
            throw new InvalidEditingException("badTransaction",
                    "Transaction should be set.");
        } catch (Exception ex) {
            logger.error("error has occurred.", ex);
            throw new InvalidEditingException("hasException", ex.getMessage());
        }
    }

    public void deleteAllInternalTransitions() throws InvalidEditingException {
        checkTransaction();
        try {
            // A null list means there is nothing to delete, and the method returns before touching
            // the entity store.
            if (state.getInternalTransition() == null) {
                return;
            }
            // The entity store is set to the current project's document before any SimpleUML
            // wrapper is obtained for removal.
            SimpleUmlUtil.setEntityStore(JP.co.esm.caddies.jomt.jsystem.SystemContext.current.getProject()
                    .doc);
            List internalTransitions = state.getInternalTransition();
            // Removal walks a copy of the internal-transition list, so the loop does not depend on
            // whether remove() edits the state's own list. ensureWellFormed runs once, after all
            // removals.
            List deleteTrans = new ArrayList();
            deleteTrans.addAll(internalTransitions);
            for (Iterator i = deleteTrans.iterator(); i.hasNext(); ) {
                UTransition element = (UTransition) i.next();
                SimpleUmlUtil.getSimpleUml(element).remove();
            }
            state.ensureWellFormed();
        } catch (BadTransactionException ex) {
            throw new InvalidEditingException("badTransaction",
                    "Transaction should be set.");
        } catch (Exception ex) {
            logger.error("error has occurred.", ex);
            throw new InvalidEditingException("hasException", ex.getMessage());
        }
    }

    public void setDoActivity(String doActivity)
            throws InvalidEditingException {
        checkTransaction();

        // A null argument means the do-activity is removed. Non-null text must pass
        // isInvalidString before anything changes.
        if (doActivity != null && isInvalidString(doActivity)) {
            throw new InvalidEditingException("parameterError",
                    "Parameter should be set correctly.");
        }
        if (doActivity == null) {
            try {
                // The removal path uses the same entity-store setup as
                // deleteAllInternalTransitions, then removes the current do-activity and calls
                // ensureWellFormed.
                SimpleUmlUtil.setEntityStore(JP.co.esm.caddies.jomt.jsystem.SystemContext.current.getProject()
                        .doc);
                SimpleUmlUtil.getSimpleUml(state.getDoActivity()).remove();
                state.ensureWellFormed();
            } catch (BadTransactionException ex) {
                throw new InvalidEditingException("badTransaction",
                        "Transaction should be set.");
            } catch (Exception ex) {
                logger.error("error has occurred.", ex);
                throw new InvalidEditingException("hasException",
                        ex.getMessage());
            }
        } else {
            try {
                AddDoToStateCommand c = new AddDoToStateCommand();
                c.setState(state);
                c.setDoActivity(doActivity);
                c.setUseTransaction(false);
                // setEntry and setExit set overwrite the same way, so all three setters treat an
                // existing action alike.
                c.setOverwrite(true);
                c.execute();
            } catch (BadTransactionException ex) {
                throw new InvalidEditingException("badTransaction",
                        "Transaction should be set.");
            } catch (Exception ex) {
                logger.error("error has occurred.", ex);
                throw new InvalidEditingException("hasException",
                        ex.getMessage());
            }
        }
    }

    public void setEntry(String entry) throws InvalidEditingException {
        checkTransaction();

        // Same rules as setDoActivity: null removes the current entry action, and other text is
        // checked and then written by AddEntryToStateCommand.
        if (entry != null && isInvalidString(entry)) {
            throw new InvalidEditingException("parameterError",
                    "Parameter should be set correctly.");
        }
        if (entry == null) {
            try {
                SimpleUmlUtil.setEntityStore(JP.co.esm.caddies.jomt.jsystem.SystemContext.current.getProject()
                        .doc);
                SimpleUmlUtil.getSimpleUml(state.getEntry()).remove();
                state.ensureWellFormed();
            } catch (BadTransactionException ex) {
                throw new InvalidEditingException("badTransaction",
                        "Transaction should be set.");
            } catch (Exception ex) {
                logger.error("error has occurred.", ex);
                throw new InvalidEditingException("hasException",
                        ex.getMessage());
            }
        } else {
            try {
                AddEntryToStateCommand c = new AddEntryToStateCommand();
                c.setState(state);
                c.setEntry(entry);
                c.setUseTransaction(false);
                c.setOverwrite(true);
                c.execute();
            } catch (BadTransactionException ex) {
                throw new InvalidEditingException("badTransaction",
                        "Transaction should be set.");
            } catch (Exception ex) {
                logger.error("error has occurred.", ex);
                throw new InvalidEditingException("hasException",
                        ex.getMessage());
            }
        }
    }

    public void setExit(String exit) throws InvalidEditingException {
        checkTransaction();

        // Same rules again for the exit action, written by AddExitToStateCommand when the text is
        // non-null.
        if (exit != null && isInvalidString(exit)) {
            throw new InvalidEditingException("parameterError",
                    "Parameter should be set correctly.");
        }
        if (exit == null) {
            try {
                SimpleUmlUtil.setEntityStore(JP.co.esm.caddies.jomt.jsystem.SystemContext.current.getProject()
                        .doc);
                SimpleUmlUtil.getSimpleUml(state.getExit()).remove();
                state.ensureWellFormed();
            } catch (BadTransactionException ex) {
                throw new InvalidEditingException("badTransaction",
                        "Transaction should be set.");
            } catch (Exception ex) {
                logger.error("error has occurred.", ex);
                throw new InvalidEditingException("hasException",
                        ex.getMessage());
            }
        } else {
            try {
                AddExitToStateCommand c = new AddExitToStateCommand();
                c.setState(state);
                c.setExit(exit);
                c.setUseTransaction(false);
                c.setOverwrite(true);
                c.execute();
            } catch (BadTransactionException ex) {
                throw new InvalidEditingException("badTransaction",
                        "Transaction should be set.");
            } catch (Exception ex) {
                logger.error("error has occurred.", ex);
                throw new InvalidEditingException("hasException",
                        ex.getMessage());
            }
        }
    }
}
