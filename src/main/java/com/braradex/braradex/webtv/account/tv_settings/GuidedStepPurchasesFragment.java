/*
 * Lists the user's purchases on the TV settings screen. onCreate takes the host activity and the
 * view model and starts observing purchases, and onCreateView inflates the layout and gives the
 * recycler a vertical layout manager. When a value arrives, the observer hides the spinner and
 * then does one of three things. On a successful 200 response with items, it shows the column
 * headers and attaches an adapter. On an empty list, it shows the server's extra_data as an
 * empty-state message, and on failure it shows extra_data as a toast. The callback uses the
 * inflated view, so onCreateView must have run before the first value is delivered.
 */
package com.braradex.braradex.webtv.account.tv_settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.leanback.app.GuidedStepSupportFragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braradex.braradex.webtv.R;
import com.braradex.braradex.webtv.account.adapter.AccountPurchasesAdapter;
import com.braradex.braradex.webtv.network.mvvm.models.Client;
import com.braradex.braradex.webtv.network.mvvm.viewmodel.BraradexViewModel;
import com.braradex.braradex.webtv.util.Utils;

public class GuidedStepPurchasesFragment extends GuidedStepSupportFragment {
    private GuidedStepPersonalActivity activity;
    private BraradexViewModel braradexViewModel;
    View view;
    RecyclerView account_purchases_recycler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This cast throws ClassCastException if the fragment is hosted by any other activity.
        activity = (GuidedStepPersonalActivity) getActivity();
        braradexViewModel = ViewModelProviders.of(this).get(BraradexViewModel.class);
        getPurchases();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_account_purchases, container, false);
        account_purchases_recycler = view.findViewById(R.id.account_purchases_recycler);
        account_purchases_recycler.setLayoutManager(new LinearLayoutManager(activity));
        return view;
    }

    private void getPurchases() {
        // The activity is the lifecycle owner, so the observer lives as long as the activity, not
        // this fragment or its view.
        braradexViewModel.getAccountPurchasesObservable().observe(activity, object -> {
            // The spinner is hidden for every delivered value, including null and failed
            // responses.
            view.findViewById(R.id.progressBar).setVisibility(View.GONE);
            if (object != null) {
                if (object.isSuccessful() && object.status_code == 200) {
                    if (!object.response_object.isEmpty()) {
                        view.findViewById(R.id.account_purchases_title).setVisibility(View.VISIBLE);
                        view.findViewById(R.id.account_purchases_combo).setVisibility(View.VISIBLE);
                        view.findViewById(R.id.account_purchases_date).setVisibility(View.VISIBLE);
                        view.findViewById(R.id.account_purchases_duration).setVisibility(View.VISIBLE);
                        // The distributor column is hidden for the TIBO client and shown for all
                        // others.
                        if (Utils.isClient(Client.TIBO)) {
                            view.findViewById(R.id.account_purchases_distributor).setVisibility(View.GONE);
                        }else{
                            view.findViewById(R.id.account_purchases_distributor).setVisibility(View.VISIBLE);
                        }
                        AccountPurchasesAdapter adapter = new AccountPurchasesAdapter(object.response_object);
                        account_purchases_recycler.setAdapter(adapter);
                    } else {
                        TextView account_purchases_empty_data = view.findViewById(R.id.account_purchases_empty_data);
                        account_purchases_empty_data.setVisibility(View.VISIBLE);
                        account_purchases_empty_data.setText(object.extra_data);
                    }
                } else {
                    Utils.ToastMessage(object.extra_data);
                }
            }
        });
    }
}
