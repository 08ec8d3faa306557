// Stand-in for the host tool's type com.change_vision.jude.api.inf.model.IConstraint: a constraint.
package com.change_vision.jude.api.inf.model;

public interface IConstraint extends INamedElement {
}
