package com.google.android.gms.ads.interstitial;

import android.app.Activity;

/**
 * STAND-IN for Google Mobile Ads' interstitial ad, which can't be had: only the one call the app
 * makes. No ad is ever loaded or shown.
 */
public class InterstitialAd {

    public void show(Activity activity) {
    }
}
