/*
 * Builds a three-column grid of promoted apps from AppController's shared
 * startactivitysdkdatashowing list once, in onCreate, or shows the no-internet text when that list
 * is empty.
 */
package com.garvelor.onevpnmasterfastsecure.AppContent;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvelor.onevpnmasterfastsecure.Activity_Exit;
import com.garvelor.onevpnmasterfastsecure.AppController;
import com.garvelor.onevpnmasterfastsecure.R;
import com.garvelor.onevpnmasterfastsecure.SDKAdapter;
import com.sdk.ads.adsCode.AllAdsKeyPlace;

/**
 * Start screen: the hotlinks and cross-platform apps that the splash put in
 * startactivitysdkdatashowing. my_boolean_key true shows the interstitial on open; back opens the
 * exit screen.
 */
public class ActivityStart extends AppCompatActivity {
    private RecyclerView recycler_view;
    private TextView no_internet;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        // The default false means a caller that omits the extra gets no interstitial; the skip
        // screen's back path starts this screen with false, and its skip button with true.
        if (getIntent().getBooleanExtra("my_boolean_key", false)) {
            AllAdsKeyPlace.ShowInterstitialAdsOnCreate(ActivityStart.this);
        }

        recycler_view = findViewById(R.id.recycler_view);
        no_internet = findViewById(R.id.txt_no_internet);
        recycler_view.setLayoutManager(new GridLayoutManager(this, 3));

        if (!AppController.getInstance().startactivitysdkdatashowing.isEmpty()) {
            recycler_view.setAdapter(new SDKAdapter(ActivityStart.this, AppController.getInstance().startactivitysdkdatashowing));
            no_internet.setVisibility(View.GONE);
        } else {
            // With an empty list no adapter is set at all, so the grid keeps a null adapter.
            no_internet.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so this screen stays open under the exit screen.
        startActivity(new Intent(this, Activity_Exit.class));
    }
}
