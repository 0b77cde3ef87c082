/*
 * Handles a tap on one row of the recharge list and picks one of two actions by mode. Both actions
 * read the tapped row from adapter.items at position. Both take their colors, text sizes, styles
 * and close icon from the ElectricityRechargeActivity held by the adapter. The complaint action
 * builds a styled form, fills in the row's ID and hands the form's views to further click
 * listeners. The details action fills a label/value list in a dialog and then updates the
 * adapter's selected-row value. Each child listener is given this object along with the views it
 * needs.
 */
package com.brivanex;

import android.app.AlertDialog;
import android.app.Dialog;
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
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import style.ViewStyler;
import util.ViewUtils;

/**
 * All three fields are final, so position stays the index this listener was built with even if
 * adapter.items changes later.
 */
public final class DialogClickListener implements View.OnClickListener {
    /**
     * Supplies the context, the styling activity and the item list, plus the selected-row value
     * that the details branch reads and writes.
     */
    public final RechargeListAdapter adapter;
    /**
     * Index into adapter.items. It is unboxed on each use, so a null position throws
     * NullPointerException, which is caught in mode 0 and not caught in the other modes.
     */
    public final Integer position;
    public final int mode;

    public DialogClickListener(RechargeListAdapter adapter, Integer position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }

    // Mode 0 opens the complaint form; other modes show the recharge details.
    @Override
    public final void onClick(View view) {
        int i = this.mode;
        Integer num = this.position;
        RechargeListAdapter adapter = this.adapter;
        switch (i) {
            case 0:
                // Every step of the form runs inside this try. A failure before show(), such as a
                // color string that Color.parseColor rejects, a wrong activity type or a position
                // outside items, returns at the catch without showing any dialog.
                try {
                    Context context = adapter.context;
                    // adapter.activity must be an ElectricityRechargeActivity, since every color,
                    // size and style below is read from it. Any other type fails the cast and ends
                    // at the catch.
                    ElectricityRechargeActivity activity = (ElectricityRechargeActivity) adapter.activity;
                    View compliantLayout = LayoutInflater.from(context).inflate(R.layout.compliant, null);
                    RelativeLayout relativeLayout_Compliant_TitleBar = compliantLayout.findViewById(R.id.relativeLayout_Compliant_TitleBar);
                    relativeLayout_Compliant_TitleBar.setBackgroundColor(Color.parseColor(activity.titleBarColor));
                    TextView textView_Compliant_Title = (TextView) compliantLayout.findViewById(R.id.textView_Compliant_Title);
                    ViewStyler.applyTextStyle(textView_Compliant_Title, "", activity.titleTextColor, activity.titleTextSize, activity.titleTextStyle);
                    ImageView imageView_Compliant_Close = compliantLayout.findViewById(R.id.imageView_Compliant_Close);
                    ((RequestBuilder) Glide.with(context).load(activity.closeIconUrl).centerCrop()).into(imageView_Compliant_Close);
                    // Both input boxes get the same box and label styling, and both edit texts
                    // below get the same text styling, so one set of activity fields governs the
                    // whole form.
                    TextInputLayout textInputLayout_Compliant_RechargeID = (TextInputLayout) compliantLayout.findViewById(R.id.textInputLayout_Compliant_RechargeID);
                    ViewStyler.applyInputStyle(textInputLayout_Compliant_RechargeID, activity.inputBoxColor, activity.labelTextColor, activity.labelTextStyle);
                    TextInputLayout textInputLayout_Compliant_Message = (TextInputLayout) compliantLayout.findViewById(R.id.textInputLayout_Compliant_Message);
                    ViewStyler.applyInputStyle(textInputLayout_Compliant_Message, activity.inputBoxColor, activity.labelTextColor, activity.labelTextStyle);
                    TextInputEditText textInputEditText_Compliant_RechargeID = (TextInputEditText) compliantLayout.findViewById(R.id.textInputEditText_Compliant_RechargeID);
                    ViewStyler.applyPinStyle(textInputEditText_Compliant_RechargeID, activity.inputTextColor, activity.inputTextSize, activity.inputTextStyle);
                    TextInputEditText textInputEditText_Compliant_Message = (TextInputEditText) compliantLayout.findViewById(R.id.textInputEditText_Compliant_Message);
                    ViewStyler.applyPinStyle(textInputEditText_Compliant_Message, activity.inputTextColor, activity.inputTextSize, activity.inputTextStyle);
                    MaterialButton materialButton_Compliant_Submit = (MaterialButton) compliantLayout.findViewById(R.id.materialButton_Compliant_Submit);
                    ViewStyler.applyButtonStyle(materialButton_Compliant_Submit, activity.submitButtonColor, activity.submitButtonTextColor, activity.submitButtonTextSize, activity.submitButtonTextStyle, activity.submitButtonCornerRadius);
                    MaterialButton materialButton_Compliant_Cancel = (MaterialButton) compliantLayout.findViewById(R.id.materialButton_Compliant_Cancel);
                    ViewStyler.applyButtonStyle(materialButton_Compliant_Cancel, activity.cancelButtonColor, activity.cancelButtonTextColor, activity.cancelButtonTextSize, activity.cancelButtonTextStyle, activity.cancelButtonCornerRadius);
                    ProgressBar progressBar_Compliant = (ProgressBar) compliantLayout.findViewById(R.id.progressBar_Compliant);
                    // SRC_IN recolors the spinner's indeterminate drawable to progressBarColor and
                    // keeps its shape.
                    progressBar_Compliant.getIndeterminateDrawable().setColorFilter(Color.parseColor(activity.progressBarColor), PorterDuff.Mode.SRC_IN);
                    // Fills the recharge ID from the tapped row so the complaint refers to it.
                    // With position 3, the field shows items.get(3).getID() as text.
                    textInputEditText_Compliant_RechargeID.setText(String.valueOf(((RechargeReportItem) ((List) adapter.items).get(num.intValue())).getID()));
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setView(compliantLayout);
                    // With cancelable false, a back press or an outside tap does not close the
                    // form. The dialog reference is passed only to the cancel button and close
                    // icon listeners below.
                    builder.setCancelable(false);
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    // Focus goes to the message box because the ID is already filled in. This runs
                    // after show(), once the form is on screen.
                    textInputEditText_Compliant_Message.requestFocus();
                    // The submit listener receives both fields, both buttons and the progress bar,
                    // but not the dialog.
                    materialButton_Compliant_Submit.setOnClickListener(new MultiActionClickListener(this, textInputEditText_Compliant_RechargeID, textInputEditText_Compliant_Message, materialButton_Compliant_Submit, materialButton_Compliant_Cancel, progressBar_Compliant, 2));
                    materialButton_Compliant_Cancel.setOnClickListener(new DialogClickListener2(this, textInputEditText_Compliant_RechargeID, textInputEditText_Compliant_Message, dialog, 3));
                    imageView_Compliant_Close.setOnClickListener(new CancelClickListener2(this, 15, dialog));
                    return;
                } catch (Exception e) {
                    return;
                }
            // This branch has no try, so an exception here leaves onClick uncaught. Examples are
            // an unparseable color or a position outside items.
            default:
                // The builder keeps its default cancelable setting, so unlike the complaint form
                // this dialog also closes on a back press or an outside tap.
                AlertDialog.Builder builder2 = new AlertDialog.Builder(adapter.context);
                Context context2 = adapter.context;
                View reportDetailLayout = LayoutInflater.from(context2).inflate(R.layout.reportdialoglistviewlayout, null);
                RelativeLayout rl_reportdetail_titlebar = reportDetailLayout.findViewById(R.id.relativeLayout_RechargeDetails_TitleBar);
                ElectricityRechargeActivity activity2 = (ElectricityRechargeActivity) adapter.activity;
                // ViewUtils.tintAndFind is given the title-bar color, the title bar and the
                // layout, and its result is used as the title TextView.
                final TextView textView_RechargeDetails_Title = (TextView) ViewUtils.tintAndFind(activity2.titleBarColor, rl_reportdetail_titlebar, reportDetailLayout, R.id.textView_RechargeDetails_Title);
                ViewStyler.applyTextStyle(textView_RechargeDetails_Title, "", activity2.titleTextColor, activity2.titleTextSize, activity2.titleTextStyle);
                final ImageView imageView_RechargeDetails_Close = reportDetailLayout.findViewById(R.id.imageView_RechargeDetails_Close);
                ((RequestBuilder) Glide.with(context2).load(activity2.closeIconUrl).centerCrop()).into(imageView_RechargeDetails_Close);
                ListView listview_rechargedetails = (ListView) reportDetailLayout.findViewById(R.id.listView_RechargeDetails);
                // labels and values are parallel lists: the label at index i names the value at
                // index i. Each label below is followed by exactly one value, 28 pairs in all, and
                // a new row must add to both in the same order.
                ArrayList<String> labels = new ArrayList<String>();
                ArrayList<String> values = new ArrayList<String>();
                labels.add("ID");
                List items = (List) adapter.items;
                // num is unboxed for List.get, and each row reads the same item again at that
                // index.
                values.add(String.valueOf(((RechargeReportItem) items.get(num)).getID()));
                labels.add("SDate");
                values.add(((RechargeReportItem) items.get(num)).getSDate());
                labels.add("STime");
                values.add(((RechargeReportItem) items.get(num)).getSTime());
                labels.add("RDate");
                values.add(((RechargeReportItem) items.get(num)).getRDate());
                labels.add("RTime");
                values.add(((RechargeReportItem) items.get(num)).getRTime());
                labels.add("BalanceType");
                // The balance type is derived rather than read: isDMR() true gives DMR and false
                // gives MAIN.
                values.add(((RechargeReportItem) items.get(num)).isDMR() ? "DMR" : "MAIN");
                labels.add("UserID");
                values.add(((RechargeReportItem) items.get(num)).getUserID());
                labels.add("Operator Name");
                values.add(((RechargeReportItem) items.get(num)).getOperatorName());
                labels.add("Circle Name");
                values.add(((RechargeReportItem) items.get(num)).getCircleName());
                labels.add("Recharge Type");
                values.add(((RechargeReportItem) items.get(num)).getRechargeType());
                labels.add("Mobile Number");
                values.add(((RechargeReportItem) items.get(num)).getMobileNumber());
                labels.add("Amount");
                // Numeric getters go through String.valueOf so that values stays a list of String.
                values.add(String.valueOf(((RechargeReportItem) items.get(num)).getAmount()));
                labels.add("Status");
                values.add(((RechargeReportItem) items.get(num)).getStatus());
                labels.add("Transaction ID");
                values.add(((RechargeReportItem) items.get(num)).getOperatorTransactionID());
                labels.add("Customer Mobile Number");
                values.add(((RechargeReportItem) items.get(num)).getCustomerMobileNumber());
                labels.add("Field1");
                values.add(((RechargeReportItem) items.get(num)).getField1());
                labels.add("Field2");
                values.add(((RechargeReportItem) items.get(num)).getField2());
                labels.add("Field3");
                values.add(((RechargeReportItem) items.get(num)).getField3());
                labels.add("Field4");
                values.add(((RechargeReportItem) items.get(num)).getField4());
                labels.add("Field5");
                values.add(((RechargeReportItem) items.get(num)).getField5());
                labels.add("Field6");
                values.add(((RechargeReportItem) items.get(num)).getField6());
                labels.add("Field7");
                values.add(((RechargeReportItem) items.get(num)).getField7());
                labels.add("Field8");
                values.add(((RechargeReportItem) items.get(num)).getField8());
                labels.add("Field9");
                values.add(((RechargeReportItem) items.get(num)).getField9());
                labels.add("Field10");
                values.add(((RechargeReportItem) items.get(num)).getField10());
                labels.add("User Balance");
                values.add(String.valueOf(((RechargeReportItem) items.get(num)).getUserBalance()));
                labels.add("Request From");
                values.add(String.valueOf(((RechargeReportItem) items.get(num)).getRequestFrom()));
                labels.add("IP");
                values.add(String.valueOf(((RechargeReportItem) items.get(num)).getIP()));
                // Label text and value text each take their own color, size and style from the
                // activity, separate from the title styling.
                DetailsAdapter adapter2 = new DetailsAdapter(adapter.context, labels, values, activity2.labelTextColor, activity2.labelTextSize, activity2.labelTextStyle, activity2.valueTextColor, activity2.valueTextSize, activity2.valueTextStyle);
                listview_rechargedetails.setAdapter(adapter2);
                builder2.setView(reportDetailLayout);
                final Dialog dialog = builder2.create();
                dialog.show();
                // The close icon is wired after show() and is the only listener here that is given
                // this dialog.
                imageView_RechargeDetails_Close.setOnClickListener(new CancelClickListener2(this, 16, dialog));
                // Select this row, or clear the selection when it was already selected.
                int selectedPosition;
                // adapter.mode holds the selected row, -1 meaning none. notifyDataSetChanged() runs only when a
                // new row is chosen: with mode 3, tapping row 5 refreshes and sets 5; tapping row
                // 5 again sets -1 without refreshing.
                if (adapter.mode != num.intValue()) {
                    adapter.notifyDataSetChanged();
                    selectedPosition = num;
                } else {
                    selectedPosition = -1;
                }
                adapter.mode = selectedPosition;
                return;
        }
    }
}
