// Stand-in for Google Mobile Ads: the status that OnInitializationCompleteListener receives.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
