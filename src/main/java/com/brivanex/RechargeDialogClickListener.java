/*
 * Handles clicks on one row of the recharge report shown by RechargeListAdapter. Action 0 opens a
 * complaint dialog that holds the row's recharge ID. Its submit, cancel and close controls get
 * listeners that receive this object and the dialog. Any other action opens a dialog that lists
 * the row's fields as label and value pairs, then updates the adapter's selected row in
 * holder.mode. Both paths read the row from holder.items at position as a RechargeReportItem and
 * take colors, sizes and styles from holder.activity cast to MoneyTransferActivity.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;

import style.ViewStyler;
import util.ViewUtils;

public final class RechargeDialogClickListener implements View.OnClickListener {

    /**
     * Supplies the context, the hosting activity, the items list and the selection state kept in
     * mode.
     */
    public final RechargeListAdapter holder;
    /**
     * Index into holder.items, compared with holder.mode to toggle the selection.
     */
    public final Integer position;
    /**
     * 0 opens the complaint dialog; any other value opens the details dialog.
     */
    public final int action;

    public RechargeDialogClickListener(RechargeListAdapter holder, Integer position,int action) {
        this.action = action;
        this.holder = holder;
        this.position = position;
    }


    @Override
    public final void onClick(View view) {
        Context context;
        Object activity;
        switch (action) {
            case 0:
                // Reading the field throws only when holder is null, and then the click is
                // ignored.
                try {
                    context = holder.context;
                } catch (Exception e) {
                    return;
                }
                activity = holder.activity;
                // Any exception, such as a failed cast, an index out of range, or a color string
                // that Color.parseColor rejects, ends the click. If it happens before show(), no
                // dialog appears.
                try {
                    View compliantDialogView = LayoutInflater.from(context).inflate(R.layout.compliant, null);
                    ((RelativeLayout) compliantDialogView.findViewById(R.id.relativeLayout_Compliant_TitleBar)).setBackgroundColor(Color.parseColor(((MoneyTransferActivity) activity).titleBarColor));
                    TextView textViewCompliantTitle = compliantDialogView.findViewById(R.id.textView_Compliant_Title);
                    ViewStyler.applyTextStyle(textViewCompliantTitle, "", ((MoneyTransferActivity) activity).titleTextColor, ((MoneyTransferActivity) activity).titleTextSize, ((MoneyTransferActivity) activity).titleTextStyle);
                    ImageView imageViewCompliantClose = compliantDialogView.findViewById(R.id.imageView_Compliant_Close);
                    Glide.with(context).load(((MoneyTransferActivity) activity).closeIconUrl).centerCrop().into(imageViewCompliantClose);
                    TextInputLayout textInputLayoutCompliantRechargeID = compliantDialogView.findViewById(R.id.textInputLayout_Compliant_RechargeID);
                    ViewStyler.applyInputStyle(textInputLayoutCompliantRechargeID, ((MoneyTransferActivity) activity).inputBoxColor, ((MoneyTransferActivity) activity).labelTextColor, ((MoneyTransferActivity) activity).labelTextStyle);
                    TextInputLayout textInputLayoutCompliantMessage = compliantDialogView.findViewById(R.id.textInputLayout_Compliant_Message);
                    ViewStyler.applyInputStyle(textInputLayoutCompliantMessage, ((MoneyTransferActivity) activity).inputBoxColor, ((MoneyTransferActivity) activity).labelTextColor, ((MoneyTransferActivity) activity).labelTextStyle);

                    TextInputEditText textInputEditTextCompliantRechargeID = compliantDialogView.findViewById(R.id.textInputEditText_Compliant_RechargeID);
                    ViewStyler.applyPinStyle(textInputEditTextCompliantRechargeID, ((MoneyTransferActivity) activity).inputTextColor, ((MoneyTransferActivity) activity).inputTextSize, ((MoneyTransferActivity) activity).inputTextStyle);
                    TextInputEditText textInputEditTextCompliantMessage = compliantDialogView.findViewById(R.id.textInputEditText_Compliant_Message);
                    ViewStyler.applyPinStyle(textInputEditTextCompliantMessage, ((MoneyTransferActivity) activity).inputTextColor, ((MoneyTransferActivity) activity).inputTextSize, ((MoneyTransferActivity) activity).inputTextStyle);
                    MaterialButton materialButtonCompliantSubmit = compliantDialogView.findViewById(R.id.materialButton_Compliant_Submit);
                    ViewStyler.applyButtonStyle(materialButtonCompliantSubmit, ((MoneyTransferActivity) activity).submitButtonBackgroundColor, ((MoneyTransferActivity) activity).submitButtonTextColor, ((MoneyTransferActivity) activity).submitButtonTextSize, ((MoneyTransferActivity) activity).submitButtonTextStyle, ((MoneyTransferActivity) activity).submitButtonCornerRadius);
                    MaterialButton materialButtonCompliantCancel = compliantDialogView.findViewById(R.id.materialButton_Compliant_Cancel);
                    ViewStyler.applyButtonStyle(materialButtonCompliantCancel, ((MoneyTransferActivity) activity).cancelButtonBackgroundColor, ((MoneyTransferActivity) activity).cancelButtonTextColor, ((MoneyTransferActivity) activity).cancelButtonTextSize, ((MoneyTransferActivity) activity).cancelButtonTextStyle, ((MoneyTransferActivity) activity).cancelButtonCornerRadius);
                    ProgressBar progressBarCompliant = compliantDialogView.findViewById(R.id.progressBar_Compliant);
                    // SRC_IN tints the spinner's indeterminate drawable with progressBarColor.
                    // parseColor accepts "#RRGGBB", "#AARRGGBB" or a color name.
                    progressBarCompliant.getIndeterminateDrawable().setColorFilter(Color.parseColor(((MoneyTransferActivity) activity).progressBarColor), PorterDuff.Mode.SRC_IN);

                    // Prefills the ID from the clicked row so the complaint refers to it.
                    // String.valueOf turns the ID into text.
                    textInputEditTextCompliantRechargeID.setText(String.valueOf(((RechargeReportItem) ((List) holder.items).get(position)).getID()));
                    AlertDialog.Builder complaintBuilder = new AlertDialog.Builder(context);
                    complaintBuilder.setView(compliantDialogView);
                    // Back presses and outside touches do not close it; only the cancel button and
                    // close icon listeners get the dialog.
                    complaintBuilder.setCancelable(false);
                    AlertDialog complaintDialog = complaintBuilder.create();
                    complaintDialog.show();
                    // Focus goes to the message field, since the ID is already filled in.
                    textInputEditTextCompliantMessage.requestFocus();
                    materialButtonCompliantSubmit.setOnClickListener(new ComplaintClickListener(this, textInputEditTextCompliantRechargeID, textInputEditTextCompliantMessage, materialButtonCompliantSubmit, materialButtonCompliantCancel, progressBarCompliant, complaintDialog,
                            2));
                    materialButtonCompliantCancel.setOnClickListener(new DialogClickListener2(this,textInputEditTextCompliantRechargeID,textInputEditTextCompliantMessage,complaintDialog,7));
                    imageViewCompliantClose.setOnClickListener(new CancelClickListener2(this,22,complaintDialog));

                } catch (Exception e1) {
                    return;
                }

                break;
            default:
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(holder.context);
                context = holder.context;
                LayoutInflater inflaterAlert = LayoutInflater.from(context);
                View rechargeTransactionDetailsDialogView = inflaterAlert.inflate(R.layout.reportdialoglistviewlayout, null);
                RelativeLayout titleBar = rechargeTransactionDetailsDialogView.findViewById(R.id.relativeLayout_RechargeDetails_TitleBar);
                activity = holder.activity;
                TextView titleView = (TextView) ViewUtils.findViewWithSpinner(((MoneyTransferActivity) activity).titleBarColor, titleBar, rechargeTransactionDetailsDialogView, R.id.textView_RechargeDetails_Title);
                ViewStyler.applyTextStyle(titleView, "", ((MoneyTransferActivity) activity).titleTextColor, ((MoneyTransferActivity) activity).titleTextSize, ((MoneyTransferActivity) activity).titleTextStyle);

                ImageView imageViewClose = rechargeTransactionDetailsDialogView.findViewById(R.id.imageView_RechargeDetails_Close);
                Glide.with(context).load(((MoneyTransferActivity) activity).closeIconUrl).centerCrop().into(imageViewClose);

                // Two parallel lists. The label at each index pairs with the value at the same
                // index, and the order of the add calls is the order shown, so each label must be
                // added together with its value.
                ArrayList<String> reportTypeMap = new ArrayList<>();
                ArrayList<String> reportValueMap = new ArrayList<>();
                reportTypeMap.add("ID");
                List reportItems = (List) holder.items;
                reportValueMap.add(String.valueOf(((RechargeReportItem) reportItems.get(position)).getID()));
                reportTypeMap.add("SDate");
                reportValueMap.add(((RechargeReportItem) reportItems.get(position)).getSDate());
                reportTypeMap.add("STime");
                reportValueMap.add(((RechargeReportItem) reportItems.get(position)).getSTime());
                reportTypeMap.add("RDate");
                reportValueMap.add(((RechargeReportItem) reportItems.get(position)).getRDate());
                reportTypeMap.add("RTime");
                reportValueMap.add(((RechargeReportItem) reportItems.get(position)).getRTime());
                reportTypeMap.add("BalanceType");
                // The boolean balance type is shown as "DMR" when set and "MAIN" otherwise.
                reportValueMap.add(((RechargeReportItem) reportItems.get(position)).isDMR() ? "DMR" : "MAIN");
                reportTypeMap.add("UserID");
                reportValueMap.add(((RechargeReportItem) reportItems.get(position)).getUserID());
                reportTypeMap.add("Operator Name");
                reportValueMap.add(((RechargeReportItem) reportItems.get(position)).getOperatorName());
                reportTypeMap.add("Circle Name");
                reportValueMap.add(((RechargeReportItem) reportItems.get(position)).getCircleName());
                reportTypeMap.add("Recharge Type");
                reportValueMap.add(((RechargeReportItem) reportItems.get(position)).getRechargeType());
                reportTypeMap.add("Mobile Number");
                reportValueMap.add(((RechargeReportItem) reportItems.get(position)).getMobileNumber());
                reportTypeMap.add("Amount");
                // String.valueOf turns the value into text; an object that is null becomes the
                // text "null". Values added without it go in as returned, null included.
                reportValueMap.add(String.valueOf(((RechargeReportItem) reportItems.get(position)).getAmount()));
                reportTypeMap.add("Status");
                reportValueMap.add(((RechargeReportItem) reportItems.get(position)).getStatus());
                reportTypeMap.add("Transaction ID");
                reportValueMap.add(((RechargeReportItem) reportItems.get(position)).getOperatorTransactionID());
                reportTypeMap.add("Customer Mobile Number");
                reportValueMap.add(((RechargeReportItem) reportItems.get(position)).getCustomerMobileNumber());

                reportTypeMap.add("Field1");
                reportValueMap.add(((RechargeReportItem) reportItems.get(position)).getField1());
                reportTypeMap.add("Field2");
                reportValueMap.add(((RechargeReportItem) reportItems.get(position)).getField2());
                reportTypeMap.add("Field3");
                reportValueMap.add(((RechargeReportItem) reportItems.get(position)).getField3());
                reportTypeMap.add("Field4");
                reportValueMap.add(((RechargeReportItem) reportItems.get(position)).getField4());
                reportTypeMap.add("Field5");
                reportValueMap.add(((RechargeReportItem) reportItems.get(position)).getField5());
                reportTypeMap.add("Field6");
                reportValueMap.add(((RechargeReportItem) reportItems.get(position)).getField6());
                reportTypeMap.add("Field7");
                reportValueMap.add(((RechargeReportItem) reportItems.get(position)).getField7());
                reportTypeMap.add("Field8");
                reportValueMap.add(((RechargeReportItem) reportItems.get(position)).getField8());
                reportTypeMap.add("Field9");
                reportValueMap.add(((RechargeReportItem) reportItems.get(position)).getField9());
                reportTypeMap.add("Field10");
                reportValueMap.add(((RechargeReportItem) reportItems.get(position)).getField10());

                reportTypeMap.add("User Balance");
                reportValueMap.add(String.valueOf(((RechargeReportItem) reportItems.get(position)).getUserBalance()));
                reportTypeMap.add("Request From");
                reportValueMap.add(String.valueOf(((RechargeReportItem) reportItems.get(position)).getRequestFrom()));
                reportTypeMap.add("IP");
                reportValueMap.add(String.valueOf(((RechargeReportItem) reportItems.get(position)).getIP()));

                ListView rechargeTransactionDetailsListView = rechargeTransactionDetailsDialogView.findViewById(R.id.listView_RechargeDetails);

                // The adapter gets both lists plus separate text colors, sizes and styles for
                // labels and values, taken from the activity.
                DetailsAdapter rechargeReportDetailsAdapter = new DetailsAdapter(holder.context, reportTypeMap, reportValueMap, ((MoneyTransferActivity) activity).labelTextColor, ((MoneyTransferActivity) activity).labelTextSize, ((MoneyTransferActivity) activity).labelTextStyle, ((MoneyTransferActivity) activity).valueTextColor, ((MoneyTransferActivity) activity).valueTextSize, ((MoneyTransferActivity) activity).valueTextStyle);
                rechargeTransactionDetailsListView.setAdapter(rechargeReportDetailsAdapter);

                Dialog rechargeTransactionDetailsDialog;
                alertDialogBuilder.setView(rechargeTransactionDetailsDialogView);
                // Unlike the complaint dialog, this one keeps the builder's default cancelable
                // setting, so back and outside touches close it.
                rechargeTransactionDetailsDialog = alertDialogBuilder.create();
                rechargeTransactionDetailsDialog.show();
                // The close icon gets this dialog so its listener can act on it.
                imageViewClose.setOnClickListener(new CancelClickListener2(this,23,rechargeTransactionDetailsDialog));
                // Select the clicked row, or clear the selection when it was already selected
                int selectedPosition;
                // The list is refreshed only when a different row becomes selected, and it runs before
                // mode is updated. Clearing a selection does not refresh. For example, clicking
                // row 3 twice sets mode to 3 and then to -1.
                if (holder.mode != position) {
                    holder.notifyDataSetChanged();
                    selectedPosition = position;
                } else {
                    selectedPosition = -1;
                }
                // Stores the new selection: the clicked position, or -1 when the same row is
                // clicked again.
                holder.mode = selectedPosition;
                break;
        }
    }
}
