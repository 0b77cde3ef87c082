/*
 * Holds the views of one recharge report card and styles them once, when the holder is created,
 * from fields on the PostpaidRechargeActivity that owns the adapter. The card stroke, content
 * layout and operator image receive colors from that activity. The seven label views get the label
 * style and are not kept, while the ten value views get the value style and are stored for later
 * text. Casting rechargeListAdapter.activity to PostpaidRechargeActivity throws ClassCastException
 * when the adapter belongs to another activity.
 */
package com.brivanex;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import util.ViewUtils;
import style.ViewStyler;

/**
 * Styling happens only in the constructor, not per bind, so recycled holders keep the style they
 * were created with. Later changes to the activity's style fields do not reach existing holders.
 */
public final class RechargeReportViewHolder2 extends RecyclerView.ViewHolder {
    public final MaterialCardView cardView;
    public final ImageView operatorImage;
    public final ImageView shareImage;
    public final ImageView compliantImage;
    public final ImageView detailsImage;
    public final TextView dateValueView;
    public final TextView sTimeValueView;
    public final TextView rTimeValueView;
    public final TextView balanceTypeValueView;
    public final TextView mobileNumberValueView;
    public final TextView transactionIdValueView;
    public final TextView statusValueView;
    public final TextView amountValueView;
    public final TextView userBalanceValueView;
    /**
     * The two time values and field3 have no matching label view in this constructor; only their
     * value views are looked up.
     */
    public final TextView field3ValueView;

    public RechargeReportViewHolder2(@NonNull RechargeListAdapter rechargeListAdapter, @NonNull View itemView) {
        super(itemView);
        this.cardView = (MaterialCardView) itemView.findViewById(R.id.cardView_RechargeReportLayout_ID);
        // Color.parseColor accepts forms such as "#RRGGBB", "#AARRGGBB" or a known color name. It
        // throws IllegalArgumentException for anything else, so a bad strokeColor makes holder
        // creation fail.
        this.cardView.setStrokeColor(Color.parseColor(((PostpaidRechargeActivity) rechargeListAdapter.activity).strokeColor));
        RelativeLayout mainLayout = (RelativeLayout) itemView.findViewById(R.id.relativeLayout_RechargeReportLayout_Main);
        PostpaidRechargeActivity activity = (PostpaidRechargeActivity) rechargeListAdapter.activity;
        // findViewWithSpinner receives the stroke color, the main layout and the item view with
        // the content id. Its result is cast to RelativeLayout and then becomes the parent for the
        // operator image lookup, so it must be obtained first.
        RelativeLayout contentLayout = (RelativeLayout) ViewUtils.findViewWithSpinner(activity.strokeColor, mainLayout, itemView, R.id.relativeLayout_RechargeReportLayout_Content);
        // The operator image goes through the same helper, with operatorColor in place of
        // strokeColor and the content layout as parent.
        this.operatorImage = (ImageView) ViewUtils.findViewWithSpinner(activity.operatorColor, contentLayout, itemView, R.id.imageView_RechargeReportLayout_Operator);
        // The share, compliant and details images are only looked up; no color or style is applied
        // to them here.
        this.shareImage = (ImageView) itemView.findViewById(R.id.imageView_RechargeReportLayout_Share);
        this.compliantImage = (ImageView) itemView.findViewById(R.id.imageView_RechargeReportLayout_Compliant);
        this.detailsImage = (ImageView) itemView.findViewById(R.id.imageView_RechargeReportLayout_Details);

        // Labels share the header font, size and style
        TextView dateView = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_Date);
        // Every applyTextStyle call in this constructor passes an empty string as its first
        // argument.
        ViewStyler.applyTextStyle(dateView, "", activity.labelTextColor, activity.labelTextSize, activity.labelTextStyle);
        TextView balanceTypeView = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_BalanceType);
        ViewStyler.applyTextStyle(balanceTypeView, "", activity.labelTextColor, activity.labelTextSize, activity.labelTextStyle);
        TextView mobileNumberView = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_MobileNumber);
        ViewStyler.applyTextStyle(mobileNumberView, "", activity.labelTextColor, activity.labelTextSize, activity.labelTextStyle);
        TextView transactionIdView = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_TransactionID);
        ViewStyler.applyTextStyle(transactionIdView, "", activity.labelTextColor, activity.labelTextSize, activity.labelTextStyle);
        TextView statusView = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_Status);
        ViewStyler.applyTextStyle(statusView, "", activity.labelTextColor, activity.labelTextSize, activity.labelTextStyle);
        TextView amountView = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_Amount);
        ViewStyler.applyTextStyle(amountView, "", activity.labelTextColor, activity.labelTextSize, activity.labelTextStyle);
        TextView userBalanceView = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_UserBalance);
        ViewStyler.applyTextStyle(userBalanceView, "", activity.labelTextColor, activity.labelTextSize, activity.labelTextStyle);

        // Values share the value font, size and style
        this.dateValueView = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_DateV);
        // Value views are kept as fields so their text can be set after creation, while their
        // color, size and style are already fixed here.
        ViewStyler.applyTextStyle(this.dateValueView, "", activity.valueTextColor, activity.valueTextSize, activity.valueTextStyle);
        this.sTimeValueView = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_STimeV);
        ViewStyler.applyTextStyle(this.sTimeValueView, "", activity.valueTextColor, activity.valueTextSize, activity.valueTextStyle);
        this.rTimeValueView = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_RTimeV);
        ViewStyler.applyTextStyle(this.rTimeValueView, "", activity.valueTextColor, activity.valueTextSize, activity.valueTextStyle);
        this.balanceTypeValueView = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_BalanceTypeV);
        ViewStyler.applyTextStyle(this.balanceTypeValueView, "", activity.valueTextColor, activity.valueTextSize, activity.valueTextStyle);
        this.mobileNumberValueView = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_MobileNumberV);
        ViewStyler.applyTextStyle(this.mobileNumberValueView, "", activity.valueTextColor, activity.valueTextSize, activity.valueTextStyle);
        this.transactionIdValueView = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_TransactionIDV);
        ViewStyler.applyTextStyle(this.transactionIdValueView, "", activity.valueTextColor, activity.valueTextSize, activity.valueTextStyle);
        this.statusValueView = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_StatusV);
        ViewStyler.applyTextStyle(this.statusValueView, "", activity.valueTextColor, activity.valueTextSize, activity.valueTextStyle);
        this.amountValueView = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_AmountV);
        ViewStyler.applyTextStyle(this.amountValueView, "", activity.valueTextColor, activity.valueTextSize, activity.valueTextStyle);
        this.userBalanceValueView = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_UserBalanceV);
        ViewStyler.applyTextStyle(this.userBalanceValueView, "", activity.valueTextColor, activity.valueTextSize, activity.valueTextStyle);
        // field3 gets the same value style as the others, completing the ten styled value views.
        this.field3ValueView = (TextView) itemView.findViewById(R.id.textView_RechargeReportLayout_Field3V);
        ViewStyler.applyTextStyle(this.field3ValueView, "", activity.valueTextColor, activity.valueTextSize, activity.valueTextStyle);
    }
}
