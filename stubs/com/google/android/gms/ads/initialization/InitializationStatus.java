// Stand-in for Google Mobile Ads' InitializationStatus: the (empty) result the stand-in MobileAds
// hands to OnInitializationCompleteListener.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
