/*
 * Builds one payment report card in a RecyclerView and styles it with the colors, sizes and styles
 * held by the PaymentReportActivity behind the given ReportListAdapter. The constructor tints the
 * card stroke with the title bar color, fetches the content layout and share image through
 * ViewUtils.findViewWithSpinner, then finds each label and value TextView and passes it to the
 * activity's styler along with an empty string. Label views are styled once and dropped, while the
 * card, share image and value views stay as fields for later binding. The adapter's activity must
 * be a PaymentReportActivity, or the casts throw.
 */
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

public final class PaymentReportViewHolder extends RecyclerView.ViewHolder {
    /**
     * Kept as a field so that binding code can reach the card after its stroke color is set here.
     */
    public final MaterialCardView cardView;
    
    /**
     * Fetched through findViewWithSpinner with the report background color rather than by a plain
     * findViewById.
     */
    public final ImageView shareImage;
    /**
     * Value fields are stored already styled, so binding code only needs to set their text.
     */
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
    
        // Labels stay local: each is styled once here and never stored.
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
        cardView = view.findViewById(R.id.cardview_PaymentReportLayout_id);
        // Color.parseColor throws IllegalArgumentException for a malformed titleBarColor, and
        // nothing here catches it, so building the holder fails.
        cardView.setStrokeColor(Color.parseColor(((PaymentReportActivity)aActivity.activity).titleBarColor));
        mainRelativeLayout = view.findViewById(R.id.relativeLayout_PaymentReportLayout_Main);
        // The same cast as above, kept in a local for the colors and styler read below.
        PaymentReportActivity parentActivity = (PaymentReportActivity)aActivity.activity;
        // Takes a color, a parent layout, the row view and a child id; here the title bar color
        // and the main layout are used to get the content layout.
        contentRelativeLayout = (RelativeLayout) ViewUtils.findViewWithSpinner(
                parentActivity.titleBarColor,
                mainRelativeLayout,
                view,
                R.id.relativeLayout_PaymentReportLayout_Content
        );
        // The share image is looked up under the content layout found just before, so this call
        // must come after that one.
        shareImage = (ImageView) ViewUtils.findViewWithSpinner(
                parentActivity.reportBackgroundColor,
                contentRelativeLayout,
                view,
                R.id.imageView_PaymentReportLayout_Share
        );
    
        // Each lookup is followed at once by its styling call, so adding a label means adding both
        // lines.
        dateLabel = view.findViewById(R.id.textView_PaymentReportLayout_Date);
        // The empty string is passed as the styler's text argument, and the label color, size and
        // style come from the activity.
        parentActivity.styler.applyTextStyle(dateLabel, "", parentActivity.labelColor, parentActivity.labelSize, parentActivity.labelStyle);
        balanceTypeLabel = view.findViewById(R.id.textView_PaymentReportLayout_BalanceType);
        parentActivity.styler.applyTextStyle(balanceTypeLabel, "", parentActivity.labelColor, parentActivity.labelSize, parentActivity.labelStyle);
        fromUserIdLabel = view.findViewById(R.id.textView_PaymentReportLayout_FUserID);
        parentActivity.styler.applyTextStyle(fromUserIdLabel, "", parentActivity.labelColor, parentActivity.labelSize, parentActivity.labelStyle);
        toUserIdLabel = view.findViewById(R.id.textView_PaymentReportLayout_TUserID);
        parentActivity.styler.applyTextStyle(toUserIdLabel, "", parentActivity.labelColor, parentActivity.labelSize, parentActivity.labelStyle);
        detailsLabel = view.findViewById(R.id.textView_PaymentReportLayout_TransactionDetails);
        parentActivity.styler.applyTextStyle(detailsLabel, "", parentActivity.labelColor, parentActivity.labelSize, parentActivity.labelStyle);
        amountLabel = view.findViewById(R.id.textView_PaymentReportLayout_Amount);
        parentActivity.styler.applyTextStyle(amountLabel, "", parentActivity.labelColor, parentActivity.labelSize, parentActivity.labelStyle);
        discountPercentageLabel = view.findViewById(R.id.textView_PaymentReportLayout_DiscountPercentage);
        parentActivity.styler.applyTextStyle(discountPercentageLabel, "", parentActivity.labelColor, parentActivity.labelSize, parentActivity.labelStyle);
        discountAmountLabel = view.findViewById(R.id.textView_PaymentReportLayout_DiscountAmount);
        parentActivity.styler.applyTextStyle(discountAmountLabel, "", parentActivity.labelColor, parentActivity.labelSize, parentActivity.labelStyle);
        totalAmountLabel = view.findViewById(R.id.textView_PaymentReportLayout_TotalAmount);
        parentActivity.styler.applyTextStyle(totalAmountLabel, "", parentActivity.labelColor, parentActivity.labelSize, parentActivity.labelStyle);
        statusLabel = view.findViewById(R.id.textView_PaymentReportLayout_Status);
        parentActivity.styler.applyTextStyle(statusLabel, "", parentActivity.labelColor, parentActivity.labelSize, parentActivity.labelStyle);
        paymentTypeLabel = view.findViewById(R.id.textView_PaymentReportLayout_PaymentType);
        parentActivity.styler.applyTextStyle(paymentTypeLabel, "", parentActivity.labelColor, parentActivity.labelSize, parentActivity.labelStyle);
        reasonLabel = view.findViewById(R.id.textView_PaymentReportLayout_Reason);
        parentActivity.styler.applyTextStyle(reasonLabel, "", parentActivity.labelColor, parentActivity.labelSize, parentActivity.labelStyle);
        remarksLabel = view.findViewById(R.id.textView_PaymentReportLayout_Remarks);
        parentActivity.styler.applyTextStyle(remarksLabel, "", parentActivity.labelColor, parentActivity.labelSize, parentActivity.labelStyle);
    
