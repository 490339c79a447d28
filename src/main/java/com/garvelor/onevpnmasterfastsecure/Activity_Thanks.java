/*
 * Is the final exit screen reached from the exit dialog. It loads and shows an interstitial on
 * creation, places a native ad, and offers quitting, returning to ActivityStart, sharing, rating
 * and the more-apps screen. Both the yes button and back call finishAffinity, which finishes this
 * activity and the ones below it with the same affinity in the task. The gift button is hidden
 * when offline at creation. When online, it shows the SDK ad dialog or opens Activity_More
 * depending on the stored ads flag.
 */
package com.garvelor.onevpnmasterfastsecure;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.garvelor.onevpnmasterfastsecure.AppContent.ActivityStart;
import com.sdk.ads.SingleClickListener;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;
import com.sdk.ads.sdkData.AppPrefrence;

public class Activity_Thanks extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_thankyou);

        AllAdsKeyPlace.LoadInterstitialAds(Activity_Thanks.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(Activity_Thanks.this);
        ViewGroup adsContainer = findViewById(R.id.adsContainer);
        AllCommonAds.NativeAdd(Activity_Thanks.this, adsContainer);
        LinearLayout yes = findViewById(R.id.yes);
        LinearLayout no = findViewById(R.id.no);
        RelativeLayout gift = findViewById(R.id.gift);
        gift.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                // Connectivity is checked again on each click, since the visibility test below
                // runs only once in onCreate; offline clicks do nothing.
                if (Common.isNetworkConnected(Activity_Thanks.this)) {
                    AppPrefrence appPrefrence = new AppPrefrence(Activity_Thanks.this);
                    // The flag is the value Activity_Splash stored from the server, compared
                    // ignoring case, so "ON" also counts.
                    if (appPrefrence.getAds_On_Off().equalsIgnoreCase("on")) {
                        AllCommonAds.SdkDialogAds(Activity_Thanks.this, R.drawable.banner_blur);
                    } else {
                        startActivity(new Intent(Activity_Thanks.this, Activity_More.class));
                    }

                }

            }
        });
        if (!Common.isNetworkConnected(this)) {
            // INVISIBLE keeps the button's space in the layout, so the other views do not shift.
            gift.setVisibility(View.INVISIBLE);
        }
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishAffinity();
            }
        });

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ActivityStart is started without finishing this screen.
                startActivity(new Intent(Activity_Thanks.this, ActivityStart.class).putExtra("my_boolean_key",true));
            }
        });

        findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.ShareApp(Activity_Thanks.this);
            }
        });

        findViewById(R.id.rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.RateUs(Activity_Thanks.this);

            }
        });
        findViewById(R.id.more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Activity_Thanks.this, Activity_More.class));
            }
        });
    }

    @Override
    public void onBackPressed() {

        finishAffinity();
    }
}
