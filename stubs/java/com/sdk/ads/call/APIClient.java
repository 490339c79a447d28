package com.sdk.ads.call;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Stand-in for the com.sdk.ads ad SDK's client of its config server. The system property
 * sdk.server (default http://127.0.0.1:8080/) gives the server. Callbacks run on the main looper,
 * as Retrofit does on a device.
 */
public class APIClient {

    public static Retrofit getClient() {
        final Handler main = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("sdk.server", "http://127.0.0.1:8080/"))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(main::post)
                .build();
    }
}
