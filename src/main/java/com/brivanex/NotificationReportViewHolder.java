package com.brivanex;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import style.ViewStyler;

/**
 * One notification report row. Its three text views are styled once here from the activity's
 * settings; binding later only needs to set text.
 */
public final class NotificationReportViewHolder extends RecyclerView.ViewHolder {
    public final TextView dateView;

    public final TextView messageTypeView;

    public final TextView messageView;

    public NotificationReportViewHolder(ReportListAdapter adapter, View itemView) {
        super(itemView);
        this.dateView = itemView.findViewById(R.id.textView_NotificationReport_Date);
        // adapter.activity must be a NotificationReportActivity, or this cast throws
        // ClassCastException before any view is styled.
        NotificationReportActivity activity = (NotificationReportActivity) adapter.activity;
        ViewStyler textStyler = activity.styleHelper;
        String dateFont = activity.labelFont;
        int dateSize = activity.labelSize;
        int dateStyle = activity.labelStyle;
        // getClass on the instance throws NullPointerException if styleHelper is null, even though
        // applyTextStyle is static.
        textStyler.getClass();
        ViewStyler.applyTextStyle(this.dateView, "", dateFont, dateSize, dateStyle);
        this.messageTypeView = itemView.findViewById(R.id.textView_NotificationReport_MessageType);
        NotificationReportActivity activity2 = (NotificationReportActivity) adapter.activity;
        ViewStyler textStyler2 = activity2.styleHelper;
        String messageTypeFont = activity2.labelFont;
        int messageTypeSize = activity2.labelSize;
        int messageTypeStyle = activity2.labelStyle;
        textStyler2.getClass();
        ViewStyler.applyTextStyle(this.messageTypeView, "", messageTypeFont, messageTypeSize, messageTypeStyle);
        this.messageView = itemView.findViewById(R.id.textView_NotificationReport_Message);
        // Reuses the previous cast instead of casting adapter.activity again; it is the same
        // object.
        NotificationReportActivity activity3 = activity2;
        ViewStyler textStyler3 = activity3.styleHelper;
        // The message view takes the value settings, while date and message type take the label
        // settings.
        String messageFont = activity3.valueFont;
        int messageSize = activity3.valueSize;
        int messageStyle = activity3.valueStyle;
        textStyler3.getClass();
        ViewStyler.applyTextStyle(this.messageView, "", messageFont, messageSize, messageStyle);
        MaterialCardView cardView = (MaterialCardView) itemView.findViewById(R.id.cardview_NotificationReport_ID);
    }
}
