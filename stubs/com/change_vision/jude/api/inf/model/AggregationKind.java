// Stand-in for the host tool's type com.change_vision.jude.api.inf.model.AggregationKind: how an attribute or end aggregates its type.
package com.change_vision.jude.api.inf.model;

public enum AggregationKind {
    NONE, AGGREGATE, COMPOSITE
}
