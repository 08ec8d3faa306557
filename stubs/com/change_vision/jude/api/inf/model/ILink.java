// Stand-in for the host tool's type com.change_vision.jude.api.inf.model.ILink: a link between instances.
package com.change_vision.jude.api.inf.model;

public interface ILink extends INamedElement {
    ILinkEnd[] getMemberEnds();
}
