// Stand-in for the host tool's type com.change_vision.jude.api.inf.model.ITestCase: a test case.
package com.change_vision.jude.api.inf.model;

public interface ITestCase extends IClass {
}
