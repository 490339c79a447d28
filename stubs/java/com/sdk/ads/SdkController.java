package com.sdk.ads;

import android.app.Application;

/**
 * Stand-in for the com.sdk.ads ad SDK's Application base class; the real one starts the ad
 * networks, which are not rebuilt here.
 */
public class SdkController extends Application {
}
