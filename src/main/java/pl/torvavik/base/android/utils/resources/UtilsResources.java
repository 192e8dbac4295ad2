/*
 * Resolves a string resource through the given context, which must not be null.
 */
package pl.torvavik.base.android.utils.resources;

import android.content.Context;

public final class UtilsResources {

    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }
}
