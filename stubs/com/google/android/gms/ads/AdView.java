/*
 * Stand-in for the Google Mobile Ads SDK (not served here; there is no ad service): a banner that
 * shows nothing. Every load fails, and the failure reaches the listener once the caller's current
 * work is done, so a listener set right after loadAd hears it too.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(new LoadAdError("No ad service on this device."));
            }
        });
    }
}
