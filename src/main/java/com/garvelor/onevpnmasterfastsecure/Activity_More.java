/*
 * Shows the same promoted-apps grid as the exit screen, taken from AppController's
 * skip_exitsdkdatashowing list, with a native banner. An interstitial is both loaded and shown on
 * creation. When the list is empty only the no-internet text appears. Back is handed to the ad
 * helper's back handler instead of the default action.
 */
package com.garvelor.onevpnmasterfastsecure;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Activity_More extends AppCompatActivity {
    private RecyclerView recycler_view;
    private TextView no_internet;

    List<String> colors = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.morescreen);

        AllAdsKeyPlace.LoadInterstitialAds(Activity_More.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(Activity_More.this);
        ViewGroup adsContainer = findViewById(R.id.adsContainer);
        AllCommonAds.NativeBannerAds(Activity_More.this, adsContainer);


        recycler_view = findViewById(R.id.recycler_view);
        no_internet=findViewById(R.id.txt_no_internet);

        colors.clear();
        for (int i=0; i<AppController.getInstance().skip_exitsdkdatashowing.size(); i++){
            Random random = new Random();
            int  value = random.nextInt(2 ) + 3;
            colors.add(value+"");



        }

        // The three-column layout manager is set before the emptiness check, so the RecyclerView
        // is configured even when no adapter is attached.
        recycler_view.setLayoutManager(new GridLayoutManager(this,3));

        if (AppController.getInstance().skip_exitsdkdatashowing!=null&&!AppController.getInstance().skip_exitsdkdatashowing.isEmpty()
        )
        {
            recycler_view.setAdapter(new SDKAdapter(Activity_More.this,AppController.getInstance().skip_exitsdkdatashowing));
            no_internet.setVisibility(View.GONE);

        }else {
            no_internet.setVisibility(View.VISIBLE);


        }




    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so this activity does not close itself here and
        // leaves that to AllAdsKeyPlace.
        AllAdsKeyPlace.ShowInterstitialAdsOnBack(Activity_More.this);
    }


}
