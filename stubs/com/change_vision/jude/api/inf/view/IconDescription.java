// Stand-in for the host tool's type com.change_vision.jude.api.inf.view.IconDescription: names an icon by where it shows and a key.
package com.change_vision.jude.api.inf.view;

public class IconDescription {

    // Where the icon is shown; the icon manager looks the description up in that place's resources.
    public enum IconType { DIAGRAM_EDITOR, PROJECT_VIEW }

    private final IconType type;
    private final String description;

    public IconDescription(IconType type, String description) {
        this.type = type;
        this.description = description;
    }

    public IconType getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }
}
