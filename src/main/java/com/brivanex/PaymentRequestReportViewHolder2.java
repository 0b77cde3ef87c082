package com.brivanex;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import style.ViewStyler;
import util.ViewUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds one payment-request row. Styling comes from the owning activity at construction, so later
 * edits to its colour or size fields do not reach holders that already exist.
 */
public final class PaymentRequestReportViewHolder2 extends RecyclerView.ViewHolder {
    public final TextView amountValue;
    public final TextView balanceTypeValue;
    public final TextView dateValue;
    public final TextView fromBankDetailsValue;
    public final TextView fromUserIdValue;
    public final TextView modesOfPaymentValue;
    public final TextView referenceNumberValue;
    public final TextView remarksValue;
    public final ImageView shareImage;
    public final TextView statusValue;
    public final TextView toBankDetailsValue;
    public final TextView toUserIdValue;

    /**
     * reportAdapter.activity must be an AddBalanceRequestActivity, or the cast throws
     * ClassCastException.
     */
    public PaymentRequestReportViewHolder2(RechargeListAdapter reportAdapter, View view) {
        super(view);
        // If the layout lacks this card id, findViewById returns null and setStrokeColor throws
        // NullPointerException.
        MaterialCardView materialCardView = (MaterialCardView) view.findViewById(R.id.cardview_PaymentRequestReportLayout_id);
        AddBalanceRequestActivity addBalanceRequestActivity = (AddBalanceRequestActivity) reportAdapter.activity;
        // cardColor must be a string Color.parseColor accepts, or construction fails with
        // IllegalArgumentException.
        materialCardView.setStrokeColor(Color.parseColor(addBalanceRequestActivity.cardColor));
        // The inner call runs first and yields the content RelativeLayout. That layout is the
        // parent for finding the share image. cardColor pairs with the content layout and
        // contentColor with the share image.
        this.shareImage = (ImageView) ViewUtils.findViewWithSpinner(addBalanceRequestActivity.contentColor, (RelativeLayout) ViewUtils.findViewWithSpinner(addBalanceRequestActivity.cardColor, (RelativeLayout) view.findViewById(R.id.relativeLayout_PaymentRequestReportLayout_Main), view, R.id.relativeLayout_PaymentRequestReportLayout_Content), view, R.id.imageView_PaymentRequestReportLayout_Share);
        TextView textView = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_Date);
        ViewStyler viewStyler = addBalanceRequestActivity.viewStyler;
        String labelColor = addBalanceRequestActivity.labelColor;
        int labelSize = addBalanceRequestActivity.labelTextSize;
        int labelStyle = addBalanceRequestActivity.labelTextStyle;
        // getClass() only makes a null viewStyler throw NullPointerException. The static
        // applyTextStyle does not use the instance.
        viewStyler.getClass();
        // All eleven label views share labelColor, labelTextSize and labelTextStyle, and none of
        // them is kept as a field.
        ViewStyler.applyTextStyle(textView, "", labelColor, labelSize, labelStyle);
        TextView textView2 = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_BalanceType);
        ViewStyler viewStyler2 = addBalanceRequestActivity.viewStyler;
        String labelColor2 = addBalanceRequestActivity.labelColor;
        int labelSize2 = addBalanceRequestActivity.labelTextSize;
        int labelStyle2 = addBalanceRequestActivity.labelTextStyle;
        viewStyler2.getClass();
        ViewStyler.applyTextStyle(textView2, "", labelColor2, labelSize2, labelStyle2);
        // FUserID and TUserID are separate label views, each styled by its own block. The blocks
        // are independent, so their order does not matter.
        TextView textView3 = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_FUserID);
        ViewStyler viewStyler3 = addBalanceRequestActivity.viewStyler;
        String labelColor3 = addBalanceRequestActivity.labelColor;
        int labelSize3 = addBalanceRequestActivity.labelTextSize;
        int labelStyle3 = addBalanceRequestActivity.labelTextStyle;
        viewStyler3.getClass();
        ViewStyler.applyTextStyle(textView3, "", labelColor3, labelSize3, labelStyle3);
        TextView textView4 = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_TUserID);
        ViewStyler viewStyler4 = addBalanceRequestActivity.viewStyler;
        String labelColor4 = addBalanceRequestActivity.labelColor;
        int labelSize4 = addBalanceRequestActivity.labelTextSize;
        int labelStyle4 = addBalanceRequestActivity.labelTextStyle;
        viewStyler4.getClass();
        ViewStyler.applyTextStyle(textView4, "", labelColor4, labelSize4, labelStyle4);
        TextView textView5 = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_Amount);
        ViewStyler viewStyler5 = addBalanceRequestActivity.viewStyler;
        String labelColor5 = addBalanceRequestActivity.labelColor;
        int labelSize5 = addBalanceRequestActivity.labelTextSize;
        int labelStyle5 = addBalanceRequestActivity.labelTextStyle;
        viewStyler5.getClass();
        ViewStyler.applyTextStyle(textView5, "", labelColor5, labelSize5, labelStyle5);
        TextView textView6 = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_FBankDetails);
        ViewStyler viewStyler6 = addBalanceRequestActivity.viewStyler;
        String labelColor6 = addBalanceRequestActivity.labelColor;
        int labelSize6 = addBalanceRequestActivity.labelTextSize;
        int labelStyle6 = addBalanceRequestActivity.labelTextStyle;
        viewStyler6.getClass();
        ViewStyler.applyTextStyle(textView6, "", labelColor6, labelSize6, labelStyle6);
        TextView textView7 = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_TBankDetails);
        ViewStyler viewStyler7 = addBalanceRequestActivity.viewStyler;
        String labelColor7 = addBalanceRequestActivity.labelColor;
        int labelSize7 = addBalanceRequestActivity.labelTextSize;
        int labelStyle7 = addBalanceRequestActivity.labelTextStyle;
        viewStyler7.getClass();
        ViewStyler.applyTextStyle(textView7, "", labelColor7, labelSize7, labelStyle7);
        TextView textView8 = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_ModesOfPayment);
        ViewStyler viewStyler8 = addBalanceRequestActivity.viewStyler;
        String labelColor8 = addBalanceRequestActivity.labelColor;
        int labelSize8 = addBalanceRequestActivity.labelTextSize;
        int labelStyle8 = addBalanceRequestActivity.labelTextStyle;
        viewStyler8.getClass();
        ViewStyler.applyTextStyle(textView8, "", labelColor8, labelSize8, labelStyle8);
        TextView textView9 = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_ReferenceNumber);
        ViewStyler viewStyler9 = addBalanceRequestActivity.viewStyler;
        String labelColor9 = addBalanceRequestActivity.labelColor;
        int labelSize9 = addBalanceRequestActivity.labelTextSize;
        int labelStyle9 = addBalanceRequestActivity.labelTextStyle;
        viewStyler9.getClass();
        ViewStyler.applyTextStyle(textView9, "", labelColor9, labelSize9, labelStyle9);
        TextView textView10 = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_Status);
        ViewStyler viewStyler10 = addBalanceRequestActivity.viewStyler;
        String labelColor10 = addBalanceRequestActivity.labelColor;
        int labelSize10 = addBalanceRequestActivity.labelTextSize;
        int labelStyle10 = addBalanceRequestActivity.labelTextStyle;
        viewStyler10.getClass();
        ViewStyler.applyTextStyle(textView10, "", labelColor10, labelSize10, labelStyle10);
        TextView textView11 = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_Remarks);
        ViewStyler viewStyler11 = addBalanceRequestActivity.viewStyler;
        String labelColor11 = addBalanceRequestActivity.labelColor;
        int labelSize11 = addBalanceRequestActivity.labelTextSize;
        int labelStyle11 = addBalanceRequestActivity.labelTextStyle;
        viewStyler11.getClass();
        ViewStyler.applyTextStyle(textView11, "", labelColor11, labelSize11, labelStyle11);
        // Value views switch to valueColor, valueTextSize and valueTextStyle. They are stored so
        // that binding can fill in the text.
        this.dateValue = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_DateV);
        ViewStyler viewStyler12 = addBalanceRequestActivity.viewStyler;
        String valueColor = addBalanceRequestActivity.valueColor;
        int valueSize = addBalanceRequestActivity.valueTextSize;
        int valueStyle = addBalanceRequestActivity.valueTextStyle;
        // Same null guard as for the labels. Value styling happens only here, so any per-item
        // colour change must be applied at bind time.
        viewStyler12.getClass();
        ViewStyler.applyTextStyle(this.dateValue, "", valueColor, valueSize, valueStyle);
        this.balanceTypeValue = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_BalanceTypeV);
        ViewStyler viewStyler13 = addBalanceRequestActivity.viewStyler;
        String valueColor2 = addBalanceRequestActivity.valueColor;
        int valueSize2 = addBalanceRequestActivity.valueTextSize;
        int valueStyle2 = addBalanceRequestActivity.valueTextStyle;
        viewStyler13.getClass();
        ViewStyler.applyTextStyle(this.balanceTypeValue, "", valueColor2, valueSize2, valueStyle2);
        this.fromUserIdValue = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_FUserIDV);
        ViewStyler viewStyler14 = addBalanceRequestActivity.viewStyler;
        String valueColor3 = addBalanceRequestActivity.valueColor;
        int valueSize3 = addBalanceRequestActivity.valueTextSize;
        int valueStyle3 = addBalanceRequestActivity.valueTextStyle;
        viewStyler14.getClass();
        ViewStyler.applyTextStyle(this.fromUserIdValue, "", valueColor3, valueSize3, valueStyle3);
        this.toUserIdValue = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_TUserIDV);
        ViewStyler viewStyler15 = addBalanceRequestActivity.viewStyler;
        String valueColor4 = addBalanceRequestActivity.valueColor;
        int valueSize4 = addBalanceRequestActivity.valueTextSize;
        int valueStyle4 = addBalanceRequestActivity.valueTextStyle;
        viewStyler15.getClass();
        ViewStyler.applyTextStyle(this.toUserIdValue, "", valueColor4, valueSize4, valueStyle4);
        this.amountValue = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_AmountV);
        ViewStyler viewStyler16 = addBalanceRequestActivity.viewStyler;
        String valueColor5 = addBalanceRequestActivity.valueColor;
        int valueSize5 = addBalanceRequestActivity.valueTextSize;
        int valueStyle5 = addBalanceRequestActivity.valueTextStyle;
        viewStyler16.getClass();
        ViewStyler.applyTextStyle(this.amountValue, "", valueColor5, valueSize5, valueStyle5);
        this.fromBankDetailsValue = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_FBankDetailsV);
        ViewStyler viewStyler17 = addBalanceRequestActivity.viewStyler;
        String valueColor6 = addBalanceRequestActivity.valueColor;
        int valueSize6 = addBalanceRequestActivity.valueTextSize;
        int valueStyle6 = addBalanceRequestActivity.valueTextStyle;
        viewStyler17.getClass();
        ViewStyler.applyTextStyle(this.fromBankDetailsValue, "", valueColor6, valueSize6, valueStyle6);
        this.toBankDetailsValue = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_TBankDetailsV);
        ViewStyler viewStyler18 = addBalanceRequestActivity.viewStyler;
        String valueColor7 = addBalanceRequestActivity.valueColor;
        int valueSize7 = addBalanceRequestActivity.valueTextSize;
        int valueStyle7 = addBalanceRequestActivity.valueTextStyle;
        viewStyler18.getClass();
        ViewStyler.applyTextStyle(this.toBankDetailsValue, "", valueColor7, valueSize7, valueStyle7);
        this.modesOfPaymentValue = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_ModesOfPaymentV);
        ViewStyler viewStyler19 = addBalanceRequestActivity.viewStyler;
        String valueColor8 = addBalanceRequestActivity.valueColor;
        int valueSize8 = addBalanceRequestActivity.valueTextSize;
        int valueStyle8 = addBalanceRequestActivity.valueTextStyle;
        viewStyler19.getClass();
        ViewStyler.applyTextStyle(this.modesOfPaymentValue, "", valueColor8, valueSize8, valueStyle8);
        this.referenceNumberValue = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_ReferenceNumberV);
        ViewStyler viewStyler20 = addBalanceRequestActivity.viewStyler;
        String valueColor9 = addBalanceRequestActivity.valueColor;
        int valueSize9 = addBalanceRequestActivity.valueTextSize;
        int valueStyle9 = addBalanceRequestActivity.valueTextStyle;
        viewStyler20.getClass();
        ViewStyler.applyTextStyle(this.referenceNumberValue, "", valueColor9, valueSize9, valueStyle9);
        // statusValue gets the shared value style like every other field. Any status-dependent
        // colouring must overwrite it when binding.
        this.statusValue = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_StatusV);
        ViewStyler viewStyler21 = addBalanceRequestActivity.viewStyler;
        String valueColor10 = addBalanceRequestActivity.valueColor;
        int valueSize10 = addBalanceRequestActivity.valueTextSize;
        int valueStyle10 = addBalanceRequestActivity.valueTextStyle;
        viewStyler21.getClass();
        ViewStyler.applyTextStyle(this.statusValue, "", valueColor10, valueSize10, valueStyle10);
        // remarksValue is the last of the eleven final value fields, and each is assigned exactly
        // once.
        this.remarksValue = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_RemarksV);
        ViewStyler viewStyler22 = addBalanceRequestActivity.viewStyler;
        String valueColor11 = addBalanceRequestActivity.valueColor;
        int valueSize11 = addBalanceRequestActivity.valueTextSize;
        int valueStyle11 = addBalanceRequestActivity.valueTextStyle;
        viewStyler22.getClass();
        ViewStyler.applyTextStyle(this.remarksValue, "", valueColor11, valueSize11, valueStyle11);
    }
}
