/*
 * Sends plain text through a system chooser titled chooserTitle, with the subject read from a
 * string resource, so the user picks the receiving app.
 */
package com.ha.android.util.lib.utils;

import android.content.Context;
import android.content.Intent;

public class ShareContent {

    public static void shareContent(Context context, String text, String chooserTitle, int subjectRes) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(subjectRes));
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, chooserTitle));
    }
}
