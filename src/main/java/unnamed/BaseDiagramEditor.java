/*
 * Adds notes and note anchors to the diagram this editor targets, returning them as the API's node
 * and link presentations. Each method validates its arguments, requires a target diagram that is
 * not read-only, and builds the internal presentation with a depth one below the diagram's current
 * minimum. It then runs a creation command with the command's own transaction turned off, so the
 * caller must already have a transaction open. Command failures become InvalidEditingException
 * codes, and the new internal presentation is handed back wrapped by ElementFactory.
 */
package unnamed;

import JP.co.esm.caddies.golf.geom2D.Pnt2d;
import JP.co.esm.caddies.jomt.jcontrol.CreateNoteAnchorCommand;
import JP.co.esm.caddies.jomt.jcontrol.CreateNoteCommand;
import JP.co.esm.caddies.jomt.jmodel.IJomtPresentation;
import JP.co.esm.caddies.jomt.jmodel.NoteAnchorPresentation;
import JP.co.esm.caddies.jomt.jmodel.NotePresentation;
import JP.co.esm.caddies.jomt.jmodel.PresentationUtil;
import JP.co.esm.caddies.jomt.jmodel.QualifierBoxPresentation;
import JP.co.esm.caddies.jomt.jutil.JomtUtilities;
import JP.co.esm.caddies.uml.Foundation.Core.IUPresentation;
import JP.co.esm.caddies.uml.Foundation.Core.UDiagram;

import com.change_vision.jude.api.inf.editor.BasicDiagramEditor;
import com.change_vision.jude.api.inf.exception.InvalidEditingException;
import com.change_vision.jude.api.inf.model.IAttribute;
import com.change_vision.jude.api.inf.model.IERAttribute;
import com.change_vision.jude.api.inf.model.IElement;
import com.change_vision.jude.api.inf.model.IOperation;
import com.change_vision.jude.api.inf.presentation.ILinkPresentation;
import com.change_vision.jude.api.inf.presentation.INodePresentation;
import com.change_vision.jude.api.inf.presentation.IPresentation;

import java.awt.geom.Point2D;

public class BaseDiagramEditor extends DiagramEditorBase implements BasicDiagramEditor {
	public INodePresentation createNote(String name, Point2D coordinate) throws InvalidEditingException {
	
		//引数チェック
		if (name == null || coordinate == null) {
	
			// Arguments are rejected before any model access, so a bad call leaves the diagram
			// untouched.
			throw new InvalidEditingException("parameterError", "Parameter should be set correctly.");
		}
	
		//読み取り専用チェック
		checkTargetSet();
		if (this.isDiagramReadOnly()) {
	
			throw new InvalidEditingException("readOnly", "Target is read-only.");
		}
	
		//Note表現作成
		NotePresentation notePresentation = new NotePresentation();
		notePresentation.setLocation(new Pnt2d(coordinate.getX(), coordinate.getY()));
		// New notes always get a fixed 150 by 60 size at the given point; this method offers no
		// way to choose another size.
		notePresentation.setSize(150, 60);
		UDiagram uDiagram = ((UDiagram) ((DiagramImpl) diagram).getUModelElement());
		// Depth is one less than the smallest depth already on the diagram, so no existing
		// presentation has the note's value; for example, a minimum of 3 gives the note 2.
		notePresentation.setDepth(PresentationUtil.getMinDepth(uDiagram) - 1);
	
		//コマンド実行
		CreateNoteCommand cmd = new CreateNoteCommand();
		// The command does not open a transaction itself, which is why a missing caller
		// transaction shows up below as isBadTransaction.
		cmd.setUseTransaction(false);
		cmd.setNotePresentation(notePresentation);
		cmd.setDiagram(uDiagram);
		// Line breaks in the text are normalized by JomtUtilities before being stored as the note
		// body.
		cmd.setNoteText(JomtUtilities.replaceNewLineCodes(name));
		cmd.execute();
	
		if (cmd.isBadTransaction()) {
	
			throw new InvalidEditingException("badTransaction", "Transaction should be set.");
		}
		if (cmd.hasException()) {
	
			throw new InvalidEditingException("hasException", "An exception has occurred.");
		}
		// Looks up the API-facing wrapper for the internal presentation the command just placed on
		// the diagram.
		return (INodePresentation) ElementFactory.getInstance().getPresentation(notePresentation);
	}

