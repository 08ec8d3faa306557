// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jcontrol.CreateNoteAnchorCommand: links a note (source) to a presentation (target); the note's comment then annotates the target model.
package JP.co.esm.caddies.jomt.jcontrol;

import JP.co.esm.caddies.jomt.jmodel.IJomtPresentation;
import JP.co.esm.caddies.jomt.jmodel.NoteAnchorPresentation;
import JP.co.esm.caddies.uml.Foundation.Core.UComment;
import JP.co.esm.caddies.uml.Foundation.Core.UModelElement;

public class CreateNoteAnchorCommand extends CommandBase {

    private IJomtPresentation note;
    private IJomtPresentation target;
    private UModelElement targetModel;
    private NoteAnchorPresentation anchor;

    public CreateNoteAnchorCommand() { super(true); }

    public void setTransactional(boolean use) { }

    public void setSourcePresentation(IJomtPresentation note) { this.note = note; }

    public void setTargetPresentation(IJomtPresentation target) { this.target = target; }

    public void setTargetModel(UModelElement model) { targetModel = model; }

    public void setAnchorPresentation(NoteAnchorPresentation anchor) { this.anchor = anchor; }

    public boolean hasTransactionError() { return hasBadTransaction(); }

    public boolean hasExecutionError() { return hasException(); }

    @Override protected void run() {
        if (note.getModel() instanceof UComment && targetModel != null) ((UComment) note.getModel()).addAnnotatedElement(targetModel);
        connect(anchor, note, target, null);
    }
}
