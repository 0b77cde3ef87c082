/*
 * Holds the views of one recharge report row and styles them once, when the holder is created.
 * Every colour, size and style is read from the RechargeListAdapter's activity, which is cast to
 * ElectricityRechargeActivity on each read. Label text views get the label settings and are kept
 * only as locals. Value text views get the value settings and are stored in fields, so they stay
 * reachable after construction. The card stroke takes the activity's card colour.
 */
package com.brivanex;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import util.ViewUtils;

public final class RechargeReportViewHolder extends RecyclerView.ViewHolder {
    public final MaterialCardView cardView;
    /**
     * Of these, only operatorImage is resolved through ViewUtils.findViewWithSpinner. The other
     * three are plain findViewById lookups on itemView, and no listeners are attached to them
     * here.
     */
    public final ImageView operatorImage, shareImage, compliantImage, detailsImage;
    /**
     * Value views are kept as fields, unlike the label views. Each one is styled below with the
     * value colour, size and style, with an empty string as the second argument to applyTextStyle.
     */
    public final TextView dateValue, sTimeValue, rTimeValue, balanceTypeValue,
            mobileNumberValue, transactionIdValue, statusValue, amountValue,
            userBalanceValue, field3Value;

    /**
     * adapter.activity must be an ElectricityRechargeActivity. Every style read below casts it, so
     * any other activity type throws ClassCastException at the first cast, on the stroke colour
     * line.
     */
    public RechargeReportViewHolder(final RechargeListAdapter adapter, View itemView) {
        super(itemView);
        cardView = itemView.findViewById(R.id.cardView_RechargeReportLayout_ID);
        // cardColor must be a string that Color.parseColor accepts, such as "#1E88E5". Anything
        // else throws IllegalArgumentException, and the holder is never created.
        cardView.setStrokeColor(Color.parseColor(((ElectricityRechargeActivity) adapter.activity).cardColor));
        // rl is used only as the container argument when content is resolved on the next
        // statement.
        RelativeLayout rl = itemView.findViewById(R.id.relativeLayout_RechargeReportLayout_Main);
        // content has to be resolved before operatorImage, because the operatorImage lookup takes
        // content as its container argument.
        RelativeLayout content = (RelativeLayout) ViewUtils.findViewWithSpinner(((ElectricityRechargeActivity) adapter.activity).cardColor, rl, itemView, R.id.relativeLayout_RechargeReportLayout_Content);
        // This lookup uses cardContentColor rather than cardColor, and it passes content, not rl,
        // as the container.
        operatorImage = (ImageView) ViewUtils.findViewWithSpinner(((ElectricityRechargeActivity) adapter.activity).cardContentColor, content, itemView, R.id.imageView_RechargeReportLayout_Operator);
        // The share, complaint and details images are looked up directly in itemView, not through
        // content.
        shareImage = itemView.findViewById(R.id.imageView_RechargeReportLayout_Share);
        compliantImage = itemView.findViewById(R.id.imageView_RechargeReportLayout_Compliant);
        detailsImage = itemView.findViewById(R.id.imageView_RechargeReportLayout_Details);

        // All seven label views use labelTextColor, labelTextSize and labelTextStyle: date,
        // balance type, mobile number, transaction ID, status, amount and user balance. None of
        // them is stored past the constructor.
        TextView reportDate = itemView.findViewById(R.id.textView_RechargeReportLayout_Date);
        ((ElectricityRechargeActivity) adapter.activity).viewStyler.applyTextStyle(reportDate, "", ((ElectricityRechargeActivity) adapter.activity).labelTextColor, ((ElectricityRechargeActivity) adapter.activity).labelTextSize, ((ElectricityRechargeActivity) adapter.activity).labelTextStyle);

        TextView balanceType = itemView.findViewById(R.id.textView_RechargeReportLayout_BalanceType);
        ((ElectricityRechargeActivity) adapter.activity).viewStyler.applyTextStyle(balanceType, "", ((ElectricityRechargeActivity) adapter.activity).labelTextColor, ((ElectricityRechargeActivity) adapter.activity).labelTextSize, ((ElectricityRechargeActivity) adapter.activity).labelTextStyle);

        TextView mobileNumber = itemView.findViewById(R.id.textView_RechargeReportLayout_MobileNumber);
        ((ElectricityRechargeActivity) adapter.activity).viewStyler.applyTextStyle(mobileNumber, "", ((ElectricityRechargeActivity) adapter.activity).labelTextColor, ((ElectricityRechargeActivity) adapter.activity).labelTextSize, ((ElectricityRechargeActivity) adapter.activity).labelTextStyle);

        TextView transactionId = itemView.findViewById(R.id.textView_RechargeReportLayout_TransactionID);
        ((ElectricityRechargeActivity) adapter.activity).viewStyler.applyTextStyle(transactionId, "", ((ElectricityRechargeActivity) adapter.activity).labelTextColor, ((ElectricityRechargeActivity) adapter.activity).labelTextSize, ((ElectricityRechargeActivity) adapter.activity).labelTextStyle);

        TextView status = itemView.findViewById(R.id.textView_RechargeReportLayout_Status);
        ((ElectricityRechargeActivity) adapter.activity).viewStyler.applyTextStyle(status, "", ((ElectricityRechargeActivity) adapter.activity).labelTextColor, ((ElectricityRechargeActivity) adapter.activity).labelTextSize, ((ElectricityRechargeActivity) adapter.activity).labelTextStyle);

        TextView amount = itemView.findViewById(R.id.textView_RechargeReportLayout_Amount);
        ((ElectricityRechargeActivity) adapter.activity).viewStyler.applyTextStyle(amount, "", ((ElectricityRechargeActivity) adapter.activity).labelTextColor, ((ElectricityRechargeActivity) adapter.activity).labelTextSize, ((ElectricityRechargeActivity) adapter.activity).labelTextStyle);

        TextView userBalance = itemView.findViewById(R.id.textView_RechargeReportLayout_UserBalance);
        ((ElectricityRechargeActivity) adapter.activity).viewStyler.applyTextStyle(userBalance, "", ((ElectricityRechargeActivity) adapter.activity).labelTextColor, ((ElectricityRechargeActivity) adapter.activity).labelTextSize, ((ElectricityRechargeActivity) adapter.activity).labelTextStyle);

        // All ten value views use valueTextColor, valueTextSize and valueTextStyle, so changing
        // the value settings on the activity restyles all of them together.
        dateValue = itemView.findViewById(R.id.textView_RechargeReportLayout_DateV);
        ((ElectricityRechargeActivity) adapter.activity).viewStyler.applyTextStyle(dateValue, "", ((ElectricityRechargeActivity) adapter.activity).valueTextColor, ((ElectricityRechargeActivity) adapter.activity).valueTextSize, ((ElectricityRechargeActivity) adapter.activity).valueTextStyle);

        // sTimeValue and rTimeValue have no matching label lookup in this constructor. Only the
        // seven labels above are styled.
        sTimeValue = itemView.findViewById(R.id.textView_RechargeReportLayout_STimeV);
        ((ElectricityRechargeActivity) adapter.activity).viewStyler.applyTextStyle(sTimeValue, "", ((ElectricityRechargeActivity) adapter.activity).valueTextColor, ((ElectricityRechargeActivity) adapter.activity).valueTextSize, ((ElectricityRechargeActivity) adapter.activity).valueTextStyle);

        rTimeValue = itemView.findViewById(R.id.textView_RechargeReportLayout_RTimeV);
        ((ElectricityRechargeActivity) adapter.activity).viewStyler.applyTextStyle(rTimeValue, "", ((ElectricityRechargeActivity) adapter.activity).valueTextColor, ((ElectricityRechargeActivity) adapter.activity).valueTextSize, ((ElectricityRechargeActivity) adapter.activity).valueTextStyle);

        balanceTypeValue = itemView.findViewById(R.id.textView_RechargeReportLayout_BalanceTypeV);
        ((ElectricityRechargeActivity) adapter.activity).viewStyler.applyTextStyle(balanceTypeValue, "", ((ElectricityRechargeActivity) adapter.activity).valueTextColor, ((ElectricityRechargeActivity) adapter.activity).valueTextSize, ((ElectricityRechargeActivity) adapter.activity).valueTextStyle);

        mobileNumberValue = itemView.findViewById(R.id.textView_RechargeReportLayout_MobileNumberV);
        ((ElectricityRechargeActivity) adapter.activity).viewStyler.applyTextStyle(mobileNumberValue, "", ((ElectricityRechargeActivity) adapter.activity).valueTextColor, ((ElectricityRechargeActivity) adapter.activity).valueTextSize, ((ElectricityRechargeActivity) adapter.activity).valueTextStyle);

        transactionIdValue = itemView.findViewById(R.id.textView_RechargeReportLayout_TransactionIDV);
        ((ElectricityRechargeActivity) adapter.activity).viewStyler.applyTextStyle(transactionIdValue, "", ((ElectricityRechargeActivity) adapter.activity).valueTextColor, ((ElectricityRechargeActivity) adapter.activity).valueTextSize, ((ElectricityRechargeActivity) adapter.activity).valueTextStyle);

        statusValue = itemView.findViewById(R.id.textView_RechargeReportLayout_StatusV);
        ((ElectricityRechargeActivity) adapter.activity).viewStyler.applyTextStyle(statusValue, "", ((ElectricityRechargeActivity) adapter.activity).valueTextColor, ((ElectricityRechargeActivity) adapter.activity).valueTextSize, ((ElectricityRechargeActivity) adapter.activity).valueTextStyle);

        amountValue = itemView.findViewById(R.id.textView_RechargeReportLayout_AmountV);
        ((ElectricityRechargeActivity) adapter.activity).viewStyler.applyTextStyle(amountValue, "", ((ElectricityRechargeActivity) adapter.activity).valueTextColor, ((ElectricityRechargeActivity) adapter.activity).valueTextSize, ((ElectricityRechargeActivity) adapter.activity).valueTextStyle);

        userBalanceValue = itemView.findViewById(R.id.textView_RechargeReportLayout_UserBalanceV);
        ((ElectricityRechargeActivity) adapter.activity).viewStyler.applyTextStyle(userBalanceValue, "", ((ElectricityRechargeActivity) adapter.activity).valueTextColor, ((ElectricityRechargeActivity) adapter.activity).valueTextSize, ((ElectricityRechargeActivity) adapter.activity).valueTextStyle);

        // Field3 is the only numbered field that gets a view here.
        field3Value = itemView.findViewById(R.id.textView_RechargeReportLayout_Field3V);
        ((ElectricityRechargeActivity) adapter.activity).viewStyler.applyTextStyle(field3Value, "", ((ElectricityRechargeActivity) adapter.activity).valueTextColor, ((ElectricityRechargeActivity) adapter.activity).valueTextSize, ((ElectricityRechargeActivity) adapter.activity).valueTextStyle);
    }
}
