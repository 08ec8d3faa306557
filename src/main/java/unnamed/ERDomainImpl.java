/*
 * Presents a classifier that ERModelUtil marks as an ER domain as the API ER domain.
 */
package unnamed;

import JP.co.esm.caddies.uml.Foundation.Core.UClassifier;

import com.change_vision.jude.api.inf.model.IERDomain;

/**
 * ERドメインのラッパー
 */
public class ERDomainImpl extends NamedModelElement implements IERDomain {

    public ERDomainImpl(UClassifier element) {
        super(element);
    }
}
