/*
 * Static helpers: a connectivity test, and two store intents built from the running app's own
 * package name.
 */
package com.garvelor.onevpnmasterfastsecure;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

/**
 * Network check used by the splash and the thank-you screen, and the latter's share and rate
 * actions.
 */
public class Common {

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // With no active network the info is null, so offline reads as false rather than failing.
        return info != null && info.isConnected();
    }

    public static void ShareApp(Activity activity) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // The package name comes from the activity at run time, so the shared link follows
        // whatever applicationId the build uses.
        share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(share);
    }

    public static void RateUs(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
