package pl.torvavik.os.android.services.irun;

import java.io.Serializable;

import pl.torvavik.base.common.annotations.Keep;

/**
 * Serializable so records can be sent as intent extras.
 */
@Keep
public interface IrunRecord extends Serializable {

    /**
     * Marks no timestamp
     */
    @Keep
    long TIMESTAMP_NONE = -1;

    /** Gets package name.
     *
     * @return the package name
     */
    @Keep
    String getPackageName();

    /** Gets timestamp.
     *
     * @return the timestamp or {@link #TIMESTAMP_NONE}
     */
    @Keep
    long getTimestamp();

    /** Did start in service .
     *
     * @return the boolean
     */
    @Keep
    boolean didStart();
}
