/*
 * Watches for package-install broadcasts and hands first-time installs to a pluggable callback.
 * getNewReceiverFilter builds a TrackInstallsIntentFilter that matches ACTION_PACKAGE_ADDED on the
 * package data scheme. For added packages, onReceive passes the action, the extras and the data
 * URI to the callback held in one field, and skips updates of packages that were already
 * installed. The callback must be set through setAppInstallTrackingCallback before a broadcast
 * arrives; until then each event is only logged, and only when strict debug is on.
 */
package pl.torvavik.os.android.services.irec;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;

import pl.torvavik.base.android.instrumentations.UtilsContext;
import pl.torvavik.base.android.receivers.SelfRegisteringReceiver;
import pl.torvavik.base.android.utils.bundles.UtilsBundle;
import pl.torvavik.base.android.utils.intents.UtilsIntentsBase;
import pl.torvavik.base.android.utils.uris.UtilsUris;
import pl.torvavik.base.common.annotations.Keep;
import pl.torvavik.base.common.utils.StackTraceInfo;
import pl.torvavik.base.common.utils.UtilsObjects;
import pl.torvavik.os.android.google.IAppInstallTrackingCallback;

@Keep
public class AppInstallReceiver extends SelfRegisteringReceiver {

    /**
     * Fallback action so the string switch in onReceive never gets null, which would throw
     * NullPointerException.
     */
    private static final String ACTION_UNKNOWN = "unknown";
    private static final String PLAY_VENDING_REFERRER = "com.android.vending.INSTALL_REFERRER";
    private static final String SCHEME_PACKAGE = "package";

    @Keep
    public class TrackInstallsIntentFilter extends IntentFilter {

        public TrackInstallsIntentFilter() {
            addAction(Intent.ACTION_PACKAGE_ADDED);
            // Package broadcasts carry a package: URI as data; without a data scheme the filter
            // would match only intents with no data, so no install would arrive.
            addDataScheme(SCHEME_PACKAGE);
        }

    }

    @Keep
    public TrackInstallsIntentFilter createTrackingFilter() {
        return new TrackInstallsIntentFilter();
    }

    /**
     * The App install tracking callback.
     */
    private IAppInstallTrackingCallback _appInstallTrackingCallback;


    /**
     * implements {@link #getNewReceiverFilter()}
     *
     * @return Intent filter instance.
     */
    @Override
    protected IntentFilter getNewReceiverFilter() {
        return createTrackingFilter();
    }

    /**
     * Gets app install tracking callback if any else <B>null</B>
     *
     * @return the app install tracking callback or <B>null</B>.
     */
    @Keep
    protected final IAppInstallTrackingCallback getAppInstallTrackingCallback() {
        return _appInstallTrackingCallback;
    }

    /**
     * Has replacing flag boolean.
     *
     * @param extras Extras.
     * @return the boolean
     */
    @Keep
    protected boolean hasReplaceFlag(Bundle extras) {
        // The platform sets EXTRA_REPLACING when an installed package is updated; false is the
        // default passed for when the flag is absent, so such an intent counts as a first install.
        return UtilsBundle.getBoolean(extras, Intent.EXTRA_REPLACING, false);
    }

    /**
     * Extracts the package name from intent data.
     *
     * @param data the data.
     * @return package name.
     */
    @Keep
    protected String getPackageName(Uri data) {
        // For data package:com.example.app the scheme-specific part is com.example.app.
        return UtilsUris.getSchemeSpecificPart(data);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (isStrictDebugEnabled()) {
            getLogger().debug("AppInstallTrackingReceiver received intent... ");
        }
        String action = UtilsIntentsBase.getActionOr(intent, ACTION_UNKNOWN);
        switch (action) {
            case Intent.ACTION_PACKAGE_ADDED: {
                IAppInstallTrackingCallback callback = getAppInstallTrackingCallback();
                if (UtilsObjects.nonNull(callback)) {
                    Bundle extras = UtilsIntentsBase.getExtrasCopyOrNull(intent);
                    if (!hasReplaceFlag(extras)) { // if installed for the 1st time
                        Uri data = UtilsIntentsBase.getData(intent);
                        if (isStrictDebugEnabled()) {
                            getLogger().debug("...AppInstallTrackingReceiver invoking sync callback... ");
                        }
                        // The raw action, the extras and the whole data URI are passed; the
                        // callback can use getPackageName to turn the URI into a package name.
                        callback.handleInstall(action, extras, data);
                    }
                    // Logged for every added package that has a callback, including skipped
                    // updates.
                    if (isStrictDebugEnabled()) {
                        getLogger().debug("...AppInstallTrackingReceiver invoking callback done!" );
                    }
                } else {
                    if (isStrictDebugEnabled()) {
                        // This names the package of the receiving context, not the installed one.
                        getLogger().warn("...AppInstallTrackingReceiver invoking (null) callback failed for pkg: {}", UtilsContext.getContextPackageName(context));
                    }
                }
            }
            break;
            default:
                if(isStrictDebugEnabled()) {
                    getLogger().debug("AppInstallTrackingReceiver unhandled action {} for package {}", action, UtilsContext.getContextPackageName(context));
                }
        }
    }

    /**
     * Sets the App install tracking callback.
     *
     * @param appInstallTrackingCallback the app install tracking callback.
     */
    @Keep
    protected final void setAppInstallTrackingCallback(IAppInstallTrackingCallback appInstallTrackingCallback) {
        // Replaces any earlier callback; passing null stops forwarding, after which installs are
        // only logged.
        _appInstallTrackingCallback = appInstallTrackingCallback;
        if(isStrictDebugEnabled()) {
            getLogger().debug("setting callback in AppInstallTrackingReceiver from {} ", StackTraceInfo.getInvokingMethodName());
        }
    }
}
