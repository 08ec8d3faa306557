// Stand-in for the host tool's type com.change_vision.astah.extension.gsn.model.JustificationPresentation.
package com.change_vision.astah.extension.gsn.model;

public class JustificationPresentation extends GsnNodePresentation {
}
