/*
 * Caches the views of one recharge report row and styles them once, when the holder is created,
 * from the colors, sizes and text styles held by the adapter's MobileRechargeActivity. Seven label
 * views are styled and then dropped. The operator image, three icons and ten value views are kept
 * in fields, so the adapter can fill them per row without repeated lookups. Every setting is read
 * from the activity at construction, so later changes to those activity fields only reach holders
 * created afterward.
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
 * Only usable under a RechargeListAdapter whose activity is a MobileRechargeActivity: the
 * constructor casts that field on every styling call and throws ClassCastException otherwise.
 */
public final class MobileRechargeBinding extends RecyclerView.ViewHolder {
    public final MaterialCardView cardView;
    /**
     * The operator image and three action icons; only operatorImage is looked up through
     * ViewUtils, while the icons are found by id and left unstyled.
     */
    public final ImageView operatorImage, shareIcon, compliantIcon, detailsIcon;
    /**
     * Ten value views kept for the adapter to fill; sTimeView, rTimeView and field3View have no
     * matching label view among the seven styled in the constructor.
     */
    public final TextView dateView, sTimeView, rTimeView, balanceTypeView, mobileNumberView, transactionIdView, statusView, amountView, userBalanceView, field3View;


    public MobileRechargeBinding(RechargeListAdapter rechargeListAdapter, View view) {
        // Hands the row view to RecyclerView as itemView before any lookups.
        super(view);

        // The card is looked up first because its stroke takes the title bar color straight from
        // the activity.
        cardView = view.findViewById(R.id.cardView_RechargeReportLayout_ID);
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for text it cannot parse, so titleBarColor must already hold a
        // valid color string; for example, "#1565C0" gives an opaque blue stroke.
        cardView.setStrokeColor(Color.parseColor(((MobileRechargeActivity) rechargeListAdapter.activity).titleBarColor));

        // The main layout is only passed as the parent argument for the next lookup and is not
        // stored.
        RelativeLayout relativeLayout1 = view.findViewById(R.id.relativeLayout_RechargeReportLayout_Main);
        // The content layout is found through ViewUtils with the title bar color, the main layout
        // as parent and the row view, then cast to RelativeLayout; it becomes the parent for the
        // operator image lookup.
        RelativeLayout relativeLayout2 = (RelativeLayout) ViewUtils.findViewWithSpinner(((MobileRechargeActivity) rechargeListAdapter.activity).titleBarColor, relativeLayout1, view, R.id.relativeLayout_RechargeReportLayout_Content);

        // Same helper, this time given secondaryColor and the content layout found above, so that
        // lookup must run first.
        operatorImage = (ImageView) ViewUtils.findViewWithSpinner(((MobileRechargeActivity) rechargeListAdapter.activity).secondaryColor, relativeLayout2, view, R.id.imageView_RechargeReportLayout_Operator);

        // The three icons are found by id only, and no listeners are set on them here.
        shareIcon = view.findViewById(R.id.imageView_RechargeReportLayout_Share);
        compliantIcon = view.findViewById(R.id.imageView_RechargeReportLayout_Compliant);
        detailsIcon = view.findViewById(R.id.imageView_RechargeReportLayout_Details);

        // Label views use the label style, value views below use the value style.
        TextView field1TextView = view.findViewById(R.id.textView_RechargeReportLayout_Date);
        ((MobileRechargeActivity) rechargeListAdapter.activity).viewStyler.applyTextStyle(field1TextView, "", ((MobileRechargeActivity) rechargeListAdapter.activity).labelTextColor, ((MobileRechargeActivity) rechargeListAdapter.activity).labelTextSize,((MobileRechargeActivity) rechargeListAdapter.activity).labelTextStyle);

        // Each label takes the activity's label color, size and style; its TextView reference is a
        // local, so the label is styled once and cannot be reached from the holder later.
        TextView field2TextView = view.findViewById(R.id.textView_RechargeReportLayout_BalanceType);
        ((MobileRechargeActivity) rechargeListAdapter.activity).viewStyler.applyTextStyle(field2TextView, "", ((MobileRechargeActivity) rechargeListAdapter.activity).labelTextColor, ((MobileRechargeActivity) rechargeListAdapter.activity).labelTextSize,((MobileRechargeActivity) rechargeListAdapter.activity).labelTextStyle);

        TextView field3TextView = view.findViewById(R.id.textView_RechargeReportLayout_MobileNumber);
        ((MobileRechargeActivity) rechargeListAdapter.activity).viewStyler.applyTextStyle(field3TextView, "", ((MobileRechargeActivity) rechargeListAdapter.activity).labelTextColor, ((MobileRechargeActivity) rechargeListAdapter.activity).labelTextSize,((MobileRechargeActivity) rechargeListAdapter.activity).labelTextStyle);

        TextView field4TextView = view.findViewById(R.id.textView_RechargeReportLayout_TransactionID);
        ((MobileRechargeActivity) rechargeListAdapter.activity).viewStyler.applyTextStyle(field4TextView, "", ((MobileRechargeActivity) rechargeListAdapter.activity).labelTextColor, ((MobileRechargeActivity) rechargeListAdapter.activity).labelTextSize,((MobileRechargeActivity) rechargeListAdapter.activity).labelTextStyle);

        TextView field5TextView = view.findViewById(R.id.textView_RechargeReportLayout_Status);
        ((MobileRechargeActivity) rechargeListAdapter.activity).viewStyler.applyTextStyle(field5TextView, "", ((MobileRechargeActivity) rechargeListAdapter.activity).labelTextColor, ((MobileRechargeActivity) rechargeListAdapter.activity).labelTextSize,((MobileRechargeActivity) rechargeListAdapter.activity).labelTextStyle);

        TextView field6TextView = view.findViewById(R.id.textView_RechargeReportLayout_Amount);
        ((MobileRechargeActivity) rechargeListAdapter.activity).viewStyler.applyTextStyle(field6TextView, "", ((MobileRechargeActivity) rechargeListAdapter.activity).labelTextColor, ((MobileRechargeActivity) rechargeListAdapter.activity).labelTextSize,((MobileRechargeActivity) rechargeListAdapter.activity).labelTextStyle);

        TextView field7TextView = view.findViewById(R.id.textView_RechargeReportLayout_UserBalance);
        ((MobileRechargeActivity) rechargeListAdapter.activity).viewStyler.applyTextStyle(field7TextView, "", ((MobileRechargeActivity) rechargeListAdapter.activity).labelTextColor, ((MobileRechargeActivity) rechargeListAdapter.activity).labelTextSize,((MobileRechargeActivity) rechargeListAdapter.activity).labelTextStyle);


        // From here each view is stored in a final field, which Java requires to be assigned
        // exactly once before the constructor ends, so every value view must be looked up in this
        // constructor.
        dateView = view.findViewById(R.id.textView_RechargeReportLayout_DateV);
        ((MobileRechargeActivity) rechargeListAdapter.activity).viewStyler.applyTextStyle(dateView, "", ((MobileRechargeActivity) rechargeListAdapter.activity).valueTextColor, ((MobileRechargeActivity) rechargeListAdapter.activity).valueTextSize,((MobileRechargeActivity) rechargeListAdapter.activity).valueTextStyle);

        sTimeView = view.findViewById(R.id.textView_RechargeReportLayout_STimeV);
        ((MobileRechargeActivity) rechargeListAdapter.activity).viewStyler.applyTextStyle(sTimeView, "", ((MobileRechargeActivity) rechargeListAdapter.activity).valueTextColor, ((MobileRechargeActivity) rechargeListAdapter.activity).valueTextSize,((MobileRechargeActivity) rechargeListAdapter.activity).valueTextStyle);

        rTimeView = view.findViewById(R.id.textView_RechargeReportLayout_RTimeV);
        ((MobileRechargeActivity) rechargeListAdapter.activity).viewStyler.applyTextStyle(rTimeView, "", ((MobileRechargeActivity) rechargeListAdapter.activity).valueTextColor, ((MobileRechargeActivity) rechargeListAdapter.activity).valueTextSize,((MobileRechargeActivity) rechargeListAdapter.activity).valueTextStyle);

        balanceTypeView = view.findViewById(R.id.textView_RechargeReportLayout_BalanceTypeV);
        ((MobileRechargeActivity) rechargeListAdapter.activity).viewStyler.applyTextStyle(balanceTypeView, "", ((MobileRechargeActivity) rechargeListAdapter.activity).valueTextColor, ((MobileRechargeActivity) rechargeListAdapter.activity).valueTextSize,((MobileRechargeActivity) rechargeListAdapter.activity).valueTextStyle);

        mobileNumberView = view.findViewById(R.id.textView_RechargeReportLayout_MobileNumberV);
        ((MobileRechargeActivity) rechargeListAdapter.activity).viewStyler.applyTextStyle(mobileNumberView, "", ((MobileRechargeActivity) rechargeListAdapter.activity).valueTextColor, ((MobileRechargeActivity) rechargeListAdapter.activity).valueTextSize,((MobileRechargeActivity) rechargeListAdapter.activity).valueTextStyle);

        transactionIdView = view.findViewById(R.id.textView_RechargeReportLayout_TransactionIDV);
        ((MobileRechargeActivity) rechargeListAdapter.activity).viewStyler.applyTextStyle(transactionIdView, "", ((MobileRechargeActivity) rechargeListAdapter.activity).valueTextColor, ((MobileRechargeActivity) rechargeListAdapter.activity).valueTextSize,((MobileRechargeActivity) rechargeListAdapter.activity).valueTextStyle);

        statusView = view.findViewById(R.id.textView_RechargeReportLayout_StatusV);
        ((MobileRechargeActivity) rechargeListAdapter.activity).viewStyler.applyTextStyle(statusView, "", ((MobileRechargeActivity) rechargeListAdapter.activity).valueTextColor, ((MobileRechargeActivity) rechargeListAdapter.activity).valueTextSize,((MobileRechargeActivity) rechargeListAdapter.activity).valueTextStyle);

        amountView = view.findViewById(R.id.textView_RechargeReportLayout_AmountV);
        ((MobileRechargeActivity) rechargeListAdapter.activity).viewStyler.applyTextStyle(amountView, "", ((MobileRechargeActivity) rechargeListAdapter.activity).valueTextColor, ((MobileRechargeActivity) rechargeListAdapter.activity).valueTextSize,((MobileRechargeActivity) rechargeListAdapter.activity).valueTextStyle);

        userBalanceView = view.findViewById(R.id.textView_RechargeReportLayout_UserBalanceV);
        ((MobileRechargeActivity) rechargeListAdapter.activity).viewStyler.applyTextStyle(userBalanceView, "", ((MobileRechargeActivity) rechargeListAdapter.activity).valueTextColor, ((MobileRechargeActivity) rechargeListAdapter.activity).valueTextSize,((MobileRechargeActivity) rechargeListAdapter.activity).valueTextStyle);

        // field3View is the last value view; adding another one means a new final field, a lookup
        // and a styling call in this same pattern.
        field3View = view.findViewById(R.id.textView_RechargeReportLayout_Field3V);
        ((MobileRechargeActivity) rechargeListAdapter.activity).viewStyler.applyTextStyle(field3View, "", ((MobileRechargeActivity) rechargeListAdapter.activity).valueTextColor, ((MobileRechargeActivity) rechargeListAdapter.activity).valueTextSize,((MobileRechargeActivity) rechargeListAdapter.activity).valueTextStyle);

    }
}
