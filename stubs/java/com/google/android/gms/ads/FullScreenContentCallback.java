// Stand-in for Google Mobile Ads: the callbacks of a shown interstitial.
package com.google.android.gms.ads;

/**
 * Only dismissal here, while the real callback has more events.
 */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }
}
