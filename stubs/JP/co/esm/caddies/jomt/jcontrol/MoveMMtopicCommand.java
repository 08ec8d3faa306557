// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jcontrol.MoveMMtopicCommand: moves topics under a new parent topic at an index (-1: append).
package JP.co.esm.caddies.jomt.jcontrol;

import JP.co.esm.caddies.jomt.jmodel.IMMTopicPresentation;

import java.util.ArrayList;
import java.util.List;

public class MoveMMtopicCommand extends CommandBase {

    private int index = -1;
    private boolean left;
    private IMMTopicPresentation newParent;
    private List topics = new ArrayList<>();

    public MoveMMtopicCommand() { super(false); }

    public void setIndex(int index) { this.index = index; }

    public void setLeft(boolean left) { this.left = left; }

    public void setInteractive(boolean interactive) { }

    public void setNewParent(IMMTopicPresentation newParent) { this.newParent = newParent; }

    public void setTopics(List topics) { this.topics = topics; }

    /** A topic cannot move under itself or its descendants (IllegalArgumentException). */
    @Override protected void run() {
        int i = index;
        for (Object o : topics) {
            IMMTopicPresentation t = (IMMTopicPresentation) o;
            for (IMMTopicPresentation p = newParent; p != null; p = p.getParent()) {
                if (p == t) throw new IllegalArgumentException("A topic cannot move under itself.");
            }
            t.setParent(newParent, i);
            t.setLeft(left);
            if (i >= 0) i++;
        }
    }
}
