/*
 * Lets a broadcast receiver register itself: register asks the subclass for a new filter on each
 * call and passes it with this receiver to the context.
 */
package pl.torvavik.base.android.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// A receiver that registers itself with the filter it makes.
public abstract class SelfRegisteringReceiver extends BroadcastReceiver {

    private final Logger _logger = LoggerFactory.getLogger(getClass());

    protected abstract IntentFilter getNewReceiverFilter();

    protected Logger getLogger() {
        return _logger;
    }

    /**
     * Ties strict debugging to the logger's debug level, so it follows logging configuration.
     */
    protected boolean isStrictDebugEnabled() {
        return _logger.isDebugEnabled();
    }

    public void register(Context context) {
        context.registerReceiver(this, getNewReceiverFilter());
    }
}
