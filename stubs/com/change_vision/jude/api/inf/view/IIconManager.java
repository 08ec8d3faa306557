// Stand-in for the host tool's type com.change_vision.jude.api.inf.view.IIconManager: gives the icon an IconDescription names.
package com.change_vision.jude.api.inf.view;

import javax.swing.Icon;

public interface IIconManager {
    Icon getIcon(IconDescription iconDescription);
}
