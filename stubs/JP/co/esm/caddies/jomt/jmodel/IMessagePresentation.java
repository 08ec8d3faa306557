// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jmodel.IMessagePresentation: a message arrow of a sequence diagram.
package JP.co.esm.caddies.jomt.jmodel;

import JP.co.esm.caddies.golf.geom2D.Pnt2d;

public interface IMessagePresentation extends IBinaryRelationPresentation {

    Pnt2d getSourceEndPnt();

    Pnt2d getTargetEndPnt();
}
