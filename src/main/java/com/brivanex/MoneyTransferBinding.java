/*
 * Styles the views of one report row in a RecyclerView once, when the holder is built, using
 * colour and text settings read from the MoneyTransferActivity that owns the adapter. The
 * constructor looks up each view by id and tints the card stroke. It reaches the operator image
 * through two nested ViewUtils.findViewWithSpinner calls, then applies either the label set or the
 * value set of styles to each text view. The public final fields keep the value views and icons,
 * so code holding the holder can reach them without looking them up again.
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

public final class MoneyTransferBinding extends RecyclerView.ViewHolder {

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

    /**
     * adapter.activity must be a MoneyTransferActivity, or the cast throws ClassCastException
     * before any view is looked up. Every colour, size and style used below is read from that one
     * activity.
     */
    public MoneyTransferBinding(RechargeListAdapter adapter, View itemView) {
        super(itemView);
        MoneyTransferActivity moneyTransferActivity = (MoneyTransferActivity) adapter.activity;
        this.cardView = (MaterialCardView) itemView.findViewById(R.id.cardView_RechargeReportLayout_ID);
        // Color.parseColor throws IllegalArgumentException when titleBarColor is not a form it
        // accepts, such as "#RRGGBB" or "#AARRGGBB", so a bad setting makes holder creation fail.
        this.cardView.setStrokeColor(Color.parseColor(moneyTransferActivity.titleBarColor));
        // The calls run inside out. The first findViewWithSpinner gets titleBarColor, the main
        // RelativeLayout, itemView and the content id. Its result is cast to RelativeLayout and
        // passed with secondaryColor and the operator image id to the second call, whose result is
        // cast to ImageView. Either cast throws if the helper returns a view of another type.
        this.operatorImage = (ImageView) ViewUtils.findViewWithSpinner(moneyTransferActivity.secondaryColor, (RelativeLayout) ViewUtils.findViewWithSpinner(moneyTransferActivity.titleBarColor, (RelativeLayout) itemView.findViewById(R.id.relativeLayout_RechargeReportLayout_Main), itemView, R.id.relativeLayout_RechargeReportLayout_Content), itemView, R.id.imageView_RechargeReportLayout_Operator);
        // The shareImage, compliantImage and detailsImage icons are only looked up; no tint or
        // style is applied to them here.
        this.shareImage = (ImageView) itemView.findViewById(R.id.imageView_RechargeReportLayout_Share);
        this.compliantImage = (ImageView) itemView.findViewById(R.id.imageView_RechargeReportLayout_Compliant);
        this.detailsImage = (ImageView) itemView.findViewById(R.id.imageView_RechargeReportLayout_Details);
        // Labels are only styled, not kept
        TextView dateLabel = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_Date);
        // Labels take the label colour, size and style. The value views further down take the
        // value set, so the two groups follow separate activity settings.
        ViewStyler.applyTextStyle(dateLabel, "", moneyTransferActivity.labelTextColor, moneyTransferActivity.labelTextSize, moneyTransferActivity.labelTextStyle);
        TextView balanceTypeLabel = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_BalanceType);
        ViewStyler.applyTextStyle(balanceTypeLabel, "", moneyTransferActivity.labelTextColor, moneyTransferActivity.labelTextSize, moneyTransferActivity.labelTextStyle);
        TextView mobileNumberLabel = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_MobileNumber);
        ViewStyler.applyTextStyle(mobileNumberLabel, "", moneyTransferActivity.labelTextColor, moneyTransferActivity.labelTextSize, moneyTransferActivity.labelTextStyle);
        TextView transactionIdLabel = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_TransactionID);
        ViewStyler.applyTextStyle(transactionIdLabel, "", moneyTransferActivity.labelTextColor, moneyTransferActivity.labelTextSize, moneyTransferActivity.labelTextStyle);
        TextView statusLabel = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_Status);
        ViewStyler.applyTextStyle(statusLabel, "", moneyTransferActivity.labelTextColor, moneyTransferActivity.labelTextSize, moneyTransferActivity.labelTextStyle);
        TextView amountLabel = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_Amount);
        ViewStyler.applyTextStyle(amountLabel, "", moneyTransferActivity.labelTextColor, moneyTransferActivity.labelTextSize, moneyTransferActivity.labelTextStyle);
        TextView userBalanceLabel = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_UserBalance);
        ViewStyler.applyTextStyle(userBalanceLabel, "", moneyTransferActivity.labelTextColor, moneyTransferActivity.labelTextSize, moneyTransferActivity.labelTextStyle);
        this.dateValue = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_DateV);
        ViewStyler.applyTextStyle(this.dateValue, "", moneyTransferActivity.valueTextColor, moneyTransferActivity.valueTextSize, moneyTransferActivity.valueTextStyle);
        // sTimeValue and rTimeValue, like field3Value, have no matching label lookup in this
        // constructor.
        this.sTimeValue = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_STimeV);
        ViewStyler.applyTextStyle(this.sTimeValue, "", moneyTransferActivity.valueTextColor, moneyTransferActivity.valueTextSize, moneyTransferActivity.valueTextStyle);
        this.rTimeValue = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_RTimeV);
        ViewStyler.applyTextStyle(this.rTimeValue, "", moneyTransferActivity.valueTextColor, moneyTransferActivity.valueTextSize, moneyTransferActivity.valueTextStyle);
        this.balanceTypeValue = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_BalanceTypeV);
        ViewStyler.applyTextStyle(this.balanceTypeValue, "", moneyTransferActivity.valueTextColor, moneyTransferActivity.valueTextSize, moneyTransferActivity.valueTextStyle);
        this.mobileNumberValue = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_MobileNumberV);
        ViewStyler.applyTextStyle(this.mobileNumberValue, "", moneyTransferActivity.valueTextColor, moneyTransferActivity.valueTextSize, moneyTransferActivity.valueTextStyle);
        this.transactionIdValue = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_TransactionIDV);
        ViewStyler.applyTextStyle(this.transactionIdValue, "", moneyTransferActivity.valueTextColor, moneyTransferActivity.valueTextSize, moneyTransferActivity.valueTextStyle);
        this.statusValue = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_StatusV);
        ViewStyler.applyTextStyle(this.statusValue, "", moneyTransferActivity.valueTextColor, moneyTransferActivity.valueTextSize, moneyTransferActivity.valueTextStyle);
        this.amountValue = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_AmountV);
        ViewStyler.applyTextStyle(this.amountValue, "", moneyTransferActivity.valueTextColor, moneyTransferActivity.valueTextSize, moneyTransferActivity.valueTextStyle);
        this.userBalanceValue = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_UserBalanceV);
        ViewStyler.applyTextStyle(this.userBalanceValue, "", moneyTransferActivity.valueTextColor, moneyTransferActivity.valueTextSize, moneyTransferActivity.valueTextStyle);
        // field3Value is styled like the other values, though no label for it is looked up here.
        this.field3Value = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_Field3V);
        ViewStyler.applyTextStyle(this.field3Value, "", moneyTransferActivity.valueTextColor, moneyTransferActivity.valueTextSize, moneyTransferActivity.valueTextStyle);
    }
}
