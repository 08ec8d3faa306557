/*
 * Lists the elements a UML package owns as API named elements. Each one is wrapped through
 * ElementFactory, and only subpackages, classifiers outside a fixed set of excluded kinds, and
 * mind-map diagrams are kept.
 */
package unnamed;

import JP.co.esm.caddies.uml.BehavioralElements.ActivityGraphs.UClassifierInState;
import JP.co.esm.caddies.uml.BehavioralElements.Collaborations.UClassifierRole;
import JP.co.esm.caddies.uml.BehavioralElements.CommonBehavior.USignal;
import JP.co.esm.caddies.uml.BehavioralElements.UseCases.UActor;
import JP.co.esm.caddies.uml.Foundation.Core.UClassifier;
import JP.co.esm.caddies.uml.Foundation.Core.UDataType;
import JP.co.esm.caddies.uml.Foundation.Core.UElement;
import JP.co.esm.caddies.uml.Foundation.Core.UInterface;
import JP.co.esm.caddies.uml.ModelManagement.UPackage;
import JP.co.esm.caddies.uml.mindmap.UMindMapDiagram;

import com.change_vision.jude.api.inf.model.IElement;
import com.change_vision.jude.api.inf.model.INamedElement;
import com.change_vision.jude.api.inf.model.IPackage;

import java.util.ArrayList;
import java.util.List;

public class PackageImpl extends NamedModelElement implements IPackage {
	UPackage umlPackage = null;
	
	public PackageImpl(UPackage umlPackage) {
		super(umlPackage);
		this.umlPackage = umlPackage;
	}
	
	public INamedElement[] getOwnedElements() {
		List list = new ArrayList();
		List<UElement> children = umlPackage.getAllOwnedElements();
		// Result order follows getAllOwnedElements. For packages and classifiers, wrappers that
		// are not INamedElement are dropped.
		for (UElement umlModel : children) {
			if (umlModel instanceof UPackage) {
				IElement model = ElementFactory.getInstance().wrapElement(umlModel);
				if (model instanceof INamedElement) {
					list.add(model);
				}
			} else if (umlModel instanceof UClassifier) {
				// Actors, classifiers-in-state, classifier roles, data types, interfaces and
				// signals are skipped here, so they are left out of the result.
				if (umlModel instanceof UActor
						|| umlModel instanceof UClassifierInState
						|| umlModel instanceof UClassifierRole
						|| umlModel instanceof UDataType
						|| umlModel instanceof UInterface
						|| umlModel instanceof USignal) {
					continue;
				}
				IElement model = ElementFactory.getInstance().wrapElement(umlModel);
				if (model instanceof INamedElement) {
					list.add(model);
				}
			} else if (umlModel instanceof UMindMapDiagram) {
				// Unlike the other branches, this wrapper is cast to INamedElement without an
				// instanceof check. Owned elements of any kind not matched above are dropped.
				list.add((INamedElement) ElementFactory.getInstance().wrapElement(umlModel));
			}
		}
		return (INamedElement[]) list.toArray(new INamedElement[0]);
	}
}
