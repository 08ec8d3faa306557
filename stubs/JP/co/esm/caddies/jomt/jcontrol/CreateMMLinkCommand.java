// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jcontrol.CreateMMLinkCommand: links two topics on a mind map (the link's end points are set by the caller).
package JP.co.esm.caddies.jomt.jcontrol;

import JP.co.esm.caddies.jomt.jmodel.IMMLinkPresentation;
import JP.co.esm.caddies.jomt.jmodel.IMMTopicPresentation;
import JP.co.esm.caddies.uml.Foundation.Core.UModelElement;

public class CreateMMLinkCommand extends CommandBase {

    private IMMTopicPresentation start;
    private IMMTopicPresentation end;
    private IMMLinkPresentation link;
    private UModelElement model;

    public CreateMMLinkCommand() { super(false); }

    public void setStart(IMMTopicPresentation start) { this.start = start; }

    public void setEnd(IMMTopicPresentation end) { this.end = end; }

    public void setLinkPresentation(IMMLinkPresentation link) { this.link = link; }

    public void setModelElement(UModelElement model) { this.model = model; }

    public void setInteractive(boolean interactive) { }

    @Override protected void run() {
        link.setSourcePresentation(start);
        link.setTargetPresentation(end);
        place(link, model, null);
    }
}