        // Value views use the activity's value color, size and style instead of the label ones, so
        // labels and values can look different.
        dateValue = view.findViewById(R.id.textView_PaymentReportLayout_DateV);
        parentActivity.styler.applyTextStyle(dateValue, "", parentActivity.valueColor, parentActivity.valueSize, parentActivity.valueStyle);
        balanceTypeValue = view.findViewById(R.id.textView_PaymentReportLayout_BalanceTypeV);
        parentActivity.styler.applyTextStyle(balanceTypeValue, "", parentActivity.valueColor, parentActivity.valueSize, parentActivity.valueStyle);
        fromUserIdValue = view.findViewById(R.id.textView_PaymentReportLayout_FUserIDV);
        parentActivity.styler.applyTextStyle(fromUserIdValue, "", parentActivity.valueColor, parentActivity.valueSize, parentActivity.valueStyle);
        toUserIdValue = view.findViewById(R.id.textView_PaymentReportLayout_TUserIDV);
        parentActivity.styler.applyTextStyle(toUserIdValue, "", parentActivity.valueColor, parentActivity.valueSize, parentActivity.valueStyle);
        detailsValue = view.findViewById(R.id.textView_PaymentReportLayout_TransactionDetailsV);
        parentActivity.styler.applyTextStyle(detailsValue, "", parentActivity.valueColor, parentActivity.valueSize, parentActivity.valueStyle);
        amountValue = view.findViewById(R.id.textView_PaymentReportLayout_AmountV);
        parentActivity.styler.applyTextStyle(amountValue, "", parentActivity.valueColor, parentActivity.valueSize, parentActivity.valueStyle);
        discountPercentageValue = view.findViewById(R.id.textView_PaymentReportLayout_DiscountPercentageV);
        parentActivity.styler.applyTextStyle(discountPercentageValue, "", parentActivity.valueColor, parentActivity.valueSize, parentActivity.valueStyle);
        discountAmountValue = view.findViewById(R.id.textView_PaymentReportLayout_DiscountAmountV);
        parentActivity.styler.applyTextStyle(discountAmountValue, "", parentActivity.valueColor, parentActivity.valueSize, parentActivity.valueStyle);
        totalAmountValue = view.findViewById(R.id.textView_PaymentReportLayout_TotalAmountV);
        parentActivity.styler.applyTextStyle(totalAmountValue, "", parentActivity.valueColor, parentActivity.valueSize, parentActivity.valueStyle);
        statusValue = view.findViewById(R.id.textView_PaymentReportLayout_StatusV);
        parentActivity.styler.applyTextStyle(statusValue, "", parentActivity.valueColor, parentActivity.valueSize, parentActivity.valueStyle);
        paymentTypeValue = view.findViewById(R.id.textView_PaymentReportLayout_PaymentTypeV);
        parentActivity.styler.applyTextStyle(paymentTypeValue, "", parentActivity.valueColor, parentActivity.valueSize, parentActivity.valueStyle);
        reasonValue = view.findViewById(R.id.textView_PaymentReportLayout_ReasonV);
        parentActivity.styler.applyTextStyle(reasonValue, "", parentActivity.valueColor, parentActivity.valueSize, parentActivity.valueStyle);
        remarksValue = view.findViewById(R.id.textView_PaymentReportLayout_RemarksV);
        // Remarks is the last value to be styled; all thirteen value views are set up in this same
        // order as their labels.
        parentActivity.styler.applyTextStyle(remarksValue, "", parentActivity.valueColor, parentActivity.valueSize, parentActivity.valueStyle);
    }

    
}
