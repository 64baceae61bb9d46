/*
 * Stores one private boolean flag that, once set, stops VersionUpdateCheck from starting any
 * check. The flag reads false until saveUpdateDialogBlocked sets it, and no code here ever clears
 * it.
 */
package com.ha.android.util.lib.versionUpdate;

import android.content.Context;
import android.content.SharedPreferences;

public class VersionUpdateSharedPref {

    private static final String IS_UPDATE_DIALOG_BLOCKED = "is_update_dialog_clocked";

    private static final String VERSION_UPDATE_SHARED_PREFS = "version_update_shared_pref";

    public static boolean isUpdateDialogBlocked(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(VERSION_UPDATE_SHARED_PREFS, Context.MODE_PRIVATE);

        return preferences.getBoolean(IS_UPDATE_DIALOG_BLOCKED, false);
    }

    public static void saveUpdateDialogBlocked(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(VERSION_UPDATE_SHARED_PREFS, Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_UPDATE_DIALOG_BLOCKED,true);
        // commit writes synchronously before returning, so a check started right after sees the
        // flag.
        editor.commit();
    }
}
