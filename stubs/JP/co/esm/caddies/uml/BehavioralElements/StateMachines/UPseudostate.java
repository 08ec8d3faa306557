// Stand-in for the host tool's type JP.co.esm.caddies.uml.BehavioralElements.StateMachines.UPseudostate: initial, choice, junction, history... (kind as text).
package JP.co.esm.caddies.uml.BehavioralElements.StateMachines;

public class UPseudostate extends UStateVertex {

    private String kind = "initial";

    public String getKind() { return kind; }

    public void setKind(String k) { kind = k; }
}
