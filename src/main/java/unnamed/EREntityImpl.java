/*
 * Presents an ER entity as an API ER entity, inheriting everything from NamedModelElement.
 */
package unnamed;

import JP.co.esm.caddies.er.EREntity;

import com.change_vision.jude.api.inf.model.IEREntity;

/**
 * ERエンティティのラッパー
 */
public class EREntityImpl extends NamedModelElement implements IEREntity {

    public EREntityImpl(EREntity element) {
        super(element);
    }
}
