/*
 * Fetches the server configuration at startup, fills AppController's two promoted-apps lists and
 * the ad preferences from it, and then routes to Activity_Skip or ActivityStart. Without a network
 * connection the request is skipped and routing happens after a shorter delay. The Retrofit
 * callback runs the whole parse in one try block. Every path except the maintenance case ends in
 * MoveToNext, which picks the next screen by whether skip_exitsdkdatashowing ended up non-empty.
 * The lists are therefore filled before MoveToNext is called.
 */
package com.garvelor.onevpnmasterfastsecure;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.garvelor.onevpnmasterfastsecure.AppContent.ActivityStart;
import com.garvelor.onevpnmasterfastsecure.sdkData.APIInterface;
import com.sdk.ads.SDKInitForServerData;
import com.sdk.ads.Shared;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.call.APIClient;
import com.sdk.ads.sdkData.AppPrefrence;
import com.sdk.ads.sdkData.JsonData;
import com.sdk.ads.sdkData.SdkMainModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Activity_Splash extends AppCompatActivity {
    AppPrefrence appPrefrence;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        appPrefrence = new AppPrefrence(this);



        if (Common.isNetworkConnected(this)) {
            // enqueue runs the request off the main thread, and Retrofit delivers onResponse or
            // onFailure back on Android's main thread, so the UI and Handler calls below run
            // there.
            Call<SdkMainModel> call = APIClient.getClient().create(APIInterface.class).doGetListResources();

            call.enqueue(new Callback<SdkMainModel>() {
                @Override
                public void onResponse(Call<SdkMainModel> call, Response<SdkMainModel> response) {


                    // An exception anywhere in this block is printed, and the app still routes.
                    try {
                        new Shared(Activity_Splash.this).setDashboardAPIData("");
                        new Shared(Activity_Splash.this).setPackageName("");

                        // A null body makes this line throw, and the catch then routes on with
                        // both lists unchanged. An exception from a later line keeps whatever was
                        // already appended, which can still send the user to Activity_Skip.
                        AppController.getInstance().skip_exitsdkdatashowing.addAll(response.body().getAllHotlink());

                        if (response.body().getCrossPlatformData() != null && response.body().getCrossPlatformData().size() != 0) {
                            Log.e("@@crossPlatform", response.body().getCrossPlatformData().size() + "");
                            // The repeat count shrinks as the list grows: up to 10 items repeat 5
                            // times, 11 to 20 four times, 21 to 30 twice, and more than 30 once.
                            // For example, 12 items add 48 entries.
                            if (response.body().getCrossPlatformData().size() <= 10) {

                                CrossPlatformDATASET(5, response);
                            }

                            else if (response.body().getCrossPlatformData().size() > 10 && response.body().getCrossPlatformData().size() <= 20) {

                                CrossPlatformDATASET(4, response);
                            }
                            else if (response.body().getCrossPlatformData().size() > 20 && response.body().getCrossPlatformData().size() <= 30) {


                                CrossPlatformDATASET(2, response);
                            }
                            else if (response.body().getCrossPlatformData().size() > 30) {

                                CrossPlatformDATASET(1, response);

                            }

                        }



                        // The start list gets the hotlinks and the cross-platform items once each,
                        // with no repetition and no account-wise apps.
                        AppController.getInstance().startactivitysdkdatashowing.addAll(response.body().getAllHotlink());
                        if (response.body().getCrossPlatformData() != null)
                            AppController.getInstance().startactivitysdkdatashowing.addAll(response.body().getCrossPlatformData());
                        appPrefrence.setAds_On_Off(response.body().getAdsShowFlag());
                        JsonData jsonData = response.body().getJsonData();
                        appPrefrence.setCF(jsonData.getCF());
                        appPrefrence.setCURL(jsonData.getCURL());
                        appPrefrence.setAM_FB_Priority(jsonData.getAMFBPriority());


                        // App IDs are only overwritten when the server sends a non-empty value, so
                        // a previously stored ID survives an empty field.
                        if (!jsonData.getAMAPPID().equals(""))
                            appPrefrence.setAM_AppID(jsonData.getAMAPPID());

                        appPrefrence.setAM_INTERTITIAL(jsonData.getAMINTERSTITIAL());
                        appPrefrence.setAM_BETA(jsonData.getAMBETA());
                        appPrefrence.setAM_NATIVE_BIG_HOME(jsonData.getAMNATIVE());
                        appPrefrence.setAM_RECT_BIG_HOME(jsonData.getAMRECTANGLE());
                        // An empty adaptive-banner ID falls back to the plain banner ID, so the
                        // adaptive slot is stored empty only when both are.
                        if (jsonData.getAMADAPTIVEBANNER().equals(""))
                            appPrefrence.setAM_Adaptive_Banner(jsonData.getAMBANNER());
                        else
                            appPrefrence.setAM_Adaptive_Banner(jsonData.getAMADAPTIVEBANNER());
                        if (!jsonData.getFBAppID().equals(""))
                            appPrefrence.setFB_AppID(jsonData.getFBAppID());

                        appPrefrence.setFB_INTERTITIAL(jsonData.getFBINTERSTITIAL());
                        appPrefrence.setFB_NATIVE_BIG_HOME(jsonData.getFBNATIVE());
                        appPrefrence.setFB_Native_Banner_HOME(jsonData.getFBNATIVEBANNER());
                        appPrefrence.setFB_RECT_BIG_HOME(jsonData.getFBRECTANGLE());
                        appPrefrence.setFB_BANNER_HOME(jsonData.getFBBANNER());


                        new SDKInitForServerData(Activity_Splash.this, response.body().getAds(), "com.garvelor.onevpnmasterfastsecure", 2);


                        // matches uses the whole string as a regex, so only exactly "true" opens
                        // the maintenance dialog; a null CF takes the normal path.
                        if (appPrefrence.getCF() != null && appPrefrence.getCF().matches("true")) {

                            // MoveToNext is not called on this branch, so the splash stays behind
                            // the non-cancelable maintenance dialog.
                            AppController.MaintanceDialog(Activity_Splash.this);


                        } else {

                            AllAdsKeyPlace.LoadInterstitialAds(Activity_Splash.this);
                            MoveToNext();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        MoveToNext();
                    }



                }

                @Override
                public void onFailure(Call<SdkMainModel> call, Throwable t) {
                    MoveToNext();
                    t.printStackTrace();
                }
            });
        } else {
            MoveToNext();
        }



    }
    // Adds the cross-platform list the given number of times, then the account-wise apps
    void CrossPlatformDATASET(int repeatCount, Response<SdkMainModel> response) {
        // Example: 3 cross-platform items with repeatCount 5 add 15 entries, followed by the
        // account-wise apps once.
        for (int n = 0; n < repeatCount; n++) {
            // addAll appends, so the hotlinks added earlier stay at the front of the list.
            AppController.getInstance().skip_exitsdkdatashowing.addAll(response.body().getCrossPlatformData());
        }
        AppController.getInstance().skip_exitsdkdatashowing.addAll(response.body().getAccountwiseApp());
    }
    /**
     * Network state is checked again when scheduling, giving 4000 ms when connected and 2000 ms
     * otherwise. The target screen is decided only when the delay ends.
     */
    private void MoveToNext() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (AppController.getInstance().skip_exitsdkdatashowing != null && AppController.getInstance().skip_exitsdkdatashowing.size() != 0) {

                    // finish on both branches keeps the splash out of the back stack.
                    startActivity(new Intent(Activity_Splash.this, Activity_Skip.class));
                    finish();
                } else {

                    startActivity(new Intent(Activity_Splash.this, ActivityStart.class).putExtra("my_boolean_key", true));

                    finish();


                }

            }
        }, Common.isNetworkConnected(this) ? 4000 : 2000);


    }
}
