// Stand-in for the host tool's type com.change_vision.astah.extension.gsn.model.ContextPresentation.
package com.change_vision.astah.extension.gsn.model;

public class ContextPresentation extends GsnNodePresentation {
}
