/*
 * Holds the views of one payment request report row and styles them once, when the holder is
 * created, using attributes read from the hosting PaymentRequestReportActivity. Captions get the
 * activity's label color, size and style and are then dropped. The matching value TextViews get
 * its value attributes and are kept as fields for the adapter to fill in for each row. The
 * adapter's context must be that activity, or the casts throw ClassCastException.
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
import style.ViewStyler;
import util.ViewUtils;

public final class PaymentRequestViewHolder extends RecyclerView.ViewHolder {
    /**
     * Value fields are assigned once in the constructor and reused across rows, so rebinding a
     * recycled holder needs no further lookups or styling.
     */
    public final TextView balanceTypeValue;
    public final TextView dateValue;
    public final TextView amountValue;
    public final TextView fromBankDetailsValue;
    public final TextView fromUserIdValue;
    public final TextView toBankDetailsValue;
    public final TextView modesOfPaymentValue;
    public final TextView referenceNumberValue;
    public final TextView remarksValue;
    /**
     * Obtained through the nested ViewUtils.findViewWithSpinner calls below rather than through
     * findViewById.
     */
    public final ImageView shareImage;
    public final TextView statusValue;
    public final TextView toUserIdValue;

    public PaymentRequestViewHolder(ReportListAdapter reportListAdapter, View view) {
        // super keeps the item view as itemView. The card tint that follows parses the activity's
        // strokeColor with Color.parseColor, which throws IllegalArgumentException for a string it
        // cannot parse, so a bad color makes creating the holder fail.
        super(view);
        ((MaterialCardView) view.findViewById(R.id.cardview_PaymentRequestReportLayout_id)).setStrokeColor(Color.parseColor(((PaymentRequestReportActivity) reportListAdapter.context).strokeColor));
        // The cast is repeated and kept in a local, and every style value below is read from it,
        // so a holder uses whatever settings the activity has when the holder is created.
        PaymentRequestReportActivity paymentRequestReportActivity = (PaymentRequestReportActivity) reportListAdapter.context;
        // The inner call gets strokeColor, the main layout, the item view and the content layout
        // id, and returns the content RelativeLayout. The outer call gets contentBackgroundColor,
        // that layout, the item view and the share image id, and returns the ImageView. The inner
        // call runs first because its result is an argument of the outer one.
        this.shareImage = (ImageView) ViewUtils.findViewWithSpinner(paymentRequestReportActivity.contentBackgroundColor, (RelativeLayout) ViewUtils.findViewWithSpinner(paymentRequestReportActivity.strokeColor, (RelativeLayout) view.findViewById(R.id.relativeLayout_PaymentRequestReportLayout_Main), view, R.id.relativeLayout_PaymentRequestReportLayout_Content), view, R.id.imageView_PaymentRequestReportLayout_Share);
        // Caption views are local only: they are styled here and never touched again, so a change
        // to the label attributes takes effect only in holders created afterwards.
        TextView date = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_Date);
        // Every applyStyle call passes an empty string as its second argument plus three
        // attributes from the activity; captions use the label set.
        ViewStyler.applyStyle(date, "", paymentRequestReportActivity.labelColor, paymentRequestReportActivity.labelSize, paymentRequestReportActivity.labelStyle);
        TextView balanceType = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_BalanceType);
        ViewStyler.applyStyle(balanceType, "", paymentRequestReportActivity.labelColor, paymentRequestReportActivity.labelSize, paymentRequestReportActivity.labelStyle);
        TextView fromUserId = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_FUserID);
        ViewStyler.applyStyle(fromUserId, "", paymentRequestReportActivity.labelColor, paymentRequestReportActivity.labelSize, paymentRequestReportActivity.labelStyle);
        TextView toUserId = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_TUserID);
        ViewStyler.applyStyle(toUserId, "", paymentRequestReportActivity.labelColor, paymentRequestReportActivity.labelSize, paymentRequestReportActivity.labelStyle);
        TextView amount = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_Amount);
        ViewStyler.applyStyle(amount, "", paymentRequestReportActivity.labelColor, paymentRequestReportActivity.labelSize, paymentRequestReportActivity.labelStyle);
        TextView fromBankDetails = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_FBankDetails);
        ViewStyler.applyStyle(fromBankDetails, "", paymentRequestReportActivity.labelColor, paymentRequestReportActivity.labelSize, paymentRequestReportActivity.labelStyle);
        TextView toBankDetails = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_TBankDetails);
        ViewStyler.applyStyle(toBankDetails, "", paymentRequestReportActivity.labelColor, paymentRequestReportActivity.labelSize, paymentRequestReportActivity.labelStyle);
        TextView modesOfPayment = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_ModesOfPayment);
        ViewStyler.applyStyle(modesOfPayment, "", paymentRequestReportActivity.labelColor, paymentRequestReportActivity.labelSize, paymentRequestReportActivity.labelStyle);
        TextView referenceNumber = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_ReferenceNumber);
        ViewStyler.applyStyle(referenceNumber, "", paymentRequestReportActivity.labelColor, paymentRequestReportActivity.labelSize, paymentRequestReportActivity.labelStyle);
        TextView status = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_Status);
        ViewStyler.applyStyle(status, "", paymentRequestReportActivity.labelColor, paymentRequestReportActivity.labelSize, paymentRequestReportActivity.labelStyle);
        // Remarks is the last caption; the value views that follow are assigned in the same order
        // as the captions above.
        TextView remarks = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_Remarks);
        ViewStyler.applyStyle(remarks, "", paymentRequestReportActivity.labelColor, paymentRequestReportActivity.labelSize, paymentRequestReportActivity.labelStyle);
        // From here on, each value view is assigned to its final field and then styled with
        // valueColor, valueSize and valueStyle. The field must be assigned before the call that
        // reads it, and every final field must be set by the end of the constructor.
        this.dateValue = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_DateV);
        ViewStyler.applyStyle(this.dateValue, "", paymentRequestReportActivity.valueColor, paymentRequestReportActivity.valueSize, paymentRequestReportActivity.valueStyle);
        this.balanceTypeValue = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_BalanceTypeV);
        ViewStyler.applyStyle(this.balanceTypeValue, "", paymentRequestReportActivity.valueColor, paymentRequestReportActivity.valueSize, paymentRequestReportActivity.valueStyle);
        this.fromUserIdValue = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_FUserIDV);
        ViewStyler.applyStyle(this.fromUserIdValue, "", paymentRequestReportActivity.valueColor, paymentRequestReportActivity.valueSize, paymentRequestReportActivity.valueStyle);
        this.toUserIdValue = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_TUserIDV);
        ViewStyler.applyStyle(this.toUserIdValue, "", paymentRequestReportActivity.valueColor, paymentRequestReportActivity.valueSize, paymentRequestReportActivity.valueStyle);
        this.amountValue = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_AmountV);
        ViewStyler.applyStyle(this.amountValue, "", paymentRequestReportActivity.valueColor, paymentRequestReportActivity.valueSize, paymentRequestReportActivity.valueStyle);
        this.fromBankDetailsValue = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_FBankDetailsV);
        ViewStyler.applyStyle(this.fromBankDetailsValue, "", paymentRequestReportActivity.valueColor, paymentRequestReportActivity.valueSize, paymentRequestReportActivity.valueStyle);
        this.toBankDetailsValue = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_TBankDetailsV);
        ViewStyler.applyStyle(this.toBankDetailsValue, "", paymentRequestReportActivity.valueColor, paymentRequestReportActivity.valueSize, paymentRequestReportActivity.valueStyle);
        this.modesOfPaymentValue = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_ModesOfPaymentV);
        ViewStyler.applyStyle(this.modesOfPaymentValue, "", paymentRequestReportActivity.valueColor, paymentRequestReportActivity.valueSize, paymentRequestReportActivity.valueStyle);
        this.referenceNumberValue = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_ReferenceNumberV);
        ViewStyler.applyStyle(this.referenceNumberValue, "", paymentRequestReportActivity.valueColor, paymentRequestReportActivity.valueSize, paymentRequestReportActivity.valueStyle);
        this.statusValue = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_StatusV);
        ViewStyler.applyStyle(this.statusValue, "", paymentRequestReportActivity.valueColor, paymentRequestReportActivity.valueSize, paymentRequestReportActivity.valueStyle);
        // The remarks value is the last field set. If the layout lacks one of these ids,
        // findViewById returns null and the styling call receives that null.
        this.remarksValue = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_RemarksV);
        ViewStyler.applyStyle(this.remarksValue, "", paymentRequestReportActivity.valueColor, paymentRequestReportActivity.valueSize, paymentRequestReportActivity.valueStyle);
    }
}
