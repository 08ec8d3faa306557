/*
 * Checks icon lookup on the shared DefaultIconManager: an icon is returned only for a known
 * pairing of IconType and key, so a key that works under one type yields null under the other.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertAll;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.change_vision.jude.api.inf.view.IIconManager;
import com.change_vision.jude.api.inf.view.IconDescription;
import com.change_vision.jude.api.inf.view.IconDescription.IconType;

import org.junit.jupiter.api.Test;

/** Icons named by where they are shown and a key. */
class IconManagerTest {

    /**
     * Taken from the singleton accessor; the first test asserts that a second call returns this
     * same object.
     */
    private final IIconManager icons = DefaultIconManager.getInstance();

    @Test
    void givesIconsOfTheDiagramEditorAndTheProjectView() {
        assertSame(icons, DefaultIconManager.getInstance());
        // A positive width shows that a real image was loaded rather than an empty icon.
        assertAll(() -> assertTrue(icons.getIcon(new IconDescription(IconType.DIAGRAM_EDITOR, "topic")).getIconWidth() > 0),
                () -> assertTrue(icons.getIcon(new IconDescription(IconType.PROJECT_VIEW, "Class")).getIconWidth() > 0));
    }

    @Test
    void givesNullForUnknownDescriptions() {
        // Swaps the keys of the first test between the two icon types, so each key is known to
        // exist, yet each lookup must still return null.
        assertAll(() -> assertNull(icons.getIcon(new IconDescription(IconType.DIAGRAM_EDITOR, "Class"))),
                () -> assertNull(icons.getIcon(new IconDescription(IconType.PROJECT_VIEW, "topic"))));
    }
}
