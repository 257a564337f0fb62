/*
 * Starts a leanback guided-step flow whose root step lists two actions; clicking one pushes the
 * matching step fragment onto the activity's fragment manager.
 */
package com.braradex.braradex.webtv.account.tv_settings;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.app.GuidedStepSupportFragment;
import androidx.leanback.widget.GuidedAction;

import com.braradex.braradex.webtv.R;

import java.util.List;

/** The TV launcher: its root step opens the purchases or the subscription step. */
public class GuidedStepPersonalActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager already holds the root step.
        if (savedInstanceState == null) {
            GuidedStepSupportFragment.addAsRoot(this, new PersonalStepFragment(), android.R.id.content);
        }
    }

    public static class PersonalStepFragment extends GuidedStepSupportFragment {
        @Override
        public void onCreateActions(List<GuidedAction> actions, Bundle savedInstanceState) {
            // Each action's id is its title's string resource, so the click handler tells them
            // apart by id; this order puts purchases at position 0 and subscription at 1.
            for (int title : new int[] {R.string.purchases, R.string.subscription}) {
                actions.add(new GuidedAction.Builder(getContext()).id(title).title(title).build());
            }
        }

        @Override
        public void onGuidedActionClicked(GuidedAction action) {
            // Any id other than purchases opens the subscription step.
            add(getParentFragmentManager(), action.getId() == R.string.purchases
                    ? new GuidedStepPurchasesFragment() : new GuidedStepSubscriptionFragment());
        }
    }
}
