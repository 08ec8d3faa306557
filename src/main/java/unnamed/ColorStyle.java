/*
 * Immutable holder of one colour, which the factory lets be null.
 */
package unnamed;

import java.awt.Color;

/**
 * 色のスタイル
 */
public class ColorStyle {

    private final Color color;

    ColorStyle(Color color) {
        this.color = color;
    }

    public Color getColor() {
        return color;
    }
}
