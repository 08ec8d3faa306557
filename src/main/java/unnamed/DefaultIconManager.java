/*
 * Eager singleton that resolves an IconDescription to a Swing icon from the application's resource
 * tables. Diagram-editor descriptions go through a popup-menu image property and project-view
 * descriptions through the icon-path lookup. A missing path, or any other type, yields null.
 */
package unnamed;

import JP.co.esm.caddies.jomt.jutil.JomtUtilities2;

import com.change_vision.jude.api.inf.view.IIconManager;
import com.change_vision.jude.api.inf.view.IconDescription;

import javax.swing.Icon;

/**
 * Default icon manager
 */
public class DefaultIconManager implements IIconManager {
    /**
     * Created once when the class loads; with the constructor private, getInstance always returns
     * this same object.
     */
    private static IIconManager defaultIconManager = new DefaultIconManager();


    private DefaultIconManager() {
        // IconManagerはゲッタを介してのみ生成可能にします。
    }

    /**
     * {@link DefaultIconManager} のインスタンスを返します。
     *
     * @return {@link DefaultIconManager} のインスタンス
     */
    public static IIconManager getInstance() {
        return defaultIconManager;
    }

    public Icon getIcon(IconDescription iconDescription) {

        Icon ret = null;
        switch (iconDescription.getType()) {
            case DIAGRAM_EDITOR:
                // The description is spliced into the property key, so a description "x" looks up
                // "diagramview.popupmenu.mm_x.image".
                String menuIconPath = JP.co.esm.caddies.jomt.jsystem.SystemResources.getMenuResources()
                        .getProperty("diagramview.popupmenu.mm_" + iconDescription.getDescription() + ".image");
                if (menuIconPath == null) {
                    return null;
                } else {
                    ret = JomtUtilities2.getIcon(menuIconPath);
                }
                break;

            case PROJECT_VIEW:
                String projectViewIconPath = JP.co.esm.caddies.jomt.jsystem.SystemResources.getIconResources()
                        .getIconPath(iconDescription.getDescription());
                if (projectViewIconPath == null) {
                    return null;
                } else {
                    ret = JomtUtilities2.getIcon(projectViewIconPath);
                }
        }
        return ret;
    }

}
