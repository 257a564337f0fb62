/*
 * Base for the account tables: it holds a list and a row layout, inflates one row per view holder,
 * and hands each row with its item to the subclass's bind, which fills the row through cell.
 */
package com.braradex.braradex.webtv.account.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

abstract class TableAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept as passed, not copied, so later changes to the list appear only after the adapter is
     * notified.
     */
    private final ArrayList<T> items;
    private final int rowLayout;

    TableAdapter(ArrayList<T> items, int rowLayout) {
        this.items = items;
        this.rowLayout = rowLayout;
    }

    abstract void bind(View row, T item);

    static TextView cell(View row, int id, String text) {
        TextView cell = row.findViewById(id);
        // findViewById gives null when the row layout lacks the id, and setText then throws.
        cell.setText(text);
        return cell;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass; attachToRoot is
        // false because the RecyclerView adds the row itself.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(rowLayout, parent, false)) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bind(holder.itemView, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
