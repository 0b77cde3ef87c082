package com.brivanex;

import androidx.recyclerview.widget.RecyclerView;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import androidx.recyclerview.widget.RecyclerView;
import style.ViewStyler;
import util.ViewUtils;

/**
 * Holds the value views of one payment-request report card. Label views are styled here but not
 * kept.
 */
public final class PaymentRequestViewHolder extends RecyclerView.ViewHolder {
    public final TextView balanceTypeValue;
    public final TextView dateValue;
    public final TextView amountValue;
    public final TextView fromBankDetailsValue;
    public final TextView fromUserIdValue;
    public final TextView toBankDetailsValue;
    public final TextView modesOfPaymentValue;
    public final TextView referenceNumberValue;
    public final TextView remarksValue;
    public final ImageView shareImage;
    public final TextView statusValue;
    public final TextView toUserIdValue;

    /**
     * reportListAdapter.context must be a PaymentRequestReportActivity, or the casts throw
     * ClassCastException. Its strokeColor must be a string Color.parseColor accepts, such as
     * "#RRGGBB", or it throws IllegalArgumentException.
     */
    public PaymentRequestViewHolder(ReportListAdapter reportListAdapter, View view) {
        super(view);
        ((MaterialCardView) view.findViewById(R.id.cardview_PaymentRequestReportLayout_id)).setStrokeColor(Color.parseColor(((PaymentRequestReportActivity) reportListAdapter.context).strokeColor));
        PaymentRequestReportActivity paymentRequestReportActivity = (PaymentRequestReportActivity) reportListAdapter.context;
        // The inner call runs first with strokeColor on the main layout and yields the content
        // RelativeLayout. That layout feeds the outer call with contentBackgroundColor, whose
        // result is cast to the share ImageView. The two colors must stay paired with these
        // layouts.
        this.shareImage = (ImageView) ViewUtils.findViewWithSpinner(paymentRequestReportActivity.contentBackgroundColor, (RelativeLayout) ViewUtils.findViewWithSpinner(paymentRequestReportActivity.strokeColor, (RelativeLayout) view.findViewById(R.id.relativeLayout_PaymentRequestReportLayout_Main), view, R.id.relativeLayout_PaymentRequestReportLayout_Content), view, R.id.imageView_PaymentRequestReportLayout_Share);
        // Every label and value view is styled through the same styler instance from the activity.
        ViewStyler labelStyler = paymentRequestReportActivity.styler;
        TextView date = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_Date);
        String labelFont = paymentRequestReportActivity.labelFont;
        // Each label gets the activity's label font, size and color. Because labels are not
        // stored, changing their look later means finding them again by id.
        labelStyler.applyStyle(date, "", labelFont, paymentRequestReportActivity.labelSize, paymentRequestReportActivity.labelColor);
        ViewStyler labelStyler2 = paymentRequestReportActivity.styler;
        TextView balanceType = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_BalanceType);
        String labelFont2 = paymentRequestReportActivity.labelFont;
        labelStyler2.applyStyle(balanceType, "", labelFont2, paymentRequestReportActivity.labelSize, paymentRequestReportActivity.labelColor);
        ViewStyler labelStyler3 = paymentRequestReportActivity.styler;
        TextView fromUserId = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_FUserID);
        String labelFont3 = paymentRequestReportActivity.labelFont;
        labelStyler3.applyStyle(fromUserId, "", labelFont3, paymentRequestReportActivity.labelSize, paymentRequestReportActivity.labelColor);
        ViewStyler labelStyler4 = paymentRequestReportActivity.styler;
        TextView toUserId = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_TUserID);
        String labelFont4 = paymentRequestReportActivity.labelFont;
        labelStyler4.applyStyle(toUserId, "", labelFont4, paymentRequestReportActivity.labelSize, paymentRequestReportActivity.labelColor);
        ViewStyler labelStyler5 = paymentRequestReportActivity.styler;
        TextView amount = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_Amount);
        String labelFont5 = paymentRequestReportActivity.labelFont;
        labelStyler5.applyStyle(amount, "", labelFont5, paymentRequestReportActivity.labelSize, paymentRequestReportActivity.labelColor);
        ViewStyler labelStyler6 = paymentRequestReportActivity.styler;
        TextView fromBankDetails = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_FBankDetails);
        String labelFont6 = paymentRequestReportActivity.labelFont;
        labelStyler6.applyStyle(fromBankDetails, "", labelFont6, paymentRequestReportActivity.labelSize, paymentRequestReportActivity.labelColor);
        ViewStyler labelStyler7 = paymentRequestReportActivity.styler;
        TextView toBankDetails = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_TBankDetails);
        String labelFont7 = paymentRequestReportActivity.labelFont;
        labelStyler7.applyStyle(toBankDetails, "", labelFont7, paymentRequestReportActivity.labelSize, paymentRequestReportActivity.labelColor);
        ViewStyler labelStyler8 = paymentRequestReportActivity.styler;
        TextView modesOfPayment = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_ModesOfPayment);
        String labelFont8 = paymentRequestReportActivity.labelFont;
        labelStyler8.applyStyle(modesOfPayment, "", labelFont8, paymentRequestReportActivity.labelSize, paymentRequestReportActivity.labelColor);
        ViewStyler labelStyler9 = paymentRequestReportActivity.styler;
        TextView referenceNumber = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_ReferenceNumber);
        String labelFont9 = paymentRequestReportActivity.labelFont;
        labelStyler9.applyStyle(referenceNumber, "", labelFont9, paymentRequestReportActivity.labelSize, paymentRequestReportActivity.labelColor);
        ViewStyler labelStyler10 = paymentRequestReportActivity.styler;
        TextView status = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_Status);
        String labelFont10 = paymentRequestReportActivity.labelFont;
        labelStyler10.applyStyle(status, "", labelFont10, paymentRequestReportActivity.labelSize, paymentRequestReportActivity.labelColor);
        ViewStyler labelStyler11 = paymentRequestReportActivity.styler;
        TextView remarks = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_Remarks);
        String labelFont11 = paymentRequestReportActivity.labelFont;
        labelStyler11.applyStyle(remarks, "", labelFont11, paymentRequestReportActivity.labelSize, paymentRequestReportActivity.labelColor);
        // Value views use the activity's value font, size and color, and are stored in fields. The
        // ids match the label ids with a trailing V.
        this.dateValue = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_DateV);
        ViewStyler valueStyler = paymentRequestReportActivity.styler;
        // Each value field is assigned before it is styled, so styling reads the view just looked
        // up. All twelve fields are final and must be set exactly once here.
        TextView date2 = this.dateValue;
        String valueFont = paymentRequestReportActivity.valueFont;
        valueStyler.applyStyle(date2, "", valueFont, paymentRequestReportActivity.valueSize, paymentRequestReportActivity.valueColor);
        this.balanceTypeValue = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_BalanceTypeV);
        ViewStyler valueStyler2 = paymentRequestReportActivity.styler;
        TextView balanceType2 = this.balanceTypeValue;
        String valueFont2 = paymentRequestReportActivity.valueFont;
        valueStyler2.applyStyle(balanceType2, "", valueFont2, paymentRequestReportActivity.valueSize, paymentRequestReportActivity.valueColor);
        this.fromUserIdValue = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_FUserIDV);
        ViewStyler valueStyler3 = paymentRequestReportActivity.styler;
        TextView fromUserId2 = this.fromUserIdValue;
        String valueFont3 = paymentRequestReportActivity.valueFont;
        valueStyler3.applyStyle(fromUserId2, "", valueFont3, paymentRequestReportActivity.valueSize, paymentRequestReportActivity.valueColor);
        this.toUserIdValue = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_TUserIDV);
        ViewStyler valueStyler4 = paymentRequestReportActivity.styler;
        TextView toUserId2 = this.toUserIdValue;
        String valueFont4 = paymentRequestReportActivity.valueFont;
        valueStyler4.applyStyle(toUserId2, "", valueFont4, paymentRequestReportActivity.valueSize, paymentRequestReportActivity.valueColor);
        this.amountValue = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_AmountV);
        ViewStyler valueStyler5 = paymentRequestReportActivity.styler;
        TextView amount2 = this.amountValue;
        String valueFont5 = paymentRequestReportActivity.valueFont;
        valueStyler5.applyStyle(amount2, "", valueFont5, paymentRequestReportActivity.valueSize, paymentRequestReportActivity.valueColor);
        // FBankDetails and TBankDetails hold the source and destination bank details, matching
        // fromBankDetailsValue and toBankDetailsValue.
        this.fromBankDetailsValue = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_FBankDetailsV);
        ViewStyler valueStyler6 = paymentRequestReportActivity.styler;
        TextView fromBankDetails2 = this.fromBankDetailsValue;
        String valueFont6 = paymentRequestReportActivity.valueFont;
        valueStyler6.applyStyle(fromBankDetails2, "", valueFont6, paymentRequestReportActivity.valueSize, paymentRequestReportActivity.valueColor);
        this.toBankDetailsValue = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_TBankDetailsV);
        ViewStyler valueStyler7 = paymentRequestReportActivity.styler;
        TextView toBankDetails2 = this.toBankDetailsValue;
        String valueFont7 = paymentRequestReportActivity.valueFont;
        valueStyler7.applyStyle(toBankDetails2, "", valueFont7, paymentRequestReportActivity.valueSize, paymentRequestReportActivity.valueColor);
        this.modesOfPaymentValue = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_ModesOfPaymentV);
        ViewStyler valueStyler8 = paymentRequestReportActivity.styler;
        TextView modesOfPayment2 = this.modesOfPaymentValue;
        String valueFontz = paymentRequestReportActivity.valueFont;
        valueStyler8.applyStyle(modesOfPayment2, "", valueFontz, paymentRequestReportActivity.valueSize, paymentRequestReportActivity.valueColor);
        this.referenceNumberValue = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_ReferenceNumberV);
        ViewStyler valueStyler9 = paymentRequestReportActivity.styler;
        TextView referenceNumber2 = this.referenceNumberValue;
        String valueFont8 = paymentRequestReportActivity.valueFont;
        valueStyler9.applyStyle(referenceNumber2, "", valueFont8, paymentRequestReportActivity.valueSize, paymentRequestReportActivity.valueColor);
        this.statusValue = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_StatusV);
        ViewStyler valueStyler10 = paymentRequestReportActivity.styler;
        TextView status2 = this.statusValue;
        String valueFont9 = paymentRequestReportActivity.valueFont;
        valueStyler10.applyStyle(status2, "", valueFont9, paymentRequestReportActivity.valueSize, paymentRequestReportActivity.valueColor);
        // Remarks is the last value view. Adding a value view means adding a final field, looking
        // it up, and styling it with the value settings in this same sequence.
        this.remarksValue = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_RemarksV);
        ViewStyler valueStyler11 = paymentRequestReportActivity.styler;
        TextView remarks2 = this.remarksValue;
        String valueFont10 = paymentRequestReportActivity.valueFont;
        valueStyler11.applyStyle(remarks2, "", valueFont10, paymentRequestReportActivity.valueSize, paymentRequestReportActivity.valueColor);
    }
}