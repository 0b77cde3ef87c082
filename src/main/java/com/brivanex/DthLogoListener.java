/*
 * Handles a tap on one row of the recharge report list held by a RechargeListAdapter and builds
 * one of two dialogs from that row's RechargeReportItem. Both branches cast the adapter's activity
 * to DTHRechargeActivity and read its public colour, size, style and close-icon fields, so the
 * adapter must be hosted by that activity. The complaint branch fills in the recharge ID and
 * passes the dialog's widgets to ComplaintClickListener, DialogClickListener2 and
 * CancelClickListener2. The details branch builds heading and value rows for a DetailsAdapter,
 * shows them, and then updates host.mode.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

// Report item click listener: mode 0 opens the complaint dialog, any other mode the recharge details dialog
    public final class DthLogoListener implements View.OnClickListener {
        /**
         * Adapter whose context, activity and items are read here, and whose mode field the
         * details branch both compares and writes.
         */
        public final RechargeListAdapter host;
        /**
         * Index of the tapped row in host.items; every getter lookup uses it, and the details
         * branch stores it in host.mode.
         */
        public final Integer position;

        /**
         * Fixed when the listener is constructed: 0 takes the complaint branch and any other value
         * takes the details branch.
         */
        public final int mode;
        public DthLogoListener(RechargeListAdapter to, Integer pos,int callerType) {
            mode=callerType;
            host = to;
            position = pos;
        }


        @Override
        public final void onClick(View v) {
            switch (mode){
                case 0: {
                    try {
                        final Context dialogContext = host.context;
                        // The cast succeeds only when the adapter was built with a
                        // DTHRechargeActivity; every style value below comes from its public
                        // fields.
                        final DTHRechargeActivity dialogActivity = (DTHRechargeActivity) host.activity;
                        final LayoutInflater layoutInflater = LayoutInflater.from(dialogContext);
                        // The parent is null because the inflated view is handed to the dialog
                        // builder rather than attached to an existing layout.
                        final View promptView = layoutInflater.inflate(R.layout.compliant, null);

                        //region Widgets

                        final RelativeLayout dialogTopCompliantTitleBar = (RelativeLayout) promptView.findViewById(R.id.relativeLayout_Compliant_TitleBar);
                        // Color.parseColor throws IllegalArgumentException for any string it
                        // cannot parse, such as one missing the leading #.
                        dialogTopCompliantTitleBar.setBackgroundColor(Color.parseColor(dialogActivity.titleBarColor));

                        final TextView dialogCompliantTitle = (TextView) promptView.findViewById(R.id.textView_Compliant_Title);
                        dialogActivity.viewStyler.applyTextStyle(dialogCompliantTitle, "", dialogActivity.titleTextColor, dialogActivity.titleTextSize, dialogActivity.titleTextStyle);

                        final ImageView dialogCloseImage = (ImageView) promptView.findViewById(R.id.imageView_Compliant_Close);
                        // Glide loads the close icon asynchronously, so the image may appear after
                        // the dialog is already visible.
                        Glide.with(dialogContext).load(dialogActivity.closeIconUrl).into(dialogCloseImage);


                        final TextInputLayout dialogTextInputLayoutCompliantRechargeId = (TextInputLayout) promptView.findViewById(R.id.textInputLayout_Compliant_RechargeID);
                        // The recharge ID and message layouts receive the same box and label
                        // styling, so both fields look alike.
                        dialogActivity.viewStyler.applyInputStyle(dialogTextInputLayoutCompliantRechargeId, dialogActivity.inputBoxColor, dialogActivity.labelTextColor, dialogActivity.labelTextStyle);

                        final TextInputLayout dialogTextInputLayoutCompliantMessage = (TextInputLayout) promptView.findViewById(R.id.textInputLayout_Compliant_Message);
                        dialogActivity.viewStyler.applyInputStyle(dialogTextInputLayoutCompliantMessage, dialogActivity.inputBoxColor, dialogActivity.labelTextColor, dialogActivity.labelTextStyle);

                        final TextInputEditText dialogTextInputEditTextCompliantRechargeId = (TextInputEditText) promptView.findViewById(R.id.textInputEditText_Compliant_RechargeID);
                        // Both edit texts share the activity's input text colour, size and style.
                        dialogActivity.viewStyler.applyPinStyle(dialogTextInputEditTextCompliantRechargeId, dialogActivity.inputTextColor, dialogActivity.inputTextSize, dialogActivity.inputTextStyle);

                        final TextInputEditText dialogTextInputEditTextCompliantMessage = (TextInputEditText) promptView.findViewById(R.id.textInputEditText_Compliant_Message);
                        dialogActivity.viewStyler.applyPinStyle(dialogTextInputEditTextCompliantMessage, dialogActivity.inputTextColor, dialogActivity.inputTextSize, dialogActivity.inputTextStyle);

                        final MaterialButton dialogSubmitButton = (MaterialButton) promptView.findViewById(R.id.materialButton_Compliant_Submit);
                        // Submit and cancel take separate colour, size, style and corner-radius
                        // sets from the activity, so the two buttons can look different.
                        dialogActivity.viewStyler.applyButtonStyle(dialogSubmitButton, dialogActivity.submitButtonBackgroundColor, dialogActivity.submitButtonTextColor, dialogActivity.submitButtonTextSize, dialogActivity.submitButtonTextStyle, dialogActivity.submitButtonCornerRadius);

                        final MaterialButton dialogCancelButton = (MaterialButton) promptView.findViewById(R.id.materialButton_Compliant_Cancel);
                        dialogActivity.viewStyler.applyButtonStyle(dialogCancelButton, dialogActivity.cancelButtonBackgroundColor, dialogActivity.cancelButtonTextColor, dialogActivity.cancelButtonTextSize, dialogActivity.cancelButtonTextStyle, dialogActivity.cancelButtonCornerRadius);

                        final ProgressBar dialogCompliantProgressBar = (ProgressBar) promptView.findViewById(R.id.progressBar_Compliant);
                        // SRC_IN keeps the spinner drawable's shape and replaces its pixels with
                        // the configured colour.
                        dialogCompliantProgressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(dialogActivity.progressBarColor), PorterDuff.Mode.SRC_IN);
                        //endregion

                        dialogTextInputEditTextCompliantRechargeId.setText(String.valueOf(((List<RechargeReportItem>) host.items).get(position).getID()));

                        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(dialogContext);
                        alertDialogBuilder.setView(promptView);
                        // The dialog is not cancelable, so the back key and outside taps do not
                        // close it; the listeners attached below, which each receive alertDialog,
                        // handle closing.
                        alertDialogBuilder.setCancelable(false);
                        final AlertDialog alertDialog = alertDialogBuilder.create();

                        alertDialog.show();
                        // Focus is requested after show(), so the message field, not the
                        // pre-filled recharge ID, starts focused.
                        dialogTextInputEditTextCompliantMessage.requestFocus();



                        //Listener_Starts
                        dialogSubmitButton.setOnClickListener(new ComplaintClickListener(DthLogoListener.this, dialogTextInputEditTextCompliantRechargeId, dialogTextInputEditTextCompliantMessage, dialogSubmitButton, dialogCancelButton, dialogCompliantProgressBar, alertDialog,0));
                        // These listeners are attached after the dialog is created because each
                        // one takes alertDialog as an argument; the trailing numbers are passed
                        // through as caller types.
                        dialogCancelButton.setOnClickListener(new DialogClickListener2(DthLogoListener.this, dialogTextInputEditTextCompliantRechargeId, dialogTextInputEditTextCompliantMessage, alertDialog,2));
                        dialogCloseImage.setOnClickListener(new CancelClickListener2(DthLogoListener.this,8,alertDialog));
                    } catch (Exception e) {
                    }
                }break;
                // This branch has no surrounding try, so a failed cast, colour parse or list
                // lookup here propagates out of onClick.
                default: {
                    // The builder keeps its default cancelable setting, so unlike the complaint
                    // dialog this one can be dismissed with back or an outside tap.
                    final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(host.context);
                    final LayoutInflater layoutInflater = LayoutInflater.from(host.context);
                    final View dialogView = layoutInflater.inflate(R.layout.reportdialoglistviewlayout, null);
                    final RelativeLayout relativeLayout = (RelativeLayout)dialogView.findViewById(R.id.relativeLayout_RechargeDetails_TitleBar);
                    final DTHRechargeActivity activity = (DTHRechargeActivity) host.activity;
                    // The title bar colour comes from the same activity field the complaint dialog
                    // uses, so both dialogs share one header colour.
                    relativeLayout.setBackgroundColor(Color.parseColor(activity.titleBarColor));

                    final TextView textView = (TextView)dialogView.findViewById(R.id.textView_RechargeDetails_Title);
                    activity.viewStyler.applyTextStyle(textView, "", activity.titleTextColor, activity.titleTextSize, activity.titleTextStyle);

                    final ImageView imageView = (ImageView)dialogView.findViewById(R.id.imageView_RechargeDetails_Close);
                    Glide.with(host.context).load(activity.closeIconUrl).into(imageView);
                    // headings and details are parallel lists: entry i of each forms one displayed
                    // row, so every heading add must be paired with exactly one detail add in the
                    // same order.
                    final List<String> headings = new ArrayList<>();
                    final List<String> details = new ArrayList<>();
                    // Unchecked cast: host.items must hold RechargeReportItem objects, or the
                    // first getter call fails with ClassCastException.
                    final List<RechargeReportItem> items = (List<RechargeReportItem>) host.items;

                    headings.add("ID");
                    // 28 heading and detail pairs follow. Non-string values such as the ID and
                    // amount go through String.valueOf so both lists hold only text.
                    details.add(String.valueOf(items.get(position).getID()));

                    headings.add("SDate");
                    details.add(items.get(position).getSDate());

                    headings.add("STime");
                    details.add(items.get(position).getSTime());

                    headings.add("RDate");
                    details.add(items.get(position).getRDate());

                    headings.add("RTime");
                    details.add(items.get(position).getRTime());

                    headings.add("BalanceType");
                    // This value is computed rather than copied: isDMR() true shows "DMR" and
                    // false shows "MAIN".
                    details.add(items.get(position).isDMR() ? "DMR" : "MAIN");

                    headings.add("UserID");
                    details.add(items.get(position).getUserID());

                    headings.add("Operator Name");
                    details.add(items.get(position).getOperatorName());

                    headings.add("Circle Name");
                    details.add(items.get(position).getCircleName());

                    headings.add("Recharge Type");
                    details.add(items.get(position).getRechargeType());

                    headings.add("Subscriber ID/Mobile No.");
                    details.add(items.get(position).getMobileNumber());

                    headings.add("Amount");
                    details.add(String.valueOf(items.get(position).getAmount()));

                    headings.add("Status");
                    details.add(items.get(position).getStatus());

                    headings.add("Transaction ID");
                    details.add(items.get(position).getOperatorTransactionID());

                    headings.add("Customer Mobile Number");
                    details.add(items.get(position).getCustomerMobileNumber());

                    headings.add("Field1");
                    details.add(items.get(position).getField1());

                    headings.add("Field2");
                    details.add(items.get(position).getField2());

                    headings.add("Field3");
                    details.add(items.get(position).getField3());

                    headings.add("Field4");
                    details.add(items.get(position).getField4());

                    headings.add("Field5");
                    details.add(items.get(position).getField5());

                    headings.add("Field6");
                    details.add(items.get(position).getField6());

                    headings.add("Field7");
                    details.add(items.get(position).getField7());

                    headings.add("Field8");
                    details.add(items.get(position).getField8());

                    headings.add("Field9");
                    details.add(items.get(position).getField9());

                    headings.add("Field10");
                    details.add(items.get(position).getField10());

                    headings.add("User Balance");
                    details.add(String.valueOf(items.get(position).getUserBalance()));

                    headings.add("Request From");
                    details.add(String.valueOf(items.get(position).getRequestFrom()));

                    headings.add("IP");
                    details.add(String.valueOf(items.get(position).getIP()));

                    //region Customize ListView
                    final ListView listView = dialogView.findViewById(R.id.listView_RechargeDetails);

                    // The raw ArrayList casts hold because both lists were created as ArrayList
                    // above. The label style set and the value style set are passed after the two
                    // lists.
                    final DetailsAdapter reportRowAdapter = new DetailsAdapter(host.context, (ArrayList) headings, (ArrayList) details, activity.labelTextColor, activity.labelTextSize, activity.labelTextStyle, activity.valueTextColor, activity.valueTextSize, activity.valueTextStyle);
                    listView.setAdapter(reportRowAdapter);
                    //endregion

                    alertDialogBuilder.setView(dialogView);

                    // show alert dialog
                    final Dialog dialog = alertDialogBuilder.create();
                    // The dialog is shown before the close listener is attached, and the listener
                    // receives this dialog.
                    dialog.show();

                    // Caller type 9 is passed with the details dialog; the complaint branch passes
                    // 8 with its own dialog.
                    imageView.setOnClickListener(new CancelClickListener2(DthLogoListener.this,9,dialog));

                    // toggle the selected position; the adapter is refreshed only when a new position is selected
                    if (host.mode != position) {
                        // The list is refreshed while host.mode still holds the previously
                        // selected position.
                        host.notifyDataSetChanged();
                        host.mode = position;
                    } else {
                        // Example: with host.mode at 2, tapping row 2 sets it to -1. Tapping row 4
                        // afterwards refreshes the list and stores 4.
                        host.mode = -1;
                    }

                    break;
                }
            }
        }
    }
