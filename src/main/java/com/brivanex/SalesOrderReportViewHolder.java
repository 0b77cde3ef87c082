/*
 * Builds the view holder for one sales order report row. The constructor casts the adapter's
 * activity to SalesOrderActivity, colours the card stroke, resolves an operator icon through two
 * nested ViewUtils calls, and styles fourteen label views and sixteen value views with empty text.
 * The card, both icons and the sixteen value views are kept in fields; the labels stay local.
 * Order and delivery each have a date value and a time value but only one label lookup, which is
 * why values outnumber labels by two.
 */
package com.brivanex;

import androidx.recyclerview.widget.RecyclerView;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import style.ViewStyler;
import util.ViewUtils;

public final class SalesOrderReportViewHolder extends RecyclerView.ViewHolder {

    /**
     * Row card, found first in the constructor and the only view whose stroke is coloured here.
     */
    public final MaterialCardView cardView;
    /**
     * Shown under the Amount label; totalAmountValue has its own separate label and value view.
     */
    public final TextView amountValue;
    public final TextView categoryValue;
    public final TextView customerNameValue;

    public final TextView addressValue;

    public final TextView mobileNumberValue;

    /**
     * Takes the outer ViewUtils result, cast to ImageView; that cast throws ClassCastException if
     * the call returns another view type.
     */
    public final ImageView operatorIcon;
    /**
     * Order date and order time are two value views, while the constructor finds only one label,
     * ODate, for the pair.
     */
    public final TextView orderDateValue;
    public final TextView orderTimeValue;

    /**
     * Found by id alone; unlike operatorIcon, it gets no colour or nested lookup in this class.
     */
    public final ImageView shareIcon;
    public final TextView pinCodeValue;

    /**
     * Delivery date and time follow the same pattern as the order pair: two value views and one
     * DDate label.
     */
    public final TextView deliveryDateValue;

    public final TextView deliveryTimeValue;

    public final TextView productValue;

    public final TextView quantityValue;

    public final TextView remarksValue;

    public final TextView statusValue;

    public final TextView totalAmountValue;

    public final TextView userIdValue;

