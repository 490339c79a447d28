package com.sdk.ads.sdkData;

/**
 * Stand-in for the com.sdk.ads ad SDK's promoted app in the config JSON: its name and package.
 */
public class AllHotlink {
    private String appName;
    private String packageName;

    public String getAppName() {
        return appName;
    }

    public String getPackageName() {
        return packageName;
    }
}
