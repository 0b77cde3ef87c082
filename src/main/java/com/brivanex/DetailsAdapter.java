/*
 * Supplies rows that pair a header string with a value string, each drawn with its own color, size
 * and style. Row i shows headers.get(i) with values.get(i). getView and getDropDownView both go
 * through buildRow, so a spinner's closed and open states look the same. convertView is ignored,
 * so each call inflates a fresh row.
 */
package com.brivanex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import style.ViewStyler;

import java.util.ArrayList;

public final class DetailsAdapter extends ArrayAdapter {
    public ArrayList headers = new ArrayList<>();
    public final LayoutInflater inflater;
    public final String headerColor;
    public final int headerSize;
    public final int headerStyle;
    public final String valueColor;
    public final int valueSize;
    public final int valueStyle;
    public final ArrayList values;

    public DetailsAdapter(@NonNull Context context, @NonNull ArrayList headers, @NonNull ArrayList values, @NonNull String headerColor, int headerSize, int headerStyle, @NonNull String valueColor, int valueSize, int valueStyle) {
        // Passing headers to the superclass makes the row count equal headers.size(). values needs
        // at least that many entries, or the value lookup in buildRow throws
        // IndexOutOfBoundsException.
        super(context, R.layout.listviewrow, headers);
        this.headers = headers;
        this.values = values;
        this.headerColor = headerColor;
        this.headerSize = headerSize;
        this.headerStyle = headerStyle;
        this.valueColor = valueColor;
        this.valueSize = valueSize;
        this.valueStyle = valueStyle;
        LayoutInflater from = LayoutInflater.from(context);
        this.inflater = from;
    }

    @NonNull
    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return this.buildRow(position, parent);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return this.buildRow(position, parent);
    }

    public final View buildRow(int position, ViewGroup parent) {
        // With attachToRoot false, the row takes layout params from parent while the list itself
        // stays responsible for adding the view.
        View row = this.inflater.inflate(R.layout.listviewrow, parent, false);
        TextView headerView = (TextView) row.findViewById(R.id.textView_ColumnHeader);
        // List entries are cast to CharSequence, so both lists must hold Strings or other
        // CharSequences, or a ClassCastException is thrown here.
        headerView.setText((CharSequence) this.headers.get(position));
        ViewStyler.applyTextStyle(headerView, "", this.headerColor, this.headerSize, this.headerStyle);
        TextView valueView = (TextView) row.findViewById(R.id.textView_ColumnValue);
        valueView.setText((CharSequence) this.values.get(position));
        ViewStyler.applyTextStyle(valueView, "", this.valueColor, this.valueSize, this.valueStyle);
        return row;
    }
}
