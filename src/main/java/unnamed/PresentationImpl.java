package unnamed;

import JP.co.esm.caddies.jomt.jmodel.IJomtPresentation;
import JP.co.esm.caddies.jomt.jmodel.Project;
import JP.co.esm.caddies.jomt.jsystem.core.ProjectManager;
import JP.co.esm.caddies.jomt.jutil.JomtUtilities;
import JP.co.esm.caddies.uml.Foundation.Core.IUPresentation;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;
import com.change_vision.jude.api.inf.model.IDiagram;
import com.change_vision.jude.api.inf.model.IElement;
import com.change_vision.jude.api.inf.presentation.IPresentation;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 表現のベースクラス
 * <p>
 * Wraps one drawn presentation. Node, link and topic wrappers derive from it, and so does the CRUD
 * value cell.
 */
public abstract class PresentationImpl implements IPresentation {

    /** ラップしている表現 */
    protected IJomtPresentation rawPresentation;

    public PresentationImpl(IJomtPresentation presentation) {
        this.rawPresentation = presentation;
    }

    /**
     * ラップしている表現を返す
     *
     * @return 内部の表現
     */
    public IUPresentation getUPresentation() {
        return rawPresentation;
    }

    public IElement getModel() {
        return ElementFactory.getInstance().wrapElement(rawPresentation.getModel());
    }

    public IDiagram getDiagram() {
        return (IDiagram) ElementFactory.getInstance().wrapElement(rawPresentation.getDiagram());
    }

    /**
     * The kind is the presentation's class name without "Presentation", e.g. "Generalization".
     */
    public String getType() {
        String name = rawPresentation.getClass().getSimpleName();
        return name.endsWith("Presentation") ? name.substring(0, name.length() - "Presentation".length()) : name;
    }

    /**
     * Sets the label text of the presentation. Null is refused with parameterError.
     */
    public void setLabel(String label) throws InvalidEditingException {
        checkEditable();
        checkTransaction();
        if (label == null) {
            throw new InvalidEditingException("parameterError", "Parameter should be set correctly.");
        }
        rawPresentation.setName(JomtUtilities.replaceNewLineCodes(label));
    }

    /**
     * The style entries, each value as its string.
     */
    public HashMap getProperties() {
        HashMap properties = new HashMap();
        for (Iterator i = rawPresentation.getStyleMap().entrySet().iterator(); i.hasNext();) {
            Map.Entry entry = (Map.Entry) i.next();
            properties.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return properties;
    }

    /**
     * 編集可能チェック: a presentation on a read-only diagram is refused with readOnly.
     */
    protected void checkEditable() throws InvalidEditingException {
        IDiagram diagram = getDiagram();
        if (diagram != null && diagram.isReadOnly()) {
            throw new InvalidEditingException("readOnly", "Target is read-only.");
        }
    }

    /**
     * トランザクションチェック: the caller must have a transaction open on the current project's
     * store.
     */
    protected void checkTransaction() throws InvalidEditingException {
        Project project = ProjectManager.getCurrentProject();
        if (project == null || !project.doc.isInTransaction()) {
            throw new InvalidEditingException("badTransaction", "Transaction should be set.");
        }
    }
}