	public ILinkPresentation createNoteAnchor(INodePresentation noteNode, IPresentation anyNode) throws InvalidEditingException {
		// anyNode is checked here because its model is read before the three-argument overload
		// runs its own null checks.
		if (anyNode == null) {
			throw new InvalidEditingException("parameterError", "Parameter should be set correctly.");
		}
		return createNoteAnchor(noteNode, anyNode, anyNode.getModel());
	}

	public ILinkPresentation createNoteAnchor(INodePresentation noteNode, IPresentation anyNode, IElement element) throws InvalidEditingException {
		//引数チェック

		if (noteNode == null || anyNode == null) {
			throw new InvalidEditingException("parameterError", "Parameter should be set correctly.");
		}

		boolean hasExpectingClass = false;

		//エンドノード側は要素を持っていること
		if ((element instanceof IAttribute) || (element instanceof IOperation)) {
			if (element instanceof IERAttribute || element.getOwner() != anyNode.getModel()) {
				hasExpectingClass = false;
			} else {
				hasExpectingClass = true;
			}
		} else {
			if (element == anyNode.getModel()) {
				hasExpectingClass = true;
			}
		}

		if (!hasExpectingClass) {
			throw new InvalidEditingException("parameterError", "Parameter should be set correctly.");
		}

		// 読取り専用チェック
		checkTargetSet();
		if (isDiagramReadOnly()) {
			throw new InvalidEditingException("readOnly", "Target is read-only.");
		}

		// ラップ中の表現を取り出す
		IUPresentation client = ((PresentationImpl) anyNode)
		        .getUPresentation();
		IUPresentation supplier = ((PresentationImpl) noteNode)
		        .getUPresentation();

		// A qualifier box belongs to a composite presentation, so the anchor is attached to its
		// composite parent instead.
		if (client instanceof QualifierBoxPresentation) {
			client = ((QualifierBoxPresentation) client).getCompositeParent();
		}

		// Rejects a target that has no model, and an anchor from a note to itself.
		if (null == client.getModel() || client.equals(supplier)) {
			throw new InvalidEditingException("invalidNoteAnchor", "Invalid NoteAnchor. Please add a NoteAnchor to a Note.");
		}

		// Noteアンカ表現作成
		NoteAnchorPresentation anchorPresentation = new NoteAnchorPresentation();
		UDiagram uDiagram = ((UDiagram) ((DiagramImpl) diagram).getUModelElement());
		anchorPresentation.setDepth(PresentationUtil.getMinDepth(uDiagram) - 1);

		//コマンド作成
		CreateNoteAnchorCommand cmd = new CreateNoteAnchorCommand();
		cmd.setTransactional(false);
		// The note is the source end and the annotated node is the target end.
		cmd.setSourcePresentation((IJomtPresentation) supplier);
		cmd.setTargetPresentation((IJomtPresentation) client);
		// element must be an AllowedModelElement here; its model element becomes the anchor's target
		// model.
		cmd.setTargetModel(((AllowedModelElement) element).getUModelElement());
		cmd.setAnchorPresentation(anchorPresentation);
		cmd.setDiagram(uDiagram);
		cmd.execute();

		if (cmd.hasTransactionError()) {
			throw new InvalidEditingException("badTransaction", "Transaction should be set.");
		}
		if (cmd.hasExecutionError()) {
			throw new InvalidEditingException("hasException", "An exception has occurred.");
		}
		// Uses the same wrapper lookup as createNote, this time for the new anchor link.
		return (ILinkPresentation) ElementFactory.getInstance().getPresentation(anchorPresentation);
	}

	
}
