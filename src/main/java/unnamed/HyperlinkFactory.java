/*
 * Creates file, URL and model hyperlinks on a model element and deletes them. Each public create
 * method fixes the link type and sends its arguments through one shared add step. That step
 * refuses a missing path or name, checks that the current project's store is in a transaction,
 * adds the link through HyperlinkModelUtil and returns it wrapped by ElementFactory. Deletion
 * accepts only a link wrapped by this API and runs the same transaction check before removing it.
 */
package unnamed;

import JP.co.esm.caddies.golf.model.BadTransactionException;
import JP.co.esm.caddies.jomt.jmodel.Hyperlink;
import JP.co.esm.caddies.jomt.jmodel.HyperlinkModelUtil;
import JP.co.esm.caddies.jomt.jsystem.core.ProjectManager;
import JP.co.esm.caddies.uml.Foundation.Core.UModelElement;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;
import com.change_vision.jude.api.inf.model.IElement;
import com.change_vision.jude.api.inf.model.IHyperlink;
import com.change_vision.jude.api.inf.model.INamedElement;

import java.util.Collections;

/**
 * ハイパーリンクを作成・削除するファクトリ
 * <p>
 * The caller has already run the editability and restriction checks; the links are kept without
 * a command, so the caller's transaction is checked here. A model hyperlink keeps the full name of
 * the element it points at as its path.
 */
public class HyperlinkFactory {

    private HyperlinkFactory() {
    }

    public static IHyperlink createFileHyperlink(UModelElement owner, String path, String name, String comment)
            throws InvalidEditingException {
        return add(owner, "file", path, name, comment);
    }

    public static IHyperlink createURLHyperlink(UModelElement owner, String url, String name)
            throws InvalidEditingException {
        // A URL link is always stored with an empty comment.
        return add(owner, "url", url, name, "");
    }

    /**
     * The target must be an element of this API.
     */
    public static IHyperlink createElementHyperlink(UModelElement owner, IElement target, String name)
            throws InvalidEditingException {
        // A null target passes this check but leaves the path null, so add refuses it with
        // parameterError.
        if (target != null && !(target instanceof AllowedModelElement)) {
            throw new InvalidEditingException("illegalModelType", "Please check the model type.");
        }
        // An allowed target that is not a named element also gets a null path and is refused the
        // same way; a named one gives its full name joined with "::".
        String path = target instanceof INamedElement ? ((INamedElement) target).getFullName("::") : null;
        return add(owner, "model", path, name, "");
    }

    private static IHyperlink add(UModelElement owner, String type, String path, String name, String comment)
            throws InvalidEditingException {
        // Arguments are checked before the transaction, so a bad argument is reported as
        // parameterError even when no transaction is open.
        if (path == null || name == null) {
            throw new InvalidEditingException("parameterError", "Parameter should be set correctly.");
        }
        checkTransaction();
        Hyperlink hyperlink = HyperlinkModelUtil.addHyperlink(owner,
                new Hyperlink(type, name, path, comment == null ? "" : comment));
        // The single new link goes through the list-based wrapper, and its first and only entry is
        // returned.
        return ElementFactory.getInstance().wrapHyperlinks(Collections.singletonList(hyperlink))[0];
    }

    /**
     * The link is removed from the element it belongs to.
     */
    public static void deleteHyperlink(IHyperlink hyperlink) throws InvalidEditingException {
        if (!(hyperlink instanceof HyperlinkImpl)) {
            throw new InvalidEditingException("parameterError", "Parameter should be set correctly.");
        }
        checkTransaction();
        // A false result from the removal is reported as parameterError rather than ignored.
        if (!HyperlinkModelUtil.removeHyperlink(((HyperlinkImpl) hyperlink).getHyperlink())) {
            throw new InvalidEditingException("parameterError", "Parameter should be set correctly.");
        }
    }

    private static void checkTransaction() throws InvalidEditingException {
        try {
            ProjectManager.getCurrentProject().doc.checkTransaction();
        } catch (BadTransactionException e) {
            throw new InvalidEditingException("badTransaction", "Transaction should be set.");
        }
    }
}
