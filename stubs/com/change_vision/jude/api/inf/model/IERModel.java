// Stand-in for the host tool's type com.change_vision.jude.api.inf.model.IERModel: an ER model holding schemata.
package com.change_vision.jude.api.inf.model;

public interface IERModel extends IModel {
    IERSchema[] getSchemata();
}
