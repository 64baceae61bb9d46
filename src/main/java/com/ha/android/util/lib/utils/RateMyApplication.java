package com.ha.android.util.lib.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class RateMyApplication {

    /**
     * Opens the store page of the calling app's own package.
     */
    public static void rateMyApplication(Context context) {
        // A web store URL, so the store app or a browser can open it.
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
    }
}
