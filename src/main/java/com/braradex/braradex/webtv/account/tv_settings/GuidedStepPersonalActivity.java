package com.braradex.braradex.webtv.account.tv_settings;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.app.GuidedStepSupportFragment;
import androidx.leanback.widget.GuidanceStylist;
import androidx.leanback.widget.GuidedAction;

import com.braradex.braradex.webtv.R;

import java.util.List;

/**
 * The TV launcher: the personal area, whose root step leads to the purchases and the
 * subscription steps.
 */
public class GuidedStepPersonalActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            GuidedStepSupportFragment.addAsRoot(this, new PersonalStepFragment(), android.R.id.content);
        }
    }

    public static class PersonalStepFragment extends GuidedStepSupportFragment {
        private static final long PURCHASES = 1;
        private static final long SUBSCRIPTION = 2;

        @Override
        public GuidanceStylist.Guidance onCreateGuidance(Bundle savedInstanceState) {
            return new GuidanceStylist.Guidance(getString(R.string.personal_area), null, null, null);
        }

        @Override
        public void onCreateActions(List<GuidedAction> actions, Bundle savedInstanceState) {
            actions.add(new GuidedAction.Builder(getContext()).id(PURCHASES).title(R.string.purchases).build());
            actions.add(new GuidedAction.Builder(getContext()).id(SUBSCRIPTION).title(R.string.subscription).build());
        }

        @Override
        public void onGuidedActionClicked(GuidedAction action) {
            add(getParentFragmentManager(), action.getId() == PURCHASES
                    ? new GuidedStepPurchasesFragment() : new GuidedStepSubscriptionFragment());
        }
    }
}
