/*
 * Looks up and styles the views of one payment request report row, once, at creation. The
 * constructor reads card, content, label and message settings from the AddBalanceRequestActivity
 * behind the adapter. It sets the card stroke, resolves the share image through two nested
 * ViewUtils lookups, and then styles eleven label TextViews with the label settings and eleven
 * value TextViews with the message settings. The share image and the value views are kept as
 * fields. The card and the labels are not.
 */
package com.brivanex;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import style.ViewStyler;
import util.ViewUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/**
 * One holder per recycled row view. Every field is final and set only in the constructor, so a
 * reused row keeps the same references on each bind.
 */
public final class PaymentRequestReportViewHolder2 extends RecyclerView.ViewHolder {
    public final TextView amountValue;
    public final TextView balanceTypeValue;
    public final TextView dateValue;
    public final TextView fromBankDetailsValue;
    public final TextView fromUserIdValue;
    public final TextView modesOfPaymentValue;
    public final TextView referenceNumberValue;
    public final TextView remarksValue;
    public final ImageView shareImage;
    public final TextView statusValue;
    public final TextView toBankDetailsValue;
    public final TextView toUserIdValue;

    /**
     * Takes a RechargeListAdapter, yet requires that adapter's activity to be an
     * AddBalanceRequestActivity.
     */
    public PaymentRequestReportViewHolder2(RechargeListAdapter reportAdapter, View view) {
        super(view);
        // The card is only styled here and not stored. A later stroke change would have to find it
        // again through the row view.
        MaterialCardView materialCardView = (MaterialCardView) view.findViewById(R.id.cardview_PaymentRequestReportLayout_id);
        // Any activity other than AddBalanceRequestActivity throws ClassCastException here, after
        // the card lookup but before any styling.
        AddBalanceRequestActivity addBalanceRequestActivity = (AddBalanceRequestActivity) reportAdapter.activity;
        // Color.parseColor throws IllegalArgumentException for an unreadable colour string, so
        // cardColor must be valid before rows are created.
        materialCardView.setStrokeColor(Color.parseColor(addBalanceRequestActivity.cardColor));
        // The inner call finds the content RelativeLayout from the main layout using cardColor.
        // The outer call then uses that layout as its parent to find the share image with
        // contentColor, so the nesting fixes the order.
        this.shareImage = (ImageView) ViewUtils.findViewWithSpinner(addBalanceRequestActivity.contentColor, (RelativeLayout) ViewUtils.findViewWithSpinner(addBalanceRequestActivity.cardColor, (RelativeLayout) view.findViewById(R.id.relativeLayout_PaymentRequestReportLayout_Main), view, R.id.relativeLayout_PaymentRequestReportLayout_Content), view, R.id.imageView_PaymentRequestReportLayout_Share);
        TextView textView = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_Date);
        // Labels use labelColor, labelTextSize and labelTextStyle and are not stored. The same
        // call repeats for all eleven labels, from Date down to Remarks.
        ViewStyler.applyTextStyle(textView, "", addBalanceRequestActivity.labelColor, addBalanceRequestActivity.labelTextSize, addBalanceRequestActivity.labelTextStyle);
        TextView textView2 = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_BalanceType);
        ViewStyler.applyTextStyle(textView2, "", addBalanceRequestActivity.labelColor, addBalanceRequestActivity.labelTextSize, addBalanceRequestActivity.labelTextStyle);
        TextView textView3 = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_FUserID);
        ViewStyler.applyTextStyle(textView3, "", addBalanceRequestActivity.labelColor, addBalanceRequestActivity.labelTextSize, addBalanceRequestActivity.labelTextStyle);
        TextView textView4 = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_TUserID);
        ViewStyler.applyTextStyle(textView4, "", addBalanceRequestActivity.labelColor, addBalanceRequestActivity.labelTextSize, addBalanceRequestActivity.labelTextStyle);
        TextView textView5 = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_Amount);
        ViewStyler.applyTextStyle(textView5, "", addBalanceRequestActivity.labelColor, addBalanceRequestActivity.labelTextSize, addBalanceRequestActivity.labelTextStyle);
        TextView textView6 = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_FBankDetails);
        ViewStyler.applyTextStyle(textView6, "", addBalanceRequestActivity.labelColor, addBalanceRequestActivity.labelTextSize, addBalanceRequestActivity.labelTextStyle);
        TextView textView7 = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_TBankDetails);
        ViewStyler.applyTextStyle(textView7, "", addBalanceRequestActivity.labelColor, addBalanceRequestActivity.labelTextSize, addBalanceRequestActivity.labelTextStyle);
        TextView textView8 = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_ModesOfPayment);
        ViewStyler.applyTextStyle(textView8, "", addBalanceRequestActivity.labelColor, addBalanceRequestActivity.labelTextSize, addBalanceRequestActivity.labelTextStyle);
        TextView textView9 = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_ReferenceNumber);
        ViewStyler.applyTextStyle(textView9, "", addBalanceRequestActivity.labelColor, addBalanceRequestActivity.labelTextSize, addBalanceRequestActivity.labelTextStyle);
        TextView textView10 = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_Status);
        ViewStyler.applyTextStyle(textView10, "", addBalanceRequestActivity.labelColor, addBalanceRequestActivity.labelTextSize, addBalanceRequestActivity.labelTextStyle);
        TextView textView11 = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_Remarks);
        ViewStyler.applyTextStyle(textView11, "", addBalanceRequestActivity.labelColor, addBalanceRequestActivity.labelTextSize, addBalanceRequestActivity.labelTextStyle);
        // Each value view's id is its label's id with a trailing V. Values take the activity's
        // messageText settings, not its label settings.
        this.dateValue = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_DateV);
        // Value styling happens only here, so any per-item colour change must be applied at bind
        // time.
        ViewStyler.applyTextStyle(this.dateValue, "", addBalanceRequestActivity.messageTextColor, addBalanceRequestActivity.messageTextSize, addBalanceRequestActivity.messageTextStyle);
        // Balance type value, paired with the BalanceType label above.
        this.balanceTypeValue = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_BalanceTypeV);
        ViewStyler.applyTextStyle(this.balanceTypeValue, "", addBalanceRequestActivity.messageTextColor, addBalanceRequestActivity.messageTextSize, addBalanceRequestActivity.messageTextStyle);
        // The F and T prefixes in these ids pair the from-user value with the FUserID label and
        // the to-user value with the TUserID label.
        this.fromUserIdValue = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_FUserIDV);
        ViewStyler.applyTextStyle(this.fromUserIdValue, "", addBalanceRequestActivity.messageTextColor, addBalanceRequestActivity.messageTextSize, addBalanceRequestActivity.messageTextStyle);
        this.toUserIdValue = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_TUserIDV);
        ViewStyler.applyTextStyle(this.toUserIdValue, "", addBalanceRequestActivity.messageTextColor, addBalanceRequestActivity.messageTextSize, addBalanceRequestActivity.messageTextStyle);
        this.amountValue = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_AmountV);
        ViewStyler.applyTextStyle(this.amountValue, "", addBalanceRequestActivity.messageTextColor, addBalanceRequestActivity.messageTextSize, addBalanceRequestActivity.messageTextStyle);
        // The from-bank and to-bank values follow the same F and T pairing as the user ids above.
        this.fromBankDetailsValue = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_FBankDetailsV);
        ViewStyler.applyTextStyle(this.fromBankDetailsValue, "", addBalanceRequestActivity.messageTextColor, addBalanceRequestActivity.messageTextSize, addBalanceRequestActivity.messageTextStyle);
        this.toBankDetailsValue = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_TBankDetailsV);
        ViewStyler.applyTextStyle(this.toBankDetailsValue, "", addBalanceRequestActivity.messageTextColor, addBalanceRequestActivity.messageTextSize, addBalanceRequestActivity.messageTextStyle);
        this.modesOfPaymentValue = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_ModesOfPaymentV);
        ViewStyler.applyTextStyle(this.modesOfPaymentValue, "", addBalanceRequestActivity.messageTextColor, addBalanceRequestActivity.messageTextSize, addBalanceRequestActivity.messageTextStyle);
        this.referenceNumberValue = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_ReferenceNumberV);
        ViewStyler.applyTextStyle(this.referenceNumberValue, "", addBalanceRequestActivity.messageTextColor, addBalanceRequestActivity.messageTextSize, addBalanceRequestActivity.messageTextStyle);
        this.statusValue = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_StatusV);
        ViewStyler.applyTextStyle(this.statusValue, "", addBalanceRequestActivity.messageTextColor, addBalanceRequestActivity.messageTextSize, addBalanceRequestActivity.messageTextStyle);
        // Last of the eleven value views. Adding a final field means adding both a lookup and a
        // styling call in this constructor.
        this.remarksValue = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_RemarksV);
        ViewStyler.applyTextStyle(this.remarksValue, "", addBalanceRequestActivity.messageTextColor, addBalanceRequestActivity.messageTextSize, addBalanceRequestActivity.messageTextStyle);
    }
}
