// Stand-in for Google Mobile Ads' AdListener: callbacks of an AdView; the stand-in AdView calls
// onAdLoaded once its plain banner shows.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
