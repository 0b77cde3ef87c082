/*
 * Sets up one payment report row when its holder is created. It colors the card outline, locates
 * the content and share views, and styles every label and value TextView from settings held by the
 * hosting PaymentActivity. Labels are styled once and kept only as locals, while the value views
 * are stored in public fields so later binding code can fill them for each item. The adapter
 * passed in must hold a PaymentActivity, since its activity field is cast to that type.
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

public final class PaymentReportHolder extends RecyclerView.ViewHolder {
    /**
     * The value views below are the ones row data is written to. Each is styled in the constructor
     * with the activity's value color, size and style.
     */
    public final TextView amountValue;
    public final TextView balanceTypeValue;
    public final TextView dateValue;
    public final TextView discountAmountValue;
    public final TextView discountPercentageValue;
    public final TextView fromUserIdValue;
    public final TextView paymentTypeValue;
    /**
     * Card whose outline takes the activity's theme color.
     */
    public final MaterialCardView paymentCard;
    public final TextView reasonValue;
    public final TextView remarksValue;
    /**
     * Found under contentLayout using the accent color.
     */
    public final ImageView shareImage;
    public final TextView statusValue;
    public final TextView toUserIdValue;
    public final TextView totalAmountValue;
    public final TextView transactionDetailsValue;

    /**
     * Every view is looked up from the given row view, and findViewById returns null for an id
     * that is not in it, so the row layout must contain every id used here.
     */
    public PaymentReportHolder(RechargeListAdapter rechargeListAdapter, View view) {
        super(view);
        this.paymentCard = (MaterialCardView) view.findViewById(R.id.cardview_PaymentReportLayout_id);
        // Color.parseColor throws IllegalArgumentException for an unrecognized color string, so
        // themeColor must be a valid value such as a #RRGGBB code before any row is built.
        this.paymentCard.setStrokeColor(Color.parseColor(((PaymentActivity) rechargeListAdapter.activity).themeColor));
        RelativeLayout mainLayout = (RelativeLayout) view.findViewById(R.id.relativeLayout_PaymentReportLayout_Main);
        // This one activity reference supplies every theme, label and value setting read below.
        PaymentActivity paymentActivity = (PaymentActivity) rechargeListAdapter.activity;
        // contentLayout must be obtained first, because it is passed on as the parent argument
        // when the share image is found just below. This lookup uses the theme color, and the
        // share image lookup uses the accent color.
        RelativeLayout contentLayout = (RelativeLayout) ViewUtils.findViewWithSpinner(paymentActivity.themeColor, mainLayout, view,
                R.id.relativeLayout_PaymentReportLayout_Content);
        this.shareImage = (ImageView) ViewUtils.findViewWithSpinner(paymentActivity.accentColor, contentLayout, view,
                R.id.imageView_PaymentReportLayout_Share);

        // Labels
        TextView dateLabel = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_Date);
        // Each label gets the activity's label color, size and style, which are separate settings
        // from the value ones used in the second group.
        ViewStyler.applyTextStyle(dateLabel, "", paymentActivity.labelColor, paymentActivity.labelSize, paymentActivity.labelStyle);
        TextView balanceTypeLabel = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_BalanceType);
        ViewStyler.applyTextStyle(balanceTypeLabel, "", paymentActivity.labelColor, paymentActivity.labelSize, paymentActivity.labelStyle);
        TextView fromUserIdLabel = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_FUserID);
        ViewStyler.applyTextStyle(fromUserIdLabel, "", paymentActivity.labelColor, paymentActivity.labelSize, paymentActivity.labelStyle);
        TextView toUserIdLabel = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_TUserID);
        ViewStyler.applyTextStyle(toUserIdLabel, "", paymentActivity.labelColor, paymentActivity.labelSize, paymentActivity.labelStyle);
        TextView transactionDetailsLabel = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_TransactionDetails);
        // Label views are not stored in fields, so this constructor is the only place they are
        // styled.
        ViewStyler.applyTextStyle(transactionDetailsLabel, "", paymentActivity.labelColor, paymentActivity.labelSize, paymentActivity.labelStyle);
        TextView amountLabel = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_Amount);
        ViewStyler.applyTextStyle(amountLabel, "", paymentActivity.labelColor, paymentActivity.labelSize, paymentActivity.labelStyle);
        TextView discountPercentageLabel = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_DiscountPercentage);
        ViewStyler.applyTextStyle(discountPercentageLabel, "", paymentActivity.labelColor, paymentActivity.labelSize, paymentActivity.labelStyle);
        TextView discountAmountLabel = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_DiscountAmount);
        ViewStyler.applyTextStyle(discountAmountLabel, "", paymentActivity.labelColor, paymentActivity.labelSize, paymentActivity.labelStyle);
        TextView totalAmountLabel = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_TotalAmount);
        ViewStyler.applyTextStyle(totalAmountLabel, "", paymentActivity.labelColor, paymentActivity.labelSize, paymentActivity.labelStyle);
        TextView statusLabel = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_Status);
        ViewStyler.applyTextStyle(statusLabel, "", paymentActivity.labelColor, paymentActivity.labelSize, paymentActivity.labelStyle);
        TextView paymentTypeLabel = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_PaymentType);
        ViewStyler.applyTextStyle(paymentTypeLabel, "", paymentActivity.labelColor, paymentActivity.labelSize, paymentActivity.labelStyle);
        TextView reasonLabel = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_Reason);
        // Reason and remarks labels are styled like the rest. This holder never changes any view's
        // visibility, so whether they show is left to the layout.
        ViewStyler.applyTextStyle(reasonLabel, "", paymentActivity.labelColor, paymentActivity.labelSize, paymentActivity.labelStyle);
        TextView remarksLabel = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_Remarks);
        ViewStyler.applyTextStyle(remarksLabel, "", paymentActivity.labelColor, paymentActivity.labelSize, paymentActivity.labelStyle);

        // Values
        this.dateValue = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_DateV);
        // Value views get the value color, size and style. RecyclerView reuses holders across
        // rows, so this styling carries over to every item later shown in this row.
        ViewStyler.applyTextStyle(this.dateValue, "", paymentActivity.valueColor, paymentActivity.valueSize, paymentActivity.valueStyle);
        this.balanceTypeValue = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_BalanceTypeV);
        ViewStyler.applyTextStyle(this.balanceTypeValue, "", paymentActivity.valueColor, paymentActivity.valueSize, paymentActivity.valueStyle);
        this.fromUserIdValue = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_FUserIDV);
        ViewStyler.applyTextStyle(this.fromUserIdValue, "", paymentActivity.valueColor, paymentActivity.valueSize, paymentActivity.valueStyle);
        this.toUserIdValue = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_TUserIDV);
        ViewStyler.applyTextStyle(this.toUserIdValue, "", paymentActivity.valueColor, paymentActivity.valueSize, paymentActivity.valueStyle);
        this.transactionDetailsValue = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_TransactionDetailsV);
        ViewStyler.applyTextStyle(this.transactionDetailsValue, "", paymentActivity.valueColor, paymentActivity.valueSize, paymentActivity.valueStyle);
        this.amountValue = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_AmountV);
        ViewStyler.applyTextStyle(this.amountValue, "", paymentActivity.valueColor, paymentActivity.valueSize, paymentActivity.valueStyle);
        this.discountPercentageValue = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_DiscountPercentageV);
        ViewStyler.applyTextStyle(this.discountPercentageValue, "", paymentActivity.valueColor, paymentActivity.valueSize, paymentActivity.valueStyle);
        this.discountAmountValue = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_DiscountAmountV);
        ViewStyler.applyTextStyle(this.discountAmountValue, "", paymentActivity.valueColor, paymentActivity.valueSize, paymentActivity.valueStyle);
        this.totalAmountValue = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_TotalAmountV);
        // Each value view is found and then styled at once. The pairs do not depend on one
        // another, so their order can change.
        ViewStyler.applyTextStyle(this.totalAmountValue, "", paymentActivity.valueColor, paymentActivity.valueSize, paymentActivity.valueStyle);
        this.statusValue = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_StatusV);
        ViewStyler.applyTextStyle(this.statusValue, "", paymentActivity.valueColor, paymentActivity.valueSize, paymentActivity.valueStyle);
        this.paymentTypeValue = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_PaymentTypeV);
        ViewStyler.applyTextStyle(this.paymentTypeValue, "", paymentActivity.valueColor, paymentActivity.valueSize, paymentActivity.valueStyle);
        this.reasonValue = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_ReasonV);
        ViewStyler.applyTextStyle(this.reasonValue, "", paymentActivity.valueColor, paymentActivity.valueSize, paymentActivity.valueStyle);
        this.remarksValue = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_RemarksV);
        // When the constructor returns, every final value field has been assigned, and none is
        // reassigned afterwards.
        ViewStyler.applyTextStyle(this.remarksValue, "", paymentActivity.valueColor, paymentActivity.valueSize, paymentActivity.valueStyle);
    }
}
