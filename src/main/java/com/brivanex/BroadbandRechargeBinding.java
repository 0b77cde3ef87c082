/*
 * Row holder for a recharge report list. The constructor finds each view in an inflated row and
 * styles it once, using colours, sizes and styles read from the owning screen, which it reaches by
 * casting the adapter's activity to BroadbandRechargeActivity. Caption TextViews get the label
 * settings and are kept only as locals, so the adapter cannot reach them. The value TextViews get
 * the value settings and are kept as public final fields so row data can be written into them. The
 * card outline takes the screen's title bar colour, and the operator icon is found through two
 * nested ViewUtils lookups.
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

/**
 * All fifteen fields are final and assigned only in the constructor, so a holder always points at
 * the views of the one row it was created with.
 */
public final class BroadbandRechargeBinding extends RecyclerView.ViewHolder {
    public final MaterialCardView cardView;
    public final TextView balanceTypeValue;
    public final TextView dateValue;
    public final ImageView operatorImage;
    public final TextView rTimeValue;
    /**
     * The three icon views are only looked up here, not styled; their images and click handlers
     * are not set in this class.
     */
    public final ImageView compliantImage;
    public final ImageView detailsImage;
    public final ImageView shareImage;
    public final TextView sTimeValue;
    public final TextView statusValue;
    public final TextView userBalanceValue;
    public final TextView mobileNumberValue;
    public final TextView transactionIdValue;
    public final TextView field3Value;
    public final TextView amountValue;

