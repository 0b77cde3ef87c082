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
 * One payment request report row. The constructor casts adapter.activity to PaymentRequestActivity
 * many times, so any other activity type fails with ClassCastException on the first cast. The card
 * stroke, layout colours and every text style come from that activity's fields.
 */
public final class PaymentRequestReportViewHolder extends RecyclerView.ViewHolder {

    public final ImageView shareIcon;
    public final TextView amountValue;

    public final TextView balanceTypeValue;

    public final TextView dateValue;

    public final TextView fromBankDetailsValue;

    public final TextView fromUserIdValue;

    public final TextView modesOfPaymentValue;

    public final TextView referenceNumberValue;

    public final TextView remarksValue;

    public final TextView statusValue;

    public final TextView toBankDetailsValue;

    public final TextView toUserIdValue;

    public PaymentRequestReportViewHolder(RechargeListAdapter adapter, View itemView) {
        super(itemView);
        ((MaterialCardView) itemView.findViewById(R.id.cardview_PaymentRequestReportLayout_id)).setStrokeColor(Color.parseColor(((PaymentRequestActivity) adapter.activity).accentColor));
        // The card stroke colour above comes from accentColor via Color.parseColor. A string it
        // cannot parse throws IllegalArgumentException and the holder is never built.
        PaymentRequestActivity paymentRequestActivity = (PaymentRequestActivity) adapter.activity;
        // The inner call runs first with accentColor, the main layout and the content id, and its
        // result is cast to RelativeLayout. The outer call takes that layout with contentColor and
        // the share id, and its result becomes shareIcon. Swapping the two colour arguments
        // changes which layout gets which colour.
        this.shareIcon = (ImageView) ViewUtils.findViewWithSpinner(paymentRequestActivity.contentColor, ((RelativeLayout) ViewUtils.findViewWithSpinner(paymentRequestActivity.accentColor, (RelativeLayout) itemView.findViewById(R.id.relativeLayout_PaymentRequestReportLayout_Main), itemView, R.id.relativeLayout_PaymentRequestReportLayout_Content)), itemView, R.id.imageView_PaymentRequestReportLayout_Share);
        // Eleven label views follow. They are locals, styled once and not kept, so restyling a
        // label later means looking it up again by id.
        TextView dateLabel = itemView.findViewById(R.id.textView_PaymentRequestReportLayout_Date);
        // Every block re-casts adapter.activity. All casts return the same object, so every label
        // gets identical font, size and style.
        PaymentRequestActivity paymentRequestActivity2 = (PaymentRequestActivity) adapter.activity;
        ViewStyler textStyler = paymentRequestActivity2.styleHelper;
        String dateLabelFont = paymentRequestActivity2.labelFont;
        int dateLabelSize = paymentRequestActivity2.labelSize;
        int dateLabelStyle = paymentRequestActivity2.labelStyle;
        // This getClass call throws NullPointerException when styleHelper is null, although
        // applyTextStyle is static. Removing it would change where a null styleHelper is first
        // noticed.
        textStyler.getClass();
        // The three label settings fill the same argument positions that the value views below
        // fill with their value settings.
        ViewStyler.applyTextStyle(dateLabel, "", dateLabelFont, dateLabelSize, dateLabelStyle);
        TextView balanceTypeLabel = itemView.findViewById(R.id.textView_PaymentRequestReportLayout_BalanceType);
        PaymentRequestActivity paymentRequestActivity3 = (PaymentRequestActivity) adapter.activity;
        ViewStyler textStyler2 = paymentRequestActivity3.styleHelper;
        String balanceTypeLabelFont = paymentRequestActivity3.labelFont;
        int balanceTypeLabelSize = paymentRequestActivity3.labelSize;
        int balanceTypeLabelStyle = paymentRequestActivity3.labelStyle;
        textStyler2.getClass();
        ViewStyler.applyTextStyle(balanceTypeLabel, "", balanceTypeLabelFont, balanceTypeLabelSize, balanceTypeLabelStyle);
        // FUserID and TUserID are separate ids, each with a matching value view that ends in V.
        TextView fromUserIdLabel = itemView.findViewById(R.id.textView_PaymentRequestReportLayout_FUserID);
        PaymentRequestActivity paymentRequestActivity4 = (PaymentRequestActivity) adapter.activity;
        ViewStyler textStyler3 = paymentRequestActivity4.styleHelper;
        String fromUserIdLabelFont = paymentRequestActivity4.labelFont;
        int fromUserIdLabelSize = paymentRequestActivity4.labelSize;
        int fromUserIdLabelStyle = paymentRequestActivity4.labelStyle;
        textStyler3.getClass();
        ViewStyler.applyTextStyle(fromUserIdLabel, "", fromUserIdLabelFont, fromUserIdLabelSize, fromUserIdLabelStyle);
        TextView toUserIdLabel = itemView.findViewById(R.id.textView_PaymentRequestReportLayout_TUserID);
        PaymentRequestActivity paymentRequestActivity5 = (PaymentRequestActivity) adapter.activity;
        ViewStyler textStyler4 = paymentRequestActivity5.styleHelper;
        String toUserIdLabelFont = paymentRequestActivity5.labelFont;
        int toUserIdLabelSize = paymentRequestActivity5.labelSize;
        int toUserIdLabelStyle = paymentRequestActivity5.labelStyle;
        textStyler4.getClass();
        ViewStyler.applyTextStyle(toUserIdLabel, "", toUserIdLabelFont, toUserIdLabelSize, toUserIdLabelStyle);
        TextView amountLabel = itemView.findViewById(R.id.textView_PaymentRequestReportLayout_Amount);
        PaymentRequestActivity paymentRequestActivity6 = (PaymentRequestActivity) adapter.activity;
        ViewStyler textStyler5 = paymentRequestActivity6.styleHelper;
        String amountLabelFont = paymentRequestActivity6.labelFont;
        int amountLabelSize = paymentRequestActivity6.labelSize;
        int amountLabelStyle = paymentRequestActivity6.labelStyle;
        textStyler5.getClass();
        ViewStyler.applyTextStyle(amountLabel, "", amountLabelFont, amountLabelSize, amountLabelStyle);
        // FBankDetails and TBankDetails follow the same from/to pairing as the user id labels.
        TextView fromBankDetailsLabel = itemView.findViewById(R.id.textView_PaymentRequestReportLayout_FBankDetails);
        PaymentRequestActivity paymentRequestActivity7 = (PaymentRequestActivity) adapter.activity;
        ViewStyler textStyler6 = paymentRequestActivity7.styleHelper;
        String fromBankDetailsLabelFont = paymentRequestActivity7.labelFont;
        int fromBankDetailsLabelSize = paymentRequestActivity7.labelSize;
        int fromBankDetailsLabelStyle = paymentRequestActivity7.labelStyle;
        textStyler6.getClass();
        ViewStyler.applyTextStyle(fromBankDetailsLabel, "", fromBankDetailsLabelFont, fromBankDetailsLabelSize, fromBankDetailsLabelStyle);
        TextView toBankDetailsLabel = itemView.findViewById(R.id.textView_PaymentRequestReportLayout_TBankDetails);
        PaymentRequestActivity paymentRequestActivity8 = (PaymentRequestActivity) adapter.activity;
        ViewStyler textStyler7 = paymentRequestActivity8.styleHelper;
        String toBankDetailsLabelFont = paymentRequestActivity8.labelFont;
        int toBankDetailsLabelSize = paymentRequestActivity8.labelSize;
        int toBankDetailsLabelStyle = paymentRequestActivity8.labelStyle;
        textStyler7.getClass();
        ViewStyler.applyTextStyle(toBankDetailsLabel, "", toBankDetailsLabelFont, toBankDetailsLabelSize, toBankDetailsLabelStyle);
        TextView modesOfPaymentLabel = itemView.findViewById(R.id.textView_PaymentRequestReportLayout_ModesOfPayment);
        PaymentRequestActivity paymentRequestActivity9 = (PaymentRequestActivity) adapter.activity;
        ViewStyler textStyler8 = paymentRequestActivity9.styleHelper;
        String modesOfPaymentLabelFont = paymentRequestActivity9.labelFont;
        int modesOfPaymentLabelSize = paymentRequestActivity9.labelSize;
        int modesOfPaymentLabelStyle = paymentRequestActivity9.labelStyle;
        textStyler8.getClass();
        ViewStyler.applyTextStyle(modesOfPaymentLabel, "", modesOfPaymentLabelFont, modesOfPaymentLabelSize, modesOfPaymentLabelStyle);
        // Label order matches the order of the value fields below. Keeping them aligned makes a
        // missing style call easy to spot.
        TextView referenceNumberLabel = itemView.findViewById(R.id.textView_PaymentRequestReportLayout_ReferenceNumber);
        PaymentRequestActivity paymentRequestActivity10 = (PaymentRequestActivity) adapter.activity;
        ViewStyler textStyler9 = paymentRequestActivity10.styleHelper;
        String referenceNumberLabelFont = paymentRequestActivity10.labelFont;
        int referenceNumberLabelSize = paymentRequestActivity10.labelSize;
        int referenceNumberLabelStyle = paymentRequestActivity10.labelStyle;
        textStyler9.getClass();
        ViewStyler.applyTextStyle(referenceNumberLabel, "", referenceNumberLabelFont, referenceNumberLabelSize, referenceNumberLabelStyle);
        TextView statusLabel = itemView.findViewById(R.id.textView_PaymentRequestReportLayout_Status);
        PaymentRequestActivity paymentRequestActivity11 = (PaymentRequestActivity) adapter.activity;
        ViewStyler textStyler10 = paymentRequestActivity11.styleHelper;
        String statusLabelFont = paymentRequestActivity11.labelFont;
        int statusLabelSize = paymentRequestActivity11.labelSize;
        int statusLabelStyle = paymentRequestActivity11.labelStyle;
        textStyler10.getClass();
        ViewStyler.applyTextStyle(statusLabel, "", statusLabelFont, statusLabelSize, statusLabelStyle);
        TextView remarksLabel = itemView.findViewById(R.id.textView_PaymentRequestReportLayout_Remarks);
        PaymentRequestActivity paymentRequestActivity12 = (PaymentRequestActivity) adapter.activity;
        ViewStyler textStyler11 = paymentRequestActivity12.styleHelper;
        String remarksLabelFont = paymentRequestActivity12.labelFont;
        int remarksLabelSize = paymentRequestActivity12.labelSize;
        int remarksLabelStyle = paymentRequestActivity12.labelStyle;
        textStyler11.getClass();
        ViewStyler.applyTextStyle(remarksLabel, "", remarksLabelFont, remarksLabelSize, remarksLabelStyle);
        // Value views start here. Each id is its label id plus V, for example
        // textView_PaymentRequestReportLayout_Date and textView_PaymentRequestReportLayout_DateV.
        // These use valueFont, valueSize and valueStyle, so label and value styles can be changed
        // independently.
        this.dateValue = itemView.findViewById(R.id.textView_PaymentRequestReportLayout_DateV);
        PaymentRequestActivity paymentRequestActivity13 = (PaymentRequestActivity) adapter.activity;
        ViewStyler textStyler12 = paymentRequestActivity13.styleHelper;
        String dateValueFont = paymentRequestActivity13.valueFont;
        int dateValueSize = paymentRequestActivity13.valueSize;
        int dateValueStyle = paymentRequestActivity13.valueStyle;
        textStyler12.getClass();
        // The final fields are assigned before styling, so each is set exactly once, as the
        // compiler requires.
        ViewStyler.applyTextStyle(this.dateValue, "", dateValueFont, dateValueSize, dateValueStyle);
        this.balanceTypeValue = itemView.findViewById(R.id.textView_PaymentRequestReportLayout_BalanceTypeV);
        PaymentRequestActivity paymentRequestActivity14 = (PaymentRequestActivity) adapter.activity;
        ViewStyler textStyler13 = paymentRequestActivity14.styleHelper;
        String balanceTypeValueFont = paymentRequestActivity14.valueFont;
        int balanceTypeValueSize = paymentRequestActivity14.valueSize;
        int balanceTypeValueStyle = paymentRequestActivity14.valueStyle;
        textStyler13.getClass();
        ViewStyler.applyTextStyle(this.balanceTypeValue, "", balanceTypeValueFont, balanceTypeValueSize, balanceTypeValueStyle);
        this.fromUserIdValue = itemView.findViewById(R.id.textView_PaymentRequestReportLayout_FUserIDV);
        PaymentRequestActivity paymentRequestActivity15 = (PaymentRequestActivity) adapter.activity;
        ViewStyler textStyler14 = paymentRequestActivity15.styleHelper;
        String fromUserIdValueFont = paymentRequestActivity15.valueFont;
        int fromUserIdValueSize = paymentRequestActivity15.valueSize;
        int fromUserIdValueStyle = paymentRequestActivity15.valueStyle;
        textStyler14.getClass();
        ViewStyler.applyTextStyle(this.fromUserIdValue, "", fromUserIdValueFont, fromUserIdValueSize, fromUserIdValueStyle);
        this.toUserIdValue = itemView.findViewById(R.id.textView_PaymentRequestReportLayout_TUserIDV);
        PaymentRequestActivity paymentRequestActivity16 = (PaymentRequestActivity) adapter.activity;
        ViewStyler textStyler15 = paymentRequestActivity16.styleHelper;
        String toUserIdValueFont = paymentRequestActivity16.valueFont;
        int toUserIdValueSize = paymentRequestActivity16.valueSize;
        int toUserIdValueStyle = paymentRequestActivity16.valueStyle;
        textStyler15.getClass();
        ViewStyler.applyTextStyle(this.toUserIdValue, "", toUserIdValueFont, toUserIdValueSize, toUserIdValueStyle);
        // The amount value is styled like every other value; nothing here gives it separate
        // formatting.
        this.amountValue = itemView.findViewById(R.id.textView_PaymentRequestReportLayout_AmountV);
        PaymentRequestActivity paymentRequestActivity17 = (PaymentRequestActivity) adapter.activity;
        ViewStyler textStyler16 = paymentRequestActivity17.styleHelper;
        String amountValueFont = paymentRequestActivity17.valueFont;
        int amountValueSize = paymentRequestActivity17.valueSize;
        int amountValueStyle = paymentRequestActivity17.valueStyle;
        textStyler16.getClass();
        ViewStyler.applyTextStyle(this.amountValue, "", amountValueFont, amountValueSize, amountValueStyle);
        // From and to bank details are two separate views, each with its own id and field.
        this.fromBankDetailsValue = itemView.findViewById(R.id.textView_PaymentRequestReportLayout_FBankDetailsV);
        PaymentRequestActivity paymentRequestActivity18 = (PaymentRequestActivity) adapter.activity;
        ViewStyler textStyler17 = paymentRequestActivity18.styleHelper;
        String fromBankDetailsValueFont = paymentRequestActivity18.valueFont;
        int fromBankDetailsValueSize = paymentRequestActivity18.valueSize;
        int fromBankDetailsValueStyle = paymentRequestActivity18.valueStyle;
        textStyler17.getClass();
        ViewStyler.applyTextStyle(this.fromBankDetailsValue, "", fromBankDetailsValueFont, fromBankDetailsValueSize, fromBankDetailsValueStyle);
        this.toBankDetailsValue = itemView.findViewById(R.id.textView_PaymentRequestReportLayout_TBankDetailsV);
        PaymentRequestActivity paymentRequestActivity19 = (PaymentRequestActivity) adapter.activity;
        ViewStyler textStyler18 = paymentRequestActivity19.styleHelper;
        String toBankDetailsValueFont = paymentRequestActivity19.valueFont;
        int toBankDetailsValueSize = paymentRequestActivity19.valueSize;
        int toBankDetailsValueStyle = paymentRequestActivity19.valueStyle;
        textStyler18.getClass();
        ViewStyler.applyTextStyle(this.toBankDetailsValue, "", toBankDetailsValueFont, toBankDetailsValueSize, toBankDetailsValueStyle);
        this.modesOfPaymentValue = itemView.findViewById(R.id.textView_PaymentRequestReportLayout_ModesOfPaymentV);
        PaymentRequestActivity paymentRequestActivity20 = (PaymentRequestActivity) adapter.activity;
        ViewStyler textStyler19 = paymentRequestActivity20.styleHelper;
        String modesOfPaymentValueFont = paymentRequestActivity20.valueFont;
        int modesOfPaymentValueSize = paymentRequestActivity20.valueSize;
        int modesOfPaymentValueStyle = paymentRequestActivity20.valueStyle;
        textStyler19.getClass();
        ViewStyler.applyTextStyle(this.modesOfPaymentValue, "", modesOfPaymentValueFont, modesOfPaymentValueSize, modesOfPaymentValueStyle);
        this.referenceNumberValue = itemView.findViewById(R.id.textView_PaymentRequestReportLayout_ReferenceNumberV);
        PaymentRequestActivity paymentRequestActivity21 = (PaymentRequestActivity) adapter.activity;
        ViewStyler textStyler20 = paymentRequestActivity21.styleHelper;
        String referenceNumberValueFont = paymentRequestActivity21.valueFont;
        int referenceNumberValueSize = paymentRequestActivity21.valueSize;
        int referenceNumberValueStyle = paymentRequestActivity21.valueStyle;
        textStyler20.getClass();
        ViewStyler.applyTextStyle(this.referenceNumberValue, "", referenceNumberValueFont, referenceNumberValueSize, referenceNumberValueStyle);
        // Status shares the common value style here. Any per-status colour would have to be
        // applied when binding.
        this.statusValue = itemView.findViewById(R.id.textView_PaymentRequestReportLayout_StatusV);
        PaymentRequestActivity paymentRequestActivity22 = (PaymentRequestActivity) adapter.activity;
        ViewStyler textStyler21 = paymentRequestActivity22.styleHelper;
        String statusValueFont = paymentRequestActivity22.valueFont;
        int statusValueSize = paymentRequestActivity22.valueSize;
        int statusValueStyle = paymentRequestActivity22.valueStyle;
        textStyler21.getClass();
        ViewStyler.applyTextStyle(this.statusValue, "", statusValueFont, statusValueSize, statusValueStyle);
        this.remarksValue = itemView.findViewById(R.id.textView_PaymentRequestReportLayout_RemarksV);
        PaymentRequestActivity paymentRequestActivity23 = (PaymentRequestActivity) adapter.activity;
        ViewStyler textStyler22 = paymentRequestActivity23.styleHelper;
        String remarksValueFont = paymentRequestActivity23.valueFont;
        int remarksValueSize = paymentRequestActivity23.valueSize;
        int remarksValueStyle = paymentRequestActivity23.valueStyle;
        textStyler22.getClass();
        // After this call all eleven value fields are styled. Binding code only needs to set their
        // text.
        ViewStyler.applyTextStyle(this.remarksValue, "", remarksValueFont, remarksValueSize, remarksValueStyle);
    }
}
