/*
 * Thin static wrappers over the Firebase Analytics singleton. Events are logged under the enum
 * constant's name, so renaming a constant changes the event name that gets recorded. The
 * two-argument form passes a null bundle, which logs an event with no parameters.
 */
package com.obnenix.brahmakumariswallpaper.firebase;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseAnalyticsEventLogger {

    public static void logEvent(Context context, FirebaseEventType firebaseEventType, Bundle bundle) {
        FirebaseAnalytics.getInstance(context).logEvent(firebaseEventType.name(), bundle);
    }

    public static void logEvent(Context context, FirebaseEventType firebaseEventType) {
        logEvent(context, firebaseEventType, null);
    }

    public static void setCurrentScreen(Activity activity,String screenName,String screenClassOverride){
        FirebaseAnalytics.getInstance(activity).setCurrentScreen(activity, screenName, screenClassOverride);
    }
}
