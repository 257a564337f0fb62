/*
 * Sends the account calls through one Retrofit client shared by all instances. Each public method
 * reads the stored username, builds a call and passes it to enqueue, which returns a fresh
 * LiveData that later receives the parsed envelope. Callers observe that LiveData and must check
 * isSuccessful themselves, because an envelope carrying an error status_code is delivered like any
 * other.
 */
package com.braradex.braradex.webtv.network.mvvm.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.braradex.braradex.webtv.BraradexApplication;
import com.braradex.braradex.webtv.R;
import com.braradex.braradex.webtv.database.objects.personal_activity_objects.*;
import com.braradex.braradex.webtv.network.mvvm.models.BraradexResponse;
import com.braradex.braradex.webtv.util.PrefsHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.*;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.*;

/** Each call sends a new request for the stored user; a call that gets no answer gives null. */
public class BraradexViewModel extends ViewModel {
    /**
     * Every call sends the username as a query parameter; setUserData also posts the fields
     * form-encoded in the body.
     */
    interface Api {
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

    /**
     * Built once when the class loads, from the Application's server_url, so
     * BraradexApplication.onCreate must have run before first use; Retrofit rejects a base URL
     * that does not end in '/'.
     */
    private static final Api api = new Retrofit.Builder()
            .baseUrl(BraradexApplication.getInstance().getString(R.string.server_url))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(Api.class);

    /**
     * Read on every call, so a username changed in the settings applies to the next request.
     */
    private static String username() {
        return PrefsHelper.getInstance().getUsername();
    }

    public LiveData<BraradexResponse<ArrayList<UserInfoObject>>> getAccountUserDataObservable() {
        return enqueue(api.getUserData(username()));
    }

    public LiveData<BraradexResponse<Object>> setAccountUserDataObservable(HashMap<String, String> params) {
        return enqueue(api.setUserData(username(), params));
    }

    public LiveData<BraradexResponse<ArrayList<PurchaseObject>>> getAccountPurchasesObservable() {
        return enqueue(api.getPurchases(username()));
    }

    public LiveData<BraradexResponse<ArrayList<SubscriptionObject>>> getAccountSubscriptionObservable() {
        return enqueue(api.getSubscriptions(username()));
    }

    private static <T> LiveData<BraradexResponse<T>> enqueue(Call<BraradexResponse<T>> call) {
        // A new LiveData for each request: nothing is cached, and each observer sees only the
        // answer to its own call.
        MutableLiveData<BraradexResponse<T>> data = new MutableLiveData<>();
        call.enqueue(new Callback<BraradexResponse<T>>() {
            @Override
            public void onResponse(Call<BraradexResponse<T>> call, Response<BraradexResponse<T>> response) {
                // body() is null when the HTTP status is not 2xx, so such answers also arrive as
                // null.
                data.setValue(response.body());
            }

            @Override
            public void onFailure(Call<BraradexResponse<T>> call, Throwable t) {
                data.setValue(null);
            }
        });
        return data;
    }
}