    /**
     * Precondition: adapter.activity must be a BroadbandRechargeActivity, or the first cast throws
     * ClassCastException. titleBarColor must be a colour string that Color.parseColor accepts,
     * such as "#RRGGBB", or IllegalArgumentException is thrown before any field after cardView is
     * assigned.
     */
    public BroadbandRechargeBinding(RechargeListAdapter adapter, View view) {
        super(view);
        // Every lookup below searches inside the row view passed to super(view), so the row layout
        // must define each id. A missing card id leaves cardView null and makes the next line
        // throw NullPointerException.
        this.cardView = (MaterialCardView) view.findViewById(R.id.cardView_RechargeReportLayout_ID);
        this.cardView.setStrokeColor(Color.parseColor(((BroadbandRechargeActivity) adapter.activity).titleBarColor));
        // The inner lookup takes the title bar colour, the main relative layout and the content
        // id, and its result is cast to RelativeLayout. That result is then the layout argument of
        // the outer lookup, which takes the content colour and the operator id, and the outer
        // result is cast to ImageView. The content layout must resolve first, and either cast
        // throws if its lookup returns a view of another type.
        this.operatorImage = (ImageView) ViewUtils.findViewWithSpinner(((BroadbandRechargeActivity) adapter.activity).contentColor, (RelativeLayout) ViewUtils.findViewWithSpinner(((BroadbandRechargeActivity) adapter.activity).titleBarColor, (RelativeLayout) view.findViewById(R.id.relativeLayout_RechargeReportLayout_Main), view, R.id.relativeLayout_RechargeReportLayout_Content), view, R.id.imageView_RechargeReportLayout_Operator);
        this.shareImage = (ImageView) view.findViewById(R.id.imageView_RechargeReportLayout_Share);
        this.compliantImage = (ImageView) view.findViewById(R.id.imageView_RechargeReportLayout_Compliant);
        this.detailsImage = (ImageView) view.findViewById(R.id.imageView_RechargeReportLayout_Details);
        // Caption views: each one is styled with the label colour, size and style and then
        // dropped, so only the value views further down stay reachable from the holder.
        TextView date = (TextView) view.findViewById(R.id.textView_RechargeReportLayout_Date);
        ((BroadbandRechargeActivity) adapter.activity).viewStyler.applyTextStyle(date, "", ((BroadbandRechargeActivity) adapter.activity).labelTextColor, ((BroadbandRechargeActivity) adapter.activity).labelTextSize, ((BroadbandRechargeActivity) adapter.activity).labelTextStyle);
        TextView balanceType = (TextView) view.findViewById(R.id.textView_RechargeReportLayout_BalanceType);
        ((BroadbandRechargeActivity) adapter.activity).viewStyler.applyTextStyle(balanceType, "", ((BroadbandRechargeActivity) adapter.activity).labelTextColor, ((BroadbandRechargeActivity) adapter.activity).labelTextSize, ((BroadbandRechargeActivity) adapter.activity).labelTextStyle);
        TextView mobileNumber = (TextView) view.findViewById(R.id.textView_RechargeReportLayout_MobileNumber);
        ((BroadbandRechargeActivity) adapter.activity).viewStyler.applyTextStyle(mobileNumber, "", ((BroadbandRechargeActivity) adapter.activity).labelTextColor, ((BroadbandRechargeActivity) adapter.activity).labelTextSize, ((BroadbandRechargeActivity) adapter.activity).labelTextStyle);
        TextView transactionId = (TextView) view.findViewById(R.id.textView_RechargeReportLayout_TransactionID);
        ((BroadbandRechargeActivity) adapter.activity).viewStyler.applyTextStyle(transactionId, "", ((BroadbandRechargeActivity) adapter.activity).labelTextColor, ((BroadbandRechargeActivity) adapter.activity).labelTextSize, ((BroadbandRechargeActivity) adapter.activity).labelTextStyle);
        TextView statusView = (TextView) view.findViewById(R.id.textView_RechargeReportLayout_Status);
        ((BroadbandRechargeActivity) adapter.activity).viewStyler.applyTextStyle(statusView, "", ((BroadbandRechargeActivity) adapter.activity).labelTextColor, ((BroadbandRechargeActivity) adapter.activity).labelTextSize, ((BroadbandRechargeActivity) adapter.activity).labelTextStyle);
        TextView amount = (TextView) view.findViewById(R.id.textView_RechargeReportLayout_Amount);
        ((BroadbandRechargeActivity) adapter.activity).viewStyler.applyTextStyle(amount, "", ((BroadbandRechargeActivity) adapter.activity).labelTextColor, ((BroadbandRechargeActivity) adapter.activity).labelTextSize, ((BroadbandRechargeActivity) adapter.activity).labelTextStyle);
        TextView userBalance = (TextView) view.findViewById(R.id.textView_RechargeReportLayout_UserBalance);
        ((BroadbandRechargeActivity) adapter.activity).viewStyler.applyTextStyle(userBalance, "", ((BroadbandRechargeActivity) adapter.activity).labelTextColor, ((BroadbandRechargeActivity) adapter.activity).labelTextSize, ((BroadbandRechargeActivity) adapter.activity).labelTextStyle);
        // Value views: each gets the same styling call but with the value settings, and its
        // reference is stored in a field so row data can be written into it.
        this.dateValue = (TextView) view.findViewById(R.id.textView_RechargeReportLayout_DateV);
        ((BroadbandRechargeActivity) adapter.activity).viewStyler.applyTextStyle(this.dateValue, "", ((BroadbandRechargeActivity) adapter.activity).valueTextColor, ((BroadbandRechargeActivity) adapter.activity).valueTextSize, ((BroadbandRechargeActivity) adapter.activity).valueTextStyle);
        this.sTimeValue = (TextView) view.findViewById(R.id.textView_RechargeReportLayout_STimeV);
        ((BroadbandRechargeActivity) adapter.activity).viewStyler.applyTextStyle(this.sTimeValue, "", ((BroadbandRechargeActivity) adapter.activity).valueTextColor, ((BroadbandRechargeActivity) adapter.activity).valueTextSize, ((BroadbandRechargeActivity) adapter.activity).valueTextStyle);
        this.rTimeValue = (TextView) view.findViewById(R.id.textView_RechargeReportLayout_RTimeV);
        ((BroadbandRechargeActivity) adapter.activity).viewStyler.applyTextStyle(this.rTimeValue, "", ((BroadbandRechargeActivity) adapter.activity).valueTextColor, ((BroadbandRechargeActivity) adapter.activity).valueTextSize, ((BroadbandRechargeActivity) adapter.activity).valueTextStyle);
        this.balanceTypeValue = (TextView) view.findViewById(R.id.textView_RechargeReportLayout_BalanceTypeV);
        ((BroadbandRechargeActivity) adapter.activity).viewStyler.applyTextStyle(this.balanceTypeValue, "", ((BroadbandRechargeActivity) adapter.activity).valueTextColor, ((BroadbandRechargeActivity) adapter.activity).valueTextSize, ((BroadbandRechargeActivity) adapter.activity).valueTextStyle);
        this.mobileNumberValue = (TextView) view.findViewById(R.id.textView_RechargeReportLayout_MobileNumberV);
        ((BroadbandRechargeActivity) adapter.activity).viewStyler.applyTextStyle(this.mobileNumberValue, "", ((BroadbandRechargeActivity) adapter.activity).valueTextColor, ((BroadbandRechargeActivity) adapter.activity).valueTextSize, ((BroadbandRechargeActivity) adapter.activity).valueTextStyle);
        this.transactionIdValue = (TextView) view.findViewById(R.id.textView_RechargeReportLayout_TransactionIDV);
        ((BroadbandRechargeActivity) adapter.activity).viewStyler.applyTextStyle(this.transactionIdValue, "", ((BroadbandRechargeActivity) adapter.activity).valueTextColor, ((BroadbandRechargeActivity) adapter.activity).valueTextSize, ((BroadbandRechargeActivity) adapter.activity).valueTextStyle);
        this.statusValue = (TextView) view.findViewById(R.id.textView_RechargeReportLayout_StatusV);
        ((BroadbandRechargeActivity) adapter.activity).viewStyler.applyTextStyle(this.statusValue, "", ((BroadbandRechargeActivity) adapter.activity).valueTextColor, ((BroadbandRechargeActivity) adapter.activity).valueTextSize, ((BroadbandRechargeActivity) adapter.activity).valueTextStyle);
        this.amountValue = (TextView) view.findViewById(R.id.textView_RechargeReportLayout_AmountV);
        ((BroadbandRechargeActivity) adapter.activity).viewStyler.applyTextStyle(this.amountValue, "", ((BroadbandRechargeActivity) adapter.activity).valueTextColor, ((BroadbandRechargeActivity) adapter.activity).valueTextSize, ((BroadbandRechargeActivity) adapter.activity).valueTextStyle);
        this.userBalanceValue = (TextView) view.findViewById(R.id.textView_RechargeReportLayout_UserBalanceV);
        ((BroadbandRechargeActivity) adapter.activity).viewStyler.applyTextStyle(this.userBalanceValue, "", ((BroadbandRechargeActivity) adapter.activity).valueTextColor, ((BroadbandRechargeActivity) adapter.activity).valueTextSize, ((BroadbandRechargeActivity) adapter.activity).valueTextStyle);
        // Styling happens once per holder, not per bind, so a recycled holder keeps these text
        // settings for every row it later shows.
        this.field3Value = (TextView) view.findViewById(R.id.textView_RechargeReportLayout_Field3V);
        ((BroadbandRechargeActivity) adapter.activity).viewStyler.applyTextStyle(this.field3Value, "", ((BroadbandRechargeActivity) adapter.activity).valueTextColor, ((BroadbandRechargeActivity) adapter.activity).valueTextSize, ((BroadbandRechargeActivity) adapter.activity).valueTextStyle);
    }
}
