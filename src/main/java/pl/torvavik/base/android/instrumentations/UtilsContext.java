/*
 * Reads a context's package name, giving null instead of failing for a null context.
 */
package pl.torvavik.base.android.instrumentations;

import android.content.Context;

public final class UtilsContext {

    public static String getContextPackageName(Context context) {
        return context == null ? null : context.getPackageName();
    }
}
