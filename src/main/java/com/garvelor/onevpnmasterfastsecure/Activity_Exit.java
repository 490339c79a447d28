/*
 * Shows the shared promoted-apps list as a three-column grid with a native banner above it, and
 * puts an exit dialog in front of the normal back action. onCreate reads AppController's
 * skip_exitsdkdatashowing list, which Activity_Splash fills earlier. When that list is empty it
 * shows the no-internet text instead of the grid. The interstitial is only loaded here, not shown.
 * From the screen or the dialog the user can return to ActivityStart, and confirming exit moves on
 * to Activity_Thanks.
 */
package com.garvelor.onevpnmasterfastsecure;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public class Activity_Exit extends AppCompatActivity {
    private RecyclerView rec;
    List<String> colors = new ArrayList<>();
    private RelativeLayout rl_home;
    TextView no_internet;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);

        AllAdsKeyPlace.LoadInterstitialAds(Activity_Exit.this);

        ViewGroup adsContainer = findViewById(R.id.adsContainer);
        AllCommonAds.NativeBannerAds(Activity_Exit.this, adsContainer);

        rec = findViewById(R.id.recycler_view);
        no_internet=findViewById(R.id.txt_no_internet);

        colors.clear();
        for (int i=0; i<AppController.getInstance().skip_exitsdkdatashowing.size(); i++){
            Random random = new Random();
            int  value = random.nextInt(2 ) + 3;
            colors.add(value+"");



        }
        // The list stays empty when Activity_Splash added nothing to it, for example when it
        // routed on without a response, and the text then takes the grid's place.
        if (AppController.getInstance().skip_exitsdkdatashowing!=null&&!AppController.getInstance().skip_exitsdkdatashowing.isEmpty()
        )
        {
            rec.setLayoutManager(new GridLayoutManager(this,3));
            rec.setAdapter(new SDKAdapter(Activity_Exit.this,AppController.getInstance().skip_exitsdkdatashowing));
            no_internet.setVisibility(View.GONE);

        }else {
            no_internet.setVisibility(View.VISIBLE);
        }



        rl_home=findViewById(R.id.home) ;
        rl_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The extra is true here, as on the other forward routes to ActivityStart; only
                // Activity_Skip's back action passes false.
                startActivity(new Intent(getApplicationContext(), ActivityStart.class).putExtra("my_boolean_key",true));

            }
        });



    }
    /**
     * Back never leaves this screen directly: the dialog decides, and if the dialog is cancelled
     * nothing else happens.
     */
    @Override
    public void onBackPressed() {
        showDialog();
    }
    public void showDialog() {
        final Dialog dialog = new Dialog(Activity_Exit.this);
        dialog.setContentView(R.layout.exit_dialog);
        // Cancelable, so the back key closes the dialog and leaves the user on this screen.
        dialog.setCancelable(true);
        // The transparent window background lets the layout's own shape show in place of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ViewGroup adsContainer = dialog.findViewById(R.id.adsContainer);

        AllCommonAds.NativeAdd(Activity_Exit.this, adsContainer, dialog.findViewById(R.id.rlBanner));

        LinearLayout yes = dialog.findViewById(R.id.yes);
        LinearLayout home = dialog.findViewById(R.id.home);
        LinearLayout no = dialog.findViewById(R.id.no);

        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                startActivity(new Intent(getApplicationContext(), ActivityStart.class).putExtra("my_boolean_key",true));
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(dialog!=null && dialog.isShowing()) {
                    dialog.dismiss();

                }
                // Activity_Thanks is started without finishing this screen, so this activity stays
                // beneath it in the task.
                startActivity(new Intent(Activity_Exit.this, Activity_Thanks.class));
                dialog.dismiss();

            }
        });
        dialog.show();
    }
}
