/*
 * Reads an intent's action, extras and data, tolerating a null intent.
 */
package pl.torvavik.base.android.utils.intents;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public final class UtilsIntentsBase {

    /**
     * A null intent and an intent with no action both give the fallback.
     */
    public static String getActionOr(Intent intent, String fallback) {
        String action = intent == null ? null : intent.getAction();
        return action == null ? fallback : action;
    }

    /**
     * A null intent gives null.
     */
    public static Bundle getExtrasCopyOrNull(Intent intent) {
        return intent == null ? null : intent.getExtras();
    }

    public static Uri getData(Intent intent) {
        return intent == null ? null : intent.getData();
    }
}
