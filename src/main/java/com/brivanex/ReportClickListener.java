/*
 * Handles a tap on one row of the recharge report list, reading the tapped item from
 * adapter.displayedItems at position. Mode 0 builds a complaint dialog from the compliant layout
 * and styles it from theme values on the host, cast to RechargeReportActivity. It fills in the
 * item's ID and hands the views and dialog to submit, cancel and close listeners. Other modes open
 * a details dialog pairing labels with the item's values through DetailsAdapter, then toggle
 * adapter.selectedPosition. All adapter fields are read inside onClick, so the listener sees what
 * they hold at tap time.
 */
package com.brivanex;

import androidx.appcompat.app.AppCompatActivity;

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

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import style.ViewStyler;
import util.ViewUtils;

public final class ReportClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Supplies the context, host screen, item list and selectedPosition that onClick reads and
     * writes.
     */
    public final ReportListAdapter adapter;
    /**
     * Index into adapter.displayedItems; it is read when the click happens, so if the list changed
     * since binding, the item now at this index is the one shown.
     */
    public final Integer position;

    public ReportClickListener(ReportListAdapter adapter, Integer position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }

    // Mode 0 opens the complaint dialog for the item; any other mode shows the item's details.
    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Integer position = this.position;
        ReportListAdapter adapter = this.adapter;
        switch (mode) {
            case 0:
                // Every step of the complaint dialog sits in this try. A failure such as
                // Color.parseColor rejecting a color string, a host that is not a
                // RechargeReportActivity, or a bad position is caught and dropped. The tap then
                // shows no dialog, or a dialog without handlers if the failure comes after show().
                try {
                    Context context = adapter.context;
                    AppCompatActivity host = adapter.activity;
                    // The complaint layout is inflated with no parent, because the dialog becomes
                    // its container through setView.
                    View dialogView = LayoutInflater.from(context).inflate(R.layout.compliant, null);
                    ((RelativeLayout) dialogView.findViewById(R.id.relativeLayout_Compliant_TitleBar)).setBackgroundColor(Color.parseColor(((RechargeReportActivity) host).titleBarColor));
                    TextView titleView = (TextView)dialogView.findViewById(R.id.textView_Compliant_Title);
                    ViewStyler.applyTextStyle(titleView, "", ((RechargeReportActivity) host).titleColor, ((RechargeReportActivity) host).titleTextSize, ((RechargeReportActivity) host).titleTextStyle);
                    ImageView closeView = (ImageView) dialogView.findViewById(R.id.imageView_Compliant_Close);
                    // Glide loads the close icon from the host's closeIconUrl asynchronously, so
                    // the icon may appear after the dialog.
                    Glide.with(context).load(((RechargeReportActivity) host).closeIconUrl).into(closeView);
                    TextInputLayout idLayout = (TextInputLayout)dialogView.findViewById(R.id.textInputLayout_Compliant_RechargeID);
                    ViewStyler.applyInputStyle(idLayout, ((RechargeReportActivity) host).inputBoxColor, ((RechargeReportActivity) host).labelColor, ((RechargeReportActivity) host).labelStyle);
                    TextInputLayout messageLayout = (TextInputLayout)dialogView.findViewById(R.id.textInputLayout_Compliant_Message);
                    ViewStyler.applyInputStyle(messageLayout, ((RechargeReportActivity) host).inputBoxColor, ((RechargeReportActivity) host).labelColor, ((RechargeReportActivity) host).labelStyle);
                    TextInputEditText idText = (TextInputEditText)dialogView.findViewById(R.id.textInputEditText_Compliant_RechargeID);
                    ViewStyler.applyPinStyle(idText, ((RechargeReportActivity) host).inputTextColor, ((RechargeReportActivity) host).inputTextSize, ((RechargeReportActivity) host).inputTextStyle);
                    TextInputEditText messageText = (TextInputEditText)dialogView.findViewById(R.id.textInputEditText_Compliant_Message);
                    ViewStyler.applyPinStyle(messageText, ((RechargeReportActivity) host).inputTextColor, ((RechargeReportActivity) host).inputTextSize, ((RechargeReportActivity) host).inputTextStyle);
                    MaterialButton submitButton = (MaterialButton) dialogView.findViewById(R.id.materialButton_Compliant_Submit);
                    ViewStyler.applyButtonStyle(submitButton, ((RechargeReportActivity) host).submitButtonColor, ((RechargeReportActivity) host).submitButtonTextColor, ((RechargeReportActivity) host).submitButtonTextSize, ((RechargeReportActivity) host).submitButtonTextStyle, ((RechargeReportActivity) host).submitButtonCornerRadius);
                    MaterialButton cancelButton = (MaterialButton) dialogView.findViewById(R.id.materialButton_Compliant_Cancel);
                    ViewStyler.applyButtonStyle(cancelButton, ((RechargeReportActivity) host).cancelButtonColor, ((RechargeReportActivity) host).cancelButtonTextColor, ((RechargeReportActivity) host).cancelButtonTextSize, ((RechargeReportActivity) host).cancelButtonTextStyle, ((RechargeReportActivity) host).cancelButtonCornerRadius);
                    ProgressBar progressBar = (ProgressBar)dialogView.findViewById(R.id.progressBar_Compliant);
                    // SRC_IN tints the indeterminate spinner drawable with progressColor while
                    // keeping its shape.
                    progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(((RechargeReportActivity) host).progressColor), PorterDuff.Mode.SRC_IN);
                    // Prefills the ID field with the tapped item's ID; the submit listener
                    // receives this field.
                    idText.setText(String.valueOf(((RechargeReportItem) adapter.displayedItems.get(position)).getID()));
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setView(dialogView);
                    // The dialog is not cancelable, so back presses and touches outside do not
                    // dismiss it.
                    builder.setCancelable(false);
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                    // Moves focus to the message field once the dialog is showing, leaving the
                    // prefilled ID alone.
                    messageText.requestFocus();
                    // The listeners are attached after show(), and each gets the views and the
                    // dialog it works on; the submit listener also gets both buttons and the
                    // progress bar.
                    submitButton.setOnClickListener(new ComplaintClickListener(this, idText, messageText, submitButton, cancelButton, progressBar, alertDialog, 3));
                    cancelButton.setOnClickListener(new DialogClickListener2(this, idText, messageText, alertDialog, 9));
                    closeView.setOnClickListener(new CancelClickListener2(this, 28, alertDialog));
                } catch (Exception e) {
                }
                return;
            default:
                // This branch has no try, so a host that is not a RechargeReportActivity or a bad
                // position throws out of onClick.
                AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
                Context context = adapter.context;
                View dialogView = LayoutInflater.from(context).inflate(R.layout.reportdialoglistviewlayout, null);
                TextView titleView = (TextView)ViewUtils.findViewWithSpinner(((RechargeReportActivity) adapter.activity).titleBarColor, (RelativeLayout)dialogView.findViewById(R.id.relativeLayout_RechargeDetails_TitleBar), dialogView, R.id.textView_RechargeDetails_Title);
                ViewStyler.applyTextStyle(titleView, "", ((RechargeReportActivity) adapter.activity).titleColor, ((RechargeReportActivity) adapter.activity).titleTextSize, ((RechargeReportActivity) adapter.activity).titleTextStyle);
                ImageView closeView = (ImageView) dialogView.findViewById(R.id.imageView_RechargeDetails_Close);
                Glide.with(context).load(((RechargeReportActivity) adapter.activity).closeIconUrl).into(closeView);
                // labels and values are parallel lists: entry i of each makes one row, 28 in all,
                // so any new row must be added to both at the same point.
                ArrayList labels = new ArrayList();
                ArrayList values = new ArrayList();
                labels.add("ID");
                // Each value is fetched again from displayedItems at position and cast to
                // RechargeReportItem; every get must find that type or the cast throws.
                values.add(String.valueOf(((RechargeReportItem) adapter.displayedItems.get(position)).getID()));
                labels.add("SDate");
                values.add(((RechargeReportItem) adapter.displayedItems.get(position)).getSDate());
                labels.add("STime");
                values.add(((RechargeReportItem) adapter.displayedItems.get(position)).getSTime());
                labels.add("RDate");
                values.add(((RechargeReportItem) adapter.displayedItems.get(position)).getRDate());
                labels.add("RTime");
                values.add(((RechargeReportItem) adapter.displayedItems.get(position)).getRTime());
                labels.add("BalanceType");
                // BalanceType is derived, not read: isDMR() true shows DMR and false shows MAIN.
                values.add(((RechargeReportItem) adapter.displayedItems.get(position)).isDMR() ? "DMR" : "MAIN");
                labels.add("UserID");
                values.add(((RechargeReportItem) adapter.displayedItems.get(position)).getUserID());
                labels.add("Operator Name");
                values.add(((RechargeReportItem) adapter.displayedItems.get(position)).getOperatorName());
                labels.add("Circle Name");
                values.add(((RechargeReportItem) adapter.displayedItems.get(position)).getCircleName());
                labels.add("Recharge Type");
                values.add(((RechargeReportItem) adapter.displayedItems.get(position)).getRechargeType());
                labels.add("Mobile Number");
                values.add(((RechargeReportItem) adapter.displayedItems.get(position)).getMobileNumber());
                labels.add("Amount");
                values.add(String.valueOf(((RechargeReportItem) adapter.displayedItems.get(position)).getAmount()));
                labels.add("Status");
                values.add(((RechargeReportItem) adapter.displayedItems.get(position)).getStatus());
                labels.add("Transaction ID");
                // The Transaction ID row shows the operator's transaction ID from
                // getOperatorTransactionID().
                values.add(((RechargeReportItem) adapter.displayedItems.get(position)).getOperatorTransactionID());
                labels.add("Customer Mobile Number");
                values.add(((RechargeReportItem) adapter.displayedItems.get(position)).getCustomerMobileNumber());
                labels.add("Field1");
                values.add(((RechargeReportItem) adapter.displayedItems.get(position)).getField1());
                labels.add("Field2");
                values.add(((RechargeReportItem) adapter.displayedItems.get(position)).getField2());
                labels.add("Field3");
                values.add(((RechargeReportItem) adapter.displayedItems.get(position)).getField3());
                labels.add("Field4");
                values.add(((RechargeReportItem) adapter.displayedItems.get(position)).getField4());
                labels.add("Field5");
                values.add(((RechargeReportItem) adapter.displayedItems.get(position)).getField5());
                labels.add("Field6");
                values.add(((RechargeReportItem) adapter.displayedItems.get(position)).getField6());
                labels.add("Field7");
                values.add(((RechargeReportItem) adapter.displayedItems.get(position)).getField7());
                labels.add("Field8");
                values.add(((RechargeReportItem) adapter.displayedItems.get(position)).getField8());
                labels.add("Field9");
                values.add(((RechargeReportItem) adapter.displayedItems.get(position)).getField9());
                labels.add("Field10");
                values.add(((RechargeReportItem) adapter.displayedItems.get(position)).getField10());
                labels.add("User Balance");
                // The last three rows go through String.valueOf, so the lists hold text; if a
                // getter returns a null object, the row shows the word null.
                values.add(String.valueOf(((RechargeReportItem) adapter.displayedItems.get(position)).getUserBalance()));
                labels.add("Request From");
                values.add(String.valueOf(((RechargeReportItem) adapter.displayedItems.get(position)).getRequestFrom()));
                labels.add("IP");
                values.add(String.valueOf(((RechargeReportItem) adapter.displayedItems.get(position)).getIP()));
                ((ListView)dialogView.findViewById(R.id.listView_RechargeDetails)).setAdapter(new DetailsAdapter(adapter.context, labels, values, ((RechargeReportActivity) adapter.activity).labelColor, ((RechargeReportActivity) adapter.activity).labelSize, ((RechargeReportActivity) adapter.activity).labelStyle, ((RechargeReportActivity) adapter.activity).valueColor, ((RechargeReportActivity) adapter.activity).valueSize, ((RechargeReportActivity) adapter.activity).valueStyle));
                builder.setView(dialogView);
                // This builder keeps its default cancelable setting, unlike the complaint dialog,
                // so back presses and outside touches can close it.
                Dialog dialog = builder.create();
                dialog.show();
                closeView.setOnClickListener(new CancelClickListener2(this, 29, dialog));
                // Toggles row selection. Tapping the selected row clears it to -1, and tapping
                // another row calls adapter.notifyDataSetChanged() first, then selects it. With 2 selected, tapping 2
                // gives -1 and tapping 5 gives 5.
                int selection;
                // The dialog is already showing when the selection toggles, so every tap opens
                // details whether it selects or clears the row.
                if (adapter.selectedPosition != position.intValue()) {
                    // Here only a change to a new row calls notifyDataSetChanged; clearing the
                    // selection does not.
                    adapter.notifyDataSetChanged();
                    selection = position;
                } else {
                    selection = -1;
                }
                adapter.selectedPosition = selection;
                return;
        }
    }
}
