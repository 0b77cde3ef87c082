/*
 * Grid adapter for dashboard menu entries. Each bind casts the list element at the position to
 * RechargeItem, shows its title, loads its image URL into the icon with Glide, and attaches a new
 * click listener built with a fixed action code and that position. Holders come from the menu card
 * layout, inflated without being attached to the parent.
 */
package com.brivanex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Dashboard menu grid. items is a raw List of the stored menu rows.
 */
public final class DashboardMenuAdapter extends RecyclerView.Adapter<MenuViewHolder> {
    public final Context context;
    public final DashboardActivity activity;
    public final List items;

    /**
     * The two activity arguments are stored separately: the first as activity, the second as the
     * context used for inflation and for Glide.
     */
    public DashboardMenuAdapter(DashboardActivity activity, DashboardActivity mainActivity, List items) {
        super();
        this.activity = activity;
        this.context = mainActivity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(MenuViewHolder holder, int position) {
        MenuViewHolder menuHolder = (MenuViewHolder) holder;
        menuHolder.titleView.setText(((RechargeItem) this.items.get(position)).title);
        Context context = this.context;
        Glide.with(context).load(((RechargeItem) this.items.get(position)).imageUrl).into(menuHolder.iconView);
        // setOnClickListener replaces any listener left from an earlier bind of a recycled holder,
        // so the captured position always matches the row shown.
        CancelClickListener2 listener = new CancelClickListener2(this, 11, position);
        menuHolder.cardView.setOnClickListener(listener);
    }

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.cardveiw_item_menu, parent, false);
        return new MenuViewHolder(this, itemView);
    }
}
