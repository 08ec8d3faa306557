// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jmodel.NoteAnchorPresentation: a link from a note (source) to the annotated presentation (target).
package JP.co.esm.caddies.jomt.jmodel;

public class NoteAnchorPresentation extends BinaryRelationPresentation {
}
