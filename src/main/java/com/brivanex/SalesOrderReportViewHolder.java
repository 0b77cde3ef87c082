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

/**
 * One sales order report row. Every cast of adapter.activity requires a SalesOrderActivity. The
 * card, operator icon and share icon are kept as fields. The fourteen labels are styled and
 * discarded, and the sixteen value fields are styled and kept for binding.
 */
public final class SalesOrderReportViewHolder extends RecyclerView.ViewHolder {

    public final MaterialCardView cardView;
    public final TextView amountValue;
    public final TextView categoryValue;
    public final TextView customerNameValue;

    public final TextView addressValue;

    public final TextView mobileNumberValue;

    public final ImageView operatorIcon;
    public final TextView orderDateValue;
    public final TextView orderTimeValue;

    public final ImageView shareIcon;
    public final TextView pinCodeValue;

    public final TextView deliveryDateValue;

    public final TextView deliveryTimeValue;

    public final TextView productValue;

    public final TextView quantityValue;

    public final TextView remarksValue;

    public final TextView statusValue;

    public final TextView totalAmountValue;

    public final TextView userIdValue;

    public SalesOrderReportViewHolder(RechargeListAdapter adapter, View itemView) {
        super(itemView);
        // The card is kept as a field, unlike in the payment request holder, so it stays reachable
        // after construction.
        this.cardView = itemView.findViewById(R.id.cardView_SalesOrderReportLayout_ID);
        // Color.parseColor throws IllegalArgumentException for a chipAccentColor it cannot read.
        // The holder would not be created.
        this.cardView.setStrokeColor(Color.parseColor(((SalesOrderActivity) adapter.activity).chipAccentColor));
        SalesOrderActivity salesOrderActivity = (SalesOrderActivity) adapter.activity;
        // The share view is looked up before the nested call but assigned after it. The order is
        // free because both are plain final-field assignments.
        ImageView shareView = itemView.findViewById(R.id.imageView_SalesOrderReportLayout_Share);
        // The inner call takes chipAccentColor with the main layout and the content id, and its
        // result is cast to RelativeLayout. The outer call takes chipBorderColor with that layout.
        // Here the outer result becomes operatorIcon rather than the share icon.
        this.operatorIcon = (ImageView) ViewUtils.findViewWithSpinner(salesOrderActivity.chipBorderColor, (RelativeLayout) ViewUtils.findViewWithSpinner(salesOrderActivity.chipAccentColor, (RelativeLayout) itemView.findViewById(R.id.relativeLayout_SalesOrderReportLayout_Main), itemView, R.id.relativeLayout_SalesOrderReportLayout_Content), itemView, R.id.imageView_SalesOrderReportLayout_Operator);
        this.shareIcon = shareView;
        // Labels use hintTextColor, hintSize and hintPadding. They occupy the same argument
        // positions that the other holders fill with font, size and style.
        TextView orderDateLabel = itemView.findViewById(R.id.textView_SalesOrderReportLayout_ODate);
        SalesOrderActivity activity = (SalesOrderActivity) adapter.activity;
        ViewStyler textStyler = activity.styleHelper;
        String orderDateLabelColor = activity.hintTextColor;
        int orderDateLabelSize = activity.hintSize;
        int orderDateLabelPadding = activity.hintPadding;
        // getClass throws NullPointerException when styleHelper is null, before the static styling
        // call runs.
        textStyler.getClass();
        ViewStyler.applyTextStyle(orderDateLabel, "", orderDateLabelColor, orderDateLabelSize, orderDateLabelPadding);
        // ODate and DDate each have one label, while the values below split them into date and
        // time views.
        TextView deliveryDateLabel = itemView.findViewById(R.id.textView_SalesOrderReportLayout_DDate);
        SalesOrderActivity activity2 = (SalesOrderActivity) adapter.activity;
        ViewStyler textStyler2 = activity2.styleHelper;
        String deliveryDateLabelColor = activity2.hintTextColor;
        int deliveryDateLabelSize = activity2.hintSize;
        int deliveryDateLabelPadding = activity2.hintPadding;
        textStyler2.getClass();
        ViewStyler.applyTextStyle(deliveryDateLabel, "", deliveryDateLabelColor, deliveryDateLabelSize, deliveryDateLabelPadding);
        // The explicit TextView cast here and on the category value gives the same result as the
        // uncast lookups elsewhere.
        TextView categoryLabel = (TextView) itemView.findViewById(R.id.textView_SalesOrderReportLayout_Category);
        SalesOrderActivity activity3 = (SalesOrderActivity) adapter.activity;
        ViewStyler textStyler3 = activity3.styleHelper;
        String categoryLabelColor = activity3.hintTextColor;
        int categoryLabelSize = activity3.hintSize;
        int categoryLabelPadding = activity3.hintPadding;
        textStyler3.getClass();
        ViewStyler.applyTextStyle(categoryLabel, "", categoryLabelColor, categoryLabelSize, categoryLabelPadding);
        TextView productLabel = itemView.findViewById(R.id.textView_SalesOrderReportLayout_Product);
        SalesOrderActivity activity4 = (SalesOrderActivity) adapter.activity;
        ViewStyler textStyler4 = activity4.styleHelper;
        String productLabelColor = activity4.hintTextColor;
        int productLabelSize = activity4.hintSize;
        int productLabelPadding = activity4.hintPadding;
        textStyler4.getClass();
        ViewStyler.applyTextStyle(productLabel, "", productLabelColor, productLabelSize, productLabelPadding);
        // The id suffix is Qty, not Quantity. The value view uses QtyV.
        TextView quantityLabel = itemView.findViewById(R.id.textView_SalesOrderReportLayout_Qty);
        SalesOrderActivity activity5 = (SalesOrderActivity) adapter.activity;
        ViewStyler textStyler5 = activity5.styleHelper;
        String quantityLabelColor = activity5.hintTextColor;
        int quantityLabelSize = activity5.hintSize;
        int quantityLabelPadding = activity5.hintPadding;
        textStyler5.getClass();
        ViewStyler.applyTextStyle(quantityLabel, "", quantityLabelColor, quantityLabelSize, quantityLabelPadding);
        TextView amountLabel = itemView.findViewById(R.id.textView_SalesOrderReportLayout_Amount);
        SalesOrderActivity activity6 = (SalesOrderActivity) adapter.activity;
        ViewStyler textStyler6 = activity6.styleHelper;
        String amountLabelColor = activity6.hintTextColor;
        int amountLabelSize = activity6.hintSize;
        int amountLabelPadding = activity6.hintPadding;
        textStyler6.getClass();
        ViewStyler.applyTextStyle(amountLabel, "", amountLabelColor, amountLabelSize, amountLabelPadding);
        // Amount and TotalAmount are separate labels and separate value fields.
        TextView totalAmountLabel = itemView.findViewById(R.id.textView_SalesOrderReportLayout_TotalAmount);
        SalesOrderActivity activity7 = (SalesOrderActivity) adapter.activity;
        ViewStyler textStyler7 = activity7.styleHelper;
        String totalAmountLabelColor = activity7.hintTextColor;
        int totalAmountLabelSize = activity7.hintSize;
        int totalAmountLabelPadding = activity7.hintPadding;
        textStyler7.getClass();
        ViewStyler.applyTextStyle(totalAmountLabel, "", totalAmountLabelColor, totalAmountLabelSize, totalAmountLabelPadding);
        TextView userIdLabel = itemView.findViewById(R.id.textView_SalesOrderReportLayout_UserID);
        SalesOrderActivity activity8 = (SalesOrderActivity) adapter.activity;
        ViewStyler textStyler8 = activity8.styleHelper;
        String userIdLabelColor = activity8.hintTextColor;
        int userIdLabelSize = activity8.hintSize;
        int userIdLabelPadding = activity8.hintPadding;
        textStyler8.getClass();
        ViewStyler.applyTextStyle(userIdLabel, "", userIdLabelColor, userIdLabelSize, userIdLabelPadding);
        TextView mobileNumberLabel = itemView.findViewById(R.id.textView_SalesOrderReportLayout_MobileNumber);
        SalesOrderActivity activity9 = (SalesOrderActivity) adapter.activity;
        ViewStyler textStyler9 = activity9.styleHelper;
        String mobileNumberLabelColor = activity9.hintTextColor;
        int mobileNumberLabelSize = activity9.hintSize;
        int mobileNumberLabelPadding = activity9.hintPadding;
        textStyler9.getClass();
        ViewStyler.applyTextStyle(mobileNumberLabel, "", mobileNumberLabelColor, mobileNumberLabelSize, mobileNumberLabelPadding);
        TextView customerNameLabel = itemView.findViewById(R.id.textView_SalesOrderReportLayout_CustomerName);
        SalesOrderActivity activity10 = (SalesOrderActivity) adapter.activity;
        ViewStyler textStyler10 = activity10.styleHelper;
        String customerNameLabelColor = activity10.hintTextColor;
        int customerNameLabelSize = activity10.hintSize;
        int customerNameLabelPadding = activity10.hintPadding;
        textStyler10.getClass();
        ViewStyler.applyTextStyle(customerNameLabel, "", customerNameLabelColor, customerNameLabelSize, customerNameLabelPadding);
        TextView addressLabel = itemView.findViewById(R.id.textView_SalesOrderReportLayout_Address);
        SalesOrderActivity activity11 = (SalesOrderActivity) adapter.activity;
        ViewStyler textStyler11 = activity11.styleHelper;
        String addressLabelColor = activity11.hintTextColor;
        int addressLabelSize = activity11.hintSize;
        int addressLabelPadding = activity11.hintPadding;
        textStyler11.getClass();
        ViewStyler.applyTextStyle(addressLabel, "", addressLabelColor, addressLabelSize, addressLabelPadding);
        // Status and remarks end the label list, in the same order the value views use.
        TextView pinCodeLabel = itemView.findViewById(R.id.textView_SalesOrderReportLayout_PinCode);
        SalesOrderActivity activity12 = (SalesOrderActivity) adapter.activity;
        ViewStyler textStyler12 = activity12.styleHelper;
        String pinCodeLabelColor = activity12.hintTextColor;
        int pinCodeLabelSize = activity12.hintSize;
        int pinCodeLabelPadding = activity12.hintPadding;
        textStyler12.getClass();
        ViewStyler.applyTextStyle(pinCodeLabel, "", pinCodeLabelColor, pinCodeLabelSize, pinCodeLabelPadding);
        TextView statusLabel = itemView.findViewById(R.id.textView_SalesOrderReportLayout_Status);
        SalesOrderActivity activity13 = (SalesOrderActivity) adapter.activity;
        ViewStyler textStyler13 = activity13.styleHelper;
        String statusLabelColor = activity13.hintTextColor;
        int statusLabelSize = activity13.hintSize;
        int statusLabelPadding = activity13.hintPadding;
        textStyler13.getClass();
        ViewStyler.applyTextStyle(statusLabel, "", statusLabelColor, statusLabelSize, statusLabelPadding);
        TextView remarksLabel = itemView.findViewById(R.id.textView_SalesOrderReportLayout_Remarks);
        SalesOrderActivity activity14 = (SalesOrderActivity) adapter.activity;
        ViewStyler textStyler14 = activity14.styleHelper;
        String remarksLabelColor = activity14.hintTextColor;
        int remarksLabelSize = activity14.hintSize;
        int remarksLabelPadding = activity14.hintPadding;
        textStyler14.getClass();
        ViewStyler.applyTextStyle(remarksLabel, "", remarksLabelColor, remarksLabelSize, remarksLabelPadding);
        // Value views start here and use errorColor, errorSize and errorPadding. Every value in
        // the row shares those settings, and hint settings are never used for them.
        this.orderDateValue = itemView.findViewById(R.id.textView_SalesOrderReportLayout_ODateV);
        SalesOrderActivity activity15 = (SalesOrderActivity) adapter.activity;
        ViewStyler textStyler15 = activity15.styleHelper;
        String orderDateValueColor = activity15.errorColor;
        int orderDateValueSize = activity15.errorSize;
        int orderDateValuePadding = activity15.errorPadding;
        textStyler15.getClass();
        ViewStyler.applyTextStyle(this.orderDateValue, "", orderDateValueColor, orderDateValueSize, orderDateValuePadding);
        // OTimeV has no label id of its own. It is styled exactly like the order date value.
        this.orderTimeValue = itemView.findViewById(R.id.textView_SalesOrderReportLayout_OTimeV);
        SalesOrderActivity activity16 = (SalesOrderActivity) adapter.activity;
        ViewStyler textStyler16 = activity16.styleHelper;
        String orderTimeValueColor = activity16.errorColor;
        int orderTimeValueSize = activity16.errorSize;
        int orderTimeValuePadding = activity16.errorPadding;
        textStyler16.getClass();
        ViewStyler.applyTextStyle(this.orderTimeValue, "", orderTimeValueColor, orderTimeValueSize, orderTimeValuePadding);
        this.deliveryDateValue = itemView.findViewById(R.id.textView_SalesOrderReportLayout_DDateV);
        SalesOrderActivity activity17 = (SalesOrderActivity) adapter.activity;
        ViewStyler textStyler17 = activity17.styleHelper;
        String deliveryDateValueColor = activity17.errorColor;
        int deliveryDateValueSize = activity17.errorSize;
        int deliveryDateValuePadding = activity17.errorPadding;
        textStyler17.getClass();
        ViewStyler.applyTextStyle(this.deliveryDateValue, "", deliveryDateValueColor, deliveryDateValueSize, deliveryDateValuePadding);
        // DTimeV, like OTimeV, has no matching label and shares the common value style.
        this.deliveryTimeValue = itemView.findViewById(R.id.textView_SalesOrderReportLayout_DTimeV);
        SalesOrderActivity activity18 = (SalesOrderActivity) adapter.activity;
        ViewStyler textStyler18 = activity18.styleHelper;
        String deliveryTimeValueColor = activity18.errorColor;
        int deliveryTimeValueSize = activity18.errorSize;
        int deliveryTimeValuePadding = activity18.errorPadding;
        textStyler18.getClass();
        ViewStyler.applyTextStyle(this.deliveryTimeValue, "", deliveryTimeValueColor, deliveryTimeValueSize, deliveryTimeValuePadding);
        // Each value id is its label id plus V, for example
        // textView_SalesOrderReportLayout_Category and textView_SalesOrderReportLayout_CategoryV.
        this.categoryValue = (TextView) itemView.findViewById(R.id.textView_SalesOrderReportLayout_CategoryV);
        SalesOrderActivity activity19 = (SalesOrderActivity) adapter.activity;
        ViewStyler textStyler19 = activity19.styleHelper;
        String categoryValueColor = activity19.errorColor;
        int categoryValueSize = activity19.errorSize;
        int categoryValuePadding = activity19.errorPadding;
        textStyler19.getClass();
        ViewStyler.applyTextStyle(this.categoryValue, "", categoryValueColor, categoryValueSize, categoryValuePadding);
        this.productValue = itemView.findViewById(R.id.textView_SalesOrderReportLayout_ProductV);
        SalesOrderActivity activity20 = (SalesOrderActivity) adapter.activity;
        ViewStyler textStyler20 = activity20.styleHelper;
        String productValueColor = activity20.errorColor;
        int productValueSize = activity20.errorSize;
        int productValuePadding = activity20.errorPadding;
        textStyler20.getClass();
        ViewStyler.applyTextStyle(this.productValue, "", productValueColor, productValueSize, productValuePadding);
        this.quantityValue = itemView.findViewById(R.id.textView_SalesOrderReportLayout_QtyV);
        SalesOrderActivity activity21 = (SalesOrderActivity) adapter.activity;
        ViewStyler textStyler21 = activity21.styleHelper;
        String quantityValueColor = activity21.errorColor;
        int quantityValueSize = activity21.errorSize;
        int quantityValuePadding = activity21.errorPadding;
        textStyler21.getClass();
        ViewStyler.applyTextStyle(this.quantityValue, "", quantityValueColor, quantityValueSize, quantityValuePadding);
        // amountValue and totalAmountValue are separate fields. Binding code has to fill both.
        this.amountValue = itemView.findViewById(R.id.textView_SalesOrderReportLayout_AmountV);
        SalesOrderActivity activity22 = (SalesOrderActivity) adapter.activity;
        ViewStyler textStyler22 = activity22.styleHelper;
        String amountValueColor = activity22.errorColor;
        int amountValueSize = activity22.errorSize;
        int amountValuePadding = activity22.errorPadding;
        textStyler22.getClass();
        ViewStyler.applyTextStyle(this.amountValue, "", amountValueColor, amountValueSize, amountValuePadding);
        this.totalAmountValue = itemView.findViewById(R.id.textView_SalesOrderReportLayout_TotalAmountV);
        SalesOrderActivity activity23 = (SalesOrderActivity) adapter.activity;
        ViewStyler textStyler23 = activity23.styleHelper;
        String totalAmountValueColor = activity23.errorColor;
        int totalAmountValueSize = activity23.errorSize;
        int totalAmountValuePadding = activity23.errorPadding;
        textStyler23.getClass();
        ViewStyler.applyTextStyle(this.totalAmountValue, "", totalAmountValueColor, totalAmountValueSize, totalAmountValuePadding);
        // This and the following customer fields are assigned once here; as finals they cannot be
        // reassigned during binding.
        this.userIdValue = itemView.findViewById(R.id.textView_SalesOrderReportLayout_UserIDV);
        SalesOrderActivity activity24 = (SalesOrderActivity) adapter.activity;
        ViewStyler textStyler24 = activity24.styleHelper;
        String userIdValueColor = activity24.errorColor;
        int userIdValueSize = activity24.errorSize;
        int userIdValuePadding = activity24.errorPadding;
        textStyler24.getClass();
        ViewStyler.applyTextStyle(this.userIdValue, "", userIdValueColor, userIdValueSize, userIdValuePadding);
        this.mobileNumberValue = itemView.findViewById(R.id.textView_SalesOrderReportLayout_MobileNumberV);
        SalesOrderActivity activity25 = (SalesOrderActivity) adapter.activity;
        ViewStyler textStyler25 = activity25.styleHelper;
        String mobileNumberValueColor = activity25.errorColor;
        int mobileNumberValueSize = activity25.errorSize;
        int mobileNumberValuePadding = activity25.errorPadding;
        textStyler25.getClass();
        ViewStyler.applyTextStyle(this.mobileNumberValue, "", mobileNumberValueColor, mobileNumberValueSize, mobileNumberValuePadding);
        this.customerNameValue = itemView.findViewById(R.id.textView_SalesOrderReportLayout_CustomerNameV);
        SalesOrderActivity activity26 = (SalesOrderActivity) adapter.activity;
        ViewStyler textStyler26 = activity26.styleHelper;
        String customerNameValueColor = activity26.errorColor;
        int customerNameValueSize = activity26.errorSize;
        int customerNameValuePadding = activity26.errorPadding;
        textStyler26.getClass();
        ViewStyler.applyTextStyle(this.customerNameValue, "", customerNameValueColor, customerNameValueSize, customerNameValuePadding);
        this.addressValue = itemView.findViewById(R.id.textView_SalesOrderReportLayout_AddressV);
        SalesOrderActivity activity27 = (SalesOrderActivity) adapter.activity;
        ViewStyler textStyler27 = activity27.styleHelper;
        String addressValueColor = activity27.errorColor;
        int addressValueSize = activity27.errorSize;
        int addressValuePadding = activity27.errorPadding;
        textStyler27.getClass();
        ViewStyler.applyTextStyle(this.addressValue, "", addressValueColor, addressValueSize, addressValuePadding);
        // PinCodeV takes the same error-style settings as every other value. Nothing distinguishes
        // numeric fields here.
        this.pinCodeValue = itemView.findViewById(R.id.textView_SalesOrderReportLayout_PinCodeV);
        SalesOrderActivity activity28 = (SalesOrderActivity) adapter.activity;
        ViewStyler textStyler28 = activity28.styleHelper;
        String pinCodeValueColor = activity28.errorColor;
        int pinCodeValueSize = activity28.errorSize;
        int pinCodeValuePadding = activity28.errorPadding;
        textStyler28.getClass();
        ViewStyler.applyTextStyle(this.pinCodeValue, "", pinCodeValueColor, pinCodeValueSize, pinCodeValuePadding);
        // Status uses the shared value style. Any per-status colour would have to be applied after
        // construction.
        this.statusValue = itemView.findViewById(R.id.textView_SalesOrderReportLayout_StatusV);
        SalesOrderActivity activity29 = (SalesOrderActivity) adapter.activity;
        ViewStyler textStyler29 = activity29.styleHelper;
        String statusValueColor = activity29.errorColor;
        int statusValueSize = activity29.errorSize;
        int statusValuePadding = activity29.errorPadding;
        textStyler29.getClass();
        ViewStyler.applyTextStyle(this.statusValue, "", statusValueColor, statusValueSize, statusValuePadding);
        this.remarksValue = itemView.findViewById(R.id.textView_SalesOrderReportLayout_RemarksV);
        SalesOrderActivity activity30 = (SalesOrderActivity) adapter.activity;
        ViewStyler textStyler30 = activity30.styleHelper;
        String remarksValueColor = activity30.errorColor;
        int remarksValueSize = activity30.errorSize;
        int remarksValuePadding = activity30.errorPadding;
        textStyler30.getClass();
        // With this call all sixteen value fields are assigned and styled. The constructor ends
        // only once every final field has been set.
        ViewStyler.applyTextStyle(this.remarksValue, "", remarksValueColor, remarksValueSize, remarksValuePadding);
    }
}
