// Stand-in for the host tool's type JP.co.esm.caddies.uml.BehavioralElements.StateMachines.USubmachineState: refers to a state machine.
package JP.co.esm.caddies.uml.BehavioralElements.StateMachines;

public class USubmachineState extends UCompositeState {

    private UStateMachine submachine;

    public UStateMachine getSubmachine() { return submachine; }

    /** Also lists this state in sm.getSubmahinceInvs(). */
    public void setSubmachine(UStateMachine sm) {
        if (submachine != null) submachine.getSubmahinceInvs().remove(this);
        submachine = sm;
        if (sm != null) sm.getSubmahinceInvs().add(this);
    }
}
