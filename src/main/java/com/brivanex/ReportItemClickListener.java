/*
 * Handles taps on rows of a recharge report list backed by a RechargeListAdapter whose activity is
 * a BroadbandRechargeActivity. Action 0 opens a non-cancelable complaint form prefilled with the
 * row's ID and hands its buttons to separate listeners; any other action opens a details dialog
 * listing the row's fields as label and value pairs and then updates the adapter's selected
 * position. Colors, sizes, styles and the close icon all come from fields on that activity, so
 * both dialogs follow its settings.
 */
package com.brivanex;

import android.app.AlertDialog;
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
import java.util.List;

public final class ReportItemClickListener implements View.OnClickListener {

    /**
     * 0 selects the complaint form; every other value selects the details dialog.
     */
    public final int action;
    public final RechargeListAdapter host;
    /**
     * Boxed row index into host.items; it is unboxed on each get, so a null position throws
     * NullPointerException.
     */
    public final Integer position;

    public ReportItemClickListener(RechargeListAdapter host, Integer position, int action) {
        this.action = action;
        this.host = host;
        this.position = position;
    }

    //===== Report Item Click Listener =====//
    @Override
    public final void onClick(View view) {
        Context context;
        switch (action) {
            case 0:
                // Any exception while building or showing the form, such as a failed cast, an
                // out-of-range position or a color string Color.parseColor rejects, is caught
                // below, and the tap then shows nothing.
                try {
                    context = host.context;
                    BroadbandRechargeActivity broadbandRechargeActivity = (BroadbandRechargeActivity) host.activity;
                    LayoutInflater layoutInflater = LayoutInflater.from(context);
                    // Inflated with a null parent because the view is handed to the dialog
                    // builder, which places it in the dialog.
                    View dialogView = layoutInflater.inflate(R.layout.compliant, null);

                    RelativeLayout titleLayout = dialogView.findViewById(R.id.relativeLayout_Compliant_TitleBar);
                    titleLayout.setBackgroundColor(Color.parseColor(broadbandRechargeActivity.titleBarColor));
                    TextView titleText = dialogView.findViewById(R.id.textView_Compliant_Title);
                    broadbandRechargeActivity.viewStyler.applyTextStyle(titleText, "", broadbandRechargeActivity.titleTextColor, broadbandRechargeActivity.titleTextSize, broadbandRechargeActivity.titleTextStyle);

                    ImageView closeImage = dialogView.findViewById(R.id.imageView_Compliant_Close);
                    // Glide loads the close icon from the activity's URL asynchronously, so the
                    // dialog can appear before the icon does.
                    Glide.with(context).load(broadbandRechargeActivity.closeIconUrl).centerCrop().into(closeImage);

                    TextInputLayout userID_Layout = dialogView.findViewById(R.id.textInputLayout_Compliant_RechargeID);
                    broadbandRechargeActivity.viewStyler.applyInputStyle(userID_Layout, broadbandRechargeActivity.inputBoxColor, broadbandRechargeActivity.labelTextColor, broadbandRechargeActivity.labelTextStyle);
                    TextInputLayout message_Layout = dialogView.findViewById(R.id.textInputLayout_Compliant_Message);
                    broadbandRechargeActivity.viewStyler.applyInputStyle(message_Layout, broadbandRechargeActivity.inputBoxColor, broadbandRechargeActivity.labelTextColor, broadbandRechargeActivity.labelTextStyle);

                    TextInputEditText userID = dialogView.findViewById(R.id.textInputEditText_Compliant_RechargeID);
                    // Both edit fields receive the same input text color, size and style settings.
                    broadbandRechargeActivity.viewStyler.applyPinStyle(userID, broadbandRechargeActivity.inputTextColor, broadbandRechargeActivity.inputTextSize, broadbandRechargeActivity.inputTextStyle);
                    TextInputEditText message = dialogView.findViewById(R.id.textInputEditText_Compliant_Message);
                    broadbandRechargeActivity.viewStyler.applyPinStyle(message, broadbandRechargeActivity.inputTextColor, broadbandRechargeActivity.inputTextSize, broadbandRechargeActivity.inputTextStyle);

                    MaterialButton submit = dialogView.findViewById(R.id.materialButton_Compliant_Submit);
                    broadbandRechargeActivity.viewStyler.applyButtonStyle(submit, broadbandRechargeActivity.submitButtonColor, broadbandRechargeActivity.submitButtonTextColor, broadbandRechargeActivity.submitButtonTextSize, broadbandRechargeActivity.submitButtonTextStyle, broadbandRechargeActivity.submitButtonCornerRadius);
                    MaterialButton cancel = dialogView.findViewById(R.id.materialButton_Compliant_Cancel);
                    broadbandRechargeActivity.viewStyler.applyButtonStyle(cancel, broadbandRechargeActivity.cancelButtonColor, broadbandRechargeActivity.cancelButtonTextColor, broadbandRechargeActivity.cancelButtonTextSize, broadbandRechargeActivity.cancelButtonTextStyle, broadbandRechargeActivity.cancelButtonCornerRadius);

                    ProgressBar progressBar = dialogView.findViewById(R.id.progressBar_Compliant);
                    // SRC_IN tints the indeterminate spinner with the configured color while
                    // keeping its shape.
                    progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(broadbandRechargeActivity.progressBarColor), PorterDuff.Mode.SRC_IN);

                    // The recharge ID field starts with the tapped row's ID as text, which ties
                    // the complaint to that row.
                    userID.setText(String.valueOf(((RechargeReportItem) ((List) host.items).get(position)).getID()));

                    final AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setView(dialogView);
                    // With cancel disabled, back presses and outside taps leave the form open, and
                    // the dialog reference reaches only the cancel and close listeners set below.
                    builder.setCancelable(false);
                    final AlertDialog dialog = builder.create();
                    dialog.show();
                    // Focus goes to the message field after show, since the ID field is already
                    // filled.
                    message.requestFocus();

                    // Submit receives both fields, both buttons and the progress bar with code 0,
                    // but not the dialog.
                    submit.setOnClickListener(new MultiActionClickListener(this,
                            userID,
                            message,
                            submit,
                            cancel,
                            progressBar,
                            0));

                    // Cancel receives the two fields and the dialog with code 1.
                    cancel.setOnClickListener(new DialogClickListener2(this,
                            userID,
                            message,
                            dialog,
                            1));

                    // The close icon uses CancelClickListener2 with code 5; the details dialog
                    // uses the same class with code 6.
                    closeImage.setOnClickListener(new CancelClickListener2(this, 5, dialog));
                } catch (Exception e) {
                    // Errors while building the complaint dialog are ignored
                }
                break;
            default:
                context = this.host.context;
                // This builder keeps the default cancelable setting, so unlike the complaint form
                // the details dialog closes on back press or an outside tap.
                AlertDialog.Builder builder = new AlertDialog.Builder(this.host.context);

                LayoutInflater inflater = LayoutInflater.from(context);
                View dialogClientJoin = inflater.inflate(R.layout.reportdialoglistviewlayout, null);

                RelativeLayout titleLayout = dialogClientJoin.findViewById(R.id.relativeLayout_RechargeDetails_TitleBar);
                // Here the cast sits outside any try, so a host activity of another type throws
                // from the click.
                BroadbandRechargeActivity broadbandRechargeActivity = (BroadbandRechargeActivity) host.activity;
                titleLayout.setBackgroundColor(Color.parseColor(broadbandRechargeActivity.titleBarColor));
                TextView titleText = dialogClientJoin.findViewById(R.id.textView_RechargeDetails_Title);
                broadbandRechargeActivity.viewStyler.applyTextStyle(titleText, "", broadbandRechargeActivity.titleTextColor, broadbandRechargeActivity.titleTextSize, broadbandRechargeActivity.titleTextStyle);

                ImageView closeImage = dialogClientJoin.findViewById(R.id.imageView_RechargeDetails_Close);
                Glide.with(context).load(broadbandRechargeActivity.closeIconUrl).centerCrop().into(closeImage);

                /*Listing Items and Values*/
                List<String> items = new ArrayList<>();
                List<String> values = new ArrayList<>();
                List reportItems = (List) this.host.items;
                // items and values are parallel lists: each label is added just before its value,
                // so index i of one pairs with index i of the other across all 28 rows, and a new
                // row must be added to both at the same spot.
                items.add("ID");
                values.add(String.valueOf(((RechargeReportItem) reportItems.get(position)).getID()));
                items.add("SDate");
                values.add(((RechargeReportItem) reportItems.get(position)).getSDate());
                items.add("STime");
                values.add(((RechargeReportItem) reportItems.get(position)).getSTime());
                items.add("RDate");
                values.add(((RechargeReportItem) reportItems.get(position)).getRDate());
                items.add("RTime");
                values.add(((RechargeReportItem) reportItems.get(position)).getRTime());
                items.add("BalanceType");
                // The balance type is derived from a flag: true shows DMR, false shows MAIN.
                values.add(((RechargeReportItem) reportItems.get(position)).isDMR() ? "DMR" : "MAIN");
                items.add("UserID");
                values.add(((RechargeReportItem) reportItems.get(position)).getUserID());
                items.add("Operator Name");
                values.add(((RechargeReportItem) reportItems.get(position)).getOperatorName());
                items.add("Circle Name");
                values.add(((RechargeReportItem) reportItems.get(position)).getCircleName());
                items.add("Recharge Type");
                values.add(((RechargeReportItem) reportItems.get(position)).getRechargeType());
                items.add("Mobile Number");
                values.add(((RechargeReportItem) reportItems.get(position)).getMobileNumber());
                items.add("Amount");
                // String.valueOf converts the amount here, and further down the user balance,
                // request source and IP, before they join the value list.
                values.add(String.valueOf(((RechargeReportItem) reportItems.get(position)).getAmount()));
                items.add("Status");
                values.add(((RechargeReportItem) reportItems.get(position)).getStatus());
                items.add("Transaction ID");
                values.add(((RechargeReportItem) reportItems.get(position)).getOperatorTransactionID());
                items.add("Customer Mobile Number");
                values.add(((RechargeReportItem) reportItems.get(position)).getCustomerMobileNumber());
                items.add("Field1");
                values.add(((RechargeReportItem) reportItems.get(position)).getField1());
                items.add("Field2");
                values.add(((RechargeReportItem) reportItems.get(position)).getField2());
                items.add("Field3");
                values.add(((RechargeReportItem) reportItems.get(position)).getField3());
                items.add("Field4");
                values.add(((RechargeReportItem) reportItems.get(position)).getField4());
                items.add("Field5");
                values.add(((RechargeReportItem) reportItems.get(position)).getField5());
                items.add("Field6");
                values.add(((RechargeReportItem) reportItems.get(position)).getField6());
                items.add("Field7");
                values.add(((RechargeReportItem) reportItems.get(position)).getField7());
                items.add("Field8");
                values.add(((RechargeReportItem) reportItems.get(position)).getField8());
                items.add("Field9");
                values.add(((RechargeReportItem) reportItems.get(position)).getField9());
                items.add("Field10");
                values.add(((RechargeReportItem) reportItems.get(position)).getField10());
                items.add("User Balance");
                values.add(String.valueOf(((RechargeReportItem) reportItems.get(position)).getUserBalance()));
                items.add("Request From");
                values.add(String.valueOf(((RechargeReportItem) reportItems.get(position)).getRequestFrom()));
                items.add("IP");
                values.add(String.valueOf(((RechargeReportItem) reportItems.get(position)).getIP()));

                // Both lists were created as ArrayList, so the raw casts hold; labels and values
                // are styled separately from the activity's label and value settings.
                DetailsAdapter reportRowAdapter = new DetailsAdapter(this.host.context, (ArrayList) items, (ArrayList) values,
                        broadbandRechargeActivity.labelTextColor,
                        broadbandRechargeActivity.labelTextSize,
                        broadbandRechargeActivity.labelTextStyle,
                        broadbandRechargeActivity.valueTextColor,
                        broadbandRechargeActivity.valueTextSize,
                        broadbandRechargeActivity.valueTextStyle);
                // Getting a reference to the list view
                ListView listView = dialogClientJoin.findViewById(R.id.listView_RechargeDetails);
                // Setting the adapter to the list view
                listView.setAdapter(reportRowAdapter);

                // The view is handed to the builder only after its list adapter is attached.
                builder.setView(dialogClientJoin);
                AlertDialog alertDialog = builder.create();
                alertDialog.show();

                // The close icon is wired after show, with code 6 and the shown dialog.
                closeImage.setOnClickListener(new CancelClickListener2(this, 6, alertDialog));

                // Toggle the selected position; the list is refreshed only when a new item is selected
                if (this.host.mode != this.position) {
                    this.host.notifyDataSetChanged();
                    this.host.mode = this.position;
                } else {
                    this.host.mode = -1;
                }
                break;
        }
    }
}
