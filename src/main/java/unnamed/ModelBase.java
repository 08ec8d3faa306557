package unnamed;

import JP.co.esm.caddies.uml.ModelManagement.UModel;

import com.change_vision.jude.api.inf.model.IModel;

/**
 * モデルのラッパー
 * <p>
 * A model is a package; the ER model derives from it.
 */
public class ModelBase extends PackageImpl implements IModel {

    public ModelBase(UModel element) {
        super(element);
    }
}
