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
 * Holds the views of one transaction report row. Labels are looked up and styled once here and
 * then dropped; only the value views and the share icon are kept, for the adapter to fill for each
 * item.
 */
public final class TransactionReportViewHolder extends RecyclerView.ViewHolder {
    
    public final ImageView shareImage;
    public final TextView dateValue;
    public final TextView balanceTypeValue;
    public final TextView userIdValue;
    public final TextView referenceIdValue;
    public final TextView openingBalanceValue;
    public final TextView debitValue;
    public final TextView creditValue;
    public final TextView closingBalanceValue;
    public final TextView detailsValue;
    
    public TransactionReportViewHolder(ReportListAdapter aActivity, View view) {
        super(view);
    
        TextView dateLabel;
        TextView balanceTypeLabel;
        TextView userIdLabel;
        TextView referenceIdLabel;
        TextView openingBalanceLabel;
        TextView debitLabel;
        TextView creditLabel;
        TextView closingBalanceLabel;
        TextView detailsLabel;
    
        RelativeLayout mainRelativeLayout;
        RelativeLayout contentRelativeLayout;
        // The adapter's activity must be a TransactionReportActivity, or these casts throw
        // ClassCastException. U must be a color string that Color.parseColor accepts, such as
        // "#RRGGBB". Otherwise it throws IllegalArgumentException and the row cannot be created.
        MaterialCardView cardView = view.findViewById(R.id.cardview_TransactionReportLayout_ID);
        cardView.setStrokeColor(Color.parseColor(((TransactionReportActivity)aActivity.activity).U));
        mainRelativeLayout = view.findViewById(R.id.relativeLayout_TransactionReportLayout_Main);
        TransactionReportActivity parentActivity = (TransactionReportActivity) aActivity.activity;
        // The content layout has to be found before shareImage, because the share icon is searched
        // for inside it. U is passed here, as it is for the card stroke, and T is passed for the
        // icon.
        contentRelativeLayout = (RelativeLayout) ViewUtils.findViewWithSpinner(
                parentActivity.U,
                mainRelativeLayout,
                view,
                R.id.relativeLayout_TransactionReportLayout_Content
        );
        shareImage = (ImageView) ViewUtils.findViewWithSpinner(
                parentActivity.T,
                contentRelativeLayout,
                view,
                R.id.imageView_TransactionReportLayout_Share
        );
        
        // Every label gets the same style from N, n0 and o0. A new label has to be found and
        // styled the same way, or it keeps its layout defaults.
        dateLabel = view.findViewById(R.id.textView_TransactionReportLayout_Date);
        parentActivity.z.applyTextStyle(dateLabel, "", parentActivity.N, parentActivity.n0, parentActivity.o0);
        balanceTypeLabel = view.findViewById(R.id.textView_TransactionReportLayout_BalanceType);
        parentActivity.z.applyTextStyle(balanceTypeLabel, "", parentActivity.N, parentActivity.n0, parentActivity.o0);
        userIdLabel = view.findViewById(R.id.textView_TransactionReportLayout_UserID);
        parentActivity.z.applyTextStyle(userIdLabel, "", parentActivity.N, parentActivity.n0, parentActivity.o0);
        referenceIdLabel = view.findViewById(R.id.textView_TransactionReportLayout_ReferenceID);
        parentActivity.z.applyTextStyle(referenceIdLabel, "", parentActivity.N, parentActivity.n0, parentActivity.o0);
        openingBalanceLabel = view.findViewById(R.id.textView_TransactionReportLayout_OBalance);
        parentActivity.z.applyTextStyle(openingBalanceLabel, "", parentActivity.N, parentActivity.n0, parentActivity.o0);
        debitLabel = view.findViewById(R.id.textView_TransactionReportLayout_Debit);
        parentActivity.z.applyTextStyle(debitLabel, "", parentActivity.N, parentActivity.n0, parentActivity.o0);
        creditLabel = view.findViewById(R.id.textView_TransactionReportLayout_Credit);
        parentActivity.z.applyTextStyle(creditLabel, "", parentActivity.N, parentActivity.n0, parentActivity.o0);
        closingBalanceLabel = view.findViewById(R.id.textView_TransactionReportLayout_CBalance);
        parentActivity.z.applyTextStyle(closingBalanceLabel, "", parentActivity.N, parentActivity.n0, parentActivity.o0);
        detailsLabel = view.findViewById(R.id.textView_TransactionReportLayout_TransactionDetails);
        parentActivity.z.applyTextStyle(detailsLabel, "", parentActivity.N, parentActivity.n0, parentActivity.o0);
    
        // Values use a separate style set (O, p0, q0), so labels and values can differ. Each value
        // starts with empty text, and the adapter must set it when binding.
        dateValue = view.findViewById(R.id.textView_TransactionReportLayout_DateV);
        parentActivity.z.applyTextStyle(dateValue, "", parentActivity.O, parentActivity.p0, parentActivity.q0);
        balanceTypeValue = view.findViewById(R.id.textView_TransactionReportLayout_BalanceTypeV);
        parentActivity.z.applyTextStyle(balanceTypeValue, "", parentActivity.O, parentActivity.p0, parentActivity.q0);
        userIdValue = view.findViewById(R.id.textView_TransactionReportLayout_UserIDV);
        parentActivity.z.applyTextStyle(userIdValue, "", parentActivity.O, parentActivity.p0, parentActivity.q0);
        referenceIdValue = view.findViewById(R.id.textView_TransactionReportLayout_ReferenceIDV);
        parentActivity.z.applyTextStyle(referenceIdValue, "", parentActivity.O, parentActivity.p0, parentActivity.q0);
        openingBalanceValue = view.findViewById(R.id.textView_TransactionReportLayout_OBalanceV);
        parentActivity.z.applyTextStyle(openingBalanceValue, "", parentActivity.O, parentActivity.p0, parentActivity.q0);
        debitValue = view.findViewById(R.id.textView_TransactionReportLayout_DebitV);
        parentActivity.z.applyTextStyle(debitValue, "", parentActivity.O, parentActivity.p0, parentActivity.q0);
        creditValue = view.findViewById(R.id.textView_TransactionReportLayout_CreditV);
        parentActivity.z.applyTextStyle(creditValue, "", parentActivity.O, parentActivity.p0, parentActivity.q0);
        closingBalanceValue = view.findViewById(R.id.textView_TransactionReportLayout_CBalanceV);
        parentActivity.z.applyTextStyle(closingBalanceValue, "", parentActivity.O, parentActivity.p0, parentActivity.q0);
        detailsValue = view.findViewById(R.id.textView_TransactionReportLayout_TransactionDetailsV);
        parentActivity.z.applyTextStyle(detailsValue, "", parentActivity.O, parentActivity.p0, parentActivity.q0);
    }
    
}
