// Stand-in for the host tool's type com.change_vision.jude.api.inf.model.ILifelineLink: a link between two lifelines.
package com.change_vision.jude.api.inf.model;

public interface ILifelineLink extends INamedElement {
    ILifeline getSource();
    ILifeline getTarget();
}
