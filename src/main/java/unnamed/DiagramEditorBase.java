package unnamed;

import JP.co.esm.caddies.golf.geom2D.Pnt2d;
import JP.co.esm.caddies.jomt.jcontrol.CreateImageCommand;
import JP.co.esm.caddies.jomt.jcontrol.CreateLineCommand;
import JP.co.esm.caddies.jomt.jcontrol.CreateRectCommand;
import JP.co.esm.caddies.jomt.jcontrol.CreateTextCommand;
import JP.co.esm.caddies.jomt.jcontrol.DeleteFromDgmCommand;
import JP.co.esm.caddies.jomt.jcontrol.DeleteFromModelCommand;
import JP.co.esm.caddies.jomt.jmodel.IMMTopicPresentation;
import JP.co.esm.caddies.jomt.jmodel.ImagePresentation;
import JP.co.esm.caddies.jomt.jmodel.LinePresentation;
import JP.co.esm.caddies.jomt.jmodel.PresentationUtil;
import JP.co.esm.caddies.jomt.jmodel.RectPresentation;
import JP.co.esm.caddies.jomt.jmodel.TextPresentation;
import JP.co.esm.caddies.jomt.jutil.JomtUtilities;
import JP.co.esm.caddies.uml.Foundation.Core.IUPresentation;
import JP.co.esm.caddies.uml.Foundation.Core.UDiagram;

import com.change_vision.jude.api.inf.editor.DiagramEditor;
import com.change_vision.jude.api.inf.exception.InvalidEditingException;
import com.change_vision.jude.api.inf.model.IDiagram;
import com.change_vision.jude.api.inf.model.IElement;
import com.change_vision.jude.api.inf.presentation.ILinkPresentation;
import com.change_vision.jude.api.inf.presentation.INodePresentation;
import com.change_vision.jude.api.inf.presentation.IPresentation;

import java.awt.Image;
import java.awt.geom.Point2D;
import java.util.HashSet;
import java.util.Set;

import javax.swing.ImageIcon;

/**
 * Base class of the Diagram editor class
 */
public class DiagramEditorBase implements DiagramEditor {

	/**
	 * Diagram to be edited
	 */
	protected IDiagram diagram;

	/**
	 * Deletes the diagram itself from the model.
	 * 
	 * @param diagram
	 *            The diagram to be deleted
	 * @throws InvalidEditingException
	 *             when the diagram itself cannot be deleted
	 */
	public void delete(IDiagram diagram) throws InvalidEditingException {

		if (diagram == null)
			throw new InvalidEditingException("parameterError",
					"Parameter should be set correctly.");

		// Must run before the cast to AllowedModelElement below, so a foreign element is reported
		// as illegalModelType instead of failing the cast.
		checkModelType(diagram);
		if (isElementReadOnly(diagram))
			throw new InvalidEditingException("readOnly",
					"Target is read-only.");

		DeleteFromModelCommand command = JomtUtilities.getDeleteFromModelCommand();
		// The command does not open its own transaction. The caller must have one open, and
		// hasBadTransaction reports when it is missing.
		command.setUseTransaction(false);
		Set set = new HashSet();
		set.add(((AllowedModelElement)diagram).getUModelElement());
		command.setTargetElements(set);
		command.execute();
		// Commands report failure through flags after execute instead of throwing. A missing
		// transaction is checked first, so it wins over a general exception.
		if (command.hasBadTransaction()) {
			throw new InvalidEditingException("badTransaction",
					"Transaction should be set.");
		}
		if (command.hasException()) {
			throw new InvalidEditingException("hasException",
					"An exception has occurred.");
		}
	}

	protected boolean isElementReadOnly(IElement element) {

		if (element.isReadOnly()) {
			return true;
		}
		
		return false;
	}

	protected boolean isPresentationReadOnly(IPresentation presentation) {

		// A presentation with no diagram counts as writable.
		IDiagram diagram = presentation.getDiagram();
		if (diagram == null) {
			return false;
		}

		if (isElementReadOnly(diagram)) {
			return true;
		}
		
		return false;
	}

	protected boolean isDiagramReadOnly() {

		// With no target set this reports false. Creating methods call checkTargetSet first, so
		// that case never reaches them.
		if (diagram == null) {
			return false;
		}

		if (isElementReadOnly(diagram)) {
			return true;
		}
		
		return false;
	}

