// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jcontrol.ChangeToFloatingTopicCommand: detaches topics from their parents (they stay on the diagram).
package JP.co.esm.caddies.jomt.jcontrol;

import JP.co.esm.caddies.jomt.jmodel.IMMTopicPresentation;

import java.util.ArrayList;
import java.util.List;

public class ChangeToFloatingTopicCommand extends CommandBase {

    private List topics = new ArrayList<>();

    public ChangeToFloatingTopicCommand() { super(false); }

    public void setTopics(List topics) { this.topics = topics; }

    @Override protected void run() { for (Object t : topics) ((IMMTopicPresentation) t).setParent(null, -1); }
}
