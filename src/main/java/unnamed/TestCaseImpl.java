/*
 * Wraps a UClassifier as an ITestCase; the constructor only hands the element on to
 * ClassifierAdapter.
 */
package unnamed;

import JP.co.esm.caddies.uml.Foundation.Core.UClassifier;

import com.change_vision.jude.api.inf.model.ITestCase;

/**
 * テストケースのラッパー
 */
public class TestCaseImpl extends ClassifierAdapter implements ITestCase {

    public TestCaseImpl(UClassifier element) {
        super(element);
    }
}
