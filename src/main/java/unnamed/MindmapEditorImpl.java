/*
 * Implements the mind map editing API by checking caller arguments, unwrapping API presentation
 * adapters into internal topic presentations, and running internal command objects that make the
 * actual edits. Most public methods follow the same order: null and format checks, a mind map type
 * check, a read-only check against the owning diagram, then a command run against the current
 * project's entity store. Internal exceptions are translated into InvalidEditingException with
 * keys such as illegalModelType, badTransaction or hasException. Created topics and links are
 * wrapped back into API presentations through ElementFactory, and createMindmapDiagram makes the
 * new diagram this editor's target for later calls.
 */
package unnamed;

import JP.co.esm.caddies.golf.geom2D.Pnt2d;
import JP.co.esm.caddies.golf.model.BadTransactionException;
import JP.co.esm.caddies.jomt.jcontrol.ChangeToFloatingTopicCommand;
import JP.co.esm.caddies.jomt.jcontrol.CreateFloatingMMTopicCommand;
import JP.co.esm.caddies.jomt.jcontrol.CreateMMLinkCommand;
import JP.co.esm.caddies.jomt.jcontrol.CreateMMTopicCommand;
import JP.co.esm.caddies.jomt.jcontrol.CreateMindMapDiagramFromPrjCommand;
import JP.co.esm.caddies.jomt.jcontrol.DeleteFromDgmCommand;
import JP.co.esm.caddies.jomt.jcontrol.EditMMImageCommand;
import JP.co.esm.caddies.jomt.jcontrol.MoveMMtopicCommand;
import JP.co.esm.caddies.jomt.jcontrol.SetMMBoundaryVisibleCommand;
import JP.co.esm.caddies.jomt.jmodel.IImagePresentation;
import JP.co.esm.caddies.jomt.jmodel.IJomtPresentation;
import JP.co.esm.caddies.jomt.jmodel.IMMLinkPresentation;
import JP.co.esm.caddies.jomt.jmodel.IMMTopicPresentation;
import JP.co.esm.caddies.jomt.jmodel.JomtEntityStore;
import JP.co.esm.caddies.jomt.jmodel.MMLinkPresentation;
import JP.co.esm.caddies.jomt.jmodel.PresentationUtil;
import JP.co.esm.caddies.jomt.jmodel.Project;
import JP.co.esm.caddies.jomt.jsystem.JomtSystem;
import JP.co.esm.caddies.jomt.jutil.JomtUtilities;
import JP.co.esm.caddies.uml.Foundation.Core.IUPresentation;
import JP.co.esm.caddies.uml.Foundation.Core.UDiagram;
import JP.co.esm.caddies.uml.exception.IllegalModelTypeException;
import JP.co.esm.caddies.uml.exception.UMLSemanticsException;
import JP.co.esm.caddies.uml.mindmap.UMindMapDiagram;

import com.change_vision.jude.api.inf.editor.MindmapEditor;
import com.change_vision.jude.api.inf.exception.InvalidEditingException;
import com.change_vision.jude.api.inf.model.IClass;
import com.change_vision.jude.api.inf.model.IDiagram;
import com.change_vision.jude.api.inf.model.IERModel;
import com.change_vision.jude.api.inf.model.IERSchema;
import com.change_vision.jude.api.inf.model.IMindMapDiagram;
import com.change_vision.jude.api.inf.model.INamedElement;
import com.change_vision.jude.api.inf.model.IPackage;
import com.change_vision.jude.api.inf.model.ITraceabilityMap;
import com.change_vision.jude.api.inf.presentation.ILinkPresentation;
import com.change_vision.jude.api.inf.presentation.INodePresentation;
import com.change_vision.jude.api.inf.presentation.IPresentation;

