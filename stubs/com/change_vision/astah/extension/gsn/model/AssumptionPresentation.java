// Stand-in for the host tool's type com.change_vision.astah.extension.gsn.model.AssumptionPresentation.
package com.change_vision.astah.extension.gsn.model;

public class AssumptionPresentation extends GsnNodePresentation {
}
