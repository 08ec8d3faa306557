package app.importer.asta;

import JP.co.esm.caddies.golf.geom2D.Pnt2d;
import JP.co.esm.caddies.jomt.jmodel.BinaryRelationPresentation;
import JP.co.esm.caddies.jomt.jmodel.IJomtPresentation;
import JP.co.esm.caddies.jomt.jmodel.IRectPresentation;
import JP.co.esm.caddies.jomt.jmodel.PathPresentation;
import JP.co.esm.caddies.uml.Foundation.Core.IUPresentation;
import JP.co.esm.caddies.uml.Foundation.Core.UDiagram;
import JP.co.esm.caddies.uml.Foundation.Core.UPresentation;
import JP.co.esm.caddies.uml.Foundation.ExtensionMechanisms.UTaggedValue;
import JP.co.esm.caddies.uml.util.IExObservable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.astah.dd.dc.DCFactory;
import net.astah.dd.dc.Point;
import net.astah.notation.AnchorConstraint;
import net.astah.notation.DiagramElement;
import net.astah.notation.NotationFactory;
import net.astah.notation.NotationPackage;
import net.astah.notation.Shape;
import net.astah.notation.TextSource;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Converts diagrams and their presentations into notation. The base fills the features of the
 * notation package: the shown elements, a diagram's presentations, bounds, route points, anchors,
 * names and texts.
 * <p>
 * An edge runs from the end at its presentation's source to the end at its target, so the source
 * anchor, the target anchor and the route points all follow that direction; subclasses that turn
 * an edge around swap them together.
 */
public abstract class PresentationConverterBase extends ConverterBase {

	protected PresentationConverterBase(ImportContext importContext, Map<String, IExObservable> db) {
		super(importContext, db);
	}

	@Override
	EClass classify(Object source) {
		return classifyPresentation(source);
	}

	/**
	 * The target class of a diagram or presentation, or null. Called once per source.
	 */
	protected EClass classifyPresentation(Object presentation) {
		return presentation instanceof UPresentation ? getDefaultPresentationClass((UPresentation) presentation) : null;
	}

	protected EClass getDefaultPresentationClass(UPresentation presentation) {
		return null;
	}

	/**
	 * Shared styles of a presentation's element, found in the facet's profile.
	 */
	protected <T extends EObject> List<T> createLabelElements(UPresentation presentation, DiagramElement parent) {
		return new ArrayList<>();
	}

	/**
	 * Adds the labels of a shape; its modelElements are set by then.
	 */
	protected void addLabels(UPresentation presentation, Shape shape) {
	}

	@Override
	void completeTarget(Object source, EObject target) {
		if (source instanceof UPresentation && target instanceof DiagramElement) {
			UPresentation presentation = (UPresentation) source;
			((DiagramElement) target).getSharedStyles().addAll(createLabelElements(presentation, (DiagramElement) target));
			if (target instanceof Shape) {
				addLabels(presentation, (Shape) target);
			}
		}
	}

	@Override
	protected Object getFeatureValue(EStructuralFeature feature, Object context) {
		if (feature.getEContainingClass().getEPackage() != NotationPackage.eINSTANCE) {
			return null;
		}
		UPresentation p = context instanceof UPresentation ? (UPresentation) context : null;
		switch (feature.getName()) {
		case "modelElements":
			EObject element = p == null ? null : getTarget(p.getModel());
			return element == null ? null : Collections.singletonList(element);
		case "ownedElements":
			return context instanceof UDiagram ? getDiagramPresentations((UDiagram) context) : null;
		case "id":
			return getId(context);
		case "name":
			return context instanceof UDiagram ? ((UDiagram) context).getNameString() : null;
		case "text":
			String text = context instanceof IJomtPresentation ? ((IJomtPresentation) context).getName() : null;
			return text == null || text.isEmpty() ? null : text;
		case "bounds":
			if (context instanceof IRectPresentation) {
				IRectPresentation r = (IRectPresentation) context;
				return DCFactory.eINSTANCE.createBounds(r.getLocation().x, r.getLocation().y, r.getWidth(), r.getHeight());
			}
			return null;
		case "waypoints":
			return context instanceof BinaryRelationPresentation ? getRoutePoints((BinaryRelationPresentation) context) : null;
		case "sourceAnchor":
			return p == null ? null : getSourceAnchorConstraint(p);
		case "targetAnchor":
			return p == null ? null : getTargetAnchorConstraint(p);
		default:
			return null;
		}
	}

