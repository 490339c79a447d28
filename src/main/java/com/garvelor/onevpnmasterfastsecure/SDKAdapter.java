/*
 * Binds each AllHotlink of the list it was given to one text item, and a click on the item opens a
 * market: link for that app's package.
 */
package com.garvelor.onevpnmasterfastsecure;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sdk.ads.sdkData.AllHotlink;

import java.util.ArrayList;

/**
 * Grid of promoted apps: each item shows the app's name, and a tap opens its store page.
 */
public class SDKAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity activity;
    private final ArrayList<AllHotlink> apps;

    public SDKAdapter(Activity activity, ArrayList<AllHotlink> apps) {
        this.activity = activity;
        // The list is kept by reference, not copied, so a change to it is not shown until the
        // adapter is notified.
        this.apps = apps;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass; item_app's root
        // view must be a TextView, because the bind step casts itemView to one.
        return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_app, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final AllHotlink app = apps.get(position);
        ((TextView) holder.itemView).setText(app.getAppName());
        // A new listener is set on every bind, so a recycled view opens the app now bound to it,
        // not its earlier one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.getPackageName())));
            }
        });
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }
}
