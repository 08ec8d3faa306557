package unnamed;

import JP.co.esm.caddies.uml.Foundation.Core.UModelElement;

/**
 * 固有のAPI型を持たない名前要素のラッパー
 * <p>
 * Partitions, combined fragments and state invariants are reported as plain named elements.
 */
public class NamedElementImpl extends NamedModelElement {

    public NamedElementImpl(UModelElement element) {
        super(element);
    }
}
