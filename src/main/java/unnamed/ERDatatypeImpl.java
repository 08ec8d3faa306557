/*
 * Presents a classifier that ERModelUtil marks as an ER datatype as the API ER datatype.
 */
package unnamed;

import JP.co.esm.caddies.uml.Foundation.Core.UClassifier;

import com.change_vision.jude.api.inf.model.IERDatatype;

/**
 * ERデータ型のラッパー
 */
public class ERDatatypeImpl extends NamedModelElement implements IERDatatype {

    public ERDatatypeImpl(UClassifier element) {
        super(element);
    }
}
