package unnamed;

/**
 * エディタファクトリのコンテキスト
 * <p>
 * Handed to the editor factories by the host when it creates them; the editors need nothing from
 * it.
 */
public class EditorContext {
}
