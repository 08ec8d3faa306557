/*
 * Turns astah GSN diagram presentations into GSN notation objects. classifyPresentation chooses
 * the notation class, createLabelElements and addLabels attach styles and child labels, and
 * getFeatureValue fills model targets, diagrams and edge ends. Dependency edges run opposite to
 * their presentation, so for them the ends, anchor constraints and route points are all swapped or
 * reversed together, and these overrides must stay in step. postProcess converts diagram tagged
 * values and detaches the name labels of dependency and note-anchor paths.
 */
package app.importer.asta;

import JP.co.esm.caddies.jomt.jmodel.BinaryRelationPresentation;
import JP.co.esm.caddies.jomt.jmodel.ContainmentPresentation;
import JP.co.esm.caddies.jomt.jmodel.DependencyPresentation;
import JP.co.esm.caddies.jomt.jmodel.ILabelPresentation;
import JP.co.esm.caddies.jomt.jmodel.NoteAnchorPresentation;
import JP.co.esm.caddies.jomt.jmodel.NotePresentation;
import JP.co.esm.caddies.jomt.jmodel.PathPresentation;
import JP.co.esm.caddies.uml.Foundation.Core.IUPresentation;
import JP.co.esm.caddies.uml.Foundation.Core.UDiagram;
import JP.co.esm.caddies.uml.Foundation.Core.UModelElement;
import JP.co.esm.caddies.uml.Foundation.Core.UPresentation;
import JP.co.esm.caddies.uml.Foundation.ExtensionMechanisms.UTaggedValue;
import JP.co.esm.caddies.uml.util.IExObservable;

import com.change_vision.astah.extension.gsn.model.AssumptionPresentation;
import com.change_vision.astah.extension.gsn.model.ContextPresentation;
import com.change_vision.astah.extension.gsn.model.GoalPresentation;
import com.change_vision.astah.extension.gsn.model.GsnNodePresentation;
import com.change_vision.astah.extension.gsn.model.GsnProfile;
import com.change_vision.astah.extension.gsn.model.JustificationPresentation;
import com.change_vision.astah.extension.gsn.model.ModulePresentation;
import com.change_vision.astah.extension.gsn.model.SolutionPresentation;
import com.change_vision.astah.extension.gsn.model.StrategyPresentation;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.astah.dd.dc.Point;
import net.astah.gsn.model.ArgumentAsset;
import net.astah.gsn.model.Assumption;
import net.astah.gsn.model.Comment;
import net.astah.gsn.model.Goal;
import net.astah.gsn.model.Justification;
import net.astah.gsn.model.Strategy;
import net.astah.gsn.notation.GSNContentLabel;
import net.astah.gsn.notation.GSNDecoratorShape;
import net.astah.gsn.notation.GSNIdentifierLabel;
import net.astah.gsn.notation.GSNLabel;
import net.astah.gsn.notation.GSNNotationFactory;
import net.astah.gsn.notation.GSNNotationPackage;
import net.astah.notation.AnchorConstraint;
import net.astah.notation.DiagramElement;
import net.astah.notation.Shape;

