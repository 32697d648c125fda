// Stand-in for Google Mobile Ads' AdView: a real View (a FrameLayout) that, on loadAd, shows a plain
// grey banner with a text naming the ad unit, sized by its AdSize. Nothing is fetched.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    public static final String BANNER_TEXT = "Ad banner (stand-in)";

    private final TextView label;
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
        label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.DKGRAY);
        addView(label, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Shows the banner on the next main-loop turn, as a loaded ad would appear, then tells the listener. */
    public void loadAd(AdRequest request) {
        post(() -> {
            float density = getResources().getDisplayMetrics().density;
            if (adSize != null) {
                setMinimumHeight(Math.round(adSize.height * density));
                label.setMinHeight(Math.round(adSize.height * density));
            }
            setBackgroundColor(Color.LTGRAY);
            label.setText(BANNER_TEXT + (adUnitId == null ? "" : ": " + adUnitId));
            if (adListener != null) adListener.onAdLoaded();
        });
    }
}
