/*
 * Gives a URI's part after the scheme, as com.example.first for package:com.example.first, or null
 * for a null URI.
 */
package pl.torvavik.base.android.utils.uris;

import android.net.Uri;

public final class UtilsUris {

    public static String getSchemeSpecificPart(Uri uri) {
        return uri == null ? null : uri.getSchemeSpecificPart();
    }
}