    /**
     * The adapter's activity must be a SalesOrderActivity: both casts below throw
     * ClassCastException otherwise, after cardView is found but before any other field is
     * assigned.
     */
    public SalesOrderReportViewHolder(RechargeListAdapter adapter, View itemView) {
        super(itemView);
        this.cardView = itemView.findViewById(R.id.cardView_SalesOrderReportLayout_ID);
        // Color.parseColor throws IllegalArgumentException for a reportActionColor it cannot read.
        // The holder would not be created.
        this.cardView.setStrokeColor(Color.parseColor(((SalesOrderActivity) adapter.activity).reportActionColor));
        // The same activity held in a local, so every styling call below reads its row fields
        // without casting again.
        SalesOrderActivity salesOrderActivity = (SalesOrderActivity) adapter.activity;
        // Found by id before the nested lookup, but stored in shareIcon only after operatorIcon is
        // set.
        ImageView shareView = itemView.findViewById(R.id.imageView_SalesOrderReportLayout_Share);
        // The inner call takes reportActionColor with the main layout and the content id, and its
        // result is cast to RelativeLayout. The outer call takes reportBackgroundColor with that
        // layout. Here the outer result becomes operatorIcon rather than the share icon.
        this.operatorIcon = (ImageView) ViewUtils.findViewWithSpinner(salesOrderActivity.reportBackgroundColor, (RelativeLayout) ViewUtils.findViewWithSpinner(salesOrderActivity.reportActionColor, (RelativeLayout) itemView.findViewById(R.id.relativeLayout_SalesOrderReportLayout_Main), itemView, R.id.relativeLayout_SalesOrderReportLayout_Content), itemView, R.id.imageView_SalesOrderReportLayout_Operator);
        // If the nested call or its casts throw, construction stops before this assignment, so
        // shareIcon is never left half-built on a usable holder.
        this.shareIcon = shareView;
        // Labels use the row label colour, size and style.
        TextView orderDateLabel = itemView.findViewById(R.id.textView_SalesOrderReportLayout_ODate);
        ViewStyler.applyTextStyle(orderDateLabel, "", salesOrderActivity.rowLabelColor, salesOrderActivity.rowLabelSize, salesOrderActivity.rowLabelStyle);
        TextView deliveryDateLabel = itemView.findViewById(R.id.textView_SalesOrderReportLayout_DDate);
        ViewStyler.applyTextStyle(deliveryDateLabel, "", salesOrderActivity.rowLabelColor, salesOrderActivity.rowLabelSize, salesOrderActivity.rowLabelStyle);
        // This lookup and the category value lookup carry an explicit TextView cast; the other
        // lookups rely on findViewById's generic return type, with the same result.
        TextView categoryLabel = (TextView) itemView.findViewById(R.id.textView_SalesOrderReportLayout_Category);
        ViewStyler.applyTextStyle(categoryLabel, "", salesOrderActivity.rowLabelColor, salesOrderActivity.rowLabelSize, salesOrderActivity.rowLabelStyle);
        TextView productLabel = itemView.findViewById(R.id.textView_SalesOrderReportLayout_Product);
        ViewStyler.applyTextStyle(productLabel, "", salesOrderActivity.rowLabelColor, salesOrderActivity.rowLabelSize, salesOrderActivity.rowLabelStyle);
        // The quantity id stem is Qty, and the value view reuses that stem with a V suffix.
        TextView quantityLabel = itemView.findViewById(R.id.textView_SalesOrderReportLayout_Qty);
        ViewStyler.applyTextStyle(quantityLabel, "", salesOrderActivity.rowLabelColor, salesOrderActivity.rowLabelSize, salesOrderActivity.rowLabelStyle);
        TextView amountLabel = itemView.findViewById(R.id.textView_SalesOrderReportLayout_Amount);
        ViewStyler.applyTextStyle(amountLabel, "", salesOrderActivity.rowLabelColor, salesOrderActivity.rowLabelSize, salesOrderActivity.rowLabelStyle);
        // Total amount has its own label, separate from the amount label above.
        TextView totalAmountLabel = itemView.findViewById(R.id.textView_SalesOrderReportLayout_TotalAmount);
        ViewStyler.applyTextStyle(totalAmountLabel, "", salesOrderActivity.rowLabelColor, salesOrderActivity.rowLabelSize, salesOrderActivity.rowLabelStyle);
        TextView userIdLabel = itemView.findViewById(R.id.textView_SalesOrderReportLayout_UserID);
        ViewStyler.applyTextStyle(userIdLabel, "", salesOrderActivity.rowLabelColor, salesOrderActivity.rowLabelSize, salesOrderActivity.rowLabelStyle);
        TextView mobileNumberLabel = itemView.findViewById(R.id.textView_SalesOrderReportLayout_MobileNumber);
        ViewStyler.applyTextStyle(mobileNumberLabel, "", salesOrderActivity.rowLabelColor, salesOrderActivity.rowLabelSize, salesOrderActivity.rowLabelStyle);
        TextView customerNameLabel = itemView.findViewById(R.id.textView_SalesOrderReportLayout_CustomerName);
        ViewStyler.applyTextStyle(customerNameLabel, "", salesOrderActivity.rowLabelColor, salesOrderActivity.rowLabelSize, salesOrderActivity.rowLabelStyle);
        // Address and pin code each have a label and a value, styled the same way as the other
        // pairs.
        TextView addressLabel = itemView.findViewById(R.id.textView_SalesOrderReportLayout_Address);
        ViewStyler.applyTextStyle(addressLabel, "", salesOrderActivity.rowLabelColor, salesOrderActivity.rowLabelSize, salesOrderActivity.rowLabelStyle);
        TextView pinCodeLabel = itemView.findViewById(R.id.textView_SalesOrderReportLayout_PinCode);
        ViewStyler.applyTextStyle(pinCodeLabel, "", salesOrderActivity.rowLabelColor, salesOrderActivity.rowLabelSize, salesOrderActivity.rowLabelStyle);
        // The status label gets no colour of its own; it is styled exactly like the other labels.
        TextView statusLabel = itemView.findViewById(R.id.textView_SalesOrderReportLayout_Status);
        ViewStyler.applyTextStyle(statusLabel, "", salesOrderActivity.rowLabelColor, salesOrderActivity.rowLabelSize, salesOrderActivity.rowLabelStyle);
        TextView remarksLabel = itemView.findViewById(R.id.textView_SalesOrderReportLayout_Remarks);
        ViewStyler.applyTextStyle(remarksLabel, "", salesOrderActivity.rowLabelColor, salesOrderActivity.rowLabelSize, salesOrderActivity.rowLabelStyle);
        // Value views start here and use the row value colour, size and style. Every value in
        // the row shares those settings.
        this.orderDateValue = itemView.findViewById(R.id.textView_SalesOrderReportLayout_ODateV);
        ViewStyler.applyTextStyle(this.orderDateValue, "", salesOrderActivity.rowValueColor, salesOrderActivity.rowValueSize, salesOrderActivity.rowValueStyle);
        // No label lookup exists for order time; it takes the same value style as the order date
        // next to it.
        this.orderTimeValue = itemView.findViewById(R.id.textView_SalesOrderReportLayout_OTimeV);
        ViewStyler.applyTextStyle(this.orderTimeValue, "", salesOrderActivity.rowValueColor, salesOrderActivity.rowValueSize, salesOrderActivity.rowValueStyle);
        this.deliveryDateValue = itemView.findViewById(R.id.textView_SalesOrderReportLayout_DDateV);
        ViewStyler.applyTextStyle(this.deliveryDateValue, "", salesOrderActivity.rowValueColor, salesOrderActivity.rowValueSize, salesOrderActivity.rowValueStyle);
        // Delivery time, like order time, is styled as a value with no matching label lookup.
        this.deliveryTimeValue = itemView.findViewById(R.id.textView_SalesOrderReportLayout_DTimeV);
        ViewStyler.applyTextStyle(this.deliveryTimeValue, "", salesOrderActivity.rowValueColor, salesOrderActivity.rowValueSize, salesOrderActivity.rowValueStyle);
        // Explicit cast, matching the category label lookup above.
        this.categoryValue = (TextView) itemView.findViewById(R.id.textView_SalesOrderReportLayout_CategoryV);
        ViewStyler.applyTextStyle(this.categoryValue, "", salesOrderActivity.rowValueColor, salesOrderActivity.rowValueSize, salesOrderActivity.rowValueStyle);
        this.productValue = itemView.findViewById(R.id.textView_SalesOrderReportLayout_ProductV);
        ViewStyler.applyTextStyle(this.productValue, "", salesOrderActivity.rowValueColor, salesOrderActivity.rowValueSize, salesOrderActivity.rowValueStyle);
        this.quantityValue = itemView.findViewById(R.id.textView_SalesOrderReportLayout_QtyV);
        ViewStyler.applyTextStyle(this.quantityValue, "", salesOrderActivity.rowValueColor, salesOrderActivity.rowValueSize, salesOrderActivity.rowValueStyle);
        this.amountValue = itemView.findViewById(R.id.textView_SalesOrderReportLayout_AmountV);
        ViewStyler.applyTextStyle(this.amountValue, "", salesOrderActivity.rowValueColor, salesOrderActivity.rowValueSize, salesOrderActivity.rowValueStyle);
        // Pairs with the TotalAmount label found above.
        this.totalAmountValue = itemView.findViewById(R.id.textView_SalesOrderReportLayout_TotalAmountV);
        ViewStyler.applyTextStyle(this.totalAmountValue, "", salesOrderActivity.rowValueColor, salesOrderActivity.rowValueSize, salesOrderActivity.rowValueStyle);
        this.userIdValue = itemView.findViewById(R.id.textView_SalesOrderReportLayout_UserIDV);
        ViewStyler.applyTextStyle(this.userIdValue, "", salesOrderActivity.rowValueColor, salesOrderActivity.rowValueSize, salesOrderActivity.rowValueStyle);
        this.mobileNumberValue = itemView.findViewById(R.id.textView_SalesOrderReportLayout_MobileNumberV);
        ViewStyler.applyTextStyle(this.mobileNumberValue, "", salesOrderActivity.rowValueColor, salesOrderActivity.rowValueSize, salesOrderActivity.rowValueStyle);
        this.customerNameValue = itemView.findViewById(R.id.textView_SalesOrderReportLayout_CustomerNameV);
        ViewStyler.applyTextStyle(this.customerNameValue, "", salesOrderActivity.rowValueColor, salesOrderActivity.rowValueSize, salesOrderActivity.rowValueStyle);
        this.addressValue = itemView.findViewById(R.id.textView_SalesOrderReportLayout_AddressV);
        ViewStyler.applyTextStyle(this.addressValue, "", salesOrderActivity.rowValueColor, salesOrderActivity.rowValueSize, salesOrderActivity.rowValueStyle);
        this.pinCodeValue = itemView.findViewById(R.id.textView_SalesOrderReportLayout_PinCodeV);
        ViewStyler.applyTextStyle(this.pinCodeValue, "", salesOrderActivity.rowValueColor, salesOrderActivity.rowValueSize, salesOrderActivity.rowValueStyle);
        // Status uses the shared row value style; this constructor applies no colour tied to the
        // status text.
        this.statusValue = itemView.findViewById(R.id.textView_SalesOrderReportLayout_StatusV);
        ViewStyler.applyTextStyle(this.statusValue, "", salesOrderActivity.rowValueColor, salesOrderActivity.rowValueSize, salesOrderActivity.rowValueStyle);
        // The last view styled; once the constructor returns, every field of the holder has been
        // assigned.
        this.remarksValue = itemView.findViewById(R.id.textView_SalesOrderReportLayout_RemarksV);
        ViewStyler.applyTextStyle(this.remarksValue, "", salesOrderActivity.rowValueColor, salesOrderActivity.rowValueSize, salesOrderActivity.rowValueStyle);
    }
}
