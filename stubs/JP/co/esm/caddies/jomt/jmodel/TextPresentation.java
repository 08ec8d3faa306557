// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jmodel.TextPresentation: a free text; the text is the label (getName).
package JP.co.esm.caddies.jomt.jmodel;

public class TextPresentation extends RectPresentation {

    public void setText(String text) { setName(text); }
}
