/*
 * Holds the date, message type and message views of one notification report row and styles them
 * with empty text when the holder is created. Date and message type take the activity's label
 * colour, size and style, and the message takes its value settings.
 */
package com.brivanex;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import style.ViewStyler;

public final class NotificationReportViewHolder extends RecyclerView.ViewHolder {
    public final TextView dateView;

    public final TextView messageTypeView;

    public final TextView messageView;

    public NotificationReportViewHolder(ReportListAdapter adapter, View itemView) {
        super(itemView);
        this.dateView = itemView.findViewById(R.id.textView_NotificationReport_Date);
        // Throws ClassCastException unless the adapter's activity is a NotificationReportActivity,
        // so the holder only works with adapters created by that screen.
        NotificationReportActivity activity = (NotificationReportActivity) adapter.activity;
        ViewStyler.applyTextStyle(this.dateView, "", activity.labelColor, activity.labelSize, activity.labelStyle);
        this.messageTypeView = itemView.findViewById(R.id.textView_NotificationReport_MessageType);
        ViewStyler.applyTextStyle(this.messageTypeView, "", activity.labelColor, activity.labelSize, activity.labelStyle);
        this.messageView = itemView.findViewById(R.id.textView_NotificationReport_Message);
        NotificationReportActivity activity3 = activity;
        ViewStyler.applyTextStyle(this.messageView, "", activity3.valueColor, activity3.valueSize, activity3.valueStyle);
        MaterialCardView cardView = (MaterialCardView) itemView.findViewById(R.id.cardview_NotificationReport_ID);
    }
}
