/*
 * Supplies the rows for an operator dropdown. Each row shows the name at a position and loads,
 * with Glide, the icon URL at the same index, so the two lists are read in parallel. The closed
 * spinner view and every dropdown entry come from the same builder. That builder inflates a new
 * row on each call and ignores convertView. The text colour, size and style given to the
 * constructor are applied to every row.
 */
package com.brivanex;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public final class OperatorAdapter extends ArrayAdapter {
    public ArrayList operatorNames;
    public final ArrayList iconUrls;
    public final String textColor;
    public final int textSize, textStyle;
    public final Context context;
    public final LayoutInflater inflater;

    public OperatorAdapter(Context context, ArrayList operatorNames, ArrayList iconUrls,
                           String textColor, int textSize, int textStyle) {
        // The superclass gets operatorNames, so the row count comes from that list. iconUrls needs
        // at least as many entries, or iconUrls.get(position) throws IndexOutOfBoundsException.
        super(context, R.layout.dropdownimagerow, operatorNames);
        this.operatorNames = new ArrayList();
        new ArrayList();
        this.context = context;
        this.operatorNames = operatorNames;
        this.iconUrls = iconUrls;
        this.textColor = textColor;
        this.textSize = textSize;
        this.textStyle = textStyle;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        return buildView(position, parent);
    }

    @Override
    public final View getDropDownView(final int position, View convertView, ViewGroup parent) {
        return buildView(position, parent);
    }

    public final View buildView(final int position, ViewGroup parent) {
        View inflaterview = inflater.inflate(R.layout.dropdownimagerow, parent, false);

        TextView textView = inflaterview.findViewById(R.id.operatorname);
        textView.setText((CharSequence) operatorNames.get(position));

        // If Color.parseColor can't read textColor, it throws, and the catch then skips the size
        // and style calls as well. That row keeps the layout's default text look.
        try {
            textView.setTextColor(Color.parseColor(textColor));
            textView.setTextSize(textSize);
            Typeface tf = textView.getTypeface();
            textView.setTypeface(tf, textStyle);
        } catch (Exception e ) {

        }

        ImageView imageView = inflaterview.findViewById(R.id.operatoricon);
        com.bumptech.glide.Glide.with(context)
                .load((String) iconUrls.get(position))
                .into(imageView);

        return inflaterview;
    }
}
