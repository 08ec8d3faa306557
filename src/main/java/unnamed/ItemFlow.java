/*
 * Exposes a connector as an item flow whose conveyed classes come from the connector's client
 * dependencies. Each dependency tagged as a convey adds its suppliers, and the suppliers are
 * wrapped into API classes.
 */
package unnamed;

import JP.co.esm.caddies.uml.Foundation.Core.UConnector;
import JP.co.esm.caddies.uml.Foundation.Core.UDependency;
import JP.co.esm.caddies.uml.Foundation.ExtensionMechanisms.UTaggedValue;
import JP.co.esm.caddies.uml.SimpleUML.SimpleDependency;
import JP.co.esm.caddies.uml.SimpleUML.SimpleUmlUtil;

import com.change_vision.jude.api.inf.model.IClass;
import com.change_vision.jude.api.inf.model.IItemFlow;

import java.util.ArrayList;
import java.util.List;

public class ItemFlow extends ConnectorAdapter implements IItemFlow {

    public ItemFlow(UConnector theConnector) {
        super(theConnector);
    }

    /**
     * {@inheritDoc}
     */
    public IClass[] getConveys() {
        // A dependency counts only when its tagged value jude.sysml.itemflow.convey has a body of
        // exactly "true". Entries that are not UDependency, that lack the tag or that hold any
        // other body are skipped, so no match gives an empty array.
        List clientDependencyList = connector.getClientDependencys();
        List classifierList = new ArrayList();
        for (Object obj : clientDependencyList) {
            if (obj instanceof UDependency) {
                SimpleDependency dependency = (SimpleDependency) SimpleUmlUtil.getSimpleUml((UDependency) obj);
                UTaggedValue convey = dependency.getTaggedValue("jude.sysml.itemflow.convey");
                if (convey != null && "true".equals(convey.getValue().getBody())) {
                    classifierList.addAll(((UDependency) obj).getSupplier());
                }
            }
        }
        return (IClass[]) ElementFactory.getInstance().wrapElements(classifierList).toArray(new IClass[] {});
    }
}
