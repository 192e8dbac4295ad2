/*
 * Formats epoch milliseconds as 24-hour HH:mm:ss in the default time zone, with a new formatter on
 * each call.
 */
package pl.torvavik.base.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class UtilsTime {

    public static String getHHmmSS(long millis) {
        return new SimpleDateFormat("HH:mm:ss", Locale.US).format(new Date(millis));
    }
}
