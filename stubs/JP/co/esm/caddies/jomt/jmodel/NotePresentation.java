// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jmodel.NotePresentation: a note; its model is the UComment holding the text.
package JP.co.esm.caddies.jomt.jmodel;

public class NotePresentation extends RectPresentation {
}
