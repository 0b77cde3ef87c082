/*
 * Sets up one day-report row: the constructor finds nine label views and sixteen value views in
 * the row layout and passes each one to the owning DayReportActivity's styler with that activity's
 * label colour, size and style. Only the value views are kept, as final fields, so code holding
 * the holder can set a row's date, user ID and two parallel sets of seven balance figures (main
 * and DMR) without repeated lookups. Every text view in the row gets the same three style values.
 * The activity is reached through the adapter's activity field and must be a DayReportActivity.
 */
package com.brivanex;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView reuses a holder across rows, so the styling done in this constructor runs once per
 * created holder, not once per row shown.
 */
public final class DayReportViewHolder extends RecyclerView.ViewHolder {

    /**
     * Date and user ID value views come first, then seven main-account figures and seven DMR
     * figures in the same order: opening balance, credit, debit, recharge, discount, SMS cost,
     * closing balance.
     */
    public final TextView dateValue;
    public final TextView userIdValue;
    public final TextView mainOpeningBalanceValue;
    public final TextView mainTotalCreditValue;
    public final TextView mainTotalDebitValue;
    public final TextView mainTotalRechargeValue;
    public final TextView mainTotalDiscountValue;
    public final TextView mainTotalSmsCostValue;
    public final TextView mainClosingBalanceValue;
    public final TextView dmrOpeningBalanceValue;
    public final TextView dmrTotalCreditValue;
    public final TextView dmrTotalDebitValue;
    public final TextView dmrTotalRechargeValue;
    public final TextView dmrTotalDiscountValue;
    public final TextView dmrTotalSmsCostValue;
    public final TextView dmrClosingBalanceValue;

