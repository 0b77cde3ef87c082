/*
 * Binds one row of the DTH recharge report list by locating its card, images and text views and
 * colouring and styling them from the hosting DTH recharge activity. The card outline and the main
 * layout take the activity's accent colour, the operator image takes its content colour, and each
 * label and value text view is styled through the activity's view styler with the matching label
 * or value settings. The adapter's activity is cast to DTHRechargeActivity, so the holder can only
 * be built for that screen. Fields expose the images, the value views and the card so the list
 * code can fill and wire them for each item.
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
 * Row holder whose look depends on DTHRechargeActivity's colour strings and text settings, all
 * read once in the constructor.
 */
public final class DthRechargeBinding extends RecyclerView.ViewHolder {
    /**
     * Only the operator image gets a colour here; the share, complaint and details images are
     * looked up as they are.
     */
    public final ImageView operatorImage, shareImage, compliantImage, detailsImage;
    /**
     * Value views; the start-time, reply-time and third-field values have no matching label styled
     * in this holder.
     */
    public final TextView dateValue, sTimeValue, rTimeValue, balanceTypeValue, mobileNumberValue, transactionIdValue, statusValue, amountValue, userBalanceValue, field3Value;
    /**
     * Kept as a field so its outline colour, set from the accent colour, can be reached after
     * construction.
     */
    public final MaterialCardView cardView;

    /**
     * Any adapter whose activity is not a DTHRechargeActivity fails here with a ClassCastException
     * at the first cast.
     */
    public DthRechargeBinding(RechargeListAdapter adapter, View view) {
        super(view);
        cardView = view.findViewById(R.id.cardView_RechargeReportLayout_ID);
        // Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for anything it cannot parse, so accentColor must be in one of
        // those forms.
        cardView.setStrokeColor(Color.parseColor(((DTHRechargeActivity) adapter.activity).accentColor));
        RelativeLayout layout = view.findViewById(R.id.relativeLayout_RechargeReportLayout_Main);
        // Cast once into a local so the rest of the constructor can read the activity's fields
        // without repeating the cast.
        DTHRechargeActivity activity = (DTHRechargeActivity) adapter.activity;
        // The helper receives the accent colour together with the outer layout, and the view it
        // returns is cast to RelativeLayout, so the content id must name a RelativeLayout in the
        // row layout.
        RelativeLayout content = (RelativeLayout) ViewUtils.colorAndFindView(activity.accentColor, layout, view, R.id.relativeLayout_RechargeReportLayout_Content);
        // The content layout returned above is passed on here along with the content colour, so
        // the operator image is resolved only after the content layout has been coloured.
        operatorImage = (ImageView) ViewUtils.colorAndFindView(activity.contentColor, content, view, R.id.imageView_RechargeReportLayout_Operator);
        // These three images are exposed without styling, so click handling and icons for them are
        // left to whoever binds the row.
        shareImage = view.findViewById(R.id.imageView_RechargeReportLayout_Share);
        compliantImage = view.findViewById(R.id.imageView_RechargeReportLayout_Compliant);
        detailsImage = view.findViewById(R.id.imageView_RechargeReportLayout_Details);

        // Labels are styled with the label settings and then dropped, since nothing outside the
        // constructor reads them.
        TextView dateLabel = view.findViewById(R.id.textView_RechargeReportLayout_Date);
        activity.viewStyler.applyTextStyle(dateLabel, "", activity.labelTextColor, activity.labelTextSize, activity.labelTextStyle);
        TextView balanceTypeLabel = view.findViewById(R.id.textView_RechargeReportLayout_BalanceType);
        activity.viewStyler.applyTextStyle(balanceTypeLabel, "", activity.labelTextColor, activity.labelTextSize, activity.labelTextStyle);
        TextView mobileNumberLabel = view.findViewById(R.id.textView_RechargeReportLayout_MobileNumber);
        activity.viewStyler.applyTextStyle(mobileNumberLabel, "", activity.labelTextColor, activity.labelTextSize, activity.labelTextStyle);
        TextView transactionIdLabel = view.findViewById(R.id.textView_RechargeReportLayout_TransactionID);
        activity.viewStyler.applyTextStyle(transactionIdLabel, "", activity.labelTextColor, activity.labelTextSize, activity.labelTextStyle);
        TextView statusLabel = view.findViewById(R.id.textView_RechargeReportLayout_Status);
        activity.viewStyler.applyTextStyle(statusLabel, "", activity.labelTextColor, activity.labelTextSize, activity.labelTextStyle);
        TextView amountLabel = view.findViewById(R.id.textView_RechargeReportLayout_Amount);
        activity.viewStyler.applyTextStyle(amountLabel, "", activity.labelTextColor, activity.labelTextSize, activity.labelTextStyle);
        TextView userBalanceLabel = view.findViewById(R.id.textView_RechargeReportLayout_UserBalance);
        activity.viewStyler.applyTextStyle(userBalanceLabel, "", activity.labelTextColor, activity.labelTextSize, activity.labelTextStyle);
        // The value views below all share the activity's value colour, size and style.
        dateValue = view.findViewById(R.id.textView_RechargeReportLayout_DateV);
        activity.viewStyler.applyTextStyle(dateValue, "", activity.valueTextColor, activity.valueTextSize,activity.valueTextStyle);
        sTimeValue = view.findViewById(R.id.textView_RechargeReportLayout_STimeV);
        activity.viewStyler.applyTextStyle(sTimeValue, "", activity.valueTextColor, activity.valueTextSize,activity.valueTextStyle);
        rTimeValue = view.findViewById(R.id.textView_RechargeReportLayout_RTimeV);
        activity.viewStyler.applyTextStyle(rTimeValue, "", activity.valueTextColor, activity.valueTextSize,activity.valueTextStyle);
        balanceTypeValue = view.findViewById(R.id.textView_RechargeReportLayout_BalanceTypeV);
        activity.viewStyler.applyTextStyle(balanceTypeValue, "", activity.valueTextColor, activity.valueTextSize,activity.valueTextStyle);
        mobileNumberValue = view.findViewById(R.id.textView_RechargeReportLayout_MobileNumberV);
        activity.viewStyler.applyTextStyle(mobileNumberValue, "", activity.valueTextColor, activity.valueTextSize,activity.valueTextStyle);
        transactionIdValue = view.findViewById(R.id.textView_RechargeReportLayout_TransactionIDV);
        activity.viewStyler.applyTextStyle(transactionIdValue, "", activity.valueTextColor, activity.valueTextSize,activity.valueTextStyle);
        statusValue = view.findViewById(R.id.textView_RechargeReportLayout_StatusV);
        activity.viewStyler.applyTextStyle(statusValue, "", activity.valueTextColor, activity.valueTextSize,activity.valueTextStyle);
        amountValue = view.findViewById(R.id.textView_RechargeReportLayout_AmountV);
        activity.viewStyler.applyTextStyle(amountValue, "", activity.valueTextColor, activity.valueTextSize,activity.valueTextStyle);
        userBalanceValue = view.findViewById(R.id.textView_RechargeReportLayout_UserBalanceV);
        activity.viewStyler.applyTextStyle(userBalanceValue, "", activity.valueTextColor, activity.valueTextSize,activity.valueTextStyle);
        field3Value = view.findViewById(R.id.textView_RechargeReportLayout_Field3V);
        activity.viewStyler.applyTextStyle(field3Value, "", activity.valueTextColor, activity.valueTextSize,activity.valueTextStyle);
    }
}
