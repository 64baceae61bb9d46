package com.ha.android.util.lib.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class EmailFeedBack {

    /**
     * Opens a mail app's compose screen with the app's name and version in the subject.
     */
    public static void emailFeedBack(Context context, int appNameRes, String version) {
        // SENDTO with a bare "mailto:" lets only mail apps answer, with no recipient set.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        // For example "Feedback: Wallpapers 1.12".
        intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback: " + context.getString(appNameRes) + " " + version);
        context.startActivity(intent);
    }
}
