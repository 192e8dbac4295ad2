/*
 * Takes a broadcast's action, extras and data URI, as IrecApplication does to record installs.
 */
package pl.torvavik.os.android.google;

import android.net.Uri;
import android.os.Bundle;

public interface IAppInstallTrackingCallback {

    void handleInstall(String action, Bundle extras, Uri data);
}
