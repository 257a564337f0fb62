/*
 * Shows PurchaseObject rows in a RecyclerView through TableAdapter, filling the five text cells of
 * item_account_purchase from the object's fields.
 */
package com.braradex.braradex.webtv.account.adapter;

import android.view.View;

import com.braradex.braradex.webtv.R;
import com.braradex.braradex.webtv.database.objects.personal_activity_objects.PurchaseObject;
import com.braradex.braradex.webtv.network.mvvm.models.Client;
import com.braradex.braradex.webtv.util.Utils;

import java.util.ArrayList;

public class AccountPurchasesAdapter extends TableAdapter<PurchaseObject> {
    public AccountPurchasesAdapter(ArrayList<PurchaseObject> purchases) {
        super(purchases, R.layout.item_account_purchase);
    }

    @Override
    void bind(View row, PurchaseObject purchase) {
        cell(row, R.id.purchase_title, purchase.title);
        cell(row, R.id.purchase_combo, purchase.combo);
        cell(row, R.id.purchase_date, purchase.date);
        cell(row, R.id.purchase_duration, purchase.duration);
        // The distributor cell is GONE for the TIBO client and VISIBLE for any other stored
        // client, including none; it is set on every bind because recycled rows keep whatever a
        // previous bind left.
        cell(row, R.id.purchase_distributor, purchase.distributor).setVisibility(Utils.isClient(Client.TIBO) ? View.GONE : View.VISIBLE);
    }
}
