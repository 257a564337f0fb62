/*
 * Shows the mobile account form, fills it with the user's stored details and sends any edits back.
 * onCreate prepares the view model, the ad helper and one progress dialog, then onCreateView
 * inflates the layout, binds the seven text fields and starts the load. The load observes the view
 * model's account data and copies the first returned record into the fields. The save button
 * gathers the field texts into a map and submits it through the view model. Load and save share
 * the same non-cancelable dialog, and each dismisses it once a result arrives.
 */
package com.braradex.braradex.webtv.account.mobile;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.braradex.braradex.webtv.R;
import com.braradex.braradex.webtv.database.objects.personal_activity_objects.UserInfoObject;
import com.braradex.braradex.webtv.network.mvvm.models.Client;
import com.braradex.braradex.webtv.network.mvvm.viewmodel.BraradexViewModel;
import com.braradex.braradex.webtv.util.AdMobUtil;
import com.braradex.braradex.webtv.util.BraradexCacheKey;
import com.braradex.braradex.webtv.util.PrefsHelper;
import com.braradex.braradex.webtv.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;

public class UserFragment extends Fragment {
    private static final String KEY_CONTENT = "UserFragment:Content";

    private AdMobUtil adMobUtil;
    private EditText firstname, lastname, email, address, city, country, telephone;
    private Button btnSubmit;
    private BraradexViewModel braradexViewModel;
    private FragmentActivity thisActivity;
    ProgressDialog progressDialog;

    int mCurrentPosition = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stores this class's simple name, "UserFragment", under the running-activity cache key,
        // so anything reading that preference sees this screen as the current one.
        PrefsHelper.getInstance().setValue(BraradexCacheKey.RUNNING_ACTIVITY, this.getClass().getSimpleName());
        thisActivity = getActivity();
        adMobUtil = new AdMobUtil(getActivity());
        braradexViewModel = ViewModelProviders.of(this).get(BraradexViewModel.class);
        // A single dialog serves both load and save. It must exist before onCreateView, because
        // getUserData shows it straight away.
        progressDialog = new ProgressDialog(thisActivity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_account, container, false);
        // The fields must be bound before getUserData runs, because its observer writes into them
        // through populateForm.
        initalizeInputControls(view);
        getUserData();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initalizeInputControls(View view) {
        firstname = view.findViewById(R.id.account_first_name);
        lastname = view.findViewById(R.id.account_last_name);
        email = view.findViewById(R.id.account_email);
        address = view.findViewById(R.id.account_address);
        city = view.findViewById(R.id.account_city);
        country = view.findViewById(R.id.account_country);
        telephone = view.findViewById(R.id.account_telephone);
        // The telephone field can be edited for every client except YESNET.
        telephone.setEnabled(!Utils.isClient(Client.YESNET));
        btnSubmit = view.findViewById(R.id.account_save);
        // Each tap builds a new map keyed by fixed field names. Empty fields are sent as empty
        // strings rather than left out.
        btnSubmit.setOnClickListener(clickedView -> {
            HashMap<String, String> params = new HashMap<>();
            params.put("firstname", firstname.getText().toString());
            params.put("lastname", lastname.getText().toString());
            params.put("email", email.getText().toString());
            params.put("address", address.getText().toString());
            params.put("city", city.getText().toString());
            params.put("country", country.getText().toString());
            params.put("telephone", telephone.getText().toString());
            setUserData(params);
        });
    }

    private void populateForm(ArrayList<UserInfoObject> userDataList) {
        // Only the first record is used. getUserData calls this on any successful 200 response
        // without checking the size, so an empty list would throw IndexOutOfBoundsException here.
        UserInfoObject userObject = userDataList.get(0);
        firstname.setText(userObject.firstname);
        lastname.setText(userObject.lastname);
        email.setText(userObject.email);
        address.setText(userObject.address);
        city.setText(userObject.city);
        country.setText(userObject.country);
        telephone.setText(userObject.telephone);
    }

    private void getUserData() {
        progressDialog.setMessage(getString(R.string.downloading));
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();

        // The observer is tied to the view's lifecycle, so it stops when the view is destroyed; a
        // recreated view registers a fresh one.
        braradexViewModel.getAccountUserDataObservable().observe(getViewLifecycleOwner(), object -> {
            if (object != null) {
                // The form is filled only when the response is both successful and has status 200.
                // Otherwise the server's extra_data text is shown as a toast.
                if (object.isSuccessful() && object.status_code == 200) {
                    populateForm(object.response_object);
                } else {
                    Utils.ToastMessage(object.extra_data);
                }
            }
            // This runs for every value the observer receives, including null, so the dialog never
            // stays up once a result has arrived.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        });
    }

    private void setUserData(HashMap<String, String> params) {
        progressDialog.setMessage(getString(R.string.downloading));
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();

        // Unlike the load, this observer's owner is the fragment itself. Each tap calls
        // setAccountUserDataObservable again and registers an observer on whatever it returns,
        // which stays alive until the fragment is destroyed.
        braradexViewModel.setAccountUserDataObservable(params).observe(this, object -> {
            if (object != null) {
                if (object.isSuccessful() && object.status_code == 200) {
                    Utils.ToastMessage(getString(R.string.change_settings_successfully));
                    // An ad is shown only after a save that succeeded.
                    adMobUtil.showAd();
                } else {
                    Utils.ToastMessage(object.extra_data);
                }
            }
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        });
    }
}
