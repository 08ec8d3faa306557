/*
 * Presents an internal constraint as an API constraint, inheriting all of its behaviour from
 * NamedModelElement.
 */
package unnamed;

import JP.co.esm.caddies.uml.Foundation.Core.UConstraint;

import com.change_vision.jude.api.inf.model.IConstraint;

/**
 * 制約のラッパー
 */
public class ConstraintImpl extends NamedModelElement implements IConstraint {

    public ConstraintImpl(UConstraint element) {
        super(element);
    }
}
