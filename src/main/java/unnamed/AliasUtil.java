package unnamed;

import JP.co.esm.caddies.jomt.jsystem.core.ProjectManager;
import JP.co.esm.caddies.uml.Foundation.Core.UModelElement;
import JP.co.esm.caddies.uml.SimpleUML.SimpleModelElement;

/**
 * 別名を読み書きするユーティリティ
 * <p>
 * The aliases are kept the way alias3 is. Reading needs no store; writing goes through the current
 * project's store and so needs the caller's transaction (BadTransactionException otherwise).
 */
public class AliasUtil {

    private AliasUtil() {
    }

    public static String getAlias1(UModelElement element) {
        return new SimpleModelElement(null, element).getAlias1();
    }

    public static String getAlias2(UModelElement element) {
        return new SimpleModelElement(null, element).getAlias2();
    }

    public static void setAlias1(UModelElement element, String alias) {
        new SimpleModelElement(ProjectManager.getCurrentProject().doc, element).setAlias1(alias);
    }

    public static void setAlias2(UModelElement element, String alias) {
        new SimpleModelElement(ProjectManager.getCurrentProject().doc, element).setAlias2(alias);
    }
}
