package com.brivanex;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import f1.e1_2;
import styling.TextStyler;
import util.ViewUtils;

/**
 * Holds the views of one money transfer row, looked up once in the constructor. The ids are those
 * of the recharge report row, so the inflated layout must contain every one of them.
 */
public final class MoneyTransferBinding extends e1_2 {

    public final MaterialCardView cardView;
    public final ImageView operatorImage;
    public final ImageView shareImage;
    public final ImageView complaintImage;
    public final ImageView detailsImage;
    public final TextView dateText;
    public final TextView sTimeText;
    public final TextView rTimeText;
    public final TextView balanceTypeText;
    public final TextView mobileNumberText;
    public final TextView transactionIdText;
    public final TextView statusText;
    public final TextView amountText;
    public final TextView userBalanceText;
    public final TextView field3Text;

    /**
     * The adapter's activity must be a MoneyTransferActivity. Any other activity makes the cast
     * throw ClassCastException before any view is touched.
     */
    public MoneyTransferBinding(RechargeListAdapter adapter, View itemView) {
        super(itemView);
        MoneyTransferActivity moneyTransferActivity = (MoneyTransferActivity) adapter.activity;
        this.cardView = (MaterialCardView) itemView.findViewById(R.id.cardView_RechargeReportLayout_ID);
        // primaryColor must be a string Color.parseColor accepts, such as "#RRGGBB" or
        // "#AARRGGBB". A malformed value throws IllegalArgumentException and the row is never
        // built.
        this.cardView.setStrokeColor(Color.parseColor(moneyTransferActivity.primaryColor));
        // Two nested lookups run here. The inner call takes the main layout with primaryColor and
        // yields the content layout. The outer call then uses that layout with secondaryColor to
        // yield the operator image. Swapping the ids would cast the wrong view.
        this.operatorImage = (ImageView) ViewUtils.findViewWithSpinner(moneyTransferActivity.secondaryColor, (RelativeLayout) ViewUtils.findViewWithSpinner(moneyTransferActivity.primaryColor, (RelativeLayout) itemView.findViewById(R.id.relativeLayout_RechargeReportLayout_Main), itemView, R.id.relativeLayout_RechargeReportLayout_Content), itemView, R.id.imageView_RechargeReportLayout_Operator);
        // The action icons are only looked up. No colour or listener is set on them in this
        // constructor.
        this.shareImage = (ImageView) itemView.findViewById(R.id.imageView_RechargeReportLayout_Share);
        this.complaintImage = (ImageView) itemView.findViewById(R.id.imageView_RechargeReportLayout_Compliant);
        this.detailsImage = (ImageView) itemView.findViewById(R.id.imageView_RechargeReportLayout_Details);
        // Labels are only styled, not kept
        TextView dateLabel = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_Date);
        TextStyler.applyTextStyle(dateLabel, "", moneyTransferActivity.labelTextColor, moneyTransferActivity.labelTextSize, moneyTransferActivity.labelTextStyle);
        TextView balanceTypeLabel = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_BalanceType);
        TextStyler.applyTextStyle(balanceTypeLabel, "", moneyTransferActivity.labelTextColor, moneyTransferActivity.labelTextSize, moneyTransferActivity.labelTextStyle);
        TextView mobileNumberLabel = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_MobileNumber);
        TextStyler.applyTextStyle(mobileNumberLabel, "", moneyTransferActivity.labelTextColor, moneyTransferActivity.labelTextSize, moneyTransferActivity.labelTextStyle);
        TextView transactionIdLabel = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_TransactionID);
        TextStyler.applyTextStyle(transactionIdLabel, "", moneyTransferActivity.labelTextColor, moneyTransferActivity.labelTextSize, moneyTransferActivity.labelTextStyle);
        TextView statusLabel = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_Status);
        TextStyler.applyTextStyle(statusLabel, "", moneyTransferActivity.labelTextColor, moneyTransferActivity.labelTextSize, moneyTransferActivity.labelTextStyle);
        TextView amountLabel = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_Amount);
        TextStyler.applyTextStyle(amountLabel, "", moneyTransferActivity.labelTextColor, moneyTransferActivity.labelTextSize, moneyTransferActivity.labelTextStyle);
        TextView userBalanceLabel = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_UserBalance);
        TextStyler.applyTextStyle(userBalanceLabel, "", moneyTransferActivity.labelTextColor, moneyTransferActivity.labelTextSize, moneyTransferActivity.labelTextStyle);
        // Value views use the value* settings and the labels above use label*, so the two can be
        // themed apart. Each value view is kept as a field so it can be filled per row.
        this.dateText = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_DateV);
        TextStyler.applyTextStyle(this.dateText, "", moneyTransferActivity.valueTextColor, moneyTransferActivity.valueTextSize, moneyTransferActivity.valueTextStyle);
        this.sTimeText = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_STimeV);
        TextStyler.applyTextStyle(this.sTimeText, "", moneyTransferActivity.valueTextColor, moneyTransferActivity.valueTextSize, moneyTransferActivity.valueTextStyle);
        this.rTimeText = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_RTimeV);
        TextStyler.applyTextStyle(this.rTimeText, "", moneyTransferActivity.valueTextColor, moneyTransferActivity.valueTextSize, moneyTransferActivity.valueTextStyle);
        this.balanceTypeText = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_BalanceTypeV);
        TextStyler.applyTextStyle(this.balanceTypeText, "", moneyTransferActivity.valueTextColor, moneyTransferActivity.valueTextSize, moneyTransferActivity.valueTextStyle);
        this.mobileNumberText = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_MobileNumberV);
        TextStyler.applyTextStyle(this.mobileNumberText, "", moneyTransferActivity.valueTextColor, moneyTransferActivity.valueTextSize, moneyTransferActivity.valueTextStyle);
        this.transactionIdText = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_TransactionIDV);
        TextStyler.applyTextStyle(this.transactionIdText, "", moneyTransferActivity.valueTextColor, moneyTransferActivity.valueTextSize, moneyTransferActivity.valueTextStyle);
        this.statusText = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_StatusV);
        TextStyler.applyTextStyle(this.statusText, "", moneyTransferActivity.valueTextColor, moneyTransferActivity.valueTextSize, moneyTransferActivity.valueTextStyle);
        this.amountText = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_AmountV);
        TextStyler.applyTextStyle(this.amountText, "", moneyTransferActivity.valueTextColor, moneyTransferActivity.valueTextSize, moneyTransferActivity.valueTextStyle);
        this.userBalanceText = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_UserBalanceV);
        TextStyler.applyTextStyle(this.userBalanceText, "", moneyTransferActivity.valueTextColor, moneyTransferActivity.valueTextSize, moneyTransferActivity.valueTextStyle);
        // field3Text is styled like the other values, though no label for it is looked up here.
        this.field3Text = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_Field3V);
        TextStyler.applyTextStyle(this.field3Text, "", moneyTransferActivity.valueTextColor, moneyTransferActivity.valueTextSize, moneyTransferActivity.valueTextStyle);
    }
}
