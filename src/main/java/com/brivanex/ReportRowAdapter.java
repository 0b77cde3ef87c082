package com.brivanex;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Label/value rows of a details dialog: row i shows labels[i] and values[i], each in its own
 * colour ("#RRGGBB"), text size (sp) and typeface style.
 */
public final class ReportRowAdapter extends BaseAdapter {
    public final Context context;
    public final List labels;
    public final List values;
    public final String labelColor;
    public final int labelSize;
    public final int labelStyle;
    public final String valueColor;
    public final int valueSize;
    public final int valueStyle;

    public ReportRowAdapter(Context context, List labels, List values, String labelColor, int labelSize, int labelStyle,
                            String valueColor, int valueSize, int valueStyle) {
        this.context = context;
        this.labels = labels;
        this.values = values;
        this.labelColor = labelColor;
        this.labelSize = labelSize;
        this.labelStyle = labelStyle;
        this.valueColor = valueColor;
        this.valueSize = valueSize;
        this.valueStyle = valueStyle;
    }

    @Override
    public int getCount() {
        return labels.size();
    }

    @Override
    public Object getItem(int position) {
        return values.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.reportdialogrow, parent, false);
        TextView label = row.findViewById(R.id.textView_ReportRow_Label);
        TextView value = row.findViewById(R.id.textView_ReportRow_Value);
        label.setText(String.valueOf(labels.get(position)));
        value.setText(String.valueOf(values.get(position)));
        style(label, labelColor, labelSize, labelStyle);
        style(value, valueColor, valueSize, valueStyle);
        return row;
    }

    private static void style(TextView view, String color, int size, int style) {
        if (color != null && !color.isEmpty()) {
            view.setTextColor(Color.parseColor(color));
        }
        if (size > 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
        view.setTypeface(null, style == Typeface.BOLD || style == Typeface.ITALIC || style == Typeface.BOLD_ITALIC ? style : Typeface.NORMAL);
    }
}
