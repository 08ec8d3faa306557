// Stand-in for the host tool's type com.change_vision.jude.api.inf.model.IMultiplicityRange: one range of a multiplicity.
package com.change_vision.jude.api.inf.model;

public interface IMultiplicityRange {
}
