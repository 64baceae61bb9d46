/*
 * Receives the version check's outcome; failure gets null when no request was made.
 */
package com.ha.android.util.lib.versionUpdate;

public interface RequestListener {
    void onRequestSuccess();
    void onRequestFailure(Exception exception);
}
