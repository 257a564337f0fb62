package com.braradex.braradex.webtv.network.mvvm.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.braradex.braradex.webtv.BraradexApplication;
import com.braradex.braradex.webtv.R;
import com.braradex.braradex.webtv.database.objects.personal_activity_objects.PurchaseObject;
import com.braradex.braradex.webtv.database.objects.personal_activity_objects.SubscriptionObject;
import com.braradex.braradex.webtv.database.objects.personal_activity_objects.UserInfoObject;
import com.braradex.braradex.webtv.network.BraradexApi;
import com.braradex.braradex.webtv.network.mvvm.models.BraradexResponse;
import com.braradex.braradex.webtv.util.PrefsHelper;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Each call starts a new request for the stored user and returns the LiveData that its answer is
 * posted to, on the main thread. A call that gets no answer posts a failed response.
 */
public class BraradexViewModel extends ViewModel {
    private static BraradexApi api;

    private static synchronized BraradexApi api() {
        if (api == null) {
            api = new Retrofit.Builder()
                    .baseUrl(BraradexApplication.getInstance().getString(R.string.server_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(BraradexApi.class);
        }
        return api;
    }

    private static String username() {
        return PrefsHelper.getInstance().getUsername();
    }

    public LiveData<BraradexResponse<ArrayList<UserInfoObject>>> getAccountUserDataObservable() {
        return enqueue(api().getUserData(username()));
    }

    public LiveData<BraradexResponse<Object>> setAccountUserDataObservable(HashMap<String, String> params) {
        return enqueue(api().setUserData(username(), params));
    }

    public LiveData<BraradexResponse<ArrayList<PurchaseObject>>> getAccountPurchasesObservable() {
        return enqueue(api().getPurchases(username()));
    }

    public LiveData<BraradexResponse<ArrayList<SubscriptionObject>>> getAccountSubscriptionObservable() {
        return enqueue(api().getSubscriptions(username()));
    }

    private static <T> LiveData<BraradexResponse<T>> enqueue(Call<BraradexResponse<T>> call) {
        MutableLiveData<BraradexResponse<T>> data = new MutableLiveData<>();
        call.enqueue(new Callback<BraradexResponse<T>>() {
            @Override
            public void onResponse(Call<BraradexResponse<T>> call, Response<BraradexResponse<T>> response) {
                BraradexResponse<T> body = response.body();
                data.setValue(body != null ? body : BraradexResponse.failure(response.message()));
            }

            @Override
            public void onFailure(Call<BraradexResponse<T>> call, Throwable t) {
                data.setValue(BraradexResponse.failure(t.getMessage()));
            }
        });
        return data;
    }
}
