package com.sdk.ads;

import android.app.Activity;

/**
 * Stand-in for the com.sdk.ads ad SDK's set-up from the server's ads; ad networks are not rebuilt,
 * so it does nothing.
 */
public class SDKInitForServerData {

    public SDKInitForServerData(Activity activity, Object ads, String packageName, int mode) {
    }
}
