package com.sdk.ads;

import android.os.SystemClock;
import android.view.View;

/**
 * Stand-in for the com.sdk.ads ad SDK's click listener: hands a click to performClick and ignores
 * another one within a second.
 */
public abstract class SingleClickListener implements View.OnClickListener {
    private static final long INTERVAL = 1000;
    private long last = -INTERVAL;

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - last < INTERVAL) {
            return;
        }
        last = now;
        performClick(v);
    }

    public abstract void performClick(View v);
}
