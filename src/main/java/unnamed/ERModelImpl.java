/*
 * Exposes a UML model as an ER model whose schemata are the owned packages that ElementFactory
 * wraps as IERSchema. Any other owned element, or a package wrapped as another type, is skipped.
 */
package unnamed;

import JP.co.esm.caddies.uml.Foundation.Core.UElement;
import JP.co.esm.caddies.uml.ModelManagement.UModel;
import JP.co.esm.caddies.uml.ModelManagement.UPackage;

import com.change_vision.jude.api.inf.model.IERModel;
import com.change_vision.jude.api.inf.model.IERSchema;
import com.change_vision.jude.api.inf.model.IElement;

import java.util.ArrayList;
import java.util.List;

/**
 * ERモデルです。<br>
 * ERスキーマを取得することができます。
 */
public class ERModelImpl extends ModelBase implements IERModel {

    /**
     * Stored as UPackage because only getAllOwnedElements is needed.
     */
    private UPackage model;
    /**
     * ERModel実装を構築します。
     * @param model UModel
     */
    public ERModelImpl(UModel model) {
        super(model);
        this.model = model;
    }
    /**
     * ERスキーマを取得します。
     * @return ERスキーマ
     */
    public IERSchema[] getSchemata(){
        List<UElement> elements = model.getAllOwnedElements();
        List<IElement> children = new ArrayList<IElement>();
        for (UElement element : elements){
            if (element instanceof UPackage){
                IElement child = ElementFactory.getInstance().wrapElement(element);
                // Only packages whose wrapper implements IERSchema are kept, so the result may be
                // empty.
                if (child != null && child instanceof IERSchema){
                    children.add(child);
                }
            }
        }
        return children.toArray(new IERSchema[0]);
    }
}
