package unnamed;

/**
 * フロープロパティの方向
 * <p>
 * The constant's name is the text kept in the direction tag.
 */
public enum FlowDirection {
    in, out, inout
}
