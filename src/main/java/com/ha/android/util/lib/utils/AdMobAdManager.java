/*
 * Wraps the Google Mobile Ads SDK in two entry points: a static call that loads a banner into a
 * given view, and a factory that binds a manager to one activity and listener and starts an
 * interstitial load at once. The load callback stores the ad in a field and attaches a dismissal
 * hook that calls the listener. showInterstitialAd reads that field, so a caller can put its next
 * step in onAdDismissed whether or not an ad arrived.
 */
package com.ha.android.util.lib.utils;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Loads banner and interstitial ads; the listener hears when an interstitial is over, or at once
 * when none has loaded.
 */
public class AdMobAdManager {

    private final Activity activity;
    private final AdsCallbackListener listener;
    /**
     * Null until a load succeeds, and set back to null at the start of each new load.
     */
    private InterstitialAd interstitialAd;

    /**
     * Private, so every manager comes from initiateInterstitialAd and has a load under way.
     */
    private AdMobAdManager(Activity activity, AdsCallbackListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public static void initiateBannerAd(AdView adView) {
        adView.loadAd(new AdRequest.Builder().build());
    }

    public static AdMobAdManager initiateInterstitialAd(Activity activity, AdsCallbackListener listener, int adUnitRes) {
        AdMobAdManager adMobAdManager = new AdMobAdManager(activity, listener);
        adMobAdManager.loadInterstitialAd(adUnitRes);
        return adMobAdManager;
    }

    public void loadInterstitialAd(int adUnitRes) {
        // Clearing first means a show during a reload goes to the listener instead of showing the
        // previous ad.
        interstitialAd = null;
        // adUnitRes is a string resource id; the unit id is read from resources on every load. A
        // failed load leaves the field null.
        InterstitialAd.load(activity, activity.getString(adUnitRes), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        // Each loaded ad gets its own dismissal callback, and all of them report
                        // to the same listener.
                        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                listener.onAdDismissed();
                            }
                        });
                    }
                });
    }

    public void showInterstitialAd() {
        if (interstitialAd != null) {
            interstitialAd.show(activity);
        } else {
            listener.onAdDismissed();
        }
    }

    public interface AdsCallbackListener {
        void onAdDismissed();
    }
}
