/*
 * Builds the view holder for one payment request report row. The constructor colours the card
 * stroke, resolves the share icon through two nested ViewUtils calls, and styles eleven label
 * views and eleven value views with empty text. Only the share icon and the eleven value views are
 * kept in fields; the labels are styled and then left local. Every colour, size and style comes
 * from the adapter's activity cast to PaymentRequestActivity, so accentColor must be a colour
 * string that Color.parseColor accepts before any row is created.
 */
package com.brivanex;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import style.ViewStyler;
import util.ViewUtils;

public final class PaymentRequestReportViewHolder extends RecyclerView.ViewHolder {

    /**
     * Set from the outer ViewUtils call in the constructor, cast to ImageView.
     */
    public final ImageView shareIcon;
    /**
     * Each value field pairs with a label whose id has the same stem without the trailing V, for
     * example AmountV with Amount.
     */
    public final TextView amountValue;

    public final TextView balanceTypeValue;

    public final TextView dateValue;

    public final TextView fromBankDetailsValue;

    public final TextView fromUserIdValue;

    public final TextView modesOfPaymentValue;

    public final TextView referenceNumberValue;

    public final TextView remarksValue;

    public final TextView statusValue;

    public final TextView toBankDetailsValue;

    public final TextView toUserIdValue;

    /**
     * The adapter's activity must be a PaymentRequestActivity; both casts below throw
     * ClassCastException otherwise.
     */
    public PaymentRequestReportViewHolder(RechargeListAdapter adapter, View itemView) {
        super(itemView);
        ((MaterialCardView) itemView.findViewById(R.id.cardview_PaymentRequestReportLayout_id)).setStrokeColor(Color.parseColor(((PaymentRequestActivity) adapter.activity).accentColor));
        // Holds the same activity in a local so every later call reads its colour and style fields
        // without casting again.
        PaymentRequestActivity paymentRequestActivity = (PaymentRequestActivity) adapter.activity;
        // Read from the inside out: the inner call takes accentColor, the main RelativeLayout, the
        // item view and the content id, and its result is cast to RelativeLayout; the outer call
        // takes contentColor, that layout, the item view and the share id, and its result is cast
        // to ImageView. A result of another view type makes either cast throw ClassCastException.
        this.shareIcon = (ImageView) ViewUtils.findViewWithSpinner(paymentRequestActivity.contentColor, ((RelativeLayout) ViewUtils.findViewWithSpinner(paymentRequestActivity.accentColor, (RelativeLayout) itemView.findViewById(R.id.relativeLayout_PaymentRequestReportLayout_Main), itemView, R.id.relativeLayout_PaymentRequestReportLayout_Content)), itemView, R.id.imageView_PaymentRequestReportLayout_Share);
        // Each label gets labelColor, labelSize and labelStyle with empty text; as locals, the
        // labels cannot be reached through the holder afterwards.
        TextView dateLabel = itemView.findViewById(R.id.textView_PaymentRequestReportLayout_Date);
        ViewStyler.applyTextStyle(dateLabel, "", paymentRequestActivity.labelColor, paymentRequestActivity.labelSize, paymentRequestActivity.labelStyle);
        TextView balanceTypeLabel = itemView.findViewById(R.id.textView_PaymentRequestReportLayout_BalanceType);
        ViewStyler.applyTextStyle(balanceTypeLabel, "", paymentRequestActivity.labelColor, paymentRequestActivity.labelSize, paymentRequestActivity.labelStyle);
        TextView fromUserIdLabel = itemView.findViewById(R.id.textView_PaymentRequestReportLayout_FUserID);
        ViewStyler.applyTextStyle(fromUserIdLabel, "", paymentRequestActivity.labelColor, paymentRequestActivity.labelSize, paymentRequestActivity.labelStyle);
        TextView toUserIdLabel = itemView.findViewById(R.id.textView_PaymentRequestReportLayout_TUserID);
        ViewStyler.applyTextStyle(toUserIdLabel, "", paymentRequestActivity.labelColor, paymentRequestActivity.labelSize, paymentRequestActivity.labelStyle);
        TextView amountLabel = itemView.findViewById(R.id.textView_PaymentRequestReportLayout_Amount);
        ViewStyler.applyTextStyle(amountLabel, "", paymentRequestActivity.labelColor, paymentRequestActivity.labelSize, paymentRequestActivity.labelStyle);
        // From and to bank details have separate labels, styled the same as every other label.
        TextView fromBankDetailsLabel = itemView.findViewById(R.id.textView_PaymentRequestReportLayout_FBankDetails);
        ViewStyler.applyTextStyle(fromBankDetailsLabel, "", paymentRequestActivity.labelColor, paymentRequestActivity.labelSize, paymentRequestActivity.labelStyle);
        TextView toBankDetailsLabel = itemView.findViewById(R.id.textView_PaymentRequestReportLayout_TBankDetails);
        ViewStyler.applyTextStyle(toBankDetailsLabel, "", paymentRequestActivity.labelColor, paymentRequestActivity.labelSize, paymentRequestActivity.labelStyle);
        TextView modesOfPaymentLabel = itemView.findViewById(R.id.textView_PaymentRequestReportLayout_ModesOfPayment);
        ViewStyler.applyTextStyle(modesOfPaymentLabel, "", paymentRequestActivity.labelColor, paymentRequestActivity.labelSize, paymentRequestActivity.labelStyle);
        TextView referenceNumberLabel = itemView.findViewById(R.id.textView_PaymentRequestReportLayout_ReferenceNumber);
        ViewStyler.applyTextStyle(referenceNumberLabel, "", paymentRequestActivity.labelColor, paymentRequestActivity.labelSize, paymentRequestActivity.labelStyle);
        // The status label gets no colour of its own here; it is styled like the others.
        TextView statusLabel = itemView.findViewById(R.id.textView_PaymentRequestReportLayout_Status);
        ViewStyler.applyTextStyle(statusLabel, "", paymentRequestActivity.labelColor, paymentRequestActivity.labelSize, paymentRequestActivity.labelStyle);
        TextView remarksLabel = itemView.findViewById(R.id.textView_PaymentRequestReportLayout_Remarks);
        ViewStyler.applyTextStyle(remarksLabel, "", paymentRequestActivity.labelColor, paymentRequestActivity.labelSize, paymentRequestActivity.labelStyle);
        // From here each view is stored in a field and gets valueColor, valueSize and valueStyle,
        // so values can look different from labels when the activity sets the two groups
        // differently.
        this.dateValue = itemView.findViewById(R.id.textView_PaymentRequestReportLayout_DateV);
        ViewStyler.applyTextStyle(this.dateValue, "", paymentRequestActivity.valueColor, paymentRequestActivity.valueSize, paymentRequestActivity.valueStyle);
        this.balanceTypeValue = itemView.findViewById(R.id.textView_PaymentRequestReportLayout_BalanceTypeV);
        ViewStyler.applyTextStyle(this.balanceTypeValue, "", paymentRequestActivity.valueColor, paymentRequestActivity.valueSize, paymentRequestActivity.valueStyle);
        this.fromUserIdValue = itemView.findViewById(R.id.textView_PaymentRequestReportLayout_FUserIDV);
        ViewStyler.applyTextStyle(this.fromUserIdValue, "", paymentRequestActivity.valueColor, paymentRequestActivity.valueSize, paymentRequestActivity.valueStyle);
        this.toUserIdValue = itemView.findViewById(R.id.textView_PaymentRequestReportLayout_TUserIDV);
        ViewStyler.applyTextStyle(this.toUserIdValue, "", paymentRequestActivity.valueColor, paymentRequestActivity.valueSize, paymentRequestActivity.valueStyle);
        this.amountValue = itemView.findViewById(R.id.textView_PaymentRequestReportLayout_AmountV);
        ViewStyler.applyTextStyle(this.amountValue, "", paymentRequestActivity.valueColor, paymentRequestActivity.valueSize, paymentRequestActivity.valueStyle);
        // Bank details follow the same from and to split as the user ids above.
        this.fromBankDetailsValue = itemView.findViewById(R.id.textView_PaymentRequestReportLayout_FBankDetailsV);
        ViewStyler.applyTextStyle(this.fromBankDetailsValue, "", paymentRequestActivity.valueColor, paymentRequestActivity.valueSize, paymentRequestActivity.valueStyle);
        this.toBankDetailsValue = itemView.findViewById(R.id.textView_PaymentRequestReportLayout_TBankDetailsV);
        ViewStyler.applyTextStyle(this.toBankDetailsValue, "", paymentRequestActivity.valueColor, paymentRequestActivity.valueSize, paymentRequestActivity.valueStyle);
        this.modesOfPaymentValue = itemView.findViewById(R.id.textView_PaymentRequestReportLayout_ModesOfPaymentV);
        ViewStyler.applyTextStyle(this.modesOfPaymentValue, "", paymentRequestActivity.valueColor, paymentRequestActivity.valueSize, paymentRequestActivity.valueStyle);
        this.referenceNumberValue = itemView.findViewById(R.id.textView_PaymentRequestReportLayout_ReferenceNumberV);
        ViewStyler.applyTextStyle(this.referenceNumberValue, "", paymentRequestActivity.valueColor, paymentRequestActivity.valueSize, paymentRequestActivity.valueStyle);
        // Status uses the shared value style; this constructor applies no colour tied to the
        // status text.
        this.statusValue = itemView.findViewById(R.id.textView_PaymentRequestReportLayout_StatusV);
        ViewStyler.applyTextStyle(this.statusValue, "", paymentRequestActivity.valueColor, paymentRequestActivity.valueSize, paymentRequestActivity.valueStyle);
        // The last value view; after it every field of the holder has been assigned.
        this.remarksValue = itemView.findViewById(R.id.textView_PaymentRequestReportLayout_RemarksV);
        ViewStyler.applyTextStyle(this.remarksValue, "", paymentRequestActivity.valueColor, paymentRequestActivity.valueSize, paymentRequestActivity.valueStyle);
    }
}
