// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jcontrol.CreateNoteCommand: adds a note whose model is a new UComment (owned by the diagram's owner) holding the text.
package JP.co.esm.caddies.jomt.jcontrol;

import JP.co.esm.caddies.jomt.jmodel.NotePresentation;
import JP.co.esm.caddies.uml.Foundation.Core.UComment;

public class CreateNoteCommand extends CommandBase {

    private NotePresentation note;
    private String text;

    public CreateNoteCommand() { super(true); }

    public void setNotePresentation(NotePresentation note) { this.note = note; }

    public void setNoteText(String text) { this.text = text; }

    public boolean isBadTransaction() { return hasBadTransaction(); }

    @Override protected void run() {
        UComment comment = new UComment();
        comment.setBody(text);
        if (diagram.getNamespace() != null) diagram.getNamespace().addOwnedElement(comment);
        note.setName(text);
        place(note, comment, null);
    }
}
