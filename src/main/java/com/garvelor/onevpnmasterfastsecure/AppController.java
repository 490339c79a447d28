/*
 * Holds the app-wide state shared by the screens: the static instance, a preference object, and
 * the two promoted-apps lists that Activity_Splash fills and the grid screens read. Both lists and
 * the preference object are created only in onCreate, so getInstance returns null before it runs.
 * MaintanceDialog relies on that same static preference object for its link.
 */
package com.garvelor.onevpnmasterfastsecure;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.sdk.ads.SdkController;
import com.sdk.ads.sdkData.AllHotlink;
import com.sdk.ads.sdkData.AppPrefrence;

import java.util.ArrayList;

public class AppController extends SdkController {
    public ArrayList<AllHotlink> startactivitysdkdatashowing, skip_exitsdkdatashowing;

private static AppController mInstance;
static AppPrefrence appPrefrence;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        appPrefrence = new AppPrefrence(this);

        startactivitysdkdatashowing = new ArrayList<>();
        skip_exitsdkdatashowing = new ArrayList<>();

    }

    public static synchronized AppController getInstance() {

        return mInstance;
    }

    public static void MaintanceDialog(Activity activity) {
        final Dialog dialog = new Dialog(activity,R.style.SDKTheme_Dialog);
        dialog.setContentView(R.layout.dig_rd);
        // Not cancelable and with no dismiss call, so the dialog stays up after the link opens.
        dialog.setCancelable(false);
        dialog.findViewById(R.id.down).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent in = new Intent(Intent.ACTION_VIEW);
                in.setData(Uri.parse(appPrefrence.getCURL()));
                activity.startActivity(in);
            }
        });
        dialog.show();
    }
}
