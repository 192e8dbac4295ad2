/*
 * Checks under Robolectric that package-added broadcasts to the running application start
 * RecRecordActivity with records for fresh installs only. Of the three broadcasts sent, the one
 * flagged EXTRA_REPLACING must add no record.
 */
package pl.torvavik.os.android.services.irec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IrecApplicationTest {

    private static Intent added(String packageName) {
        // The package: URI's scheme-specific part is the package name the record should carry.
        return new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + packageName));
    }

    @Test
    public void firstInstallsOpenTheRecordsScreenWithAllRecordsSoFar() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(added("com.example.first"));
        app.sendBroadcast(added("com.example.second"));
        app.sendBroadcast(added("com.example.update").putExtra(Intent.EXTRA_REPLACING, true));
        // Broadcasts are queued on the main looper, and idling it delivers them before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();

        // The expected array holds both fresh names in install order and no third, so the checked
        // start is the one after the second install.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(RecRecordActivity.class.getName(), started.getComponent().getClassName());
        IrecRecord[] records = (IrecRecord[]) started.getSerializableExtra("irun_record_key");
        String[] names = new String[records.length];
        for (int i = 0; i < records.length; i++) {
            names[i] = records[i].getPackageName();
            // Every record must report not started, matching what IrecApplication stores.
            assertEquals(false, records[i].didStart());
        }
        assertArrayEquals(new String[] {"com.example.first", "com.example.second"}, names);
    }
}
