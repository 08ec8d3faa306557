// Stand-in for the host tool's type JP.co.esm.caddies.uml.BehavioralElements.ActivityGraphs.UPartition: a swimlane and its contents.
package JP.co.esm.caddies.uml.BehavioralElements.ActivityGraphs;

import java.util.ArrayList;
import java.util.List;

public class UPartition extends JP.co.esm.caddies.uml.Foundation.Core.UModelElement {

    private final List contents = new ArrayList<>();

    /** Vertexes (and sub-partitions) inside this partition. */
    public List getContents() { return contents; }
}
