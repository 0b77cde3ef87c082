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

/**
 * Row view for one payment report. Every label view takes the activity's label font, size and
 * colour, and every value view takes the value style.
 */
public final class PaymentReportViewHolder2 extends RecyclerView.ViewHolder {

    /**
     * Each value field matches a label styled in the constructor. The adapter fills only these
     * fields per row.
     */
    public final TextView dateValue, balanceTypeValue, fromUserIdValue, toUserIdValue, transactionDetailsValue, amountValue, discountPercentageValue, discountAmountValue, totalAmountValue, statusValue, paymentTypeValue, reasonValue, remarksValue;
    public final ImageView shareImage;
    public final MaterialCardView paymentCard;

    /**
     * The adapter's activity must be an EMSPayActivity, or this cast throws ClassCastException
     * even though the adapter type is RechargeListAdapter.
     */
    public PaymentReportViewHolder2(RechargeListAdapter paymentReportListAdapter2, View view) {
        super(view);
        /*
         *
         * CARDVIEW LAYOUT
         *
         * */

        EMSPayActivity activity = (EMSPayActivity) paymentReportListAdapter2.activity;

        // LINKING CARDVIEW
        paymentCard = (MaterialCardView) view.findViewById(R.id.cardview_PaymentReportLayout_id);
        // parseColor throws IllegalArgumentException unless themeColor is a valid colour string
        // such as "#3F51B5". The theme fields must therefore be set before any row is created.
        paymentCard.setStrokeColor(Color.parseColor(activity.themeColor));

        // LINKING MAIN RELATIVE LAYOUT
        RelativeLayout mainLayout = (RelativeLayout) view.findViewById(R.id.relativeLayout_PaymentReportLayout_Main);

        // LINKING CONTENT RELATIVE LAYOUT
        RelativeLayout contentLayout = (RelativeLayout) ViewUtils.colorAndFindView(activity.themeColor, mainLayout, view, R.id.relativeLayout_PaymentReportLayout_Content);

        // LINKING IMAGEVIEW SHARE
        shareImage = (ImageView) ViewUtils.colorAndFindView(activity.accentColor, contentLayout, view, R.id.imageView_PaymentReportLayout_Share);

        // LINKING & APPLYING STYLE TEXTVIEW - DATE
        TextView numberInfo = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_Date);
        // Label views stay local: they are only styled once here, and their text comes from the
        // layout. Only the value views are kept for binding.
        ViewStyler.applyTextStyle(numberInfo, "", activity.labelColor, activity.labelSize, activity.labelStyle);

