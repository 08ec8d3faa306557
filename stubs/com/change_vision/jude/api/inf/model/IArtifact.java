// Stand-in for the host tool's type com.change_vision.jude.api.inf.model.IArtifact: an artifact.
package com.change_vision.jude.api.inf.model;

public interface IArtifact extends IClass {
}
