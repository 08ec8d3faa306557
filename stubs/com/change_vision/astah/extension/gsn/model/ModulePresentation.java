// Stand-in for the host tool's type com.change_vision.astah.extension.gsn.model.ModulePresentation.
package com.change_vision.astah.extension.gsn.model;

public class ModulePresentation extends JP.co.esm.caddies.jomt.jmodel.PackagePresentation {
}
