// Stand-in for the host tool's type JP.co.esm.caddies.uml.BehavioralElements.Collaborations.UClassifierRole: a lifeline with base and messages.
package JP.co.esm.caddies.uml.BehavioralElements.Collaborations;

import java.util.ArrayList;
import java.util.List;

import JP.co.esm.caddies.uml.Foundation.Core.UClassifier;

public class UClassifierRole extends UClassifier {

    private UClassifier base;
    private final List senderInvs = new ArrayList<>();
    private final List receiverInvs = new ArrayList<>();
    private final List converedBy = new ArrayList<>();

    public UClassifier getBase() { return base; }

    public void setBase(UClassifier c) { base = c; }

    /** Messages this role sends (kept by UMessage.setSender). */
    public List getSenderInvs() { return senderInvs; }

    /** Messages this role receives (kept by UMessage.setReceiver). */
    public List getReceiverInvs() { return receiverInvs; }

    /** Fragments covering this role (kept by UInteractionFragment.addCovered). */
    public List getConveredBy() { return converedBy; }
}
