// Stand-in for Google Mobile Ads' OnInitializationCompleteListener: told when the stand-in MobileAds
// has initialized (at once).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
