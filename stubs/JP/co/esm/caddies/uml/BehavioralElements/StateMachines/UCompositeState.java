// Stand-in for the host tool's type JP.co.esm.caddies.uml.BehavioralElements.StateMachines.UCompositeState: substates; orthogonal = substates are regions.
package JP.co.esm.caddies.uml.BehavioralElements.StateMachines;

import java.util.ArrayList;
import java.util.List;

public class UCompositeState extends UState {

    private final List subvertexes = new ArrayList<>();
    private boolean orthogonal;

    public List getSubvertexes() { return subvertexes; }

    /** Adds v (for an orthogonal state: a UCompositeState region); returns v. */
    public <T extends UStateVertex> T addSubvertex(T v) {
        if (v.container != null) v.container.subvertexes.remove(v);
        v.container = this;
        subvertexes.add(v);
        return v;
    }

    public void removeSubvertex(UStateVertex v) { if (subvertexes.remove(v)) v.container = null; }

    public boolean isOrthogonal() { return orthogonal; }

    public void setOrthogonal(boolean b) { orthogonal = b; }
}
