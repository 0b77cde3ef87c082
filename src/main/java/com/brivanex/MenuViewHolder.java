/*
 * Holds one dashboard menu cell's title, icon and card views, styling the title and the card
 * background once, from settings on the adapter's activity, when the holder is created.
 */
package com.brivanex;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public final class MenuViewHolder extends RecyclerView.ViewHolder {

    public final TextView titleView;
    public final ImageView iconView;
    public final MaterialCardView cardView;

    public MenuViewHolder(DashboardMenuAdapter adapter, View view) {
        super(view);
        titleView = view.findViewById(R.id.textView_Menu);
        // Styling runs once per holder, not per bind, so later changes to the activity's menu text
        // settings reach only holders created afterwards.
        adapter.activity.textStyler.applyTextStyle(titleView, "", adapter.activity.menuTextColor, adapter.activity.menuTextSize, adapter.activity.menuTextStyle);
        iconView = view.findViewById(R.id.imageView_Menu);
        cardView = view.findViewById(R.id.cardView_Menu);
        // A null or empty card color falls back to a transparent background.
        if (adapter.activity.menuCardColor == null || adapter.activity.menuCardColor.isEmpty()) {
            cardView.setBackground(new ColorDrawable(adapter.activity.getResources().getColor(android.R.color.transparent)));
        } else {
            // The word transparent matches in any letter case; any other value goes to
            // Color.parseColor, which throws IllegalArgumentException for strings it does not
            // recognize, such as a hex code without the leading #.
            cardView.setBackgroundColor(adapter.activity.menuCardColor.equalsIgnoreCase("transparent") ? Color.TRANSPARENT : Color.parseColor(adapter.activity.menuCardColor));
        }
    }
}
