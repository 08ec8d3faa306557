// Stand-in for the host tool's type com.change_vision.jude.api.inf.model.ISubsystem: a subsystem (a kind of package).
package com.change_vision.jude.api.inf.model;

public interface ISubsystem extends IPackage {
}
