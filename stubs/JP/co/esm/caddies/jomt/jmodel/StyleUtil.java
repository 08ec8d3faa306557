// Stand-in for the host tool's type JP.co.esm.caddies.jomt.jmodel.StyleUtil: reads and writes the fill colour in a style map.
package JP.co.esm.caddies.jomt.jmodel;

import JP.co.esm.caddies.golf.model.BadTransactionException;
import JP.co.esm.caddies.jomt.jsystem.core.ProjectManager;

import java.awt.Color;

public class StyleUtil {

    /** The "fill.color" entry ("#rrggbb") as a colour style, or null when unset. */
    public static unnamed.ColorStyle getColorStyle(StylePresentation p) {
        Object v = p.getStyleMap().get("fill.color");
        return v == null ? null : unnamed.ColorStyleFactory.getInstance().create(Color.decode(v.toString()));
    }

    /** Sets (null: removes) the "fill.color" entry; needs an open transaction on the current project. */
    public static void setColorStyle(StylePresentation p, unnamed.ColorStyle style) {
        Project project = ProjectManager.getCurrentProject();
        if (project == null) throw new BadTransactionException();
        project.doc.checkTransaction();
        if (style == null || style.getColor() == null) p.getStyleMap().remove("fill.color");
        else p.getStyleMap().put("fill.color", String.format("#%06x", style.getColor().getRGB() & 0xffffff));
    }
}
