/*
 * Handles clicks on a row of RechargeListAdapter, with the state value choosing the action. State
 * 0 builds a non-cancelable complaint dialog, styled from MobileRechargeActivity fields, with the
 * row's ID prefilled, and hands its controls to three further click listeners. Any other state
 * shows a details dialog listing 28 label/value pairs for the row, then toggles the adapter's mode
 * between this row's position and -1. Both paths read the adapter's context, activity and items,
 * and use the position field to index items.
 */
package com.brivanex;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

import style.ViewStyler;
import util.ViewUtils;

public final class MobileLogoListener implements View.OnClickListener {
    /**
     * 0 selects the complaint dialog; every other value selects the details dialog and the
     * selection toggle.
     */
    public final int state;
    public final RechargeListAdapter owner;
    /**
     * Boxed position used both as the index into owner.items and for comparison with owner.mode; a
     * null here fails on unboxing or list access.
     */
    public final Integer position;

    public MobileLogoListener(RechargeListAdapter adapter, Integer pos, int state) {
        this.state = state;
        this.owner = adapter;
        this.position = pos;
    }

    @Override
    public final void onClick(View view) {
        int state = this.state;
        Integer position = this.position;
        RechargeListAdapter owner = this.owner;
        switch (state) {
            case 0:
                // Failures in either try block end in an empty catch or a plain break, so a bad
                // colour string, a failed cast or a missing row only leaves the click with no
                // dialog and nothing reported.
                try {
                    Context context = owner.context;
                    MobileRechargeActivity activity = (MobileRechargeActivity) owner.activity;
                    try {
                        View inflated = LayoutInflater.from(context).inflate(R.layout.compliant, null);
                        RelativeLayout titleBar = inflated.findViewById(R.id.relativeLayout_Compliant_TitleBar);
                        // Color.parseColor throws IllegalArgumentException for an unparseable
                        // string, which the inner catch swallows before any dialog is shown.
                        titleBar.setBackgroundColor(Color.parseColor(activity.titleBarColor));
                        TextView titleText = inflated.findViewById(R.id.textView_Compliant_Title);
                        ViewStyler.applyTextStyle(titleText, "", activity.titleTextColor, activity.titleTextSize, activity.titleTextStyle);
                        ImageView closeIcon = inflated.findViewById(R.id.imageView_Compliant_Close);
                        Glide.with(context).load(activity.closeIconUrl).into(closeIcon);
                        TextInputLayout idLayout = inflated.findViewById(R.id.textInputLayout_Compliant_RechargeID);
                        ViewStyler.applyInputStyle(idLayout, activity.inputBoxColor, activity.labelTextColor, activity.labelTextStyle);
                        TextInputLayout messageLayout = inflated.findViewById(R.id.textInputLayout_Compliant_Message);
                        ViewStyler.applyInputStyle(messageLayout, activity.inputBoxColor, activity.labelTextColor, activity.labelTextStyle);
                        TextInputEditText idEdit = inflated.findViewById(R.id.textInputEditText_Compliant_RechargeID);
                        ViewStyler.applyPinStyle(idEdit, activity.inputTextColor, activity.inputTextSize, activity.inputTextStyle);
                        TextInputEditText messageEdit = inflated.findViewById(R.id.textInputEditText_Compliant_Message);
                        ViewStyler.applyPinStyle(messageEdit, activity.inputTextColor, activity.inputTextSize, activity.inputTextStyle);
                        MaterialButton submitBtn = inflated.findViewById(R.id.materialButton_Compliant_Submit);
                        ViewStyler.applyButtonStyle(submitBtn, activity.submitButtonColor, activity.submitButtonTextColor, activity.submitButtonTextSize, activity.submitButtonTextStyle, activity.submitButtonCornerRadius);
                        MaterialButton cancelBtn = inflated.findViewById(R.id.materialButton_Compliant_Cancel);
                        ViewStyler.applyButtonStyle(cancelBtn, activity.cancelButtonColor, activity.cancelButtonTextColor, activity.cancelButtonTextSize, activity.cancelButtonTextStyle, activity.cancelButtonCornerRadius);
                        ProgressBar progressBar = inflated.findViewById(R.id.progressBar_Compliant);
                        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(activity.progressBarColor), PorterDuff.Mode.SRC_IN);
                        // Prefills the complaint's ID from the clicked row; an out-of-range
                        // position throws here, before the dialog exists.
                        idEdit.setText(String.valueOf(((RechargeReportItem) owner.items.get(position)).getID()));
                        android.app.AlertDialog.Builder dialogBuilder = new android.app.AlertDialog.Builder(context);
                        dialogBuilder.setView(inflated);
                        // Back presses and outside touches do not close this dialog; the dialog
                        // object is passed to the listeners attached below.
                        dialogBuilder.setCancelable(false);
                        android.app.AlertDialog dialog = dialogBuilder.create();
                        dialog.show();
                        // Focus moves to the message field after show because the ID field is
                        // already filled in.
                        messageEdit.requestFocus();
                        // Listeners are attached after the dialog is created so they can be given
                        // it; each also receives this listener and a trailing number (1, 4, 18)
                        // that it is constructed with.
                        submitBtn.setOnClickListener(new ComplaintClickListener(this, idEdit, messageEdit, submitBtn, cancelBtn, progressBar, dialog, 1));
                        cancelBtn.setOnClickListener(new DialogClickListener2(this, idEdit, messageEdit, dialog, 4));
                        closeIcon.setOnClickListener(new CancelClickListener2(this, 18, dialog));
                    } catch (Exception ignored) {
                    }
                } catch (Exception handled) {
                    break;
                }
                break;
            default:
                // Unlike state 0, this branch has no try, so an exception from parsing, casting or
                // list access propagates out of onClick.
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(owner.context);
                Context context = owner.context;
                MobileRechargeActivity activity = (MobileRechargeActivity) owner.activity;
                View inflated = LayoutInflater.from(context).inflate(R.layout.reportdialoglistviewlayout, null);
                RelativeLayout titleBar = inflated.findViewById(R.id.relativeLayout_RechargeDetails_TitleBar);
                TextView titleText = (TextView) ViewUtils.findViewWithSpinner(activity.titleBarColor, titleBar, inflated, R.id.textView_RechargeDetails_Title);
                ViewStyler.applyTextStyle(titleText, "", activity.titleTextColor, activity.titleTextSize, activity.titleTextStyle);
                ImageView closeIcon = inflated.findViewById(R.id.imageView_RechargeDetails_Close);
                Glide.with(context).load(activity.closeIconUrl).into(closeIcon);
                // Parallel lists: the label at index i in leftColumn describes the value at index
                // i in rightColumn, and DetailsAdapter receives both together with the label and
                // value styles.
                ArrayList leftColumn = new ArrayList();
                ArrayList rightColumn = new ArrayList();
                leftColumn.add("ID"); rightColumn.add(String.valueOf(((RechargeReportItem) owner.items.get(position)).getID()));
                leftColumn.add("SDate"); rightColumn.add(((RechargeReportItem) owner.items.get(position)).getSDate());
                leftColumn.add("STime"); rightColumn.add(((RechargeReportItem) owner.items.get(position)).getSTime());
                leftColumn.add("RDate"); rightColumn.add(((RechargeReportItem) owner.items.get(position)).getRDate());
                leftColumn.add("RTime"); rightColumn.add(((RechargeReportItem) owner.items.get(position)).getRTime());
                // A true isDMR shows "DMR", anything else "MAIN".
                leftColumn.add("BalanceType"); rightColumn.add(((RechargeReportItem) owner.items.get(position)).isDMR() ? "DMR" : "MAIN");
                leftColumn.add("UserID"); rightColumn.add(((RechargeReportItem) owner.items.get(position)).getUserID());
                leftColumn.add("Operator Name"); rightColumn.add(((RechargeReportItem) owner.items.get(position)).getOperatorName());
                leftColumn.add("Circle Name"); rightColumn.add(((RechargeReportItem) owner.items.get(position)).getCircleName());
                leftColumn.add("Recharge Type"); rightColumn.add(((RechargeReportItem) owner.items.get(position)).getRechargeType());
                leftColumn.add("Mobile Number"); rightColumn.add(((RechargeReportItem) owner.items.get(position)).getMobileNumber());
                // Numeric and non-String values go through String.valueOf so both lists hold text;
                // a null object becomes the text "null".
                leftColumn.add("Amount"); rightColumn.add(String.valueOf(((RechargeReportItem) owner.items.get(position)).getAmount()));
                leftColumn.add("Status"); rightColumn.add(((RechargeReportItem) owner.items.get(position)).getStatus());
                leftColumn.add("Transaction ID"); rightColumn.add(((RechargeReportItem) owner.items.get(position)).getOperatorTransactionID());
                leftColumn.add("Customer Mobile Number"); rightColumn.add(((RechargeReportItem) owner.items.get(position)).getCustomerMobileNumber());
                leftColumn.add("Field1"); rightColumn.add(((RechargeReportItem) owner.items.get(position)).getField1());
                leftColumn.add("Field2"); rightColumn.add(((RechargeReportItem) owner.items.get(position)).getField2());
                leftColumn.add("Field3"); rightColumn.add(((RechargeReportItem) owner.items.get(position)).getField3());
                leftColumn.add("Field4"); rightColumn.add(((RechargeReportItem) owner.items.get(position)).getField4());
                leftColumn.add("Field5"); rightColumn.add(((RechargeReportItem) owner.items.get(position)).getField5());
                leftColumn.add("Field6"); rightColumn.add(((RechargeReportItem) owner.items.get(position)).getField6());
                leftColumn.add("Field7"); rightColumn.add(((RechargeReportItem) owner.items.get(position)).getField7());
                leftColumn.add("Field8"); rightColumn.add(((RechargeReportItem) owner.items.get(position)).getField8());
                leftColumn.add("Field9"); rightColumn.add(((RechargeReportItem) owner.items.get(position)).getField9());
                leftColumn.add("Field10"); rightColumn.add(((RechargeReportItem) owner.items.get(position)).getField10());
                leftColumn.add("User Balance"); rightColumn.add(String.valueOf(((RechargeReportItem) owner.items.get(position)).getUserBalance()));
                leftColumn.add("Request From"); rightColumn.add(String.valueOf(((RechargeReportItem) owner.items.get(position)).getRequestFrom()));
                leftColumn.add("IP"); rightColumn.add(String.valueOf(((RechargeReportItem) owner.items.get(position)).getIP()));
                ListView listView = inflated.findViewById(R.id.listView_RechargeDetails);
                listView.setAdapter(new DetailsAdapter(owner.context, leftColumn, rightColumn, activity.labelTextColor, activity.labelTextSize, activity.labelTextStyle, activity.valueTextColor, activity.valueTextSize, activity.valueTextStyle));
                builder.setView(inflated);
                // Created without setCancelable(false), so unlike the complaint dialog this one
                // can be dismissed by back press or an outside touch.
                android.app.Dialog dialog = builder.create();
                dialog.show();
                // Same close-icon listener class as the complaint path, but built with 19 instead
                // of 18.
                closeIcon.setOnClickListener(new CancelClickListener2(this, 19, dialog));
                // Toggles the selected row: a new row is stored and the list refreshed, the same row resets to -1.
                int newMode;
                // Example: mode 3 and a click on row 5 refreshes the list and stores 5; clicking
                // row 5 again stores -1 without calling notifyDataSetChanged.
                if (owner.mode != position.intValue()) {
                    owner.notifyDataSetChanged();
                    newMode = position;
                } else {
                    newMode = -1;
                }
                owner.mode = newMode;
        }
    }
}
