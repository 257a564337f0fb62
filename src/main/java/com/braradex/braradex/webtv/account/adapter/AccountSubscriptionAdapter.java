package com.braradex.braradex.webtv.account.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braradex.braradex.webtv.R;
import com.braradex.braradex.webtv.database.objects.personal_activity_objects.SubscriptionObject;

import java.util.ArrayList;

/**
 * One row per subscription, with the columns of the subscription headers.
 */
public class AccountSubscriptionAdapter extends RecyclerView.Adapter<AccountSubscriptionAdapter.ViewHolder> {
    private final ArrayList<SubscriptionObject> subscriptions;

    public AccountSubscriptionAdapter(ArrayList<SubscriptionObject> subscriptions) {
        this.subscriptions = subscriptions;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_account_subscription, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SubscriptionObject subscription = subscriptions.get(position);
        holder.packageName.setText(subscription.package_name);
        holder.date.setText(subscription.date);
        holder.title.setText(subscription.title);
    }

    @Override
    public int getItemCount() {
        return subscriptions.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView packageName, date, title;

        ViewHolder(View view) {
            super(view);
            packageName = view.findViewById(R.id.subscription_package);
            date = view.findViewById(R.id.subscription_date);
            title = view.findViewById(R.id.subscription_title);
        }
    }
}
