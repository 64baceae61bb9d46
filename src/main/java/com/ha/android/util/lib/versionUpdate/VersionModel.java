/*
 * Gson target for one app's entry; the check reads only versionCode.
 */
package com.ha.android.util.lib.versionUpdate;

public class VersionModel {
    public boolean isForcedUpdate;
    public int versionCode;
}
