/*
 * Returns the context a view runs in; the view must not be null.
 */
package pl.torvavik.base.android.utils.views;

import android.content.Context;
import android.view.View;

public final class UtilsViewsBase {

    public static Context getContext(View view) {
        return view.getContext();
    }
}
