/*
 * Looks up and styles the views of one compliant report row, once, when the row is created. The
 * constructor reads card, content, label and value settings from the CompliantReportActivity
 * behind the adapter. It sets the card stroke, resolves the share image through two nested
 * ViewUtils lookups, and then styles ten label TextViews with the label settings and ten value
 * TextViews with the value settings. Only the card, the two images and the value views are kept as
 * fields.
 */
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
 * One holder per recycled row view. Every field is final and assigned only in the constructor, so
 * a reused row keeps the same view references for each bind.
 */
public final class CompliantReportViewHolder extends RecyclerView.ViewHolder {
    public final TextView dateValue;
    public final TextView amountValue;
    /**
     * Its stroke colour comes from cardColor and is set once in the constructor.
     */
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

    public CompliantReportViewHolder(final ReportListAdapter reportListAdapter, final View view) {
        super(view);
        // Assumes the adapter's activity is a CompliantReportActivity. Any other activity type
        // throws ClassCastException here, before any view is touched.
        final CompliantReportActivity compliantReportActivity = (CompliantReportActivity) reportListAdapter.activity;
        final MaterialCardView materialCardView = (MaterialCardView) view.findViewById(R.id.cardView_CompliantReportLayout_ID);
        this.cardView = materialCardView;
        // Color.parseColor throws IllegalArgumentException for a string it cannot read, such as
        // one without a leading '#'. So cardColor must hold a valid colour before any row is
        // created.
        materialCardView.setStrokeColor(Color.parseColor(compliantReportActivity.cardColor));
        final RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.relativeLayout_CompliantReportLayout_Main);
        // The inner call resolves the content RelativeLayout from the main layout, using
        // cardColor. Its result becomes the parent argument of the outer call, which resolves the
        // share image using contentColor. The nesting fixes the order of the two lookups.
        this.shareImage = (ImageView) ViewUtils.findViewWithSpinner(compliantReportActivity.contentColor, (RelativeLayout) ViewUtils.findViewWithSpinner(compliantReportActivity.cardColor, relativeLayout, view, R.id.relativeLayout_CompliantReportLayout_Content), view, R.id.imageView_CompliantReportLayout_Share);
        // Looked up by id alone, with no colour argument, unlike the share image above.
        this.operatorImage = (ImageView) view.findViewById(R.id.imageView_CompliantReportLayout_Operator);
        final TextView textView = (TextView) view.findViewById(R.id.textView_CompliantReportLayout_Date);
        // Label views stay local. After styling with labelColor, labelSize and labelStyle, they
        // are reachable only through the row's view tree. The same call repeats for each of the
        // ten labels down to the IP label.
        ViewStyler.applyTextStyle(textView, "", compliantReportActivity.labelColor, compliantReportActivity.labelSize, compliantReportActivity.labelStyle);
        final TextView textView2 = (TextView) view.findViewById(R.id.textView_CompliantReportLayout_UserID);
        ViewStyler.applyTextStyle(textView2, "", compliantReportActivity.labelColor, compliantReportActivity.labelSize, compliantReportActivity.labelStyle);
        final TextView textView3 = (TextView) view.findViewById(R.id.textView_CompliantReportLayout_RechargeID);
        ViewStyler.applyTextStyle(textView3, "", compliantReportActivity.labelColor, compliantReportActivity.labelSize, compliantReportActivity.labelStyle);
        final TextView textView4 = (TextView) view.findViewById(R.id.textView_CompliantReportLayout_MobileNumber);
        ViewStyler.applyTextStyle(textView4, "", compliantReportActivity.labelColor, compliantReportActivity.labelSize, compliantReportActivity.labelStyle);
        final TextView textView5 = (TextView) view.findViewById(R.id.textView_CompliantReportLayout_Amount);
        ViewStyler.applyTextStyle(textView5, "", compliantReportActivity.labelColor, compliantReportActivity.labelSize, compliantReportActivity.labelStyle);
        final TextView textView6 = (TextView) view.findViewById(R.id.textView_CompliantReportLayout_Message);
        ViewStyler.applyTextStyle(textView6, "", compliantReportActivity.labelColor, compliantReportActivity.labelSize, compliantReportActivity.labelStyle);
        final TextView textView7 = (TextView) view.findViewById(R.id.textView_CompliantReportLayout_ReplyMessage);
        ViewStyler.applyTextStyle(textView7, "", compliantReportActivity.labelColor, compliantReportActivity.labelSize, compliantReportActivity.labelStyle);
        final TextView textView8 = (TextView) view.findViewById(R.id.textView_CompliantReportLayout_Status);
        ViewStyler.applyTextStyle(textView8, "", compliantReportActivity.labelColor, compliantReportActivity.labelSize, compliantReportActivity.labelStyle);
        final TextView textView9 = (TextView) view.findViewById(R.id.textView_CompliantReportLayout_RequestFrom);
        ViewStyler.applyTextStyle(textView9, "", compliantReportActivity.labelColor, compliantReportActivity.labelSize, compliantReportActivity.labelStyle);
        final TextView textView10 = (TextView) view.findViewById(R.id.textView_CompliantReportLayout_IP);
        ViewStyler.applyTextStyle(textView10, "", compliantReportActivity.labelColor, compliantReportActivity.labelSize, compliantReportActivity.labelStyle);
        // Each value view uses the id with a trailing V that pairs it with the label of the same
        // name.
        this.dateValue = (TextView) view.findViewById(R.id.textView_CompliantReportLayout_DateV);
        // Value views are styled once here, not on every bind, so a bind that changes colour must
        // set it again itself.
        ViewStyler.applyTextStyle(this.dateValue, "", compliantReportActivity.valueColor, compliantReportActivity.valueSize, compliantReportActivity.valueStyle);
        this.userIdValue = (TextView) view.findViewById(R.id.textView_CompliantReportLayout_UserIDV);
        ViewStyler.applyTextStyle(this.userIdValue, "", compliantReportActivity.valueColor, compliantReportActivity.valueSize, compliantReportActivity.valueStyle);
        this.rechargeIdValue = (TextView) view.findViewById(R.id.textView_CompliantReportLayout_RechargeIDV);
        ViewStyler.applyTextStyle(this.rechargeIdValue, "", compliantReportActivity.valueColor, compliantReportActivity.valueSize, compliantReportActivity.valueStyle);
        this.mobileNumberValue = (TextView) view.findViewById(R.id.textView_CompliantReportLayout_MobileNumberV);
        ViewStyler.applyTextStyle(this.mobileNumberValue, "", compliantReportActivity.valueColor, compliantReportActivity.valueSize, compliantReportActivity.valueStyle);
        this.amountValue = (TextView) view.findViewById(R.id.textView_CompliantReportLayout_AmountV);
        ViewStyler.applyTextStyle(this.amountValue, "", compliantReportActivity.valueColor, compliantReportActivity.valueSize, compliantReportActivity.valueStyle);
        this.messageValue = (TextView) view.findViewById(R.id.textView_CompliantReportLayout_MessageV);
        ViewStyler.applyTextStyle(this.messageValue, "", compliantReportActivity.valueColor, compliantReportActivity.valueSize, compliantReportActivity.valueStyle);
        this.replyMessageValue = (TextView) view.findViewById(R.id.textView_CompliantReportLayout_ReplyMessageV);
        ViewStyler.applyTextStyle(this.replyMessageValue, "", compliantReportActivity.valueColor, compliantReportActivity.valueSize, compliantReportActivity.valueStyle);
        this.statusValue = (TextView) view.findViewById(R.id.textView_CompliantReportLayout_StatusV);
        ViewStyler.applyTextStyle(this.statusValue, "", compliantReportActivity.valueColor, compliantReportActivity.valueSize, compliantReportActivity.valueStyle);
        this.requestFromValue = (TextView) view.findViewById(R.id.textView_CompliantReportLayout_RequestFromV);
        ViewStyler.applyTextStyle(this.requestFromValue, "", compliantReportActivity.valueColor, compliantReportActivity.valueSize, compliantReportActivity.valueStyle);
        // Last of the ten value views. Because these fields are final, adding one needs both a
        // lookup and a styling call in this constructor.
        this.ipValue = (TextView) view.findViewById(R.id.textView_CompliantReportLayout_IPV);
        ViewStyler.applyTextStyle(this.ipValue, "", compliantReportActivity.valueColor, compliantReportActivity.valueSize, compliantReportActivity.valueStyle);
    }
}
