package com.sdk.ads.sdkData;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the com.sdk.ads ad SDK's stored config, kept in SharedPreferences under each
 * setter's name.
 */
public class AppPrefrence {
    private final SharedPreferences prefs;

    public AppPrefrence(Context context) {
        prefs = context.getSharedPreferences("AppPrefrence", Context.MODE_PRIVATE);
    }

    private void set(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public String getAds_On_Off() {
        return prefs.getString("Ads_On_Off", "");
    }

    public String getCF() {
        return prefs.getString("CF", "");
    }

    public String getCURL() {
        return prefs.getString("CURL", "");
    }

    public void setAds_On_Off(String value) {
        set("Ads_On_Off", value);
    }

    public void setCF(String value) {
        set("CF", value);
    }

    public void setCURL(String value) {
        set("CURL", value);
    }

    public void setAM_FB_Priority(String value) {
        set("AM_FB_Priority", value);
    }

    public void setAM_AppID(String value) {
        set("AM_AppID", value);
    }

    public void setAM_INTERTITIAL(String value) {
        set("AM_INTERTITIAL", value);
    }

    public void setAM_BETA(String value) {
        set("AM_BETA", value);
    }

    public void setAM_NATIVE_BIG_HOME(String value) {
        set("AM_NATIVE_BIG_HOME", value);
    }

    public void setAM_RECT_BIG_HOME(String value) {
        set("AM_RECT_BIG_HOME", value);
    }

    public void setAM_Adaptive_Banner(String value) {
        set("AM_Adaptive_Banner", value);
    }

    public void setFB_AppID(String value) {
        set("FB_AppID", value);
    }

    public void setFB_INTERTITIAL(String value) {
        set("FB_INTERTITIAL", value);
    }

    public void setFB_NATIVE_BIG_HOME(String value) {
        set("FB_NATIVE_BIG_HOME", value);
    }

    public void setFB_Native_Banner_HOME(String value) {
        set("FB_Native_Banner_HOME", value);
    }

    public void setFB_RECT_BIG_HOME(String value) {
        set("FB_RECT_BIG_HOME", value);
    }

    public void setFB_BANNER_HOME(String value) {
        set("FB_BANNER_HOME", value);
    }
}
