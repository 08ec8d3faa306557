/*
 * Holds an image resource backed by the Swing icon given at construction.
 */
package unnamed;

import javax.swing.ImageIcon;

/**
 * アイコンで保持する画像のリソース
 */
public class IconImageResource implements ImageResource {

    private final ImageIcon icon;

    public IconImageResource(ImageIcon icon) {
        this.icon = icon;
    }
}