    /**
     * The adapter supplies the activity whose styler and style values are used. If ra.activity is
     * not a DayReportActivity, the first cast throws ClassCastException before any field is set. A
     * view ID that is missing from the layout makes findViewById return null, and that null is
     * then passed to the styler.
     */
    public DayReportViewHolder(ReportListAdapter ra, View view) {

        // super must run first; it stores the row view as itemView for the RecyclerView.
        super(view);

        MaterialCardView view_1 = view.findViewById(R.id.cardView_DayReport_ID);
        // Label views are found and styled, and the holder keeps no reference to them after their
        // block ends.
        TextView view_2 = view.findViewById(R.id.textView_DayReport_Date); {
            // Each block reads and casts ra.activity again. The braces scope the local name
            // activity, so the same name can be declared in the next block.
            DayReportActivity activity = (DayReportActivity) ra.activity;
            // Passes an empty string as the text argument, together with the activity's
            // labelColor, labelSize and labelStyle; value views below receive these same three
            // values.
            activity.styler.applyTextStyle(view_2, "", activity.labelColor, activity.labelSize, activity.labelStyle);
        }

        TextView view_3 = view.findViewById(R.id.textView_DayReport_UserID); {
                DayReportActivity activity = (DayReportActivity) ra.activity;
                activity.styler.applyTextStyle(view_3, "", activity.labelColor, activity.labelSize, activity.labelStyle);
        }

        TextView view_4 = view.findViewById(R.id.textView_DayReport_OpeningBalance); {
            DayReportActivity activity = (DayReportActivity) ra.activity;
            activity.styler.applyTextStyle(view_4, "", activity.labelColor, activity.labelSize, activity.labelStyle);
        }

        TextView view_5 = view.findViewById(R.id.textView_DayReport_TotalPaymentCredit); {
            DayReportActivity activity = (DayReportActivity) ra.activity;
            activity.styler.applyTextStyle(view_5, "", activity.labelColor, activity.labelSize, activity.labelStyle);
        }

        TextView view_6 = view.findViewById(R.id.textView_DayReport_TotalPaymentDebit); {
            DayReportActivity activity = (DayReportActivity) ra.activity;
            activity.styler.applyTextStyle(view_6, "", activity.labelColor, activity.labelSize, activity.labelStyle);
        }

        TextView view_7 = view.findViewById(R.id.textView_DayReport_TotalRecharge); {
            DayReportActivity activity = (DayReportActivity) ra.activity;
            activity.styler.applyTextStyle(view_7, "", activity.labelColor, activity.labelSize, activity.labelStyle);
        }

        TextView view_8 = view.findViewById(R.id.textView_DayReport_TotalDiscount); {
            DayReportActivity activity = (DayReportActivity) ra.activity;
            activity.styler.applyTextStyle(view_8, "", activity.labelColor, activity.labelSize, activity.labelStyle);
        }

        TextView view_9 = view.findViewById(R.id.textView_DayReport_TotalSMSCost); {
            DayReportActivity activity = (DayReportActivity) ra.activity;
            activity.styler.applyTextStyle(view_9, "", activity.labelColor, activity.labelSize, activity.labelStyle);
        }

        TextView view_10 = view.findViewById(R.id.textView_DayReport_ClosingBalance); {
            DayReportActivity activity = (DayReportActivity) ra.activity;
            activity.styler.applyTextStyle(view_10, "", activity.labelColor, activity.labelSize, activity.labelStyle);
        }

        // The field is assigned before its block so the block can style it through the field. Java
        // requires every final field to be assigned exactly once in the constructor, so each value
        // lookup appears only here.
        this.dateValue = view.findViewById(R.id.textView_DayReport_DateV); {
            DayReportActivity activity = (DayReportActivity) ra.activity;
            activity.styler.applyTextStyle(dateValue, "", activity.labelColor, activity.labelSize, activity.labelStyle);
        }

        this.userIdValue = view.findViewById(R.id.textView_DayReport_UserIDV); {
            DayReportActivity activity = (DayReportActivity) ra.activity;
            activity.styler.applyTextStyle(userIdValue, "", activity.labelColor, activity.labelSize, activity.labelStyle);
        }

        // Main-account figures: seven views, from opening balance through closing balance.
        this.mainOpeningBalanceValue = view.findViewById(R.id.textView_DayReport_MainOpeningBalanceV); {
            DayReportActivity activity = (DayReportActivity) ra.activity;
            activity.styler.applyTextStyle(mainOpeningBalanceValue, "", activity.labelColor, activity.labelSize, activity.labelStyle);
        }

        this.mainTotalCreditValue = view.findViewById(R.id.textView_DayReport_MainTotalPaymentCreditV); {
            DayReportActivity activity = (DayReportActivity) ra.activity;
            activity.styler.applyTextStyle(mainTotalCreditValue, "", activity.labelColor, activity.labelSize, activity.labelStyle);
        }

        this.mainTotalDebitValue = view.findViewById(R.id.textView_DayReport_MainTotalPaymentDebitV); {
            DayReportActivity activity = (DayReportActivity) ra.activity;
            activity.styler.applyTextStyle(mainTotalDebitValue, "", activity.labelColor, activity.labelSize, activity.labelStyle);
        }

        this.mainTotalRechargeValue = view.findViewById(R.id.textView_DayReport_MainTotalRechargeV); {
            DayReportActivity activity = (DayReportActivity) ra.activity;
            activity.styler.applyTextStyle(mainTotalRechargeValue, "", activity.labelColor, activity.labelSize, activity.labelStyle);
        }

        this.mainTotalDiscountValue = view.findViewById(R.id.textView_DayReport_MainTotalDiscountV); {
            DayReportActivity activity = (DayReportActivity) ra.activity;
            activity.styler.applyTextStyle(mainTotalDiscountValue, "", activity.labelColor, activity.labelSize, activity.labelStyle);
        }

        this.mainTotalSmsCostValue = view.findViewById(R.id.textView_DayReport_MainTotalSMSCostV); {
            DayReportActivity activity = (DayReportActivity) ra.activity;
            activity.styler.applyTextStyle(mainTotalSmsCostValue, "", activity.labelColor, activity.labelSize, activity.labelStyle);
        }

        this.mainClosingBalanceValue = view.findViewById(R.id.textView_DayReport_MainClosingBalanceV); {
            DayReportActivity activity = (DayReportActivity) ra.activity;
            activity.styler.applyTextStyle(mainClosingBalanceValue, "", activity.labelColor, activity.labelSize, activity.labelStyle);
        }

        // DMR figures follow the main set in the same order, use DMR-prefixed view IDs and get the
        // same style values.
        this.dmrOpeningBalanceValue = view.findViewById(R.id.textView_DayReport_DMROpeningBalanceV); {
            DayReportActivity activity = (DayReportActivity) ra.activity;
            activity.styler.applyTextStyle(dmrOpeningBalanceValue, "", activity.labelColor, activity.labelSize, activity.labelStyle);
        }

        this.dmrTotalCreditValue = view.findViewById(R.id.textView_DayReport_DMRTotalPaymentCreditV); {
            DayReportActivity activity = (DayReportActivity) ra.activity;
            activity.styler.applyTextStyle(dmrTotalCreditValue, "", activity.labelColor, activity.labelSize, activity.labelStyle);
        }

        this.dmrTotalDebitValue = view.findViewById(R.id.textView_DayReport_DMRTotalPaymentDebitV); {
            DayReportActivity activity = (DayReportActivity) ra.activity;
            activity.styler.applyTextStyle(dmrTotalDebitValue, "", activity.labelColor, activity.labelSize, activity.labelStyle);
        }

        this.dmrTotalRechargeValue = view.findViewById(R.id.textView_DayReport_DMRTotalRechargeV); {
            DayReportActivity activity = (DayReportActivity) ra.activity;
            activity.styler.applyTextStyle(dmrTotalRechargeValue, "", activity.labelColor, activity.labelSize, activity.labelStyle);
        }

        this.dmrTotalDiscountValue = view.findViewById(R.id.textView_DayReport_DMRTotalDiscountV); {
            DayReportActivity activity = (DayReportActivity) ra.activity;
            activity.styler.applyTextStyle(dmrTotalDiscountValue, "", activity.labelColor, activity.labelSize, activity.labelStyle);
        }

        this.dmrTotalSmsCostValue = view.findViewById(R.id.textView_DayReport_DMRTotalSMSCostV); {
            DayReportActivity activity = (DayReportActivity) ra.activity;
            activity.styler.applyTextStyle(dmrTotalSmsCostValue, "", activity.labelColor, activity.labelSize, activity.labelStyle);
        }

        // Last value view. After this block all sixteen final fields are assigned, which the
        // compiler requires before the constructor returns.
        this.dmrClosingBalanceValue = view.findViewById(R.id.textView_DayReport_DMRClosingBalanceV); {
            DayReportActivity activity = (DayReportActivity) ra.activity;
            activity.styler.applyTextStyle(dmrClosingBalanceValue, "", activity.labelColor, activity.labelSize, activity.labelStyle);
        }
    }
}
