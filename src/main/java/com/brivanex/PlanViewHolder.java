/*
 * Holds the views of one plan row, the amount, description and validity text plus the card around
 * them. They are looked up once in the constructor so that binding can set them without more
 * lookups.
 */
package com.brivanex;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class PlanViewHolder extends RecyclerView.ViewHolder {
    public final TextView amountText;
    public final CardView cardView;
    public final TextView descText;
    public final TextView validityText;

    public PlanViewHolder(View view) {
        super(view);
        this.amountText = (TextView) view.findViewById(R.id.rs);
        this.descText = (TextView) view.findViewById(R.id.desc);
        this.validityText = (TextView) view.findViewById(R.id.validity);
        this.cardView = (CardView) view.findViewById(R.id.cardview_id);
    }
}
