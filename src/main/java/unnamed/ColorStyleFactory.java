package unnamed;

import java.awt.Color;

/**
 * 色のスタイルを作成するファクトリ
 */
public class ColorStyleFactory {

    private static final ColorStyleFactory instance = new ColorStyleFactory();

    private ColorStyleFactory() {
    }

    public static ColorStyleFactory getInstance() {
        return instance;
    }

    /**
     * A null colour gives a style without colour, which clears the fill colour when set.
     */
    public ColorStyle create(Color color) {
        return new ColorStyle(color);
    }
}
