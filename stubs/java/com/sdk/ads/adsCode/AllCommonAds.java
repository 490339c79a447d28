package com.sdk.ads.adsCode;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Stand-in for the com.sdk.ads ad SDK's native and dialog ads; ad networks are not rebuilt, so the
 * native ads leave their containers empty and the dialog ad shows only its image.
 */
public class AllCommonAds {

    public static void NativeBannerAds(Activity activity, ViewGroup container) {
    }

    public static void NativeAdd(Activity activity, ViewGroup container) {
    }

    public static void NativeAdd(Activity activity, ViewGroup container, RelativeLayout banner) {
    }

    public static void SdkDialogAds(Activity activity, int image) {
        Dialog dialog = new Dialog(activity);
        ImageView view = new ImageView(activity);
        view.setImageResource(image);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.show();
    }
}
