// Stand-in for the host tool's type com.change_vision.jude.api.inf.model.ILinkEnd: an end of a link.
package com.change_vision.jude.api.inf.model;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;

public interface ILinkEnd extends INamedElement {
    IInstanceSpecification getType();
    String getNavigability();
    void setNavigability(String navigability) throws InvalidEditingException;
    boolean isAggregate();
    boolean isComposite();
    void setAggregation(boolean aggregation) throws InvalidEditingException;
    void setComposite(boolean composite) throws InvalidEditingException;
}
