package com.braradex.braradex.webtv.network;

import com.braradex.braradex.webtv.database.objects.personal_activity_objects.PurchaseObject;
import com.braradex.braradex.webtv.database.objects.personal_activity_objects.SubscriptionObject;
import com.braradex.braradex.webtv.database.objects.personal_activity_objects.UserInfoObject;
import com.braradex.braradex.webtv.network.mvvm.models.BraradexResponse;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The backend's account calls. Each names the user it is for.
 */
public interface BraradexApi {
    @GET("account/user")
    Call<BraradexResponse<ArrayList<UserInfoObject>>> getUserData(@Query("username") String username);

    @FormUrlEncoded
    @POST("account/user")
    Call<BraradexResponse<Object>> setUserData(@Query("username") String username, @FieldMap Map<String, String> fields);

    @GET("account/purchases")
    Call<BraradexResponse<ArrayList<PurchaseObject>>> getPurchases(@Query("username") String username);

    @GET("account/subscription")
    Call<BraradexResponse<ArrayList<SubscriptionObject>>> getSubscriptions(@Query("username") String username);
}