	/**
	 * Checks the model type
	 * 
	 * @param element
	 *            The model element
	 * @throws InvalidEditingException
	 *             Throws when the model type is incorrect
	 */
	protected void checkModelType(IElement element)
			throws InvalidEditingException {

		// Null passes silently, so callers must reject null themselves, as delete and setDiagram
		// do.
		if (element == null)
			return;

		if (!(element instanceof AllowedModelElement)) {
			throw new InvalidEditingException("illegalModelType",
					"Please check the model type.");
		}
	}

	/**
	 * Creates an image in the diagram.
	 * 
	 * @param image
	 *            The image to be arranged(java.awt.Image)
	 * @param location
	 *            Point to which the image is arranged. This is the position of
	 *            the Upperleft of the image to be arranged.
	 * @return The presentation created
	 * @throws InvalidEditingException
	 */
	public INodePresentation createImage(Image image, Point2D location)
			throws InvalidEditingException {

		if ((image == null) || (location == null)) {
			throw new InvalidEditingException("parameterError",
					"Parameter should be set correctly.");
		}

		checkTargetSet();
		if (isDiagramReadOnly()) {
			throw new InvalidEditingException("readOnly",
					"Target is read-only.");
		}

		ImagePresentation presentation = new ImagePresentation();

        // The location is the image's upper-left corner.
        presentation.setLocation(new Pnt2d(location.getX(), location.getY()));

        ImageResource ires = wrapImage(image);
		// Assumes the target set through setDiagram is a DiagramImpl. setDiagram only checks
		// for AllowedModelElement.
		UDiagram umlDiagram = (UDiagram)((DiagramImpl)diagram).getUModelElement();
        
        // The new shape gets one less than the current minimum depth. For example, a minimum of 5
        // gives 4, so it shares no depth with existing presentations. Each later shape goes one
        // lower again.
        int depth = PresentationUtil.getMinDepth(umlDiagram);
        presentation.setDepth(--depth);
        
		CreateImageCommand command = new CreateImageCommand();
		command.setUsingTransaction(false);
		command.setPresentation(presentation);
		command.setDiagram(umlDiagram);
		command.setImageResource(ires);

		command.execute();
		if (command.hasBadTransaction())
			throw new InvalidEditingException("badTransaction",
					"Transaction should be set.");
		if (command.hasException())
			throw new InvalidEditingException("hasException",
					"An exception has occurred.");

		// Converts the internal presentation into the API presentation returned to the caller.
		return (INodePresentation) ElementFactory.getInstance().getPresentation(presentation);
	}

	/**
	 * Creates a line in the diagram.
	 * 
	 * @param startLocation
	 *            The starting location of the line to be arranged
	 * @param endLocation
	 *            The ending location of the line to be arranged
	 * @return The presentation created
	 * @throws InvalidEditingException
	 */
	public ILinkPresentation createLine(Point2D startLocation,
			Point2D endLocation) throws InvalidEditingException {

		if ((startLocation == null) || (endLocation == null)) {
			throw new InvalidEditingException("parameterError",
					"Parameter should be set correctly.");
		}

		checkTargetSet();
		if (isDiagramReadOnly()) {
			throw new InvalidEditingException("readOnly",
					"Target is read-only.");
		}

		LinePresentation presentation = new LinePresentation();
		presentation.setStartLocation(new Pnt2d(startLocation.getX(), startLocation.getY()));
		presentation.setEndLocation(new Pnt2d(endLocation.getX(), endLocation.getY()));

		UDiagram umlDiagram = (UDiagram)((DiagramImpl)diagram).getUModelElement();
        
        int depth = PresentationUtil.getMinDepth(umlDiagram);
        presentation.setDepth(--depth);
        
		CreateLineCommand command = new CreateLineCommand();
		command.setUseTransaction(false);
		command.setPresentation(presentation);
		command.setDiagram(umlDiagram);
		command.execute();
		if (command.hasBadTransaction())
			throw new InvalidEditingException("badTransaction",
					"Transaction should be set.");
		if (command.hasException())
			throw new InvalidEditingException("hasException",
					"An exception has occurred.");

		return (ILinkPresentation) ElementFactory.getInstance().getPresentation(presentation);
	}

