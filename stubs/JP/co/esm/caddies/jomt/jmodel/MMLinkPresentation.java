// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jmodel.MMLinkPresentation: a link between two mind-map topics, ends at their centres.
package JP.co.esm.caddies.jomt.jmodel;

import JP.co.esm.caddies.golf.geom2D.Pnt2d;

public class MMLinkPresentation extends BinaryRelationPresentation implements IMMLinkPresentation {

    public Pnt2d getNewSourceEndPoint(IMMTopicPresentation source, IMMTopicPresentation target) { return source.getCenter(); }

    public Pnt2d getNewTargetEndPoint(IMMTopicPresentation source, IMMTopicPresentation target) { return target.getCenter(); }
}
