/*
 * Shows SubscriptionObject rows through TableAdapter, writing package name, date and title into
 * the cells of item_account_subscription; unlike the purchases table, no cell here depends on the
 * stored client.
 */
package com.braradex.braradex.webtv.account.adapter;

import android.view.View;

import com.braradex.braradex.webtv.R;
import com.braradex.braradex.webtv.database.objects.personal_activity_objects.SubscriptionObject;

import java.util.ArrayList;

public class AccountSubscriptionAdapter extends TableAdapter<SubscriptionObject> {
    public AccountSubscriptionAdapter(ArrayList<SubscriptionObject> subscriptions) {
        super(subscriptions, R.layout.item_account_subscription);
    }

    @Override
    void bind(View row, SubscriptionObject subscription) {
        cell(row, R.id.subscription_package, subscription.package_name);
        cell(row, R.id.subscription_date, subscription.date);
        cell(row, R.id.subscription_title, subscription.title);
    }
}
