/*
 * Checks a remote JSON list for a newer version of the running app and, when the context is an
 * Activity, shows an update or up-to-date dialog. doInBackground fetches the environment's file,
 * getVersion picks the entry keyed by the package name, and displayProperAlertDialog compares its
 * versionCode with the build's code on the UI thread. The listener hears success or failure on the
 * background thread, since both calls are made inside doInBackground.
 */
package com.ha.android.util.lib.versionUpdate;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;
import com.ha.android.util.lib.utils.AlertDialogUtils;
import com.ha.android.util.lib.utils.RateMyApplication;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

/**
 * Fetches the version list off the UI thread and shows the matching dialog; the Boolean result is
 * false when the check fails.
 */
class AsyncServiceVersion extends AsyncTask<String, String, Boolean> {

    private static String TAG = "AsyncServiceVersion";
    private Context context;
    private RequestListener requestListener;
    /**
     * True when the check was started from the About screen; it picks the dialog's negative label
     * and whether an up-to-date notice is shown.
     */
    private boolean isFromAbout;
    private String buildEnvType;
    private int appBuildVersionCode;

    public AsyncServiceVersion(Context context, RequestListener listener,
                        boolean isFromAbout, String buildEnvType, int appBuildVersionCode) {
        this.context = context;
        requestListener = listener;
        this.isFromAbout = isFromAbout;
        this.buildEnvType = buildEnvType;
        this.appBuildVersionCode = appBuildVersionCode;
    }

    /**
     * Same dialog as the main-menu one except that the negative button reads Cancel; Update calls
     * RateMyApplication.rateMyApplication.
     */
    private static void showUpdateAvailableDialogInAboutSection(final Context context) {
        AlertDialogUtils.displayAlertDialog(context, "Update Is Available!", "An update for this application is available.", "Update", "Cancel", null,
                new AlertDialogUtils.AlertDialogListener() {
                    @Override
                    public void onPositiveBtnClick() {
                        RateMyApplication.rateMyApplication(context);
                    }
                });
    }

    private static void showUpdateAvailableDialogInMainMenu(final Context context) {
        AlertDialogUtils.displayAlertDialog(context, "Update Is Available!", "An update for this application is available.", "Update", "Later", null,
                new AlertDialogUtils.AlertDialogListener() {
                    @Override
                    public void onPositiveBtnClick() {
                        RateMyApplication.rateMyApplication(context);
                    }
                });
    }

    @Override
    protected Boolean doInBackground(String... strings) {
        int appVersionCode = 0;
        HttpURLConnection conn = null;
        try {
            URL url = new URL(getEnvUrl());
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            conn.setRequestProperty("Accept", "application/json");


            // Any status other than 200 throws, so the catch below reports failure and returns
            // false.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new RuntimeException("Failed : HTTP Error code : " + conn.getResponseCode());
            }

            BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));

            StringBuilder res = new StringBuilder();
            String output;
            while ((output = br.readLine()) != null) {
                res.append(output);
            }
            br.close();
            appVersionCode = getVersion(res.toString());
            // The dialog is only queued to the UI thread before success is reported, so a listener
            // may run before the dialog appears.
            displayProperAlertDialog(context, isFromAbout, appVersionCode);

        } catch (Exception e) {
            System.out.println("Exception in NetClientGet:- " + e);
            if (requestListener != null) {
                requestListener.onRequestFailure(e);
            }
            return false;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        // Reached only when nothing threw, including when getVersion fell back to 0 or no Activity
        // was available to show a dialog.
        if (requestListener != null) {
            requestListener.onRequestSuccess();
        }
        return true;
    }

    /**
     * Returns 0 when the body isn't JSON, lacks the package-name key or can't map to VersionModel.
     * Example: body {"com.app":{"versionCode":13}} on package com.app yields 13.
     */
    private int getVersion(String res) {
        int appVersionCode = 0;
        String packageName = context.getPackageName();

        try {
            JSONObject json = new JSONObject(res);
            VersionModel versionModel = new Gson().fromJson(json.getString(packageName), VersionModel.class);
            appVersionCode = versionModel.versionCode;
        } catch (Exception e) {
            Log.e(TAG, "Fetch version from github" + e.getMessage());

        }
        return appVersionCode;
    }

    /**
     * Only the exact value production selects the prod file; any other value, such as release,
     * selects the QA file, and a null value throws inside the try of doInBackground, which then
     * reports failure.
     */
    private String getEnvUrl() {

        String url = " https://versions.example/app_version_check";
        if (buildEnvType.contentEquals("production")) {
            url += "/app-versions-prod.json";
        } else {
            url += "/app-versions-qa.json";
        }
        return url;
    }

    /**
     * Shows nothing when the context is not an Activity. Example with build code 12: a fetched 13
     * shows an update dialog; a fetched 12 or the fallback 0 shows the up-to-date notice only when
     * started from About, otherwise nothing.
     */
    private void displayProperAlertDialog(final Context context, final boolean isFromAbout, final int versionCode) {
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (versionCode > appBuildVersionCode) {
                        if (isFromAbout) {
                            showUpdateAvailableDialogInAboutSection(context);
                        } else {
                            showUpdateAvailableDialogInMainMenu(context);
                        }
                    } else {
                        if (isFromAbout) {
                            AlertDialogUtils.displayAlertDialog(context, "Update Check!", "Your app is up to date. No updates available.", "OK");
                        }
                    }
                }
            });
        }

    }
}
