// Stand-in for the host tool's type com.change_vision.jude.api.inf.model.IUseCase: a use case.
package com.change_vision.jude.api.inf.model;

public interface IUseCase extends IClass {
}
