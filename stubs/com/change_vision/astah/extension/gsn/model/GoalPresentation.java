// Stand-in for the host tool's type com.change_vision.astah.extension.gsn.model.GoalPresentation.
package com.change_vision.astah.extension.gsn.model;

public class GoalPresentation extends GsnNodePresentation {
}