import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class GsnPresentationConverter extends PresentationConverterBase {

	private static final long VERSION = 1L;

	public GsnPresentationConverter(ImportContext importContext, Map<String, IExObservable> db) {
		super(importContext, db);
	}

	@Override
	protected EClass classifyPresentation(Object presentation) {
		// Containment presentations are checked first and never imported: each one adds a warning
		// and maps to no notation class.
		if (presentation instanceof ContainmentPresentation) {
			UDiagram diagram = ((ContainmentPresentation) presentation).getDiagram();
			getDiagnostic().add(new BasicDiagnostic(BasicDiagnostic.WARNING, "net.astah.importer.asta",
					1004, MessageFormat.format(
							ImporterMessages.Diagnostic_ignore_containment, describe(presentation),
							describe(diagram)),	new Object[] { presentation, diagram }));
			return null;
		}
		// Dependencies and note anchors become edges. GSN nodes, modules and notes become shapes.
		if (presentation instanceof DependencyPresentation) {
			return GSNNotationPackage.Literals.GSN_EDGE;
		} else if (presentation instanceof GsnNodePresentation) {
			return GSNNotationPackage.Literals.GSN_SHAPE;
		} else if (presentation instanceof ModulePresentation) {
			return GSNNotationPackage.Literals.GSN_SHAPE;
		} else if (presentation instanceof NotePresentation) {
			return GSNNotationPackage.Literals.GSN_SHAPE;
		} else if (presentation instanceof NoteAnchorPresentation) {
			return GSNNotationPackage.Literals.GSN_EDGE;
		} else if (presentation instanceof UDiagram) {
			// Objects.toString turns a null diagram type into "", so an untyped diagram falls to
			// the default and is skipped like any other non-GSN diagram.
			switch (Objects.toString(((UDiagram) presentation).getDiagramType(), "")) {
			case "Gsn Diagram":
				return GSNNotationPackage.Literals.GSN_DIAGRAM;
			default:
				return null;
			}
		} else {
			return super.classifyPresentation(presentation);
		}
	}

	/**
	 * Any presentation with no more specific class is represented as a plain GSN label.
	 */
	protected EClass getDefaultPresentationClass(UPresentation presentation) {
		return GSNNotationPackage.Literals.GSN_LABEL;
	}

	@Override
	protected <T extends EObject> List<T> createLabelElements(UPresentation presentation, DiagramElement parent) {
		// Styles are looked up by a kind-specific name followed by "font". A dependency that is
		// neither in-context-of nor supported-by falls through to the base class, as does a node
		// presentation of another kind.
		if (presentation instanceof DependencyPresentation) {
			UModelElement model = presentation.getModel();
			if (GsnProfile.isInContextOf(model)) {
				return findStyles(parent, new String[] { "in_context_of", "font" });
			} else if (GsnProfile.isSupportedBy(model)) {
				return findStyles(parent, new String[] { "supported_by", "font" });
			}
		} else if (presentation instanceof GsnNodePresentation) {
			if (presentation instanceof AssumptionPresentation) {
				return findStyles(parent, new String[] { "assumption", "font" });
			} else if (presentation instanceof ContextPresentation) {
				return findStyles(parent, new String[] { "context", "font" });
			} else if (presentation instanceof GoalPresentation) {
				return findStyles(parent, new String[] { "goal", "font" });
			} else if (presentation instanceof JustificationPresentation) {
				return findStyles(parent, new String[] { "justification", "font" });
			} else if (presentation instanceof SolutionPresentation) {
				return findStyles(parent, new String[] { "solution", "font" });
			} else if (presentation instanceof StrategyPresentation) {
				return findStyles(parent, new String[] { "strategy", "font" });
			}
		} else if (presentation instanceof ModulePresentation) {
			return findStyles(parent, new String[] { "module", "font" });
		} else if (presentation instanceof NotePresentation) {
			return findStyles(parent, new String[] { "note", "font" });
		} else if (presentation instanceof NoteAnchorPresentation) {
			return findStyles(parent, new String[] { "note_anchor", "font" });
		}
		return super.createLabelElements(presentation, parent);
	}

	@Override
	protected Object getFeatureValue(EStructuralFeature feature, Object context) {
		EClass host = feature.getEContainingClass();
		if (host.getEPackage() != GSNNotationPackage.eINSTANCE) {
			return super.getFeatureValue(feature, context);
		}

		// Within the GSN notation package, unlisted feature IDs of the three handled classes
		// return null. Every other classifier ID goes back to the base class.
		switch (host.getClassifierID()) {
		case 0:
			switch (feature.getFeatureID()) {
			case 7:
				// The reference resolves to whatever was created for the presentation's model; a
				// context that is not a presentation gives null.
				return (context instanceof UPresentation ? getTarget(((UPresentation) context).getModel()) : null);
			case 9:
				// A diagram looks up its own target diagram, any other presentation uses the
				// presentation overload, and anything else gives null.
				return (context instanceof UDiagram ? getTargetDiagram((UDiagram) context)
						: context instanceof UPresentation ? getTargetDiagram((UPresentation) context) : null);
			default:
				return null;
			}
		case 1:
			switch (feature.getFeatureID()) {
			case 16:
				// Both edge ends go through the resolve methods, so dependency ends come out
				// swapped consistently.
				return resolveSourcePresentation((BinaryRelationPresentation) context);
			case 17:
				return resolveTargetPresentation((BinaryRelationPresentation) context);
			default:
				return null;
			}
		case 3:
			switch (feature.getFeatureID()) {
			case 14:
				return ((UDiagram) context).getNamespace();
			default:
				return null;
			}
		default:
			return super.getFeatureValue(feature, context);
		}
	}

	/**
	 * Dependencies use their presentation source (the supplier) as the target, like their swapped
	 * anchors and reversed route. Every other binary relation keeps its presentation target.
	 */
	protected IUPresentation resolveTargetPresentation(BinaryRelationPresentation presentation) {
		if (!(presentation instanceof DependencyPresentation)) {
			return presentation.getTargetPresentation();
		} else {
			return presentation.getSourcePresentation();
		}
	}

	/**
	 * Mirror of resolveTargetPresentation: dependencies use their presentation target (the
	 * client), and other relations keep their source.
	 */
	protected IUPresentation resolveSourcePresentation(BinaryRelationPresentation presentation) {
		if (!(presentation instanceof DependencyPresentation)) {
			return presentation.getSourcePresentation();
		} else {
			return presentation.getTargetPresentation();
		}
	}

	@Override
	protected AnchorConstraint getSourceAnchorConstraint(UPresentation presentation) {
		// For dependencies the base target anchor serves as the source, matching
		// resolveSourcePresentation, which picks the target end.
		if (presentation instanceof DependencyPresentation) {
			return super.getTargetAnchorConstraint(presentation);
		} else {
			return super.getSourceAnchorConstraint(presentation);
		}
	}

	@Override
	protected AnchorConstraint getTargetAnchorConstraint(UPresentation presentation) {
		if (presentation instanceof DependencyPresentation) {
			return super.getSourceAnchorConstraint(presentation);
		} else {
			return super.getTargetAnchorConstraint(presentation);
		}
	}

	@Override
	protected List<Point> getRoutePoints(BinaryRelationPresentation presentation) {
		List<Point> routePoints = super.getRoutePoints(presentation);
		// The list from the base class is reversed in place, so a route A, B, C becomes C, B, A
		// and runs in the same direction as the swapped ends.
		if (presentation instanceof DependencyPresentation) {
			Collections.reverse(routePoints);
		}
		return routePoints;
	}

	@Override
	protected void addLabels(UPresentation presentation, Shape shape) {
		// Base labels are added first. The loop then runs once per model element of the shape, so
		// a shape holding two argument assets would receive two sets of labels.
		super.addLabels(presentation, shape);
		for (Object element : shape.getModelElements()) {
			if (element instanceof ArgumentAsset) {
				// The identifier label gets a text source built from a null string. The content
				// label is sourced from the statement tagged value. Both labels share every model
				// element of the shape.
				GSNIdentifierLabel id = GSNNotationFactory.eINSTANCE.createGSNIdentifierLabel();
				id.getModelElements().addAll(shape.getModelElements());
				id.getSharedStyles().addAll(findStyles(shape, new String[] { "identifier_label" }));
				id.setTextSource(createText(presentation, (String) null));
				shape.getOwnedElements().add(id);
				GSNContentLabel content = GSNNotationFactory.eINSTANCE.createGSNContentLabel();
				content.getModelElements().addAll(shape.getModelElements());
				content.getSharedStyles().addAll(findStyles(shape, new String[] { "content_label" }));
				content.setTextSource(createText(presentation, findTaggedValue(presentation, "jude.gsn.statement")));
				shape.getOwnedElements().add(content);

				// Justifications and assumptions also get a symbol label with fixed text, "J" or
				// "A", styled as "symbol".
				if (element instanceof Justification || element instanceof Assumption) {
					GSNLabel symbol = GSNNotationFactory.eINSTANCE.createGSNLabel();
					if (element instanceof Justification) {
						symbol.setText("J");
					} else if (element instanceof Assumption) {
						symbol.setText("A");
					}
					symbol.getSharedStyles().addAll(findStyles(shape, new String[] { "symbol" }));
					shape.getOwnedElements().add(symbol);
				}

				// && binds tighter than ||, so a decorator shape is added for an undeveloped goal
				// or an undeveloped strategy; it gets no styles or model elements.
				if (element instanceof Goal && ((Goal) element).isUndeveloped() || element instanceof Strategy && ((Strategy) element).isUndeveloped()) {
					GSNDecoratorShape decor = GSNNotationFactory.eINSTANCE.createGSNDecoratorShape();
					shape.getOwnedElements().add(decor);
				}
			} else if (element instanceof Comment) {
				// Comments get a single plain label styled as "label", with no text source set
				// here.
				GSNLabel text = GSNNotationFactory.eINSTANCE.createGSNLabel();
				text.getModelElements().addAll(shape.getModelElements());
				text.getSharedStyles().addAll(findStyles(shape, new String[] { "label" }));
				shape.getOwnedElements().add(text);
			}
		}
	}

	@Override
	protected void postProcess(Object source, EObject target) {
		super.postProcess(source, target);

		if (source instanceof UDiagram) {
			for (Object taggedValue : ((UDiagram) source).getTaggedValue()) {
				if (isConvertible((UTaggedValue) taggedValue)) {
					convertTaggedValue((UTaggedValue) taggedValue);
				}
			}
		}

		// For dependency and note-anchor paths, the name label, when one exists, is registered
		// with a null target.
		if (source instanceof DependencyPresentation || source instanceof NoteAnchorPresentation) {
			ILabelPresentation label = ((PathPresentation) source).getNamePresentation();
			if (label != null) {
				putTarget(label, null);
			}
		}
	}

	private UTaggedValue findTaggedValue(UPresentation presentation, String name) {
		UModelElement model = presentation.getModel();
		// Returns null when the presentation has no model; otherwise the tagged value is looked up
		// by name on that model.
		return (model != null ? model.getTaggedValue(name) : null);
	}
}
