/*
 * On start-up, creates an AppInstallReceiver, makes this application its callback and registers
 * it. Each reported install then appends a record and opens RecRecordActivity with every record so
 * far. The records are held only in this object's list.
 */
package pl.torvavik.os.android.services.irec;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import pl.torvavik.os.android.google.IAppInstallTrackingCallback;

// The start: records first installs and opens the records screen on them.
public class IrecApplication extends Application implements IAppInstallTrackingCallback {

    /**
     * Grows by one per handled install and is not cleared here, so each screen shows the whole
     * history.
     */
    private final List<IrecRecord> _records = new ArrayList<>();
    private AppInstallReceiver _receiver;

    @Override
    public void onCreate() {
        super.onCreate();
        _receiver = new AppInstallReceiver();
        // The callback is set before registering, so the receiver has it by the first delivery.
        _receiver.setAppInstallTrackingCallback(this);
        _receiver.register(this);
    }

    @Override
    public void handleInstall(String action, Bundle extras, Uri data) {
        // A package just installed has not started yet.
        _records.add(new IrecRecord(_receiver.getPackageName(data), System.currentTimeMillis(), false));
        // FLAG_ACTIVITY_NEW_TASK lets an Application context start an activity. The extra is a new
        // array of all records, so after installs of first and second the second start carries
        // both.
        startActivity(new Intent(this, RecRecordActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("irun_record_key", _records.toArray(new IrecRecord[0])));
    }
}