        // LINKING & APPLYING STYLE TEXTVIEW - Balance Type
        TextView balanceTypeL = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_BalanceType);
        ViewStyler.applyTextStyle(balanceTypeL, "", activity.labelColor, activity.labelSize, activity.labelStyle);

        // LINKING & APPLYING STYLE TEXTVIEW - From User ID
        TextView fromUserIdL = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_FUserID);
        ViewStyler.applyTextStyle(fromUserIdL, "", activity.labelColor, activity.labelSize, activity.labelStyle);

        // LINKING & APPLYING STYLE TEXTVIEW - To User ID
        TextView toUserIdL = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_TUserID);
        ViewStyler.applyTextStyle(toUserIdL, "", activity.labelColor, activity.labelSize, activity.labelStyle);

        // LINKING & APPLYING STYLE TEXTVIEW - Transaction Details
        TextView transactionDetailsL = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_TransactionDetails);
        ViewStyler.applyTextStyle(transactionDetailsL, "", activity.labelColor, activity.labelSize, activity.labelStyle);

        // LINKING & APPLYING STYLE TEXTVIEW - Amount
        TextView amountL = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_Amount);
        ViewStyler.applyTextStyle(amountL, "", activity.labelColor, activity.labelSize, activity.labelStyle);

        // LINKING & APPLYING STYLE TEXTVIEW - Discount Percentage
        TextView discountPercentageL = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_DiscountPercentage);
        ViewStyler.applyTextStyle(discountPercentageL, "", activity.labelColor, activity.labelSize, activity.labelStyle);

        // LINKING & APPLYING STYLE TEXTVIEW - Discount Amount
        TextView discountAmountL = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_DiscountAmount);
        ViewStyler.applyTextStyle(discountAmountL, "", activity.labelColor, activity.labelSize, activity.labelStyle);

        // LINKING & APPLYING STYLE TEXTVIEW - Total Amount
        TextView totalAmountL = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_TotalAmount);
        ViewStyler.applyTextStyle(totalAmountL, "", activity.labelColor, activity.labelSize, activity.labelStyle);

        // LINKING & APPLYING STYLE TEXTVIEW - Status
        TextView statusL = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_Status);
        ViewStyler.applyTextStyle(statusL, "", activity.labelColor, activity.labelSize, activity.labelStyle);

        // LINKING & APPLYING STYLE TEXTVIEW - Payment Type
        TextView paymentTypeL = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_PaymentType);
        ViewStyler.applyTextStyle(paymentTypeL, "", activity.labelColor, activity.labelSize, activity.labelStyle);

        // LINKING & APPLYING STYLE TEXTVIEW - Reason
        TextView reasonL = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_Reason);
        ViewStyler.applyTextStyle(reasonL, "", activity.labelColor, activity.labelSize, activity.labelStyle);

        // LINKING & APPLYING STYLE TEXTVIEW - Remarks
        TextView remarksL = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_Remarks);
        ViewStyler.applyTextStyle(remarksL, "", activity.labelColor, activity.labelSize, activity.labelStyle);

        /*
         *
         * END of LAYOUT
         *
         * */

        // LINKING & APPLYING STYLE TEXTVIEW - DateValue
        dateValue = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_DateV);
        ViewStyler.applyTextStyle(dateValue, "", activity.valueColor, activity.valueSize, activity.valueStyle);

        // LINKING & APPLYING STYLE TEXTVIEW - Balance Type Value
        balanceTypeValue = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_BalanceTypeV);
        ViewStyler.applyTextStyle(balanceTypeValue, "", activity.valueColor, activity.valueSize, activity.valueStyle);

        // LINKING & APPLYING STYLE TEXTVIEW - From User ID Value
        fromUserIdValue = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_FUserIDV);
        ViewStyler.applyTextStyle(fromUserIdValue, "", activity.valueColor, activity.valueSize, activity.valueStyle);

        // LINKING & APPLYING STYLE TEXTVIEW - To User ID Value
        toUserIdValue = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_TUserIDV);
        ViewStyler.applyTextStyle(toUserIdValue, "", activity.valueColor, activity.valueSize, activity.valueStyle);

        // LINKING & APPLYING STYLE TEXTVIEW - Transaction Details Value
        transactionDetailsValue = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_TransactionDetailsV);
        ViewStyler.applyTextStyle(transactionDetailsValue, "", activity.valueColor, activity.valueSize, activity.valueStyle);

        // LINKING & APPLYING STYLE TEXTVIEW - Amount Value
        amountValue = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_AmountV);
        ViewStyler.applyTextStyle(amountValue, "", activity.valueColor, activity.valueSize, activity.valueStyle);

        // LINKING & APPLYING STYLE TEXTVIEW - Discount Percentage Value
        discountPercentageValue = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_DiscountPercentageV);
        ViewStyler.applyTextStyle(discountPercentageValue, "", activity.valueColor, activity.valueSize, activity.valueStyle);

        // LINKING & APPLYING STYLE TEXTVIEW - Discount Amount Value
        discountAmountValue = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_DiscountAmountV);
        ViewStyler.applyTextStyle(discountAmountValue, "", activity.valueColor, activity.valueSize, activity.valueStyle);

        // LINKING & APPLYING STYLE TEXTVIEW - Total Amount Value
        totalAmountValue = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_TotalAmountV);
        ViewStyler.applyTextStyle(totalAmountValue, "", activity.valueColor, activity.valueSize, activity.valueStyle);

        // LINKING & APPLYING STYLE TEXTVIEW - Status Value
        statusValue = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_StatusV);
        ViewStyler.applyTextStyle(statusValue, "", activity.valueColor, activity.valueSize, activity.valueStyle);

        // LINKING & APPLYING STYLE TEXTVIEW - Payment Type Value
        paymentTypeValue = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_PaymentTypeV);
        ViewStyler.applyTextStyle(paymentTypeValue, "", activity.valueColor, activity.valueSize, activity.valueStyle);

        // LINKING & APPLYING STYLE TEXTVIEW - Reason Value
        reasonValue = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_ReasonV);
        ViewStyler.applyTextStyle(reasonValue, "", activity.valueColor, activity.valueSize, activity.valueStyle);

        // LINKING & APPLYING STYLE TEXTVIEW - Remarks Value
        remarksValue = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_RemarksV);
        ViewStyler.applyTextStyle(remarksValue, "", activity.valueColor, activity.valueSize, activity.valueStyle);

        /*
         *
         * END of LAYOUT
         *
         * */
    }
}