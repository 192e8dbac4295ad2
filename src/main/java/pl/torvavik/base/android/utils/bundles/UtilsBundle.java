/*
 * Reads bundle values with a null bundle treated as empty: the boolean getter returns its default
 * and the serializable getter returns null.
 */
package pl.torvavik.base.android.utils.bundles;

import android.os.Bundle;

import java.io.Serializable;

public final class UtilsBundle {

    public static boolean getBoolean(Bundle bundle, String key, boolean defaultValue) {
        return bundle == null ? defaultValue : bundle.getBoolean(key, defaultValue);
    }

    public static Serializable getSerializable(Bundle bundle, String key) {
        return bundle == null ? null : bundle.getSerializable(key);
    }
}
