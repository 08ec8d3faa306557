// Stand-in for the host tool's type JP.co.esm.caddies.uml.BehavioralElements.Collaborations.UGate: a gate with the messages through it.
package JP.co.esm.caddies.uml.BehavioralElements.Collaborations;

import java.util.ArrayList;
import java.util.List;

public class UGate extends JP.co.esm.caddies.uml.Foundation.Core.UModelElement {

    private final List senderInvs = new ArrayList<>();
    private final List receiverInvs = new ArrayList<>();

    public List getSenderInvs() { return senderInvs; }

    public List getReceiverInvs() { return receiverInvs; }
}
