// Stand-in for the host tool's type com.change_vision.astah.extension.gsn.model.GsnNodePresentation.
package com.change_vision.astah.extension.gsn.model;

public class GsnNodePresentation extends JP.co.esm.caddies.jomt.jmodel.ClassifierPresentation {
}
