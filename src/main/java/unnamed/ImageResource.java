package unnamed;

/**
 * 図に配置する画像のリソース
 */
public interface ImageResource {
}
