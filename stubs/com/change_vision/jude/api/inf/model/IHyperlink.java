// Stand-in for the host tool's type com.change_vision.jude.api.inf.model.IHyperlink: a hyperlink to a file, a URL or a model element.
package com.change_vision.jude.api.inf.model;

public interface IHyperlink {
    String getName();
    String getPath();
    String getComment();
    boolean isFile();
    boolean isURL();
    boolean isModel();
}
