/*
 * Builds one transaction report card in a RecyclerView, styled with the colors, sizes and styles
 * held by the TransactionReportActivity behind the given ReportListAdapter. The constructor tints
 * the card stroke with the title bar color, fetches the content layout and then the share image
 * through ViewUtils.findViewWithSpinner, and then passes each label and value TextView to the
 * activity's styler along with an empty string. Only the share image and value views are kept as
 * fields, because labels are styled once and dropped. The adapter's activity must be a
 * TransactionReportActivity, or the casts throw.
 */
package com.brivanex;

import androidx.recyclerview.widget.RecyclerView;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import androidx.recyclerview.widget.RecyclerView;
import util.ViewUtils;

public final class TransactionReportViewHolder extends RecyclerView.ViewHolder {
    
    /**
     * Fetched through findViewWithSpinner with the report background color rather than by a plain
     * findViewById.
     */
    public final ImageView shareImage;
    /**
     * Value fields are stored already styled, so binding code only needs to set their text.
     */
    public final TextView dateValue;
    public final TextView balanceTypeValue;
    public final TextView userIdValue;
    public final TextView referenceIdValue;
    public final TextView openingBalanceValue;
    public final TextView debitValue;
    public final TextView creditValue;
    public final TextView closingBalanceValue;
    public final TextView detailsValue;
    
