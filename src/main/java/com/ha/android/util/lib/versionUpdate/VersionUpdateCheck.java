/*
 * Gatekeeper that starts the background version check only when the device is online and the
 * update dialog has not been blocked in preferences. From About, being offline also shows a toast;
 * every path that starts no task reports onRequestFailure(null) to a non-null listener.
 */
package com.ha.android.util.lib.versionUpdate;

import android.content.Context;
import android.widget.Toast;

import com.ha.android.util.lib.utils.NetworkUtils;

public class VersionUpdateCheck {

    public static void checkForVersionUpdate(
            final Context context, final boolean isFromAbout,
            final RequestListener listener, String buildEnvType, int appBuildVersionCode) {

        if (isFromAbout && !NetworkUtils.isOnline(context)) {
            Toast.makeText(context, "Network unavailable. Please Connect to Network and retry", Toast.LENGTH_LONG).show();
            if (listener != null) {
                listener.onRequestFailure(null);
            }
            return;
        }

        if (NetworkUtils.isOnline(context) && !VersionUpdateSharedPref.isUpdateDialogBlocked(context)) {
            // AsyncTask.execute must be called from the main thread.
            new AsyncServiceVersion(context, listener, isFromAbout, buildEnvType, appBuildVersionCode).execute();
        } else {
            if (listener != null) {
                listener.onRequestFailure(null);
            }
        }
    }
}
