/*
 * Wraps a UClassifier as an IUseCase; the constructor just passes the element on to
 * ClassifierAdapter.
 */
package unnamed;

import JP.co.esm.caddies.uml.Foundation.Core.UClassifier;

import com.change_vision.jude.api.inf.model.IUseCase;

/**
 * ユースケースのラッパー
 */
public class UseCaseImpl extends ClassifierAdapter implements IUseCase {

    public UseCaseImpl(UClassifier element) {
        super(element);
    }
}
