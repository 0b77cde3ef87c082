package com.brivanex;

import androidx.recyclerview.widget.RecyclerView;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import androidx.recyclerview.widget.RecyclerView;
import util.ViewUtils;

/**
 * Holds the views of one payment report row. The card, the share icon and the value views are kept
 * for the adapter. Labels are only styled here and then dropped.
 */
public final class PaymentReportViewHolder extends RecyclerView.ViewHolder {
    public final MaterialCardView cardView;
    
    public final ImageView shareImage;
    public final TextView dateValue;
    public final TextView balanceTypeValue;
    public final TextView fromUserIdValue;
    public final TextView toUserIdValue;
    public final TextView detailsValue;
    public final TextView amountValue;
    public final TextView discountPercentageValue;
    public final TextView discountAmountValue;
    public final TextView totalAmountValue;
    public final TextView statusValue;
    public final TextView paymentTypeValue;
    public final TextView reasonValue;
    public final TextView remarksValue;
    
    public PaymentReportViewHolder(ReportListAdapter aActivity, View view) {
        super(view);
    
        TextView dateLabel;
        TextView balanceTypeLabel;
        TextView fromUserIdLabel;
        TextView toUserIdLabel;
        TextView detailsLabel;
        TextView amountLabel;
        TextView discountPercentageLabel;
        TextView discountAmountLabel;
        TextView totalAmountLabel;
        TextView statusLabel;
        TextView paymentTypeLabel;
        TextView reasonLabel;
        TextView remarksLabel;
    
        RelativeLayout mainRelativeLayout;
        RelativeLayout contentRelativeLayout;
        // The adapter's activity must be a PaymentReportActivity, or the casts throw
        // ClassCastException. Y must be a color string that Color.parseColor accepts, such as
        // "#RRGGBB". Otherwise construction throws IllegalArgumentException.
        cardView = view.findViewById(R.id.cardview_PaymentReportLayout_id);
        cardView.setStrokeColor(Color.parseColor(((PaymentReportActivity)aActivity.activity).Y));
        mainRelativeLayout = view.findViewById(R.id.relativeLayout_PaymentReportLayout_Main);
        PaymentReportActivity parentActivity = (PaymentReportActivity)aActivity.activity;
        // The content layout is found first because the share icon is searched for inside it.
        // Reordering these two calls would pass an unassigned parent. Y goes with the content
        // layout and X with the icon.
        contentRelativeLayout = (RelativeLayout) ViewUtils.findViewWithSpinner(
                parentActivity.Y,
                mainRelativeLayout,
                view,
                R.id.relativeLayout_PaymentReportLayout_Content
        );
        shareImage = (ImageView) ViewUtils.findViewWithSpinner(
                parentActivity.X,
                contentRelativeLayout,
                view,
                R.id.imageView_PaymentReportLayout_Share
        );
    
        // All thirteen labels share one style from N, r0 and s0. A new label left out of this list
        // keeps its layout defaults.
        dateLabel = view.findViewById(R.id.textView_PaymentReportLayout_Date);
        parentActivity.z.applyTextStyle(dateLabel, "", parentActivity.N, parentActivity.r0, parentActivity.s0);
        balanceTypeLabel = view.findViewById(R.id.textView_PaymentReportLayout_BalanceType);
        parentActivity.z.applyTextStyle(balanceTypeLabel, "", parentActivity.N, parentActivity.r0, parentActivity.s0);
        fromUserIdLabel = view.findViewById(R.id.textView_PaymentReportLayout_FUserID);
        parentActivity.z.applyTextStyle(fromUserIdLabel, "", parentActivity.N, parentActivity.r0, parentActivity.s0);
        toUserIdLabel = view.findViewById(R.id.textView_PaymentReportLayout_TUserID);
        parentActivity.z.applyTextStyle(toUserIdLabel, "", parentActivity.N, parentActivity.r0, parentActivity.s0);
        detailsLabel = view.findViewById(R.id.textView_PaymentReportLayout_TransactionDetails);
        parentActivity.z.applyTextStyle(detailsLabel, "", parentActivity.N, parentActivity.r0, parentActivity.s0);
        amountLabel = view.findViewById(R.id.textView_PaymentReportLayout_Amount);
        parentActivity.z.applyTextStyle(amountLabel, "", parentActivity.N, parentActivity.r0, parentActivity.s0);
        discountPercentageLabel = view.findViewById(R.id.textView_PaymentReportLayout_DiscountPercentage);
        parentActivity.z.applyTextStyle(discountPercentageLabel, "", parentActivity.N, parentActivity.r0, parentActivity.s0);
        discountAmountLabel = view.findViewById(R.id.textView_PaymentReportLayout_DiscountAmount);
        parentActivity.z.applyTextStyle(discountAmountLabel, "", parentActivity.N, parentActivity.r0, parentActivity.s0);
        totalAmountLabel = view.findViewById(R.id.textView_PaymentReportLayout_TotalAmount);
        parentActivity.z.applyTextStyle(totalAmountLabel, "", parentActivity.N, parentActivity.r0, parentActivity.s0);
        statusLabel = view.findViewById(R.id.textView_PaymentReportLayout_Status);
        parentActivity.z.applyTextStyle(statusLabel, "", parentActivity.N, parentActivity.r0, parentActivity.s0);
        paymentTypeLabel = view.findViewById(R.id.textView_PaymentReportLayout_PaymentType);
        parentActivity.z.applyTextStyle(paymentTypeLabel, "", parentActivity.N, parentActivity.r0, parentActivity.s0);
        reasonLabel = view.findViewById(R.id.textView_PaymentReportLayout_Reason);
        parentActivity.z.applyTextStyle(reasonLabel, "", parentActivity.N, parentActivity.r0, parentActivity.s0);
        remarksLabel = view.findViewById(R.id.textView_PaymentReportLayout_Remarks);
        parentActivity.z.applyTextStyle(remarksLabel, "", parentActivity.N, parentActivity.r0, parentActivity.s0);
    
        // Values use their own style set (O, t0, u0), apart from the labels. Each one starts with
        // empty text until the adapter binds an item. Every value view the adapter writes to must
        // be found here, or it stays null.
        dateValue = view.findViewById(R.id.textView_PaymentReportLayout_DateV);
        parentActivity.z.applyTextStyle(dateValue, "", parentActivity.O, parentActivity.t0, parentActivity.u0);
        balanceTypeValue = view.findViewById(R.id.textView_PaymentReportLayout_BalanceTypeV);
        parentActivity.z.applyTextStyle(balanceTypeValue, "", parentActivity.O, parentActivity.t0, parentActivity.u0);
        fromUserIdValue = view.findViewById(R.id.textView_PaymentReportLayout_FUserIDV);
        parentActivity.z.applyTextStyle(fromUserIdValue, "", parentActivity.O, parentActivity.t0, parentActivity.u0);
        toUserIdValue = view.findViewById(R.id.textView_PaymentReportLayout_TUserIDV);
        parentActivity.z.applyTextStyle(toUserIdValue, "", parentActivity.O, parentActivity.t0, parentActivity.u0);
        detailsValue = view.findViewById(R.id.textView_PaymentReportLayout_TransactionDetailsV);
        parentActivity.z.applyTextStyle(detailsValue, "", parentActivity.O, parentActivity.t0, parentActivity.u0);
        amountValue = view.findViewById(R.id.textView_PaymentReportLayout_AmountV);
        parentActivity.z.applyTextStyle(amountValue, "", parentActivity.O, parentActivity.t0, parentActivity.u0);
        discountPercentageValue = view.findViewById(R.id.textView_PaymentReportLayout_DiscountPercentageV);
        parentActivity.z.applyTextStyle(discountPercentageValue, "", parentActivity.O, parentActivity.t0, parentActivity.u0);
        discountAmountValue = view.findViewById(R.id.textView_PaymentReportLayout_DiscountAmountV);
        parentActivity.z.applyTextStyle(discountAmountValue, "", parentActivity.O, parentActivity.t0, parentActivity.u0);
        totalAmountValue = view.findViewById(R.id.textView_PaymentReportLayout_TotalAmountV);
        parentActivity.z.applyTextStyle(totalAmountValue, "", parentActivity.O, parentActivity.t0, parentActivity.u0);
        statusValue = view.findViewById(R.id.textView_PaymentReportLayout_StatusV);
        parentActivity.z.applyTextStyle(statusValue, "", parentActivity.O, parentActivity.t0, parentActivity.u0);
        paymentTypeValue = view.findViewById(R.id.textView_PaymentReportLayout_PaymentTypeV);
        parentActivity.z.applyTextStyle(paymentTypeValue, "", parentActivity.O, parentActivity.t0, parentActivity.u0);
        reasonValue = view.findViewById(R.id.textView_PaymentReportLayout_ReasonV);
        parentActivity.z.applyTextStyle(reasonValue, "", parentActivity.O, parentActivity.t0, parentActivity.u0);
        remarksValue = view.findViewById(R.id.textView_PaymentReportLayout_RemarksV);
        parentActivity.z.applyTextStyle(remarksValue, "", parentActivity.O, parentActivity.t0, parentActivity.u0);
    }

    
}
