/*
 * Is the first screen after the splash when the promoted-apps list is non-empty, showing that list
 * as a three-column grid with a native banner. An interstitial is loaded and shown on creation.
 * The skip text moves on to ActivityStart and closes this screen. Back opens ActivityStart without
 * closing this screen, with the boolean extra set to false instead of true.
 */
package com.garvelor.onevpnmasterfastsecure;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvelor.onevpnmasterfastsecure.AppContent.ActivityStart;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Activity_Skip extends AppCompatActivity {
    private SDKAdapter adp;
    private RecyclerView recycler_view;
    private TextView txt_skip,no_internet;
    List<String> colors = new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skip);

        AllAdsKeyPlace.LoadInterstitialAds(Activity_Skip.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate( Activity_Skip.this);
        ViewGroup adsContainer = findViewById(R.id.adsContainer);
        AllCommonAds.NativeBannerAds( Activity_Skip.this, adsContainer);

        recycler_view = findViewById(R.id.recycler_view);
        txt_skip=findViewById(R.id.txt_skip);
        no_internet=findViewById(R.id.txt_no_internet);

        recycler_view.setLayoutManager(new GridLayoutManager(this,3));
        colors.clear();
        for (int i=0; i<AppController.getInstance().skip_exitsdkdatashowing.size(); i++){
            Random random = new Random();
            int  value = random.nextInt(2 ) + 3;
            colors.add(value+"");



        }

        if (AppController.getInstance().skip_exitsdkdatashowing!=null&&!AppController.getInstance().skip_exitsdkdatashowing.isEmpty()
        )
        {
            // The adapter is also kept in the adp field, unlike the other grid screens, which only
            // pass it to setAdapter.
            adp = new SDKAdapter( Activity_Skip.this,AppController.getInstance().skip_exitsdkdatashowing);
            recycler_view.setAdapter(adp);
            no_internet.setVisibility(View.GONE);

        }else {
            no_internet.setVisibility(View.VISIBLE);

        }


        txt_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), ActivityStart.class).putExtra("my_boolean_key",true));
                // finish removes this screen, so back from ActivityStart does not return to the
                // grid.
                finish();
            }
        });
                }
                @Override
                public void onBackPressed() {
                    // There is no finish here, so this screen stays below the new ActivityStart;
                    // this is the only route in these screens that sends false.
                    startActivity(new Intent(this, ActivityStart.class).putExtra("my_boolean_key", false));
                }
            }