	/**
	 * Creates a rectangle in the diagram.
	 * 
	 * @param location
	 *            Position of the rectangle to be arranged
	 * @param width
	 *            The width of the rectangle to be arranged
	 * @param height
	 *            The height of the rectangle to be arranged
	 * @return The presentation created
	 * @throws InvalidEditingException
	 */
	public INodePresentation createRect(Point2D location, double width,
			double height) throws InvalidEditingException {

		// Zero or negative sizes are rejected outright.
		if ((location == null) || (width <= 0) || (height <= 0)) {
			throw new InvalidEditingException("parameterError",
					"Parameter should be set correctly.");
		}

		checkTargetSet();
		if (isDiagramReadOnly()) {
			throw new InvalidEditingException("readOnly",
					"Target is read-only.");
		}

		RectPresentation presentation = new RectPresentation();
		presentation.setLocation(new Pnt2d(location.getX(), location.getY()));
		// Sizes up to 20 are raised to 20, so the smallest rectangle is 20 by 20. For example,
		// width 5 becomes 20, while 20.5 is kept.
		presentation.setWidth((width <= 20.00)? 20.00 : width);
		presentation.setHeight((height <= 20.00)? 20.00 : height);

		UDiagram umlDiagram = (UDiagram)((DiagramImpl)diagram).getUModelElement();
        int depth = PresentationUtil.getMinDepth(umlDiagram);
        presentation.setDepth(--depth);
		
		CreateRectCommand command = new CreateRectCommand();
		command.setUseTransaction(false);
		command.setPresentation(presentation);
		command.setDiagram(umlDiagram);
		command.execute();
		if (command.hasBadTransaction())
			throw new InvalidEditingException("badTransaction",
					"Transaction should be set.");
		if (command.hasException())
			throw new InvalidEditingException("hasException",
					"An exception has occurred.");

		return (INodePresentation) ElementFactory.getInstance().getPresentation(presentation);
	}

	/**
	 * Creates a text object in the diagram.
	 * 
	 * @param text
	 *            The string to be arranged
	 * @param location
	 *            The position of the text object to the arranged
	 * @return The presentation created
	 * @throws InvalidEditingException
	 */
	public INodePresentation createText(String text, Point2D location)
			throws InvalidEditingException {

		// Null and empty text are rejected. Whitespace-only text is accepted.
		if ((text == null) || ("".equals(text)) || (location == null)) {
			throw new InvalidEditingException("parameterError",
					"Parameter should be set correctly.");
		}

		checkTargetSet();
		if (isDiagramReadOnly()) {
			throw new InvalidEditingException("readOnly",
					"Target is read-only.");
		}

		TextPresentation presentation = new TextPresentation();
		presentation.setText(JomtUtilities.replaceNewLineCodes(text));
        presentation.setLocation(new Pnt2d(location.getX(), location.getY()));

		UDiagram umlDiagram = (UDiagram)((DiagramImpl)diagram).getUModelElement();
		
        int depth = PresentationUtil.getMinDepth(umlDiagram);
        presentation.setDepth(--depth);
        
		CreateTextCommand command = new CreateTextCommand();
		command.setUseTransaction(false);
		command.setPresentation(presentation);
		command.setDiagram(umlDiagram);
		command.execute();

		if (command.hasBadTransaction())
			throw new InvalidEditingException("badTransaction",
					"Transaction should be set.");
		if (command.hasException())
			throw new InvalidEditingException("hasException",
					"An exception has occurred.");

		return (INodePresentation) ElementFactory.getInstance().getPresentation(presentation);
	}

	/**
	 * Deletes the presentation from the diagram.
	 * 
	 * @param presentation
	 *            The presentation to be deleted
	 * @throws InvalidEditingException
	 */
	public void deletePresentation(IPresentation presentation)
			throws InvalidEditingException {

		// Resolved before the null check. An Edge is replaced by its target and a mindmap root
		// topic is rejected here, so a null input still ends as parameterError.
		presentation = resolvePresentation(presentation);
		if (presentation == null) {
			throw new InvalidEditingException("parameterError",
					"Parameter should be set correctly.");
		}

		// The read-only check comes before checkTargetSet, so a read-only presentation is reported
		// even when no target diagram is set.
		if (isPresentationReadOnly(presentation)) {
			throw new InvalidEditingException("readOnly",
					"Target is read-only.");
		}

		checkTargetSet();
		// When a target is set, the presentation must belong to it. This means the diagram taken
		// from pre below is the target diagram.
		checkPresentationDiagram(presentation);
		
		IUPresentation pre = ((PresentationImpl)presentation).getUPresentation();
		DeleteFromDgmCommand command = new DeleteFromDgmCommand();
		command.setUsingTransaction(false);
		command.setDiagram(pre.getDiagram());
        command.setPresentations(new IUPresentation[] { pre });
        command.execute();
        
		if (command.hasBadTransaction()) {
			throw new InvalidEditingException("badTransaction",
					"Transaction should be set.");
		}
        if (command.hasException()) {
			throw new InvalidEditingException("hasException",
					"An exception has occurred.");
		}		
	}

