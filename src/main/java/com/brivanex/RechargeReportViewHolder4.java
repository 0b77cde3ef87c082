/*
 * Holds the views of one recharge report row and styles them once, when the holder is created. The
 * constructor reads the host adapter's activity as a RechargeReportActivity and uses its
 * strokeColor and operatorColor for the card and content views. It applies that activity's label
 * style to each caption and its value style to each value view. The value views and the four
 * images are kept in final fields for later per-row filling, while the captions stay local because
 * they are only styled.
 */
package com.brivanex;

import androidx.recyclerview.widget.RecyclerView;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import util.ViewUtils;
import style.ViewStyler;

/**
 * The row's values are not written here, so every value field is still empty text when the
 * constructor returns.
 */
public final class RechargeReportViewHolder4 extends RecyclerView.ViewHolder {
    public final MaterialCardView cardView;
    public final ImageView operatorImage;
    public final ImageView shareImage;
    public final ImageView compliantImage;
    public final ImageView detailsImage;
    public final TextView dateValue;
    public final TextView sTimeValue;
    public final TextView rTimeValue;
    public final TextView balanceTypeValue;
    public final TextView mobileNumberValue;
    public final TextView transactionIdValue;
    public final TextView statusValue;
    public final TextView amountValue;
    public final TextView userBalanceValue;
    public final TextView field3Value;

    public RechargeReportViewHolder4(ReportListAdapter host, View itemView) {
        super(itemView);

        // Card View
        cardView = (MaterialCardView) itemView.findViewById(R.id.cardView_RechargeReportLayout_ID);
        // The cast throws ClassCastException if the adapter's activity is any other screen.
        // parseColor throws IllegalArgumentException on an unparseable string, such as the empty
        // default.
        String strokeColor = ((RechargeReportActivity) host.activity).strokeColor;
        cardView.setStrokeColor(Color.parseColor(strokeColor));

        // Main Layout
        RelativeLayout mainLayout = (RelativeLayout) itemView.findViewById(R.id.relativeLayout_RechargeReportLayout_Main);

        // Content layout and operator image
        RechargeReportActivity activity = (RechargeReportActivity) host.activity;
        // The content layout is found under mainLayout using the stroke colour. The operator image
        // is then found under that content layout using operatorColor, so these two calls must
        // stay in this order.
        RelativeLayout operatorLayout = (RelativeLayout) ViewUtils.findViewWithSpinner(activity.strokeColor, mainLayout, itemView, R.id.relativeLayout_RechargeReportLayout_Content);
        operatorImage = (ImageView) ViewUtils.findViewWithSpinner(activity.operatorColor, operatorLayout, itemView, R.id.imageView_RechargeReportLayout_Operator);

        // Image Views
        shareImage = (ImageView) itemView.findViewById(R.id.imageView_RechargeReportLayout_Share);
        // The field name follows the spelling of its view id.
        compliantImage = (ImageView) itemView.findViewById(R.id.imageView_RechargeReportLayout_Compliant);
        detailsImage = (ImageView) itemView.findViewById(R.id.imageView_RechargeReportLayout_Details);

        // Date
        TextView dateLabel = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_Date);
        // labelColor, labelSize and labelStyle are not declared in RechargeReportActivity, so they
        // are inherited from ReportScreen. Every caption receives the same empty first argument.
        ViewStyler.applyTextStyle(dateLabel, "", activity.labelColor, activity.labelSize, activity.labelStyle);

        // Balance Type
        TextView balanceTypeLabel = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_BalanceType);
        ViewStyler.applyTextStyle(balanceTypeLabel, "", activity.labelColor, activity.labelSize, activity.labelStyle);

        // Mobile Number
        TextView mobileNumberLabel = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_MobileNumber);
        ViewStyler.applyTextStyle(mobileNumberLabel, "", activity.labelColor, activity.labelSize, activity.labelStyle);

        // Transaction ID
        TextView transactionIdLabel = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_TransactionID);
        ViewStyler.applyTextStyle(transactionIdLabel, "", activity.labelColor, activity.labelSize, activity.labelStyle);

        // Status
        TextView statusLabel = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_Status);
        ViewStyler.applyTextStyle(statusLabel, "", activity.labelColor, activity.labelSize, activity.labelStyle);

        // Amount
        TextView amountLabel = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_Amount);
        ViewStyler.applyTextStyle(amountLabel, "", activity.labelColor, activity.labelSize, activity.labelStyle);

        // User Balance
        TextView userBalanceLabel = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_UserBalance);
        ViewStyler.applyTextStyle(userBalanceLabel, "", activity.labelColor, activity.labelSize, activity.labelStyle);

        // Date Value
        dateValue = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_DateV);
        // Value styles are applied only here. Because RecyclerView reuses holders, anything a
        // binder changes on a row, such as a status colour, stays in place until that binder sets
        // it again.
        ViewStyler.applyTextStyle(dateValue, "", activity.valueColor, activity.valueSize, activity.valueStyle);

        // S Time Value
        sTimeValue = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_STimeV);
        ViewStyler.applyTextStyle(sTimeValue, "", activity.valueColor, activity.valueSize, activity.valueStyle);

        // R Time Value
        rTimeValue = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_RTimeV);
        ViewStyler.applyTextStyle(rTimeValue, "", activity.valueColor, activity.valueSize, activity.valueStyle);

        // Balance Type Value
        balanceTypeValue = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_BalanceTypeV);
        ViewStyler.applyTextStyle(balanceTypeValue, "", activity.valueColor, activity.valueSize, activity.valueStyle);

        // Mobile Number Value
        mobileNumberValue = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_MobileNumberV);
        ViewStyler.applyTextStyle(mobileNumberValue, "", activity.valueColor, activity.valueSize, activity.valueStyle);

        // Transaction ID Value
        transactionIdValue = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_TransactionIDV);
        ViewStyler.applyTextStyle(transactionIdValue, "", activity.valueColor, activity.valueSize, activity.valueStyle);

        // Status Value
        statusValue = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_StatusV);
        ViewStyler.applyTextStyle(statusValue, "", activity.valueColor, activity.valueSize, activity.valueStyle);

        // Amount Value
        amountValue = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_AmountV);
        ViewStyler.applyTextStyle(amountValue, "", activity.valueColor, activity.valueSize, activity.valueStyle);

        // User Balance Value
        userBalanceValue = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_UserBalanceV);
        ViewStyler.applyTextStyle(userBalanceValue, "", activity.valueColor, activity.valueSize, activity.valueStyle);

        // Field3 Value
        field3Value = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_Field3V);
        ViewStyler.applyTextStyle(field3Value, "", activity.valueColor, activity.valueSize, activity.valueStyle);
    }
}
