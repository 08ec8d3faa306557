// Stand-in for the host tool's type com.change_vision.astah.extension.gsn.model.StrategyPresentation.
package com.change_vision.astah.extension.gsn.model;

public class StrategyPresentation extends GsnNodePresentation {
}
