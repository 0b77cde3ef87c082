/*
 * Holds the views of one bank row and styles the row's text when the holder is created. The
 * constructor looks up the bank-name and IFSC label views and gives them the adapter activity's
 * label color, size and style. It then looks up the two value views and gives them the activity's
 * value settings. The label views are styled but not kept in fields. Only the two value views, the
 * logo and the card are kept for binding and for the click handler that reads their text.
 */
package com.brivanex;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import style.ViewStyler;

public final class BankViewHolder extends RecyclerView.ViewHolder {
    public final TextView bankNameView;
    public final MaterialCardView cardView;
    public final TextView ifscView;
    public final ImageView logoView;

    /**
     * The adapter is passed so that each holder can read its styling from the adapter's activity.
     * That activity must already be set, or every styling call below fails.
     */
    public BankViewHolder(FilterableAdapter transferListAdapter, View view) {
        super(view);
        this.logoView = (ImageView) view.findViewById(R.id.imageView_BankList_Logo);
        TextView textView = (TextView) view.findViewById(R.id.textView_BankList_BankName);
        ViewStyler.applyTextStyle(textView, "", transferListAdapter.activity.labelTextColor, transferListAdapter.activity.labelTextSize, transferListAdapter.activity.labelTextStyle);
        TextView textView2 = (TextView) view.findViewById(R.id.textView_BankList_IFSC);
        ViewStyler.applyTextStyle(textView2, "", transferListAdapter.activity.labelTextColor, transferListAdapter.activity.labelTextSize, transferListAdapter.activity.labelTextStyle);
        // A tap handler copies this view's text into the activity's bank-name input, so this view
        // shows what the user ends up picking.
        this.bankNameView = (TextView) view.findViewById(R.id.textView_BankList_BankNameV);
        ViewStyler.applyTextStyle(this.bankNameView, "", transferListAdapter.activity.valueTextColor, transferListAdapter.activity.valueTextSize, transferListAdapter.activity.valueTextStyle);
        // The IFSC input is filled from this view's text when the row is tapped, just as the bank
        // name is.
        this.ifscView = (TextView) view.findViewById(R.id.textView_BankList_IFSCV);
        ViewStyler.applyTextStyle(this.ifscView, "", transferListAdapter.activity.valueTextColor, transferListAdapter.activity.valueTextSize, transferListAdapter.activity.valueTextStyle);
        this.cardView = (MaterialCardView) view.findViewById(R.id.cardView_BankList_ID);
    }
}
