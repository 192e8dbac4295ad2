/*
 * Builds a dialog whose window background is a solid colour from Settings, through the static
 * factory, since the constructor is private. The setters return the dialog so calls chain, and
 * addListViewIfNone creates the ListView content lazily.
 */
package pl.torvavik.base.android.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ListView;

import pl.torvavik.projects.android.common.settings.Settings;

public class ExtendedDialog extends Dialog {

    /**
     * Created once per dialog and shared by the window background and getBackgroundExtDrawable, so
     * both report the same colour.
     */
    private final Drawable _backgroundExtDrawable;
    private ListView _listView;

    private ExtendedDialog(Context context, int backgroundColor) {
        super(context);
        _backgroundExtDrawable = new ColorDrawable(backgroundColor);
    }

    public static ExtendedDialog createThemedDialog(Context context, Settings settings, int titleRes) {
        ExtendedDialog dialog = new ExtendedDialog(context, settings.dialogBackgroundColor);
        dialog.setTitle(titleRes);
        return dialog;
    }

    public ExtendedDialog setCancelableOnTouchOutside(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
        return this;
    }

    // Puts the ext drawable behind the dialog's content.
    public ExtendedDialog applyExDrawableColorToMessage() {
        getWindow().setBackgroundDrawable(_backgroundExtDrawable);
        return this;
    }

    /**
     * Later calls return the same ListView without resetting the content view, so callers can
     * fetch the list a dialog already shows.
     */
    public ListView addListViewIfNone() {
        if (_listView == null) {
            _listView = new ListView(getContext());
            setContentView(_listView);
        }
        return _listView;
    }

    public Drawable getBackgroundExtDrawable() {
        return _backgroundExtDrawable;
    }
}
