// Stand-in for the host tool's type com.change_vision.astah.extension.gsn.model.SolutionPresentation.
package com.change_vision.astah.extension.gsn.model;

public class SolutionPresentation extends GsnNodePresentation {
}
