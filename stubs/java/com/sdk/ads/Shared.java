package com.sdk.ads;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the com.sdk.ads ad SDK's shared values, kept in SharedPreferences.
 */
public class Shared {
    private final SharedPreferences prefs;

    public Shared(Context context) {
        prefs = context.getSharedPreferences("Shared", Context.MODE_PRIVATE);
    }

    public void setDashboardAPIData(String value) {
        prefs.edit().putString("DashboardAPIData", value).apply();
    }

    public void setPackageName(String value) {
        prefs.edit().putString("PackageName", value).apply();
    }
}
