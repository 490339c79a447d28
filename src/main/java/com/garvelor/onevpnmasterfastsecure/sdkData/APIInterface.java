package com.garvelor.onevpnmasterfastsecure.sdkData;

import com.sdk.ads.sdkData.SdkMainModel;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The ad SDK server's config request, made by the splash.
 */
public interface APIInterface {

    @GET("config")
    Call<SdkMainModel> doGetListResources();
}
