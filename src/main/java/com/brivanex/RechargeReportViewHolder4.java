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
        String strokeColor = ((RechargeReportActivity) host.activity).strokeColor;
        cardView.setStrokeColor(Color.parseColor(strokeColor));

        // Main Layout
        RelativeLayout mainLayout = (RelativeLayout) itemView.findViewById(R.id.relativeLayout_RechargeReportLayout_Main);

        // Content layout and operator image
        RechargeReportActivity activity = (RechargeReportActivity) host.activity;
        RelativeLayout operatorLayout = (RelativeLayout) ViewUtils.findViewWithSpinner(activity.strokeColor, mainLayout, itemView, R.id.relativeLayout_RechargeReportLayout_Content);
        operatorImage = (ImageView) ViewUtils.findViewWithSpinner(((RechargeReportActivity) host.activity).operatorColor, operatorLayout, itemView, R.id.imageView_RechargeReportLayout_Operator);

        // Image Views
        shareImage = (ImageView) itemView.findViewById(R.id.imageView_RechargeReportLayout_Share);
        compliantImage = (ImageView) itemView.findViewById(R.id.imageView_RechargeReportLayout_Compliant);
        detailsImage = (ImageView) itemView.findViewById(R.id.imageView_RechargeReportLayout_Details);

        // Date
        TextView dateLabel = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_Date);
        ViewStyler styler11 = ((RechargeReportActivity) host.activity).styler;
        String fontName11 = ((RechargeReportActivity) host.activity).labelColor;
        int textSize11 = ((RechargeReportActivity) host.activity).labelSize;
        int textPadding11 = ((RechargeReportActivity) host.activity).labelStyle;
        styler11.applyTextStyle(dateLabel, "", fontName11, textSize11, textPadding11);

        // Balance Type
        TextView balanceTypeLabel = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_BalanceType);
        ViewStyler styler10 = ((RechargeReportActivity) host.activity).styler;
        String fontName10 = ((RechargeReportActivity) host.activity).labelColor;
        int textSize10 = ((RechargeReportActivity) host.activity).labelSize;
        int textPadding10 = ((RechargeReportActivity) host.activity).labelStyle;
        styler10.applyTextStyle(balanceTypeLabel, "", fontName10, textSize10, textPadding10);

        // Mobile Number
        TextView mobileNumberLabel = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_MobileNumber);
        ViewStyler styler9 = ((RechargeReportActivity) host.activity).styler;
        String fontName9 = ((RechargeReportActivity) host.activity).labelColor;
        int textSize9 = ((RechargeReportActivity) host.activity).labelSize;
        int textPadding9 = ((RechargeReportActivity) host.activity).labelStyle;
        styler9.applyTextStyle(mobileNumberLabel, "", fontName9, textSize9, textPadding9);

        // Transaction ID
        TextView transactionIdLabel = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_TransactionID);
        ViewStyler styler8 = ((RechargeReportActivity) host.activity).styler;
        String fontName8 = ((RechargeReportActivity) host.activity).labelColor;
        int textSize8 = ((RechargeReportActivity) host.activity).labelSize;
        int textPadding8 = ((RechargeReportActivity) host.activity).labelStyle;
        styler8.applyTextStyle(transactionIdLabel, "", fontName8, textSize8, textPadding8);

        // Status
        TextView statusLabel = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_Status);
        ViewStyler styler7 = ((RechargeReportActivity) host.activity).styler;
        String fontName7 = ((RechargeReportActivity) host.activity).labelColor;
        int textSize7 = ((RechargeReportActivity) host.activity).labelSize;
        int textPadding7 = ((RechargeReportActivity) host.activity).labelStyle;
        styler7.applyTextStyle(statusLabel, "", fontName7, textSize7, textPadding7);

        // Amount
        TextView amountLabel = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_Amount);
        ViewStyler styler6 = ((RechargeReportActivity) host.activity).styler;
        String fontName6 = ((RechargeReportActivity) host.activity).labelColor;
        int textSize6 = ((RechargeReportActivity) host.activity).labelSize;
        int textPadding6 = ((RechargeReportActivity) host.activity).labelStyle;
        styler6.applyTextStyle(amountLabel, "", fontName6, textSize6, textPadding6);

        // User Balance
        TextView userBalanceLabel = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_UserBalance);
        ViewStyler styler5 = ((RechargeReportActivity) host.activity).styler;
        String fontName5 = ((RechargeReportActivity) host.activity).labelColor;
        int textSize5 = ((RechargeReportActivity) host.activity).labelSize;
        int textPadding5 = ((RechargeReportActivity) host.activity).labelStyle;
        styler5.applyTextStyle(userBalanceLabel, "", fontName5, textSize5, textPadding5);

        // Date Value
        dateValue = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_DateV);
        ViewStyler styler4 = ((RechargeReportActivity) host.activity).styler;
        String valueColor4 = ((RechargeReportActivity) host.activity).valueColor;
        int valueSize4 = ((RechargeReportActivity) host.activity).valueSize;
        int valuePadding4 = ((RechargeReportActivity) host.activity).valueStyle;
        styler4.applyTextStyle(dateValue, "", valueColor4, valueSize4, valuePadding4);

        // S Time Value
        sTimeValue = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_STimeV);
        ViewStyler styler3 = ((RechargeReportActivity) host.activity).styler;
        String valueColor3 = ((RechargeReportActivity) host.activity).valueColor;
        int valueSize3 = ((RechargeReportActivity) host.activity).valueSize;
        int valuePadding3 = ((RechargeReportActivity) host.activity).valueStyle;
        styler3.applyTextStyle(sTimeValue, "", valueColor3, valueSize3, valuePadding3);

        // R Time Value
        rTimeValue = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_RTimeV);
        ViewStyler styler2 = ((RechargeReportActivity) host.activity).styler;
        String valueColor2 = ((RechargeReportActivity) host.activity).valueColor;
        int valueSize2 = ((RechargeReportActivity) host.activity).valueSize;
        int valuePadding2 = ((RechargeReportActivity) host.activity).valueStyle;
        styler2.applyTextStyle(rTimeValue, "", valueColor2, valueSize2, valuePadding2);

        // Balance Type Value
        balanceTypeValue = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_BalanceTypeV);
        ViewStyler styler1 = ((RechargeReportActivity) host.activity).styler;
        String valueColor1 = ((RechargeReportActivity) host.activity).valueColor;
        int valueSize1 = ((RechargeReportActivity) host.activity).valueSize;
        int valuePadding1 = ((RechargeReportActivity) host.activity).valueStyle;
        styler1.applyTextStyle(balanceTypeValue, "", valueColor1, valueSize1, valuePadding1);

        // Mobile Number Value
        mobileNumberValue = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_MobileNumberV);
        ViewStyler styler = ((RechargeReportActivity) host.activity).styler;
        String valueColor1_2 = ((RechargeReportActivity) host.activity).valueColor;
        int valueSize1_2 = ((RechargeReportActivity) host.activity).valueSize;
        int valuePadding1_2 = ((RechargeReportActivity) host.activity).valueStyle;
        styler.applyTextStyle(mobileNumberValue, "", valueColor1_2, valueSize1_2, valuePadding1_2);

        // Transaction ID Value
        transactionIdValue = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_TransactionIDV);
        ViewStyler styler1_3 = ((RechargeReportActivity) host.activity).styler;
        String valueColor1_3 = ((RechargeReportActivity) host.activity).valueColor;
        int valueSize1_3 = ((RechargeReportActivity) host.activity).valueSize;
        int valuePadding1_3 = ((RechargeReportActivity) host.activity).valueStyle;
        styler1_3.applyTextStyle(transactionIdValue, "", valueColor1_3, valueSize1_3, valuePadding1_3);

        // Status Value
        statusValue = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_StatusV);
        ViewStyler styler1_4 = ((RechargeReportActivity) host.activity).styler;
        String valueColor1_4 = ((RechargeReportActivity) host.activity).valueColor;
        int valueSize1_4 = ((RechargeReportActivity) host.activity).valueSize;
        int valuePadding1_4 = ((RechargeReportActivity) host.activity).valueStyle;
        styler1_4.applyTextStyle(statusValue, "", valueColor1_4, valueSize1_4, valuePadding1_4);

        // Amount Value
        amountValue = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_AmountV);
        ViewStyler styler1_5 = ((RechargeReportActivity) host.activity).styler;
        String valueColor1_5 = ((RechargeReportActivity) host.activity).valueColor;
        int valueSize1_5 = ((RechargeReportActivity) host.activity).valueSize;
        int valuePadding1_5 = ((RechargeReportActivity) host.activity).valueStyle;
        styler1_5.applyTextStyle(amountValue, "", valueColor1_5, valueSize1_5, valuePadding1_5);

        // User Balance Value
        userBalanceValue = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_UserBalanceV);
        ViewStyler styler1_6 = ((RechargeReportActivity) host.activity).styler;
        String valueColor1_6 = ((RechargeReportActivity) host.activity).valueColor;
        int valueSize1_6 = ((RechargeReportActivity) host.activity).valueSize;
        int valuePadding1_6 = ((RechargeReportActivity) host.activity).valueStyle;
        styler1_6.applyTextStyle(userBalanceValue, "", valueColor1_6, valueSize1_6, valuePadding1_6);

        // Field3 Value
        field3Value = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_Field3V);
        ViewStyler styler1_7 = ((RechargeReportActivity) host.activity).styler;
        String valueColor1_7 = ((RechargeReportActivity) host.activity).valueColor;
        int valueSize1_7 = ((RechargeReportActivity) host.activity).valueSize;
        int valuePadding1_7 = ((RechargeReportActivity) host.activity).valueStyle;
        styler1_7.applyTextStyle(field3Value, "", valueColor1_7, valueSize1_7, valuePadding1_7);
    }
}
