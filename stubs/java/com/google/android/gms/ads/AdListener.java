// Stand-in for Google Mobile Ads: the listener of native ad loads.
package com.google.android.gms.ads;

/**
 * Lacks the real listener's onAdLoaded and onAdOpened.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdClicked() {
    }
}
