/*
 * Checks RecRecordActivity's dialog under Robolectric: rows built from the records extra,
 * dismissal finishing the activity, an empty list for a missing or wrongly typed extra, and one
 * dialog across pause and resume that closes on destroy. The list is reached through
 * ExtendedDialog.addListViewIfNone, which returns the list already set.
 */
package pl.torvavik.os.android.services.irec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import pl.torvavik.base.android.dialogs.ExtendedDialog;

@RunWith(RobolectricTestRunner.class)
public class RecRecordActivityTest {

    private Activity _activity;

    private ListView show(Intent intent) {
        _activity = Robolectric.buildActivity(RecRecordActivity.class, intent).setup().get();
        return ((ExtendedDialog) ShadowDialog.getLatestDialog()).addListViewIfNone();
    }

    private static String row(ListView list, int position) {
        TextView view = (TextView) list.getAdapter().getView(position, null, list);
        // With the default DKGRAY background, 0xFF444444, UtilsThemes.getBoundedColorOf sums
        // 68*299+68*587+68*114 = 68000, under 128000, and picks white.
        assertEquals(Color.WHITE, view.getCurrentTextColor());
        return view.getText().toString();
    }

    @Test
    public void listsRecordsAndFinishesOnDismiss() {
        IrecRecord[] records = {new IrecRecord("com.example.ran", 0, true), new IrecRecord("com.example.new", 0, false)};
        ListView list = show(new Intent(RuntimeEnvironment.getApplication(), RecRecordActivity.class)
                .putExtra("irun_record_key", records));

        assertEquals(2, list.getAdapter().getCount());
        // The time is matched only as digits, since HH:mm:ss for timestamp 0 depends on the time
        // zone.
        assertTrue(row(list, 0).matches("\\d\\d:\\d\\d:\\d\\d com\\.example\\.ran connected"));
        assertTrue(row(list, 1).matches("\\d\\d:\\d\\d:\\d\\d com\\.example\\.new disconnected"));
        ShadowDialog.getLatestDialog().dismiss();
        // Dialog dismiss listeners run from a message on the main looper, so it is idled before
        // the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(_activity.isFinishing());
    }

    @Test
    public void missingOrWrongExtraShowsAnEmptyList() {
        assertEquals(0, show(new Intent()).getAdapter().getCount());
        // A string under the key instead of a record array must also give an empty list.
        assertEquals(0, show(new Intent().putExtra("irun_record_key", "not records")).getAdapter().getCount());
    }

    @Test
    public void resumingAgainKeepsOneDialogAndDestroyClosesIt() {
        ActivityController<RecRecordActivity> controller = Robolectric.buildActivity(RecRecordActivity.class).setup();
        // Resuming again must not show a second dialog.
        controller.pause().resume();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        controller.destroy();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
