// Stand-in for the host tool's type JP.co.esm.caddies.uml.BehavioralElements.CommonBehavior.UInstance: an instance with classifiers, slots, link ends.
package JP.co.esm.caddies.uml.BehavioralElements.CommonBehavior;

import java.util.ArrayList;
import java.util.List;

import JP.co.esm.caddies.uml.Foundation.Core.UClassifier;

public class UInstance extends JP.co.esm.caddies.uml.Foundation.Core.UModelElement {

    private final List classifiers = new ArrayList<>();
    private final List slots = new ArrayList<>();
    private final List linkEnds = new ArrayList<>();

    public List getAllClassifiers() { return classifiers; }

    public void addClassifier(UClassifier c) { if (c != null && !classifiers.contains(c)) classifiers.add(c); }

    /** Slots (UAttributeLink). */
    public List getAllSlots() { return slots; }

    /** Adds a slot; returns it. */
    public UAttributeLink addSlot(UAttributeLink s) { s.instance = this; slots.add(s); return s; }

    /** Link ends attached to this instance (kept by ULinkEnd.setInstance). */
    public List getAllLinkEnds() { return linkEnds; }
}
