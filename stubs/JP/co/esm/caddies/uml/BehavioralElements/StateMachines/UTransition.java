// Stand-in for the host tool's type JP.co.esm.caddies.uml.BehavioralElements.StateMachines.UTransition: source/target or internal, trigger, guard, effect.
package JP.co.esm.caddies.uml.BehavioralElements.StateMachines;

import JP.co.esm.caddies.uml.BehavioralElements.CommonBehavior.UAction;

public class UTransition extends JP.co.esm.caddies.uml.Foundation.Core.UModelElement {

    private UStateVertex source;
    private UStateVertex target;
    private UStateMachine stateMachine;
    private UState internalOf;
    private String trigger = "";
    private String guard = "";
    private UAction effect;

    public UTransition() { }

    public UTransition(UStateVertex source, UStateVertex target) { setSource(source); setTarget(target); }

    public UStateVertex getSource() { return source; }

    public UStateVertex getTarget() { return target; }

    /** Also keeps the vertexes' getOutgoings() in step. */
    public void setSource(UStateVertex v) {
        if (source != null) source.getOutgoings().remove(this);
        source = v;
        if (v != null) v.getOutgoings().add(this);
    }

    /** Also keeps the vertexes' getIncomings() in step. */
    public void setTarget(UStateVertex v) {
        if (target != null) target.getIncomings().remove(this);
        target = v;
        if (v != null) v.getIncomings().add(this);
    }

    public void setStateMachine(UStateMachine sm) {
        if (stateMachine != null) stateMachine.getTransitions().remove(this);
        stateMachine = sm;
        if (sm != null) sm.getTransitions().add(this);
    }

    public void setInternalOf(UState s) {
        if (internalOf != null) internalOf.getInternalTransition().remove(this);
        internalOf = s;
        if (s != null) s.getInternalTransition().add(this);
    }

    /** Takes this transition out of its machine, its vertexes and its state. */
    public void detach() { setSource(null); setTarget(null); setStateMachine(null); setInternalOf(null); }

    public String getTrigger() { return trigger; }

    public void setTrigger(String s) { trigger = s == null ? "" : s; }

    public String getGuard() { return guard; }

    public void setGuard(String s) { guard = s == null ? "" : s; }

    public UAction getEffect() { return effect; }

    public void setEffect(UAction a) { effect = a; }
}
