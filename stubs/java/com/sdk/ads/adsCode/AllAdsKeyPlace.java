package com.sdk.ads.adsCode;

import android.app.Activity;

/**
 * Stand-in for the com.sdk.ads ad SDK's interstitial ads; ad networks are not rebuilt, so there is
 * never an ad to load or show.
 */
public class AllAdsKeyPlace {

    public static void LoadInterstitialAds(Activity activity) {
    }

    public static void ShowInterstitialAdsOnCreate(Activity activity) {
    }

    /** With no ad to show, back goes on at once: the screen finishes. */
    public static void ShowInterstitialAdsOnBack(Activity activity) {
        activity.finish();
    }
}
