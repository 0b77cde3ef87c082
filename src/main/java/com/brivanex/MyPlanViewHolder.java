/*
 * Holds the views of one plan row in a RecyclerView: the constructor looks up the amount text,
 * description text and card once by id, so binding code can reuse them without repeated lookups.
 */
package com.brivanex;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import androidx.recyclerview.widget.RecyclerView;

public final class MyPlanViewHolder extends RecyclerView.ViewHolder {
    public final TextView amountView;
    public final TextView descriptionView;
    public final MaterialCardView cardView;
    
    public MyPlanViewHolder(View view) {
        super(view);
        amountView = view.findViewById(R.id.textView_MyPlanListLayout_Amount);
        descriptionView = view.findViewById(R.id.textView_MyPlanListLayout_Description);
        cardView = view.findViewById(R.id.cardView_MyPlanListLayout_ID);
    }
}
