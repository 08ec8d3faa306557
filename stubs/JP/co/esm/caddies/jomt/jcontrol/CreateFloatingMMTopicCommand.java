// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jcontrol.CreateFloatingMMTopicCommand: creates a topic without a parent at a location.
package JP.co.esm.caddies.jomt.jcontrol;

import JP.co.esm.caddies.golf.geom2D.Pnt2d;

public class CreateFloatingMMTopicCommand extends CreateMMTopicCommand {

    public void setLocation(Pnt2d location) { this.location = location; }
}