	/**
	 * Returns the diagram under editing
	 */
	public IDiagram getDiagram() {
		return diagram;
	}

	/**
	 * Sets the diagram to be edited
	 * 
	 * @param diagram
	 *            The diagram to be edited
	 * @throws InvalidEditingException
	 *             When the setting diagram is set incorrectly
	 */
	public void setDiagram(IDiagram diagram) throws InvalidEditingException {

		if (diagram == null)
			throw new InvalidEditingException("parameterError",
					"Parameter should be set correctly.");

		// Checked here as well as in each edit, because a diagram that is writable when set can
		// become read-only later.
		if(diagram.isReadOnly()){
			throw new InvalidEditingException("readOnly",
					"Target is read-only.");
		}
		checkModelType(diagram);
		// Replaces any previous target. The editor edits one diagram at a time.
		this.diagram = diagram;
	}
	
	private ImageResource wrapImage(Image image) {
		return new IconImageResource(new ImageIcon(image));
	}
	
	protected void checkTargetSet() throws InvalidEditingException {
		
		if (diagram == null) { throw new InvalidEditingException("noTargetDiagram", "Target Diagram is not set."); }
	}
	
	protected void checkPresentationDiagram(IPresentation presentation) throws InvalidEditingException {
		
		// Passes when no target is set. Otherwise uses the target diagram's equals, not identity.
		if (diagram != null && !diagram.equals(presentation.getDiagram())) {
			throw new InvalidEditingException("invalidDiagram", "A diagram of an element is not correct."); }
		
	}
	
	/**
	 * Maps an edge to its target and rejects a mindmap root topic.
	 */
	protected IPresentation resolvePresentation(IPresentation presentation) throws InvalidEditingException {
		if (presentation == null) return null;
		String type = presentation.getType();

		// Dispatch is on the type string. Other types are returned unchanged.
		if ("Topic".equals(type)) {
			// Assumes a Topic presentation is a PresentationAdapter whose model presentation is a
			// mindmap topic.
			IMMTopicPresentation tp = (IMMTopicPresentation)((PresentationAdapter)presentation).getUPresentation();
			if (tp.isRoot()) { throw new InvalidEditingException("mindmapRootTopicDeleteError", "Root topic in a mindmap cannot be deleted."); }
			
		} else if ("Edge".equals(type)) {
			ILinkPresentation lp = (ILinkPresentation)presentation;
			// Deleting an Edge therefore deletes the presentation at its target end, not only the
			// link. The target is returned without the root-topic check.
			return lp.getTarget();
		}
		return presentation;
	}
	
	/**
	 * Deletes the diagram itself from the model.
	 * 
	 * @throws InvalidEditingException
	 *             when the diagram itself cannot be deleted
	 */
	public void deleteDiagram() throws InvalidEditingException {
		
		if (diagram == null) { throw new InvalidEditingException("noTargetDiagram", "Target Diagram is not set."); }
		checkModelType(diagram);
		if (isElementReadOnly(diagram)) {
			throw new InvalidEditingException("readOnly", "Target is read-only.");
		}

		DeleteFromModelCommand command = JomtUtilities.getDeleteFromModelCommand();
		command.setUseTransaction(false);
		Set set = new HashSet();
		set.add(((AllowedModelElement)diagram).getUModelElement());
		command.setTargetElements(set);
		command.execute();
		if (command.hasBadTransaction()) { throw new InvalidEditingException("badTransaction", "Transaction should be set."); }
		if (command.hasException()) { throw new InvalidEditingException("hasException", "An exception has occurred."); }
		
		// Cleared only after a successful delete, so later edits fail with noTargetDiagram instead
		// of working on a removed diagram. A failed delete keeps the target.
		diagram = null;
	}

	protected void checkNotReadOnly(IElement element) throws InvalidEditingException {
		if (isElementReadOnly(element)) { throw new InvalidEditingException("readOnly", "Target is read-only."); }
	}
	
	protected void checkNameNotEmpty(String modelName) throws InvalidEditingException {
		// Only the empty string is rejected. Null passes because "".equals(null) is false.
		if ("".equals(modelName)) { throw new InvalidEditingException("noNameError", "Name of the element should be input."); }
	}

}
