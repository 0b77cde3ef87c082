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
     * Labels use the activity's label font, size and color, and values use its value styles. These
     * are read once at construction, so later changes on the activity do not restyle existing
     * rows.
     */
    public BankViewHolder(FilterableAdapter transferListAdapter, View view) {
        super(view);
        this.logoView = (ImageView) view.findViewById(R.id.imageView_BankList_Logo);
        // The two label views are styled but not kept. Only the value views, logo and card are
        // stored for binding.
        TextView textView = (TextView) view.findViewById(R.id.textView_BankList_BankName);
        ViewStyler viewStyler = transferListAdapter.activity.viewStyler;
        String str = transferListAdapter.activity.labelTextColor;
        int i = transferListAdapter.activity.labelTextSize;
        int i2 = transferListAdapter.activity.labelTextStyle;
        viewStyler.getClass();
        ViewStyler.applyTextStyle(textView, "", str, i, i2);
        TextView textView2 = (TextView) view.findViewById(R.id.textView_BankList_IFSC);
        ViewStyler viewStyler2 = transferListAdapter.activity.viewStyler;
        String str2 = transferListAdapter.activity.labelTextColor;
        int i3 = transferListAdapter.activity.labelTextSize;
        int i4 = transferListAdapter.activity.labelTextStyle;
        viewStyler2.getClass();
        ViewStyler.applyTextStyle(textView2, "", str2, i3, i4);
        this.bankNameView = (TextView) view.findViewById(R.id.textView_BankList_BankNameV);
        ViewStyler viewStyler3 = transferListAdapter.activity.viewStyler;
        String str3 = transferListAdapter.activity.valueTextColor;
        int i5 = transferListAdapter.activity.valueTextSize;
        int i6 = transferListAdapter.activity.valueTextStyle;
        viewStyler3.getClass();
        ViewStyler.applyTextStyle(this.bankNameView, "", str3, i5, i6);
        this.ifscView = (TextView) view.findViewById(R.id.textView_BankList_IFSCV);
        ViewStyler viewStyler4 = transferListAdapter.activity.viewStyler;
        String str4 = transferListAdapter.activity.valueTextColor;
        int i7 = transferListAdapter.activity.valueTextSize;
        int i8 = transferListAdapter.activity.valueTextStyle;
        viewStyler4.getClass();
        ViewStyler.applyTextStyle(this.ifscView, "", str4, i7, i8);
        this.cardView = (MaterialCardView) view.findViewById(R.id.cardView_BankList_ID);
    }
}