    public TransactionReportViewHolder(ReportListAdapter aActivity, View view) {
        super(view);
    
        // Labels stay local: each is styled once here and never stored.
        TextView dateLabel;
        TextView balanceTypeLabel;
        TextView userIdLabel;
        TextView referenceIdLabel;
        TextView openingBalanceLabel;
        TextView debitLabel;
        TextView creditLabel;
        TextView closingBalanceLabel;
        TextView detailsLabel;
    
        RelativeLayout mainRelativeLayout;
        RelativeLayout contentRelativeLayout;
        // The card is only a local here, so once its stroke is tinted nothing keeps a reference to
        // it.
        MaterialCardView cardView = view.findViewById(R.id.cardview_TransactionReportLayout_ID);
        // Color.parseColor throws IllegalArgumentException for a malformed titleBarColor, and
        // nothing here catches it, so building the holder fails.
        cardView.setStrokeColor(Color.parseColor(((TransactionReportActivity)aActivity.activity).titleBarColor));
        mainRelativeLayout = view.findViewById(R.id.relativeLayout_TransactionReportLayout_Main);
        // The same cast as above, kept in a local for the colors and styler read below.
        TransactionReportActivity parentActivity = (TransactionReportActivity) aActivity.activity;
        // The title bar color and the main layout are passed with the content id to get the
        // content layout.
        contentRelativeLayout = (RelativeLayout) ViewUtils.findViewWithSpinner(
                parentActivity.titleBarColor,
                mainRelativeLayout,
                view,
                R.id.relativeLayout_TransactionReportLayout_Content
        );
        // Needs the content layout from the call just before as its parent, so these two calls
        // must keep this order.
        shareImage = (ImageView) ViewUtils.findViewWithSpinner(
                parentActivity.reportBackgroundColor,
                contentRelativeLayout,
                view,
                R.id.imageView_TransactionReportLayout_Share
        );
        
        // Each lookup is followed at once by its styling call, with the empty string as text and
        // the activity's label color, size and style.
        dateLabel = view.findViewById(R.id.textView_TransactionReportLayout_Date);
        parentActivity.styler.applyTextStyle(dateLabel, "", parentActivity.labelColor, parentActivity.labelSize, parentActivity.labelStyle);
        balanceTypeLabel = view.findViewById(R.id.textView_TransactionReportLayout_BalanceType);
        parentActivity.styler.applyTextStyle(balanceTypeLabel, "", parentActivity.labelColor, parentActivity.labelSize, parentActivity.labelStyle);
        userIdLabel = view.findViewById(R.id.textView_TransactionReportLayout_UserID);
        parentActivity.styler.applyTextStyle(userIdLabel, "", parentActivity.labelColor, parentActivity.labelSize, parentActivity.labelStyle);
        referenceIdLabel = view.findViewById(R.id.textView_TransactionReportLayout_ReferenceID);
        parentActivity.styler.applyTextStyle(referenceIdLabel, "", parentActivity.labelColor, parentActivity.labelSize, parentActivity.labelStyle);
        openingBalanceLabel = view.findViewById(R.id.textView_TransactionReportLayout_OBalance);
        parentActivity.styler.applyTextStyle(openingBalanceLabel, "", parentActivity.labelColor, parentActivity.labelSize, parentActivity.labelStyle);
        debitLabel = view.findViewById(R.id.textView_TransactionReportLayout_Debit);
        parentActivity.styler.applyTextStyle(debitLabel, "", parentActivity.labelColor, parentActivity.labelSize, parentActivity.labelStyle);
        creditLabel = view.findViewById(R.id.textView_TransactionReportLayout_Credit);
        parentActivity.styler.applyTextStyle(creditLabel, "", parentActivity.labelColor, parentActivity.labelSize, parentActivity.labelStyle);
        closingBalanceLabel = view.findViewById(R.id.textView_TransactionReportLayout_CBalance);
        parentActivity.styler.applyTextStyle(closingBalanceLabel, "", parentActivity.labelColor, parentActivity.labelSize, parentActivity.labelStyle);
        detailsLabel = view.findViewById(R.id.textView_TransactionReportLayout_TransactionDetails);
        parentActivity.styler.applyTextStyle(detailsLabel, "", parentActivity.labelColor, parentActivity.labelSize, parentActivity.labelStyle);
    
        // Value views use the activity's value color, size and style instead of the label ones, so
        // labels and values can look different.
        dateValue = view.findViewById(R.id.textView_TransactionReportLayout_DateV);
        parentActivity.styler.applyTextStyle(dateValue, "", parentActivity.valueColor, parentActivity.valueSize, parentActivity.valueStyle);
        balanceTypeValue = view.findViewById(R.id.textView_TransactionReportLayout_BalanceTypeV);
        parentActivity.styler.applyTextStyle(balanceTypeValue, "", parentActivity.valueColor, parentActivity.valueSize, parentActivity.valueStyle);
        userIdValue = view.findViewById(R.id.textView_TransactionReportLayout_UserIDV);
        parentActivity.styler.applyTextStyle(userIdValue, "", parentActivity.valueColor, parentActivity.valueSize, parentActivity.valueStyle);
        referenceIdValue = view.findViewById(R.id.textView_TransactionReportLayout_ReferenceIDV);
        parentActivity.styler.applyTextStyle(referenceIdValue, "", parentActivity.valueColor, parentActivity.valueSize, parentActivity.valueStyle);
        openingBalanceValue = view.findViewById(R.id.textView_TransactionReportLayout_OBalanceV);
        parentActivity.styler.applyTextStyle(openingBalanceValue, "", parentActivity.valueColor, parentActivity.valueSize, parentActivity.valueStyle);
        debitValue = view.findViewById(R.id.textView_TransactionReportLayout_DebitV);
        parentActivity.styler.applyTextStyle(debitValue, "", parentActivity.valueColor, parentActivity.valueSize, parentActivity.valueStyle);
        creditValue = view.findViewById(R.id.textView_TransactionReportLayout_CreditV);
        parentActivity.styler.applyTextStyle(creditValue, "", parentActivity.valueColor, parentActivity.valueSize, parentActivity.valueStyle);
        closingBalanceValue = view.findViewById(R.id.textView_TransactionReportLayout_CBalanceV);
        parentActivity.styler.applyTextStyle(closingBalanceValue, "", parentActivity.valueColor, parentActivity.valueSize, parentActivity.valueStyle);
        detailsValue = view.findViewById(R.id.textView_TransactionReportLayout_TransactionDetailsV);
        // Details is the last value to be styled; all nine value views follow the same order as
        // their labels.
        parentActivity.styler.applyTextStyle(detailsValue, "", parentActivity.valueColor, parentActivity.valueSize, parentActivity.valueStyle);
    }
    
}
