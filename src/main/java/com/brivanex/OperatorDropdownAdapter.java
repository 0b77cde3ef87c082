/*
 * Acts as an ArrayAdapter that inflates a fresh dropdownrow layout for both the closed view and
 * every dropdown entry, sets the item's text and applies the configured color, size and style.
 * Rows are never recycled, because the passed convertView is ignored on each call.
 */
package com.brivanex;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public final class OperatorDropdownAdapter extends ArrayAdapter {
    public final ArrayList items;
    public final String textColor;
    public final int textSize;
    public final int textStyle;
    public final LayoutInflater inflater;

    public final View createRowView(int structIndex, ViewGroup group) {
        View rowView = this.inflater.inflate(R.layout.dropdownrow, group, false);
        TextView operatorNameView = rowView.findViewById(R.id.operatorname);
        // Each item must be a CharSequence, since elements of other types fail this cast.
        operatorNameView.setText((CharSequence) this.items.get(structIndex));
        String textColor = this.textColor;
        int textSize = this.textSize;
        int textStyle = this.textStyle;
        // If Color.parseColor rejects the color string, it throws before the size and style are
        // set, so the row keeps the layout's defaults; the exception is swallowed.
        try {
            operatorNameView.setTextColor(Color.parseColor(textColor));
            operatorNameView.setTextSize(textSize);
            operatorNameView.setTypeface(operatorNameView.getTypeface(), textStyle);
        } catch (Exception e) {}

        return rowView;
    }

    public OperatorDropdownAdapter(Context context, int structIndex, ArrayList items, String textColor, int textSize, int textStyle) {
        // structIndex reaches ArrayAdapter as its layout resource, but the rows themselves are
        // always inflated from dropdownrow by createRowView.
        super(context, structIndex, items);
        new ArrayList<>();
        this.items = items;
        this.textColor = textColor;
        this.textSize = textSize;
        this.textStyle = textStyle;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public final View getDropDownView(int structIndex, View rowView, ViewGroup group) {
        // Builds a new row for each dropdown entry rather than reusing rowView.
        return this.createRowView(structIndex, group);
    }

    @Override
    public final View getView(int structIndex, View rowView, ViewGroup group) {
        return this.createRowView(structIndex, group);
    }

}
