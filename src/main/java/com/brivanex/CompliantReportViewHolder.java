package com.brivanex;

import androidx.recyclerview.widget.RecyclerView;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import style.ViewStyler;
import util.ViewUtils;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds one complaint-report row. Colours, sizes and styles are read from the activity once, in
 * this constructor. Changing those activity fields later does not restyle holders that already
 * exist; only newly created holders pick up the new values.
 */
public final class CompliantReportViewHolder extends RecyclerView.ViewHolder {
    public final TextView dateValue;
    public final TextView amountValue;
    public final MaterialCardView cardView;
    public final TextView ipValue;
    public final ImageView operatorImage;
    public final TextView rechargeIdValue;
    public final TextView replyMessageValue;
    public final TextView requestFromValue;
    public final ImageView shareImage;
    public final TextView statusValue;
    public final TextView userIdValue;
    public final TextView messageValue;
    public final TextView mobileNumberValue;

    /**
     * reportListAdapter.activity must be a CompliantReportActivity, or the cast throws
     * ClassCastException before any view is touched.
     */
    public CompliantReportViewHolder(final ReportListAdapter reportListAdapter, final View view) {
        super(view);
        final CompliantReportActivity compliantReportActivity = (CompliantReportActivity) reportListAdapter.activity;
        // The row layout must contain this card id. Otherwise findViewById returns null and
        // setStrokeColor throws NullPointerException.
        final MaterialCardView materialCardView = (MaterialCardView) view.findViewById(R.id.cardView_CompliantReportLayout_ID);
        this.cardView = materialCardView;
        // cardColor must be a string Color.parseColor accepts, such as "#RRGGBB", or construction
        // fails with IllegalArgumentException.
        materialCardView.setStrokeColor(Color.parseColor(compliantReportActivity.cardColor));
        final RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.relativeLayout_CompliantReportLayout_Main);
        // The inner lookup runs first. Its result is the content RelativeLayout, which is passed
        // as the parent for the share-image lookup. cardColor goes with the content layout and
        // contentColor with the share image, so swapping them swaps the two colours.
        this.shareImage = (ImageView) ViewUtils.findViewWithSpinner(compliantReportActivity.contentColor, (RelativeLayout) ViewUtils.findViewWithSpinner(compliantReportActivity.cardColor, relativeLayout, view, R.id.relativeLayout_CompliantReportLayout_Content), view, R.id.imageView_CompliantReportLayout_Share);
        // The operator image gets no styling here. Whoever binds the row sets its picture.
        this.operatorImage = (ImageView) view.findViewById(R.id.imageView_CompliantReportLayout_Operator);
        final TextView textView = (TextView) view.findViewById(R.id.textView_CompliantReportLayout_Date);
        final ViewStyler styler = compliantReportActivity.viewStyler;
        final String labelColor = compliantReportActivity.labelColor;
        final int labelSize = compliantReportActivity.labelTextSize;
        final int labelStyle = compliantReportActivity.labelTextStyle;
        // getClass() is called only so that a null viewStyler throws NullPointerException here.
        // applyTextStyle is static and receives no instance.
        styler.getClass();
        // All ten label views share labelColor, labelTextSize and labelTextStyle. A label that
        // needs a different look has to leave this pattern.
        ViewStyler.applyTextStyle(textView, "", labelColor, labelSize, labelStyle);
        final TextView textView2 = (TextView) view.findViewById(R.id.textView_CompliantReportLayout_UserID);
        final ViewStyler styler2 = compliantReportActivity.viewStyler;
        final String labelColor2 = compliantReportActivity.labelColor;
        final int labelSize2 = compliantReportActivity.labelTextSize;
        final int labelStyle2 = compliantReportActivity.labelTextStyle;
        // The same null check and label style are repeated for each label. Each block touches only
        // its own view, so the blocks do not depend on each other's order.
        styler2.getClass();
        ViewStyler.applyTextStyle(textView2, "", labelColor2, labelSize2, labelStyle2);
        final TextView textView3 = (TextView) view.findViewById(R.id.textView_CompliantReportLayout_RechargeID);
        final ViewStyler styler3 = compliantReportActivity.viewStyler;
        final String labelColor3 = compliantReportActivity.labelColor;
        final int labelSize3 = compliantReportActivity.labelTextSize;
        final int labelStyle3 = compliantReportActivity.labelTextStyle;
        styler3.getClass();
        ViewStyler.applyTextStyle(textView3, "", labelColor3, labelSize3, labelStyle3);
        final TextView textView4 = (TextView) view.findViewById(R.id.textView_CompliantReportLayout_MobileNumber);
        final ViewStyler styler4 = compliantReportActivity.viewStyler;
        final String labelColor4 = compliantReportActivity.labelColor;
        final int labelSize4 = compliantReportActivity.labelTextSize;
        final int labelStyle4 = compliantReportActivity.labelTextStyle;
        styler4.getClass();
        ViewStyler.applyTextStyle(textView4, "", labelColor4, labelSize4, labelStyle4);
        final TextView textView5 = (TextView) view.findViewById(R.id.textView_CompliantReportLayout_Amount);
        final ViewStyler styler5 = compliantReportActivity.viewStyler;
        final String labelColor5 = compliantReportActivity.labelColor;
        final int labelSize5 = compliantReportActivity.labelTextSize;
        final int labelStyle5 = compliantReportActivity.labelTextStyle;
        styler5.getClass();
        ViewStyler.applyTextStyle(textView5, "", labelColor5, labelSize5, labelStyle5);
        final TextView textView6 = (TextView) view.findViewById(R.id.textView_CompliantReportLayout_Message);
        final ViewStyler styler6 = compliantReportActivity.viewStyler;
        final String labelColor6 = compliantReportActivity.labelColor;
        final int labelSize6 = compliantReportActivity.labelTextSize;
        final int labelStyle6 = compliantReportActivity.labelTextStyle;
        styler6.getClass();
        ViewStyler.applyTextStyle(textView6, "", labelColor6, labelSize6, labelStyle6);
        final TextView textView7 = (TextView) view.findViewById(R.id.textView_CompliantReportLayout_ReplyMessage);
        final ViewStyler styler7 = compliantReportActivity.viewStyler;
        final String labelColor7 = compliantReportActivity.labelColor;
        final int labelSize7 = compliantReportActivity.labelTextSize;
        final int labelStyle7 = compliantReportActivity.labelTextStyle;
        styler7.getClass();
        ViewStyler.applyTextStyle(textView7, "", labelColor7, labelSize7, labelStyle7);
        final TextView textView8 = (TextView) view.findViewById(R.id.textView_CompliantReportLayout_Status);
        final ViewStyler styler8 = compliantReportActivity.viewStyler;
        final String labelColor8 = compliantReportActivity.labelColor;
        final int labelSize8 = compliantReportActivity.labelTextSize;
        final int labelStyle8 = compliantReportActivity.labelTextStyle;
        styler8.getClass();
        ViewStyler.applyTextStyle(textView8, "", labelColor8, labelSize8, labelStyle8);
        final TextView textView9 = (TextView) view.findViewById(R.id.textView_CompliantReportLayout_RequestFrom);
        final ViewStyler styler9 = compliantReportActivity.viewStyler;
        final String labelColor9 = compliantReportActivity.labelColor;
        final int labelSize9 = compliantReportActivity.labelTextSize;
        final int labelStyle9 = compliantReportActivity.labelTextStyle;
        styler9.getClass();
        ViewStyler.applyTextStyle(textView9, "", labelColor9, labelSize9, labelStyle9);
        final TextView textView10 = (TextView) view.findViewById(R.id.textView_CompliantReportLayout_IP);
        final ViewStyler styler10 = compliantReportActivity.viewStyler;
        final String labelColor10 = compliantReportActivity.labelColor;
        final int labelSize10 = compliantReportActivity.labelTextSize;
        final int labelStyle10 = compliantReportActivity.labelTextStyle;
        styler10.getClass();
        ViewStyler.applyTextStyle(textView10, "", labelColor10, labelSize10, labelStyle10);
        // From here on, views take the value* fields instead of label*. Each one is kept in a
        // field so the adapter can set its text per item.
        this.dateValue = (TextView) view.findViewById(R.id.textView_CompliantReportLayout_DateV);
        final ViewStyler styler11 = compliantReportActivity.viewStyler;
        final String valueColor = compliantReportActivity.valueColor;
        final int valueSize = compliantReportActivity.valueTextSize;
        final int valueStyle = compliantReportActivity.valueTextStyle;
        // Same null guard as for the labels. Value views are styled once here, not on every bind,
        // so a bind that changes colour must set it again itself.
        styler11.getClass();
        ViewStyler.applyTextStyle(this.dateValue, "", valueColor, valueSize, valueStyle);
        this.userIdValue = (TextView) view.findViewById(R.id.textView_CompliantReportLayout_UserIDV);
        final ViewStyler styler12 = compliantReportActivity.viewStyler;
        final String valueColor2 = compliantReportActivity.valueColor;
        final int valueSize2 = compliantReportActivity.valueTextSize;
        final int valueStyle2 = compliantReportActivity.valueTextStyle;
        styler12.getClass();
        ViewStyler.applyTextStyle(this.userIdValue, "", valueColor2, valueSize2, valueStyle2);
        this.rechargeIdValue = (TextView) view.findViewById(R.id.textView_CompliantReportLayout_RechargeIDV);
        final ViewStyler styler13 = compliantReportActivity.viewStyler;
        final String valueColor3 = compliantReportActivity.valueColor;
        final int valueSize3 = compliantReportActivity.valueTextSize;
        final int valueStyle3 = compliantReportActivity.valueTextStyle;
        styler13.getClass();
        ViewStyler.applyTextStyle(this.rechargeIdValue, "", valueColor3, valueSize3, valueStyle3);
        this.mobileNumberValue = (TextView) view.findViewById(R.id.textView_CompliantReportLayout_MobileNumberV);
        final ViewStyler styler14 = compliantReportActivity.viewStyler;
        final String valueColor4 = compliantReportActivity.valueColor;
        final int valueSize4 = compliantReportActivity.valueTextSize;
        final int valueStyle4 = compliantReportActivity.valueTextStyle;
        styler14.getClass();
        ViewStyler.applyTextStyle(this.mobileNumberValue, "", valueColor4, valueSize4, valueStyle4);
        this.amountValue = (TextView) view.findViewById(R.id.textView_CompliantReportLayout_AmountV);
        final ViewStyler styler15 = compliantReportActivity.viewStyler;
        final String valueColor5 = compliantReportActivity.valueColor;
        final int valueSize5 = compliantReportActivity.valueTextSize;
        final int valueStyle5 = compliantReportActivity.valueTextStyle;
        styler15.getClass();
        ViewStyler.applyTextStyle(this.amountValue, "", valueColor5, valueSize5, valueStyle5);
        this.messageValue = (TextView) view.findViewById(R.id.textView_CompliantReportLayout_MessageV);
        final ViewStyler styler16 = compliantReportActivity.viewStyler;
        final String valueColor6 = compliantReportActivity.valueColor;
        final int valueSize6 = compliantReportActivity.valueTextSize;
        final int valueStyle6 = compliantReportActivity.valueTextStyle;
        styler16.getClass();
        ViewStyler.applyTextStyle(this.messageValue, "", valueColor6, valueSize6, valueStyle6);
        this.replyMessageValue = (TextView) view.findViewById(R.id.textView_CompliantReportLayout_ReplyMessageV);
        final ViewStyler styler17 = compliantReportActivity.viewStyler;
        final String valueColor7 = compliantReportActivity.valueColor;
        final int valueSize7 = compliantReportActivity.valueTextSize;
        final int valueStyle7 = compliantReportActivity.valueTextStyle;
        styler17.getClass();
        ViewStyler.applyTextStyle(this.replyMessageValue, "", valueColor7, valueSize7, valueStyle7);
        this.statusValue = (TextView) view.findViewById(R.id.textView_CompliantReportLayout_StatusV);
        final ViewStyler styler18 = compliantReportActivity.viewStyler;
        final String valueColor8 = compliantReportActivity.valueColor;
        final int valueSize8 = compliantReportActivity.valueTextSize;
        final int valueStyle8 = compliantReportActivity.valueTextStyle;
        styler18.getClass();
        ViewStyler.applyTextStyle(this.statusValue, "", valueColor8, valueSize8, valueStyle8);
        this.requestFromValue = (TextView) view.findViewById(R.id.textView_CompliantReportLayout_RequestFromV);
        final ViewStyler styler19 = compliantReportActivity.viewStyler;
        final String valueColor9 = compliantReportActivity.valueColor;
        final int valueSize9 = compliantReportActivity.valueTextSize;
        final int valueStyle9 = compliantReportActivity.valueTextStyle;
        styler19.getClass();
        ViewStyler.applyTextStyle(this.requestFromValue, "", valueColor9, valueSize9, valueStyle9);
        // ipValue is the last value view. Every value field is final and assigned exactly once in
        // this constructor.
        this.ipValue = (TextView) view.findViewById(R.id.textView_CompliantReportLayout_IPV);
        final ViewStyler styler20 = compliantReportActivity.viewStyler;
        final String valueColor10 = compliantReportActivity.valueColor;
        final int valueSize10 = compliantReportActivity.valueTextSize;
        final int valueStyle10 = compliantReportActivity.valueTextStyle;
        styler20.getClass();
        ViewStyler.applyTextStyle(this.ipValue, "", valueColor10, valueSize10, valueStyle10);
    }
}
