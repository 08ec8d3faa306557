// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jmodel.IMMLinkPresentation: a link between two mind-map topics.
package JP.co.esm.caddies.jomt.jmodel;

import JP.co.esm.caddies.golf.geom2D.Pnt2d;

public interface IMMLinkPresentation extends IBinaryRelationPresentation {

    Pnt2d getNewSourceEndPoint(IMMTopicPresentation source, IMMTopicPresentation target);

    Pnt2d getNewTargetEndPoint(IMMTopicPresentation source, IMMTopicPresentation target);

    void setSourceEnd(Pnt2d p);

    void setTargetEnd(Pnt2d p);
}
