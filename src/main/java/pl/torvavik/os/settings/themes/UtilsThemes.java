package pl.torvavik.os.settings.themes;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public final class UtilsThemes {

    // For a ColorDrawable, the colour that reads on it: black on a light one, white on a dark one.
    public static int getBoundedColorOf(Drawable drawable, int fallback) {
        if (!(drawable instanceof ColorDrawable)) {
            return fallback;
        }
        int color = ((ColorDrawable) drawable).getColor();
        int light = Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114;
        return light > 128000 ? Color.BLACK : Color.WHITE;
    }
}
