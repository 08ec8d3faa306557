/*
 * Presents a classifier stereotyped component as an API component, inheriting its behaviour from
 * ClassifierAdapter.
 */
package unnamed;

import JP.co.esm.caddies.uml.Foundation.Core.UClassifier;

import com.change_vision.jude.api.inf.model.IComponent;

/**
 * コンポーネントのラッパー
 */
public class ComponentImpl extends ClassifierAdapter implements IComponent {

    public ComponentImpl(UClassifier element) {
        super(element);
    }
}
