// Stand-in for the host tool's type com.change_vision.jude.api.inf.model.ITraceabilityMap: a traceability map (shown as a mind map, not editable as one).
package com.change_vision.jude.api.inf.model;

public interface ITraceabilityMap extends IMindMapDiagram {
}
