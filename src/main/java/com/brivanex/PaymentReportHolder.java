package com.brivanex;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * Binds one payment report row. The adapter's activity must be a PaymentActivity, because both the
 * theme colours and the fonts are read from it and the cast fails otherwise.
 */
public final class PaymentReportHolder extends f1.e1_2 {
    public final TextView amountValue;
    public final TextView balanceTypeValue;
    public final TextView dateValue;
    public final TextView discountAmountValue;
    public final TextView discountPercentageValue;
    public final TextView fromUserIdValue;
    public final TextView paymentTypeValue;
    public final MaterialCardView paymentCard;
    public final TextView reasonValue;
    public final TextView remarksValue;
    public final ImageView shareImage;
    public final TextView statusValue;
    public final TextView toUserIdValue;
    public final TextView totalAmountValue;
    public final TextView transactionDetailsValue;

    public PaymentReportHolder(RechargeListAdapter rechargeListAdapter, View view) {
        super(view);
        this.paymentCard = (MaterialCardView) view.findViewById(R.id.cardview_PaymentReportLayout_id);
        // If Color.parseColor cannot parse themeColor, it throws and the row holder is never
        // created.
        this.paymentCard.setStrokeColor(Color.parseColor(((PaymentActivity) rechargeListAdapter.activity).themeColor));
        RelativeLayout mainLayout = (RelativeLayout) view.findViewById(R.id.relativeLayout_PaymentReportLayout_Main);
        PaymentActivity paymentActivity = (PaymentActivity) rechargeListAdapter.activity;
        // The returned view is cast to RelativeLayout and passed into the next call, so this
        // lookup has to stay before the shareImage lookup.
        RelativeLayout contentLayout = (RelativeLayout) a4.a_2.h(paymentActivity.themeColor, mainLayout, view,
                R.id.relativeLayout_PaymentReportLayout_Content);
        // Only the share icon takes accentColor. The card stroke and the content layout both use
        // themeColor.
        this.shareImage = (ImageView) a4.a_2.h(paymentActivity.accentColor, contentLayout, view,
                R.id.imageView_PaymentReportLayout_Share);

        // Labels
        TextView dateLabel = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_Date);
        // Every label gets the same three label settings and an empty string. Labels are locals,
        // so after construction they can no longer be reached from the holder.
        t5.d_2.z(dateLabel, "", paymentActivity.labelFont, paymentActivity.labelSize, paymentActivity.labelStyle);
        TextView balanceTypeLabel = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_BalanceType);
        t5.d_2.z(balanceTypeLabel, "", paymentActivity.labelFont, paymentActivity.labelSize, paymentActivity.labelStyle);
        TextView fromUserIdLabel = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_FUserID);
        t5.d_2.z(fromUserIdLabel, "", paymentActivity.labelFont, paymentActivity.labelSize, paymentActivity.labelStyle);
        TextView toUserIdLabel = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_TUserID);
        t5.d_2.z(toUserIdLabel, "", paymentActivity.labelFont, paymentActivity.labelSize, paymentActivity.labelStyle);
        TextView transactionDetailsLabel = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_TransactionDetails);
        t5.d_2.z(transactionDetailsLabel, "", paymentActivity.labelFont, paymentActivity.labelSize, paymentActivity.labelStyle);
        TextView amountLabel = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_Amount);
        t5.d_2.z(amountLabel, "", paymentActivity.labelFont, paymentActivity.labelSize, paymentActivity.labelStyle);
        TextView discountPercentageLabel = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_DiscountPercentage);
        t5.d_2.z(discountPercentageLabel, "", paymentActivity.labelFont, paymentActivity.labelSize, paymentActivity.labelStyle);
        TextView discountAmountLabel = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_DiscountAmount);
        t5.d_2.z(discountAmountLabel, "", paymentActivity.labelFont, paymentActivity.labelSize, paymentActivity.labelStyle);
        TextView totalAmountLabel = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_TotalAmount);
        t5.d_2.z(totalAmountLabel, "", paymentActivity.labelFont, paymentActivity.labelSize, paymentActivity.labelStyle);
        TextView statusLabel = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_Status);
        t5.d_2.z(statusLabel, "", paymentActivity.labelFont, paymentActivity.labelSize, paymentActivity.labelStyle);
        TextView paymentTypeLabel = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_PaymentType);
        t5.d_2.z(paymentTypeLabel, "", paymentActivity.labelFont, paymentActivity.labelSize, paymentActivity.labelStyle);
        TextView reasonLabel = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_Reason);
        t5.d_2.z(reasonLabel, "", paymentActivity.labelFont, paymentActivity.labelSize, paymentActivity.labelStyle);
        TextView remarksLabel = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_Remarks);
        t5.d_2.z(remarksLabel, "", paymentActivity.labelFont, paymentActivity.labelSize, paymentActivity.labelStyle);

        // Values
        this.dateValue = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_DateV);
        // Value views take the value* settings rather than the label* ones. They are kept in
        // fields, unlike the labels, so they can be filled in after construction.
        t5.d_2.z(this.dateValue, "", paymentActivity.valueFont, paymentActivity.valueSize, paymentActivity.valueStyle);
        this.balanceTypeValue = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_BalanceTypeV);
        t5.d_2.z(this.balanceTypeValue, "", paymentActivity.valueFont, paymentActivity.valueSize, paymentActivity.valueStyle);
        this.fromUserIdValue = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_FUserIDV);
        t5.d_2.z(this.fromUserIdValue, "", paymentActivity.valueFont, paymentActivity.valueSize, paymentActivity.valueStyle);
        this.toUserIdValue = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_TUserIDV);
        t5.d_2.z(this.toUserIdValue, "", paymentActivity.valueFont, paymentActivity.valueSize, paymentActivity.valueStyle);
        this.transactionDetailsValue = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_TransactionDetailsV);
        t5.d_2.z(this.transactionDetailsValue, "", paymentActivity.valueFont, paymentActivity.valueSize, paymentActivity.valueStyle);
        this.amountValue = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_AmountV);
        t5.d_2.z(this.amountValue, "", paymentActivity.valueFont, paymentActivity.valueSize, paymentActivity.valueStyle);
        this.discountPercentageValue = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_DiscountPercentageV);
        t5.d_2.z(this.discountPercentageValue, "", paymentActivity.valueFont, paymentActivity.valueSize, paymentActivity.valueStyle);
        this.discountAmountValue = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_DiscountAmountV);
        t5.d_2.z(this.discountAmountValue, "", paymentActivity.valueFont, paymentActivity.valueSize, paymentActivity.valueStyle);
        this.totalAmountValue = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_TotalAmountV);
        t5.d_2.z(this.totalAmountValue, "", paymentActivity.valueFont, paymentActivity.valueSize, paymentActivity.valueStyle);
        this.statusValue = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_StatusV);
        t5.d_2.z(this.statusValue, "", paymentActivity.valueFont, paymentActivity.valueSize, paymentActivity.valueStyle);
        this.paymentTypeValue = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_PaymentTypeV);
        t5.d_2.z(this.paymentTypeValue, "", paymentActivity.valueFont, paymentActivity.valueSize, paymentActivity.valueStyle);
        this.reasonValue = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_ReasonV);
        t5.d_2.z(this.reasonValue, "", paymentActivity.valueFont, paymentActivity.valueSize, paymentActivity.valueStyle);
        this.remarksValue = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_RemarksV);
        t5.d_2.z(this.remarksValue, "", paymentActivity.valueFont, paymentActivity.valueSize, paymentActivity.valueStyle);
    }
}
