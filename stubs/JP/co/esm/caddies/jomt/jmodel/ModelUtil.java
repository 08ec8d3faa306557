// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jmodel.ModelUtil: model queries over diagrams.
package JP.co.esm.caddies.jomt.jmodel;

import java.util.ArrayList;
import java.util.List;

import JP.co.esm.caddies.uml.BehavioralElements.ActivityGraphs.UActivityDiagram;
import JP.co.esm.caddies.uml.BehavioralElements.ActivityGraphs.UPartition;
import JP.co.esm.caddies.uml.Foundation.Core.IUPresentation;

public class ModelUtil {

    /** The partitions drawn on the diagram (models of its presentations), each once, in drawing order. */
    public static List getPartitions(UActivityDiagram d) {
        List r = new ArrayList<>();
        if (d == null) return r;
        for (Object p : d.getPresentations()) {
            Object m = ((IUPresentation) p).getModel();
            if (m instanceof UPartition && !r.contains(m)) r.add(m);
        }
        return r;
    }
}