	/**
	 * The diagram's presentations, paths first: a path's postProcess marks its name label as
	 * handled before the labels come up.
	 */
	@SuppressWarnings("unchecked")
	private List<Object> getDiagramPresentations(UDiagram diagram) {
		List<Object> all = diagram.getPresentations();
		List<Object> ordered = all.stream().filter((o) -> o instanceof PathPresentation).collect(Collectors.toList());
		all.stream().filter((o) -> !(o instanceof PathPresentation)).forEach(ordered::add);
		return ordered;
	}

	/**
	 * The anchor of the edge's source end, which is the end at the presentation's source.
	 */
	protected AnchorConstraint getSourceAnchorConstraint(UPresentation presentation) {
		return presentation instanceof BinaryRelationPresentation
				? createAnchor(((BinaryRelationPresentation) presentation).getSourcePresentation(), ((BinaryRelationPresentation) presentation).getSourceEndPnt())
				: null;
	}

	/**
	 * The anchor of the edge's target end, which is the end at the presentation's target.
	 */
	protected AnchorConstraint getTargetAnchorConstraint(UPresentation presentation) {
		return presentation instanceof BinaryRelationPresentation
				? createAnchor(((BinaryRelationPresentation) presentation).getTargetPresentation(), ((BinaryRelationPresentation) presentation).getTargetEndPnt())
				: null;
	}

	/**
	 * Where the end point lies on the end's box, as fractions of its width and height.
	 */
	private AnchorConstraint createAnchor(IUPresentation end, Pnt2d point) {
		if (!(end instanceof IRectPresentation) || point == null) {
			return null;
		}
		IRectPresentation box = (IRectPresentation) end;
		return NotationFactory.eINSTANCE.createAnchorConstraint((point.x - box.getLocation().x) / box.getWidth(),
				(point.y - box.getLocation().y) / box.getHeight());
	}

	/**
	 * The path's points, both ends included, from the presentation's source end to its target end.
	 * A new list each time.
	 */
	protected List<Point> getRoutePoints(BinaryRelationPresentation presentation) {
		List<Point> points = new ArrayList<>();
		for (Pnt2d p : presentation.getPoints()) {
			points.add(DCFactory.eINSTANCE.createPoint(p.x, p.y));
		}
		return points;
	}

	/**
	 * The facet's shared styles for the key path: the style of each prefix of the path, e.g. "goal"
	 * and "goal.font" for { "goal", "font" }. The profile's styles are the same for every scope.
	 */
	@SuppressWarnings("unchecked")
	<T extends EObject> List<T> findStyles(DiagramElement scope, String[] keyPath) {
		List<String> keys = new ArrayList<>();
		for (int i = 1; i <= keyPath.length; i++) {
			keys.add(String.join(".", List.of(keyPath).subList(0, i)));
		}
		return (List<T>) getContext().getFacet().getStyles().stream().filter((s) -> keys.contains(s.getKey())).collect(Collectors.toList());
	}

	EObject getTargetDiagram(UDiagram diagram) {
		return getTarget(diagram);
	}

	EObject getTargetDiagram(UPresentation presentation) {
		return getTarget(presentation.getDiagram());
	}

	/**
	 * A text taken from the shown element: the given text, or, when it is null, the element's own
	 * label.
	 */
	TextSource createText(UPresentation presentation, String text) {
		return NotationFactory.eINSTANCE.createTextSource(getTarget(presentation.getModel()), null, text);
	}

	/**
	 * A text bound to a tagged value of the shown element. Without the tagged value the text is
	 * empty.
	 */
	TextSource createText(UPresentation presentation, UTaggedValue taggedValue) {
		return taggedValue == null ? createText(presentation, "")
				: NotationFactory.eINSTANCE.createTextSource(getTarget(presentation.getModel()), taggedValue.getTag(), taggedValue.getValue().getName());
	}
}
