/*
 * An immutable value holding a package name, its record time in epoch milliseconds and whether it
 * started, read through IrunRecord.
 */
package pl.torvavik.os.android.services.irec;

import pl.torvavik.os.android.services.irun.IrunRecord;

// The record of a package's first install.
public class IrecRecord implements IrunRecord {

    private final String _packageName;
    private final long _timestamp;
    /**
     * IrecApplication passes false; RecRecordActivityTest expects true rows to read connected and
     * false rows disconnected.
     */
    private final boolean _didStart;

    public IrecRecord(String packageName, long timestamp, boolean didStart) {
        _packageName = packageName;
        _timestamp = timestamp;
        _didStart = didStart;
    }

    @Override
    public String getPackageName() {
        return _packageName;
    }

    @Override
    public long getTimestamp() {
        return _timestamp;
    }

    @Override
    public boolean didStart() {
        return _didStart;
    }
}
