package com.braradex.braradex.webtv.account.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braradex.braradex.webtv.R;
import com.braradex.braradex.webtv.database.objects.personal_activity_objects.PurchaseObject;
import com.braradex.braradex.webtv.network.mvvm.models.Client;
import com.braradex.braradex.webtv.util.Utils;

import java.util.ArrayList;

/**
 * One row per purchase, with the columns of the purchases headers.
 */
public class AccountPurchasesAdapter extends RecyclerView.Adapter<AccountPurchasesAdapter.ViewHolder> {
    private final ArrayList<PurchaseObject> purchases;

    public AccountPurchasesAdapter(ArrayList<PurchaseObject> purchases) {
        this.purchases = purchases;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_account_purchase, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PurchaseObject purchase = purchases.get(position);
        holder.title.setText(purchase.title);
        holder.combo.setText(purchase.combo);
        holder.date.setText(purchase.date);
        holder.duration.setText(purchase.duration);
        holder.distributor.setText(purchase.distributor);
        // As in the header, TIBO hides the distributor column.
        holder.distributor.setVisibility(Utils.isClient(Client.TIBO) ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return purchases.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title, combo, date, duration, distributor;

        ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.purchase_title);
            combo = view.findViewById(R.id.purchase_combo);
            date = view.findViewById(R.id.purchase_date);
            duration = view.findViewById(R.id.purchase_duration);
            distributor = view.findViewById(R.id.purchase_distributor);
        }
    }
}
