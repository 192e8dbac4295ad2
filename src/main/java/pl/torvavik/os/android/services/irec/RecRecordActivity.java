/*
 * Shows a themed dialog that lists the records sent in the launching intent, and ties the dialog's
 * life to the activity. onResume builds the dialog once, reads an IrecRecord array from the extras
 * under irun_record_key, and binds it to a list adapter that renders each record as one text row.
 * Dismissing the dialog finishes the activity, and destroying the activity dismisses the dialog.
 */
package pl.torvavik.os.android.services.irec;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import pl.torvavik.base.android.dialogs.ExtendedDialog;
import pl.torvavik.base.android.utils.bundles.UtilsBundle;
import pl.torvavik.base.android.utils.intents.UtilsIntentsBase;
import pl.torvavik.base.android.utils.resources.UtilsResources;
import pl.torvavik.base.android.utils.views.UtilsViewsBase;
import pl.torvavik.base.common.R;
import pl.torvavik.base.common.arrays.ArraysManipulation;
import pl.torvavik.base.common.constrains.codepage.AsciiStrings;
import pl.torvavik.base.common.utils.UtilsObjects;
import pl.torvavik.base.common.utils.UtilsTime;
import pl.torvavik.os.settings.themes.UtilsThemes;
import pl.torvavik.projects.android.common.dao.adapters.base.CommonListAdapter;
import pl.torvavik.projects.android.common.settings.Settings;

public class RecRecordActivity extends Activity {
    /**
     * Set on the first onResume and kept until destroy; it guards against building a second dialog
     * and is the handle onDestroy dismisses.
     */
    private ExtendedDialog _dialog;

    @Override
    protected void onResume() {
        super.onResume();
        // One dialog per activity: a later resume keeps the one already shown.
        if (_dialog != null) {
            return;
        }
        Intent intent = getIntent();
        // The field is assigned together with the local before show, so a resume while the dialog
        // is up sees it and returns early.
        ExtendedDialog dialog = _dialog = ExtendedDialog.createThemedDialog(this, Settings.getDefaultNoThrow(), R.string.connection_state).setCancelableOnTouchOutside(true).applyExDrawableColorToMessage();
        ListView listView = dialog.addListViewIfNone();
        // The sender and this activity must agree on this extra key and on the array type.
        IrecRecord[] recArray = UtilsObjects.asOrNull(UtilsBundle.getSerializable(UtilsIntentsBase.getExtrasCopyOrNull(intent), "irun_record_key"), IrecRecord[].class);
        ArraysManipulation.PrimArrayToListWrapper recordsList = ArraysManipulation.asListImplOrNull(recArray);
        listView.setAdapter(new CommonListAdapter<IrecRecord>(recordsList) {
            @Override
            protected View getView(IrecRecord record, View v, ViewGroup parent) {
                // Text colour follows the dialog background drawable, with white passed as the
                // fallback.
                int textColor = UtilsThemes.getBoundedColorOf(dialog.getBackgroundExtDrawable(), Color.WHITE);
                boolean didRun = IrecRecordUtils.didRunOrNull(record);
                String packageName = IrecRecordUtils.getPackageName(record);
                String timestamp = UtilsTime.getHHmmSS(IrecRecordUtils.getTimestamp(record));
                Context context = UtilsViewsBase.getContext(parent);
                TextView textView = new TextView(context);
                textView.setLayoutParams(new AbsListView.LayoutParams(
                        AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));
                String message = UtilsResources.getString(context, didRun ? R.string.connected : R.string.disconnected);
                // A row reads like 09:15:02 com.example.app followed by the connected or
                // disconnected string, chosen by whether the record ran.
                textView.setText(timestamp + AsciiStrings.STRING_SPACE + packageName + AsciiStrings.STRING_SPACE + message);
                textView.setTextColor(textColor);
                return textView;
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // When onDestroy dismisses the dialog, the activity is already finishing, so this
                // check keeps finish from being called again.
                if (!isFinishing() && !isDestroyed()) {
                    finish();
                }
            }
        });
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        if (_dialog != null) {
            _dialog.dismiss();
        }
        super.onDestroy();
    }
}
