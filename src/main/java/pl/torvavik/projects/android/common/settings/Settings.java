/*
 * Supplies one shared default Settings instance, whose dialog background, Color.DKGRAY,
 * ExtendedDialog.createThemedDialog reads.
 */
package pl.torvavik.projects.android.common.settings;

import android.graphics.Color;

public final class Settings {

    private static final Settings DEFAULT = new Settings();

    public final int dialogBackgroundColor = Color.DKGRAY;

    public static Settings getDefaultNoThrow() {
        return DEFAULT;
    }
}