import java.awt.Image;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MindmapEditorImpl extends DiagramEditorBase implements
		MindmapEditor {

	@Override
	public void setDiagram(IDiagram diagram) throws InvalidEditingException {
		// Traceability maps are rejected here even though they are diagrams; any other diagram is
		// handed to the base class as the editor's target.
		if (diagram instanceof ITraceabilityMap) {
			throw new InvalidEditingException("parameterError",
					"Parameter should be set correctly.");
		}
		super.setDiagram(diagram);
	}

	/**
	 * Validates the owner and the name, creates the diagram through a command under the given
	 * package or class, and makes it this editor's target; the owner's model element is checked
	 * for well-formedness right after creation.
	 */
	public IMindMapDiagram createMindmapDiagram(INamedElement namedElement,
			String name) throws InvalidEditingException {
		if (namedElement == null || name == null) {
			throw new InvalidEditingException("parameterError",
					"Parameter should be set correctly.");
		}
		if ("".equals(name)) {
			throw new InvalidEditingException("noNameError",
					"Name of the element should be input.");
		}
		checkModelType(namedElement);
		// Only packages that are not ER models, and classes, may own a mind map; see
		// isValidContainer.
		if (!isValidContainer(namedElement)) {
			throw new InvalidEditingException("parameterError",
					"Parameter should be set correctly.");
		}
		JomtEntityStore jomtEntityStore = JomtSystem.projectManager.getCurrentProject().doc;
		CreateMindMapDiagramFromPrjCommand createMindMapDiagramFromPrjCommand = new CreateMindMapDiagramFromPrjCommand();
		try {
			// The command does not use a transaction of its own, so it runs in whatever
			// transaction the caller has open; a BadTransactionException from it becomes
			// badTransaction below.
			createMindMapDiagramFromPrjCommand.setUseTransaction(false);
			createMindMapDiagramFromPrjCommand.setOpenDiagram(false);
			createMindMapDiagramFromPrjCommand.setParent(((NamedModelElement) namedElement)
					.getModelElement());
			// The name goes through replaceNewLineCodes before the command sees it, so the stored
			// name can differ from the argument.
			createMindMapDiagramFromPrjCommand.setName(JomtUtilities
					.replaceNewLineCodes(name));
			createMindMapDiagramFromPrjCommand.create(jomtEntityStore);
			((NamedModelElement) namedElement).getModelElement()
					.ensureWellFormed();
		} catch (IllegalModelTypeException e) {
			throw new InvalidEditingException("illegalModelType",
					"Please check the model type.");
		} catch (UMLSemanticsException e) {
			// A semantics error carrying the no-name message maps to noNameError; any other
			// semantics error is reported as a duplicate name.
			if (UMLSemanticsException.MODEL_ELEMENT_NO_NAME_ERROR_MESSAGE
					.equals(e.getMessage())) {
				throw new InvalidEditingException("noNameError",
						"Name of the element should be input.");
			}
			throw new InvalidEditingException("nameDoubleError",
					"An element with the same name already exists.");
		} catch (BadTransactionException e) {
			throw new InvalidEditingException("badTransaction",
					"Transaction should be set.");
		} catch (Exception e) {
			throw new InvalidEditingException("hasException", e.getMessage());
		}
		// The created internal diagram is wrapped as an API diagram and set as the target, so
		// later link and floating-topic calls operate on it.
		UDiagram mindmapDiagram = createMindMapDiagramFromPrjCommand.getCreatedDiagram();
		IMindMapDiagram diagram = (IMindMapDiagram) ElementFactory.getInstance().wrapElement(
				mindmapDiagram);
		setDiagram(diagram);
		return diagram;
	}

	public INodePresentation createTopic(INodePresentation parent, String name)
			throws InvalidEditingException {
		return createTopic(parent, name, (String) null);
	}
	
	/**
	 * Null means no side is requested; only the exact lowercase strings right and left are
	 * accepted, so Right or an empty string fails the parameter check.
	 */
	private boolean isValidDirection(String direction){
		return direction == null 
				|| direction.equals("right") 
				|| direction.equals("left");
	}

	/**
	 * Creates a child topic under parent in the parent's own diagram; the diagram comes from the
	 * parent's internal presentation, not from this editor's target.
	 */
	public INodePresentation createTopic(INodePresentation parent,
			String name, String direction) throws InvalidEditingException {
		if (parent == null || name == null || !isValidDirection(direction)) {
			throw new InvalidEditingException("parameterError",
					"Parameter should be set correctly.");
		}
		if ("".equals(name)) {
			throw new InvalidEditingException("noNameError",
					"Name of the element should be input.");
		}
		requireMindmapPresentation(parent);

		if (isReadOnlyPresentation(parent)) {
			throw new InvalidEditingException("readOnly",
					"Target is read-only.");
		}
		name = JomtUtilities.replaceNewLineCodes(name);

		CreateMMTopicCommand createTopicCommand = new CreateMMTopicCommand();
		createTopicCommand.setUseTransaction(false);
		// This cast relies on the check above having accepted parent as a MindmapPresentation.
		IMMTopicPresentation newUParentPresentation = ((IMMTopicPresentation) ((PresentationAdapter) parent)
				.getUPresentation());
		createTopicCommand.setParentTopic(newUParentPresentation);
		createTopicCommand
				.setDiagram((UMindMapDiagram) newUParentPresentation.getDiagram());
		createTopicCommand.setName(name);
		createTopicCommand.setDirection(direction);
		try {
			Project project = JomtSystem.projectManager.getCurrentProject();
			// The command builds the topic in the current project's store and returns the internal
			// presentation, which is then mapped to its API counterpart.
			IMMTopicPresentation uPresentation = createTopicCommand
					.createTopic(project, project.doc);
			return (INodePresentation) ElementFactory
					.getInstance().getPresentation(uPresentation);
		} catch (IllegalModelTypeException e) {
			throw new InvalidEditingException("illegalModelType",
					"Please check the model type.");
		} catch (BadTransactionException e) {
			throw new InvalidEditingException("badTransaction",
					"Transaction should be set.");
		} catch (Exception e) {
			throw new InvalidEditingException("hasException", e.getMessage());
		}
	}

	public INodePresentation createTopic(INodePresentation parent,
			String name, int index) throws InvalidEditingException {
		return createTopic(parent, name, index, (String)null); 
	}

	/**
	 * Two steps: the topic is first added with the requested direction, then moved within the same
	 * parent to index; if the move throws, the topic created in the first step is not removed
	 * here.
	 */
	public INodePresentation createTopic(INodePresentation parent,
			String name, int index, String direction) throws InvalidEditingException {
		INodePresentation presentation = createTopic(parent, name, direction);
		moveTo(presentation, parent, index, direction);
		return presentation;
	}

	public void moveTo(INodePresentation presentation,
			INodePresentation newParent) throws InvalidEditingException {
		moveTo(presentation, newParent, null);
	}

	/**
	 * Passes -1 as the index, the value these overloads use when the caller gives no position.
	 */
	public void moveTo(INodePresentation presentation,
			INodePresentation newParent, String direction) throws InvalidEditingException {
		moveTo(presentation, newParent, -1, direction);
	}

	public void moveTo(INodePresentation presentation,
			INodePresentation newParent, int index) throws InvalidEditingException {
		moveTo(presentation, newParent, index, null);
	}
	
	/**
	 * Reparents one topic under newParent at index, after checking that both are mind map topics,
	 * neither diagram is read-only, the move creates no cycle and both sit in the same diagram.
	 */
	public void moveTo(INodePresentation presentation,
			INodePresentation newParent, int index, String direction) throws InvalidEditingException {
		if (presentation == null || newParent == null || !isValidDirection(direction)) {
			throw new InvalidEditingException("parameterError",
					"Parameter should be set correctly.");
		}
		requireMindmapPresentation(newParent);
		requireMindmapPresentation(presentation);

		if (isReadOnlyPresentation(presentation)
				|| isReadOnlyPresentation(newParent)) {
			throw new InvalidEditingException("readOnly",
					"Target is read-only.");
		}
		// A topic cannot become its own parent, nor move under any of its descendants.
		if (presentation == newParent) {
			throw new InvalidEditingException(
					"invalidMindMapTopicMoveError",
					"A topic is moved to another topic in a different diagram or to itself.");
		}
		// Breadth-first walk over all descendants: the list grows while it is scanned, so each
		// descendant's children are appended and visited in turn. For a topic A with child B and
		// grandchild C the list becomes [B], then [B, C], and moving A under C is refused when C
		// is reached.
		List<INodePresentation> children = new ArrayList<INodePresentation>(Arrays.asList(presentation.getChildren()));
		for (int i = 0; i < children.size(); i++) {
			if (children.get(i) == newParent) {
				throw new InvalidEditingException(
						"invalidMindMapTopicMoveError",
						"A topic is moved to another topic in a different diagram or to itself.");
			}
			children.addAll(Arrays.asList(children.get(i).getChildren()));
		}

		IMMTopicPresentation uPresentation = (IMMTopicPresentation) ((PresentationAdapter) presentation)
				.getUPresentation();
		IMMTopicPresentation uParentPresentation = (IMMTopicPresentation) ((PresentationAdapter) newParent)
				.getUPresentation();
		// Reference comparison of the internal diagrams; a topic cannot be reparented onto a topic
		// of another mind map.
		if ((UMindMapDiagram) uPresentation.getDiagram() != (UMindMapDiagram) uParentPresentation
				.getDiagram()) {
			throw new InvalidEditingException(
					"invalidMindMapTopicMoveError",
					"A topic is moved to another topic in a different diagram or to itself.");
		}
		try {
			MoveMMtopicCommand command = new MoveMMtopicCommand();
			command.setIndex(index);
			// Only left sets the left flag; null and right both map to false.
			command.setLeft("left".equals(direction));
			command.setInteractive(false);
			command.setNewParent(uParentPresentation);
			command.setTopics(Arrays.asList( new IUPresentation[]{uPresentation}));
			command.execute();
		} catch (BadTransactionException e) {
			throw new InvalidEditingException("badTransaction",
					"Transaction should be set.");
		} catch (Exception e) {
			throw new InvalidEditingException("hasException", e.getMessage());
		}
	}

	/**
	 * Deletes every direct child topic of parent one at a time; parent itself is kept.
	 */
	public void deleteChildren(INodePresentation parent)
			throws InvalidEditingException {
		if (parent == null) {
			throw new InvalidEditingException("parameterError",
					"Parameter should be set correctly.");
		}
		if (isReadOnlyPresentation(parent)) {
			throw new InvalidEditingException("readOnly",
					"Target is read-only.");
		}
		requireMindmapPresentation(parent);
		IMMTopicPresentation uParentPresentation = (IMMTopicPresentation) ((PresentationAdapter) parent)
				.getUPresentation();

		List children = uParentPresentation.getChildren();
		// Children are copied into an array first, so the loop below works on a fixed set even if
		// deleting a topic changes the list that getChildren returned.
		IMMTopicPresentation[] uChildren = new IMMTopicPresentation[children
				.size()];
		for (int i = 0; i < children.size(); i++) {
			uChildren[i] = (IMMTopicPresentation) children.get(i);
		}
		for (int i = 0; i < uChildren.length; i++) {
			// Each child is rewrapped as an API presentation and goes through deleteTopic's own
			// checks; if one fails, children deleted earlier in the loop are not restored here.
			deleteTopic((INodePresentation) ElementFactory.getInstance().getPresentation(
					uChildren[i]));
		}
	}

	private void deleteTopic(INodePresentation presentation)
			throws InvalidEditingException {
		if (presentation == null) {
			throw new InvalidEditingException("parameterError",
					"Parameter should be set correctly.");
		}
		if (isReadOnlyPresentation(presentation)) {
			throw new InvalidEditingException("readOnly",
					"Target is read-only.");
		}
		requireMindmapPresentation(presentation);

		IMMTopicPresentation uPresentation = (IMMTopicPresentation) ((PresentationAdapter) presentation)
				.getUPresentation();
		// Root topics are refused before any command is built.
		if (uPresentation.isRoot()) {
			throw new InvalidEditingException(
					"mindmapRootTopicDeleteError",
					"Root topic in a mindmap cannot be deleted.");
		}

		DeleteFromDgmCommand command = new DeleteFromDgmCommand();
		command.setInteractive(false);
		command.setDiagram(uPresentation.getDiagram());
		command.setPresentations(new IUPresentation[]{uPresentation});
		command.execute();
		// The delete command reports failure through flags rather than by throwing, so both flags
		// are checked after execute.
		if (command.hasTransactionError()) {
			throw new InvalidEditingException("badTransaction",
					"Transaction should be set.");
		}
		if (command.hasException()) {
			throw new InvalidEditingException("hasException",
					"An exception has occurred.");
		}
	}

	/**
	 * Packages qualify unless they are ER models, and classes qualify; ER schemas and every other
	 * element type are refused.
	 */
	private boolean isValidContainer(INamedElement element) {
		if (element instanceof IPackage) {
			if (element instanceof IERModel) {
				return false;
			}
			return true;
		}
		if (element instanceof IClass) {
			return true;
		}
		if (element instanceof IERSchema) {
			return false;
		}
		return false;
	}

	/**
	 * Null passes this check so callers can report null separately; any non-null presentation that
	 * is not a MindmapPresentation raises illegalModelType.
	 */
	private void requireMindmapPresentation(IPresentation presentation)
			throws InvalidEditingException {
		if (presentation != null
				&& !(presentation instanceof MindmapPresentation)) {
			throw new InvalidEditingException("illegalModelType",
					"Please check the model type.");
		}
	}

	/**
	 * A presentation with no diagram is treated as writable; otherwise the diagram's read-only
	 * state decides.
	 */
	private boolean isReadOnlyPresentation(IPresentation presentation) {
		IDiagram diagram = presentation.getDiagram();
		return diagram != null && isElementReadOnly(diagram);

	}

	/**
	 * Connects two topics of the target diagram with a link. Checks run in this order: nulls, both
	 * ends in the same diagram, a target diagram set, the source belonging to it, distinct ends,
	 * and both ends of type Topic.
	 */
	public ILinkPresentation createMMLinkPresentation(INodePresentation source,
			INodePresentation target) throws InvalidEditingException {
		if (source == null || target == null) {
			throw new InvalidEditingException("parameterError",
					"Parameter should be set correctly.");
		}
		if (!source.getDiagram().equals(target.getDiagram())) {
			throw new InvalidEditingException("parameterError",
					"Parameter should be set correctly.");
		}
		if (getDiagram() == null) {
			throw new InvalidEditingException("noTargetDiagram",
					"Target Diagram is not set.");
		}
		checkPresentationDiagram(source);
		if (source.equals(target)) {
			throw new InvalidEditingException("parameterError",
					"Parameter should be set correctly.");
		}
		checkRelationEnds(source, target);
		IJomtPresentation linkPresentation = createMMLink(source, target);
		if (linkPresentation == null) {
			throw new InvalidEditingException("parameterError",
					"Parameter should be set correctly.");
		}

		UDiagram uDiagram = (UDiagram) ((DiagramImpl) getDiagram()).getModelElement();
		// The link gets a depth one below the smallest depth already in the diagram; with a
		// minimum of 3 the new link gets 2.
		int depth = PresentationUtil.getMinDepth(uDiagram) - 1;
		linkPresentation.setDepth(depth);
		return (ILinkPresentation) ElementFactory.getInstance().getPresentation(linkPresentation);
	}

	private void checkRelationEnds(INodePresentation source,
			INodePresentation target) throws InvalidEditingException {
		if (!source.getType().equals("Topic")) {
			throw new InvalidEditingException("invalidRelationKey",
					"Target/Source of relationship is invalid.");
		}
		if (!target.getType().equals("Topic")) {
			throw new InvalidEditingException("invalidRelationKey",
					"Target/Source of relationship is invalid.");
		}
	}

	/**
	 * Builds the link presentation, computes its end points from the two topics, then runs the
	 * create command against the target diagram with no model element attached.
	 */
	private IJomtPresentation createMMLink(INodePresentation source,
			INodePresentation target) throws InvalidEditingException {
		MMLinkPresentation linkPresentation = new MMLinkPresentation();

		CreateMMLinkCommand command = new CreateMMLinkCommand();
		if (linkPresentation == null || command == null) {
			return null;
		}

		IMMTopicPresentation uSource = (IMMTopicPresentation) ((PresentationAdapter) source)
				.getUPresentation();
		IMMTopicPresentation uTarget = (IMMTopicPresentation) ((PresentationAdapter) target)
				.getUPresentation();
		// End points are computed from both topics and stored on the link before the command
		// receives it.
		updateSourceEnd(linkPresentation, uSource, uTarget);
		updateTargetEnd(linkPresentation, uSource, uTarget);
		command.setEnd(uTarget);
		command.setStart(uSource);
		command.setDiagram((UDiagram) ((DiagramImpl) getDiagram()).getUModelElement());
		command.setLinkPresentation(linkPresentation);
		command.setModelElement(null);
		command.setInteractive(false);
		command.execute();
		return linkPresentation;
	}

	private void updateSourceEnd(IMMLinkPresentation link,
			IMMTopicPresentation uSource, IMMTopicPresentation uTarget) {
		link.setSourceEnd(link.getNewSourceEndPoint(uSource, uTarget));
	}

	private void updateTargetEnd(IMMLinkPresentation link,
			IMMTopicPresentation uSource, IMMTopicPresentation uTarget) {
		link.setTargetEnd(link.getNewTargetEndPoint(uSource, uTarget));
	}

	/**
	 * Shared guard for the image methods: rejects null and read-only input and returns the
	 * internal topic, raising illegalModelType when the unwrapped presentation is not a topic.
	 */
	private IMMTopicPresentation getTopicPresentation(
			INodePresentation presentation) throws InvalidEditingException {
		if (presentation == null) {
			throw new InvalidEditingException("parameterError",
					"Parameter should be set correctly.");
		}
		if (isReadOnlyPresentation(presentation)) {
			throw new InvalidEditingException("readOnly",
					"Target is read-only.");
		}
		IUPresentation uPresentation = ((PresentationAdapter) presentation)
				.getUPresentation();
		if (!(uPresentation instanceof IMMTopicPresentation)) {
			throw new InvalidEditingException("illegalModelType",
					"Please check the model type.");
		}
		return (IMMTopicPresentation) uPresentation;
	}

	public void setImage(INodePresentation presentation, Image image)
			throws InvalidEditingException {
		if (image == null) {
			throw new InvalidEditingException("parameterError",
					"Parameter should be set correctly.");
		}
		IMMTopicPresentation uPresentation = getTopicPresentation(presentation);
		EditMMImageCommand command = new EditMMImageCommand();
		// The AWT image is converted by the system image converter before the command attaches it
		// to the topic.
		command.editImage(uPresentation, JomtSystem.imageConverter.convert(image));
	}

	public void deleteImage(INodePresentation presentation)
			throws InvalidEditingException {
		IMMTopicPresentation uPresentation = getTopicPresentation(presentation);
		uPresentation.removeImagePresentation();
	}

	/**
	 * Resizes the topic's existing image; a negative width or height is derived from the other one
	 * to keep the current aspect ratio, and zero in either, or a topic without an image, is
	 * refused.
	 */
	public void setImageSize(INodePresentation presentation, double width,
			double height) throws InvalidEditingException {
		IMMTopicPresentation uPresentation = getTopicPresentation(presentation);
		IImagePresentation uImagePresentation = uPresentation
				.getImagePresentation();
		if (uImagePresentation == null || width == 0 || height == 0) {
			throw new InvalidEditingException("parameterError",
					"Parameter should be set correctly.");
		}
		// For an image of 200 by 100, a call with width -1 and height 50 gives width 200 * 50 /
		// 100 = 100, and one with width 80 and height -1 gives height 100 * 80 / 200 = 40.
		double orgWidth = uImagePresentation.getWidth();
		double orgHeight = uImagePresentation.getHeight();
		// A negative size is derived from the other one, keeping the aspect ratio.
		if (width < 0 && height < 0) {
			// Both sizes negative leaves the image unchanged and raises no error.
			return;
		} else if (width < 0) {
			width = (orgWidth * height) / orgHeight;
		} else if (height < 0) {
			height = (orgHeight * width) / orgWidth;
		}
		// The image is detached, resized and reattached to the topic rather than resized while
		// attached.
		uPresentation.removeImagePresentation();

		uImagePresentation.setSize(width, height);
		uPresentation.setImagePresentation(uImagePresentation);
	}

	/**
	 * Adds a topic with no parent at location in the target diagram; a target must be set and must
	 * not be read-only.
	 */
	public INodePresentation createFloatingTopic(String name, Point2D location)
			throws InvalidEditingException {
		if (name == null || location == null) {
			throw new InvalidEditingException("parameterError",
					"Parameter should be set correctly.");
		}
		checkTargetSet();
		if (getDiagram().isReadOnly()) {
			throw new InvalidEditingException("readOnly",
					"Target is read-only.");
		}
		UDiagram uDiagram = (UDiagram) ((DiagramImpl) getDiagram()).getModelElement();
		CreateFloatingMMTopicCommand command = new CreateFloatingMMTopicCommand();
		command.setUseTransaction(false);
		command.setDiagram((UMindMapDiagram) uDiagram);
		// The AWT point is copied into the internal Pnt2d type.
		command.setLocation(new Pnt2d(location.getX(), location.getY()));
		command.setName(name);
		try {
			Project project = JomtSystem.projectManager.getCurrentProject();
			IMMTopicPresentation uPresentation = command
					.createTopic(project, project.doc);
			return (INodePresentation) ElementFactory.getInstance()
					.getPresentation(uPresentation);
		} catch (IllegalModelTypeException e) {
			throw new InvalidEditingException("illegalModelType",
					"Please check the model type.");
		} catch (BadTransactionException e) {
			throw new InvalidEditingException("badTransaction",
					"Transaction should be set.");
		} catch (Exception e) {
			throw new InvalidEditingException("hasException", e.getMessage());
		}
	}

	/**
	 * Shows or hides the boundary of one topic; the command runs without its own transaction,
	 * inside the caller's.
	 */
	public void setBoundaryVisibility(INodePresentation node, boolean isVisible)
			throws InvalidEditingException {
		if (node == null) {
			throw new InvalidEditingException("parameterError",
					"Parameter should be set correctly.");
		}
		requireMindmapPresentation(node);
		if (isReadOnlyPresentation(node)) {
			throw new InvalidEditingException("readOnly",
					"Target is read-only.");
		}
		SetMMBoundaryVisibleCommand command = new SetMMBoundaryVisibleCommand();
		IMMTopicPresentation uPresentation = (IMMTopicPresentation) ((PresentationAdapter) node)
				.getUPresentation();
		command.setPresentations(new IUPresentation[]{uPresentation});
		command.setUseTransaction(false);
		try {
			Project project = JomtSystem.projectManager.getCurrentProject();
			command.setBoundaryVisible(project.doc, uPresentation, isVisible, true);
		} catch (IllegalModelTypeException e) {
			throw new InvalidEditingException("illegalModelType",
					"Please check the model type.");
		} catch (BadTransactionException e) {
			throw new InvalidEditingException("badTransaction",
					"Transaction should be set.");
		} catch (Exception e) {
			throw new InvalidEditingException("hasException", e.getMessage());
		}
	}

	/**
	 * Runs the change-to-floating command on this single topic inside the caller's transaction.
	 */
	public void changeToFloatingTopic(INodePresentation presentation)
			throws InvalidEditingException {
		// A topic whose getParent returns null is refused as a parameter error before any other
		// check.
		if (presentation == null || presentation.getParent() == null) {
			throw new InvalidEditingException("parameterError",
					"Parameter should be set correctly.");
		}
		requireMindmapPresentation(presentation);
		if (isReadOnlyPresentation(presentation)) {
			throw new InvalidEditingException("readOnly",
					"Target is read-only.");
		}
		IMMTopicPresentation uPresentation = (IMMTopicPresentation) ((PresentationAdapter) presentation)
				.getUPresentation();
		List presentationList = new ArrayList();
		presentationList.add(uPresentation);
		try {
			ChangeToFloatingTopicCommand command = new ChangeToFloatingTopicCommand();
			command.setUseTransaction(false);
			command.setTopics(presentationList);
			command.execute();
		} catch (BadTransactionException e) {
			throw new InvalidEditingException("badTransaction",
					"Transaction should be set.");
		} catch (Exception e) {
			throw new InvalidEditingException("hasException", e.getMessage());
		}
	}
}
