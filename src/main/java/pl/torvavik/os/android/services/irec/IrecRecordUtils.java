/*
 * Null-tolerant readers of an IrunRecord: a null record gives null for the name and the started
 * flag, and IrunRecord.TIMESTAMP_NONE for the time.
 */
package pl.torvavik.os.android.services.irec;

import pl.torvavik.os.android.services.irun.IrunRecord;

public final class IrecRecordUtils {

    public static Boolean didRunOrNull(IrunRecord record) {
        return record == null ? null : record.didStart();
    }

    public static String getPackageName(IrunRecord record) {
        return record == null ? null : record.getPackageName();
    }

    public static long getTimestamp(IrunRecord record) {
        return record == null ? IrunRecord.TIMESTAMP_NONE : record.getTimestamp();
    }
}
