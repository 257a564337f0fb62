/*
 * Shows the user's subscriptions on the TV settings screen. For the YESNET client it also offers a
 * button that opens an online payment page in a browser. onCreate takes the host activity and the
 * view model and starts observing subscription data. onCreateView inflates the layout, sets up the
 * recycler and wires the button. The observer hides the spinner and then either shows the headers
 * and list, shows extra_data as an empty-state message, or shows it as a toast on failure. The
 * callback uses the inflated view, so onCreateView must have run before the first value arrives.
 */
package com.braradex.braradex.webtv.account.tv_settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.leanback.app.GuidedStepSupportFragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braradex.braradex.webtv.R;
import com.braradex.braradex.webtv.account.adapter.AccountSubscriptionAdapter;
import com.braradex.braradex.webtv.network.mvvm.models.Client;
import com.braradex.braradex.webtv.network.mvvm.viewmodel.BraradexViewModel;
import com.braradex.braradex.webtv.util.BraradexCacheKey;
import com.braradex.braradex.webtv.util.PrefsHelper;
import com.braradex.braradex.webtv.util.Utils;

public class GuidedStepSubscriptionFragment extends GuidedStepSupportFragment {
    private GuidedStepPersonalActivity activity;
    private BraradexViewModel braradexViewModel;
    View view;
    RecyclerView account_subscription_recycler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This cast throws ClassCastException if the fragment is hosted by any other activity.
        activity = (GuidedStepPersonalActivity) getActivity();
        braradexViewModel = ViewModelProviders.of(this).get(BraradexViewModel.class);
        getUserSubscription();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_account_subscription, container, false);
        account_subscription_recycler = view.findViewById(R.id.account_subscription_recycler);
        account_subscription_recycler.setLayoutManager(new LinearLayoutManager(activity));
        final Button btn = view.findViewById(R.id.account_subscription_btn);
        // The button is made visible and given a listener only for YESNET. For other clients it
        // keeps the visibility set in the layout and does nothing when pressed.
        if (Utils.isClient(Client.YESNET)) {
            btn.setVisibility(View.VISIBLE);
            // The lambda parameter is the clicked button and hides the view field inside this
            // block.
            btn.setOnClickListener(view -> {
                // The cached payment URL is expected to already hold a query string. For example,
                // a stored "X?a=1" with username "u1" becomes "X?a=1&username=u1".
                String onlinePaymentUrl = PrefsHelper.getInstance().getString(BraradexCacheKey.ONLINE_PAYMENT_URL) + "&username=" + PrefsHelper.getInstance().getUsername();
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(onlinePaymentUrl));
                // If no installed app handles ACTION_VIEW for this URI, startActivity throws
                // ActivityNotFoundException.
                startActivity(browserIntent);
            });
        }
        return view;
    }

    private void getUserSubscription() {
        // The activity is the lifecycle owner, so the observer outlives this fragment's view and
        // stays active for the whole activity.
        braradexViewModel.getAccountSubscriptionObservable().observe(activity, object -> {
            // The spinner is hidden for every delivered value, including null and failed
            // responses.
            view.findViewById(R.id.progressBar).setVisibility(View.GONE);
            if (object != null) {
                if (object.isSuccessful() && object.status_code == 200) {
                    // The headers appear only when there is at least one subscription. An empty
                    // list instead shows the server's extra_data text.
                    if (!object.response_object.isEmpty()) {
                        view.findViewById(R.id.account_subscription_package).setVisibility(View.VISIBLE);
                        view.findViewById(R.id.account_subscription_date).setVisibility(View.VISIBLE);
                        view.findViewById(R.id.account_subscription_title).setVisibility(View.VISIBLE);
                        AccountSubscriptionAdapter adapter = new AccountSubscriptionAdapter(object.response_object);
                        account_subscription_recycler.setAdapter(adapter);
                    } else {
                        TextView account_subscription_empty_data = view.findViewById(R.id.account_subscription_empty_data);
                        account_subscription_empty_data.setVisibility(View.VISIBLE);
                        account_subscription_empty_data.setText(object.extra_data);
                    }
                } else {
                    Utils.ToastMessage(object.extra_data);
                }
            }
        });
    }
}
