/*
 * Builds and shows an AlertDialog in one call. The short overload passes nulls for the other
 * buttons and the listener, so it gives a single positive button that only closes the dialog. Only
 * the positive button can report back, and only when a listener is given. Negative and neutral
 * buttons get a null handler, so they close the dialog and report nothing.
 */
package com.ha.android.util.lib.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

/**
 * Shows simple alert dialogs; a null or empty button label leaves that button out.
 */
public class AlertDialogUtils {

    public static void displayAlertDialog(Context context, String title, String message, String positive) {
        displayAlertDialog(context, title, message, positive, null, null, null);
    }

    public static void displayAlertDialog(Context context, String title, String message, String positive,
                                          String negative, String neutral, final AlertDialogListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message);
        if (!TextUtils.isEmpty(positive)) {
            builder.setPositiveButton(positive, (dialog, which) -> {
                if (listener != null) {
                    listener.onPositiveBtnClick();
                }
            });
        }
        if (!TextUtils.isEmpty(negative)) {
            builder.setNegativeButton(negative, null);
        }
        if (!TextUtils.isEmpty(neutral)) {
            builder.setNeutralButton(neutral, null);
        }
        // show() creates and displays the dialog, and nothing is returned, so callers cannot
        // dismiss it from code.
        builder.show();
    }

    public interface AlertDialogListener {
        void onPositiveBtnClick();
    }
}
