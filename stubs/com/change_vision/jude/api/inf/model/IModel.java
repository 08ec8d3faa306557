// Stand-in for the host tool's type com.change_vision.jude.api.inf.model.IModel: a model (a top-level kind of package).
package com.change_vision.jude.api.inf.model;

public interface IModel extends IPackage {
}
