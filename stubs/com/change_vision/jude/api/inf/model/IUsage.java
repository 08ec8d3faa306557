// Stand-in for the host tool's type com.change_vision.jude.api.inf.model.IUsage: a usage.
package com.change_vision.jude.api.inf.model;

public interface IUsage extends INamedElement {
}
