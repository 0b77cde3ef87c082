/*
 * Handles clicks on a report row's icons for RechargeListAdapter. A nonzero type opens a read-only
 * details dialog for the item at position, and type 0 opens a complaint form for it. Both dialogs
 * take their styling from the adapter's activity, cast to PostpaidRechargeActivity, and load its
 * close icon with Glide. The details path builds parallel label and value lists, shows them
 * through DetailsAdapter, then toggles adapter.mode. The complaint path prefills the item's ID and
 * passes this listener to the button listeners it creates.
 */
package com.brivanex;

import com.bumptech.glide.Glide;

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

import util.ViewUtils;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.List;

public final class ReportDialogClickListener implements View.OnClickListener {
    public final RechargeListAdapter adapter;
    /**
     * This is a boxed index into adapter.items. Each get(position) below unboxes it, so a null
     * position throws NullPointerException.
     */
    public final Integer position;
    /**
     * 0 selects the complaint form; any other value selects the details dialog.
     */
    public final int type;

    public ReportDialogClickListener(RechargeListAdapter adapter, Integer position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        int t = type;
        RechargeListAdapter adapter = this.adapter;
        Integer position = this.position;

        // This is the details branch. Unlike the complaint branch, its exceptions are not caught,
        // so they leave onClick.
        if (t != 0) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(adapter.context);
            // The view is inflated with a null parent because it is placed into the dialog through
            // setView rather than attached to a parent.
            View view = LayoutInflater.from(adapter.context).inflate(R.layout.reportdialoglistviewlayout, null);

            RelativeLayout titleBar = view.findViewById(R.id.relativeLayout_RechargeDetails_TitleBar);
            // The title is resolved through findViewWithSpinner with the title bar colour and the
            // titleBar container, then styled with the title settings.
            TextView title = (TextView) ViewUtils.findViewWithSpinner(
                    ((PostpaidRechargeActivity) adapter.activity).titleBarColor, titleBar, view, R.id.textView_RechargeDetails_Title);
            ((PostpaidRechargeActivity) adapter.activity).viewStyler.applyTextStyle(title, "",
                    ((PostpaidRechargeActivity) adapter.activity).titleTextColor,
                    ((PostpaidRechargeActivity) adapter.activity).titleTextSize,
                    ((PostpaidRechargeActivity) adapter.activity).titleTextStyle);

            ImageView imageView = view.findViewById(R.id.imageView_RechargeDetails_Close);
            Context context = adapter.context;
            Glide.with(context)
                    .load(((PostpaidRechargeActivity) adapter.activity).closeIconUrl)
                    .centerCrop()
                    .into(imageView);

            // names and values are parallel lists: entry i of names labels entry i of values.
            // Every add to one needs a matching add to the other in the same order, or
            // DetailsAdapter pairs labels with the wrong values.
            ArrayList names = new ArrayList();
            ArrayList values = new ArrayList();

            // Each value reads adapter.items.get(position) again at click time, so the dialog
            // shows the item as it is now. Values added to the lists later don't refresh it.
            names.add("ID");
            // ID, Amount, User Balance, Request From and IP pass through String.valueOf, so a null
            // object from those getters shows as the text "null". The other getters are added
            // exactly as returned.
            values.add(String.valueOf(((RechargeReportItem) ((List) adapter.items).get(position)).getID()));

            names.add("SDate");
            values.add(((RechargeReportItem) ((List) adapter.items).get(position)).getSDate());

            names.add("STime");
            values.add(((RechargeReportItem) ((List) adapter.items).get(position)).getSTime());

            names.add("RDate");
            values.add(((RechargeReportItem) ((List) adapter.items).get(position)).getRDate());

            names.add("RTime");
            values.add(((RechargeReportItem) ((List) adapter.items).get(position)).getRTime());

            names.add("BalanceType");
            // The balance type is derived rather than read: isDMR() true gives "DMR", and false
            // gives "MAIN".
            values.add(((RechargeReportItem) ((List) adapter.items).get(position)).isDMR() ? "DMR" : "MAIN");

            names.add("UserID");
            values.add(((RechargeReportItem) ((List) adapter.items).get(position)).getUserID());

            names.add("Operator Name");
            values.add(((RechargeReportItem) ((List) adapter.items).get(position)).getOperatorName());

            names.add("Circle Name");
            values.add(((RechargeReportItem) ((List) adapter.items).get(position)).getCircleName());

            names.add("Recharge Type");
            values.add(((RechargeReportItem) ((List) adapter.items).get(position)).getRechargeType());

            names.add("Mobile Number");
            values.add(((RechargeReportItem) ((List) adapter.items).get(position)).getMobileNumber());

            names.add("Amount");
            values.add(String.valueOf(((RechargeReportItem) ((List) adapter.items).get(position)).getAmount()));

            names.add("Status");
            values.add(((RechargeReportItem) ((List) adapter.items).get(position)).getStatus());

            names.add("Transaction ID");
            // The "Transaction ID" label shows the operator transaction ID. The report's own ID
            // appears under "ID".
            values.add(((RechargeReportItem) ((List) adapter.items).get(position)).getOperatorTransactionID());

            names.add("Customer Mobile Number");
            values.add(((RechargeReportItem) ((List) adapter.items).get(position)).getCustomerMobileNumber());

            names.add("Field1");
            values.add(((RechargeReportItem) ((List) adapter.items).get(position)).getField1());

            names.add("Field2");
            values.add(((RechargeReportItem) ((List) adapter.items).get(position)).getField2());

            names.add("Field3");
            values.add(((RechargeReportItem) ((List) adapter.items).get(position)).getField3());

            names.add("Field4");
            values.add(((RechargeReportItem) ((List) adapter.items).get(position)).getField4());

            names.add("Field5");
            values.add(((RechargeReportItem) ((List) adapter.items).get(position)).getField5());

            names.add("Field6");
            values.add(((RechargeReportItem) ((List) adapter.items).get(position)).getField6());

            names.add("Field7");
            values.add(((RechargeReportItem) ((List) adapter.items).get(position)).getField7());

            names.add("Field8");
            values.add(((RechargeReportItem) ((List) adapter.items).get(position)).getField8());

            names.add("Field9");
            values.add(((RechargeReportItem) ((List) adapter.items).get(position)).getField9());

            names.add("Field10");
            values.add(((RechargeReportItem) ((List) adapter.items).get(position)).getField10());

            names.add("User Balance");
            values.add(String.valueOf(((RechargeReportItem) ((List) adapter.items).get(position)).getUserBalance()));

            names.add("Request From");
            values.add(String.valueOf(((RechargeReportItem) ((List) adapter.items).get(position)).getRequestFrom()));

            // IP is the 28th and last pair, so both lists end with 28 entries.
            names.add("IP");
            values.add(String.valueOf(((RechargeReportItem) ((List) adapter.items).get(position)).getIP()));

            ((ListView) view.findViewById(R.id.listView_RechargeDetails)).setAdapter(
                    new DetailsAdapter(adapter.context, names, values,
                            ((PostpaidRechargeActivity) adapter.activity).labelTextColor,
                            ((PostpaidRechargeActivity) adapter.activity).labelTextSize,
                            ((PostpaidRechargeActivity) adapter.activity).labelTextStyle,
                            ((PostpaidRechargeActivity) adapter.activity).valueTextColor,
                            ((PostpaidRechargeActivity) adapter.activity).valueTextSize,
                            ((PostpaidRechargeActivity) adapter.activity).valueTextStyle));

            dialog.setView(view);
            AlertDialog alertDialog = dialog.create();
            alertDialog.show();

            // This listener needs the AlertDialog instance, which only exists after create(), so
            // it is attached after the dialog is shown.
            imageView.setOnClickListener(new CancelClickListener2(this, 27, alertDialog));

            // Mark this row as the opened one, or clear the mark when it was already opened
            int listener;
            // Worked example: with mode -1, clicking row 3 refreshes the adapter and sets mode to
            // 3. Clicking row 3 again finds mode equal to 3 and sets -1 without a refresh.
            // notifyDataSetChanged only schedules a rebind, so the rows see the mode assigned just
            // after it.
            if (adapter.mode != position) {
                adapter.notifyDataSetChanged();
                listener = position;
            } else {
                listener = -1;
            }
            adapter.mode = listener;

        } else {
            // In the complaint branch, any exception, such as an unparseable colour string, ends
            // the click silently. If it happens before show(), no dialog appears.
            try {
                Context context = adapter.context;
                AlertDialog.Builder dialog = new AlertDialog.Builder(context);

                // This is also inflated with a null parent, because the view is handed to the
                // dialog through setView.
                View view = LayoutInflater.from(context).inflate(R.layout.compliant, null);

                ((RelativeLayout) view.findViewById(R.id.relativeLayout_Compliant_TitleBar))
                        .setBackgroundColor(Color.parseColor(((PostpaidRechargeActivity) adapter.activity).titleBarColor));

                ((PostpaidRechargeActivity) adapter.activity).viewStyler.applyTextStyle(
                        view.findViewById(R.id.textView_Compliant_Title), "",
                        ((PostpaidRechargeActivity) adapter.activity).titleTextColor,
                        ((PostpaidRechargeActivity) adapter.activity).titleTextSize,
                        ((PostpaidRechargeActivity) adapter.activity).titleTextStyle);

                ImageView imageView = view.findViewById(R.id.imageView_Compliant_Close);
                Glide.with(context)
                        .load(((PostpaidRechargeActivity) adapter.activity).closeIconUrl)
                        .centerCrop()
                        .into(imageView);

                ((PostpaidRechargeActivity) adapter.activity).viewStyler.applyInputStyle(
                        view.findViewById(R.id.textInputLayout_Compliant_RechargeID),
                        ((PostpaidRechargeActivity) adapter.activity).inputBoxColor,
                        ((PostpaidRechargeActivity) adapter.activity).labelTextColor,
                        ((PostpaidRechargeActivity) adapter.activity).labelTextStyle);

                ((PostpaidRechargeActivity) adapter.activity).viewStyler.applyInputStyle(
                        view.findViewById(R.id.textInputLayout_Compliant_Message),
                        ((PostpaidRechargeActivity) adapter.activity).inputBoxColor,
                        ((PostpaidRechargeActivity) adapter.activity).labelTextColor,
                        ((PostpaidRechargeActivity) adapter.activity).labelTextStyle);

                TextInputEditText RechargeID = view.findViewById(R.id.textInputEditText_Compliant_RechargeID);
                ((PostpaidRechargeActivity) adapter.activity).viewStyler.applyPinStyle(RechargeID,
                        ((PostpaidRechargeActivity) adapter.activity).inputTextColor,
                        ((PostpaidRechargeActivity) adapter.activity).inputTextSize,
                        ((PostpaidRechargeActivity) adapter.activity).inputTextStyle);

                TextInputEditText Message = view.findViewById(R.id.textInputEditText_Compliant_Message);
                ((PostpaidRechargeActivity) adapter.activity).viewStyler.applyPinStyle(Message,
                        ((PostpaidRechargeActivity) adapter.activity).inputTextColor,
                        ((PostpaidRechargeActivity) adapter.activity).inputTextSize,
                        ((PostpaidRechargeActivity) adapter.activity).inputTextStyle);

                MaterialButton submit = view.findViewById(R.id.materialButton_Compliant_Submit);
                ((PostpaidRechargeActivity) adapter.activity).viewStyler.applyButtonStyle(submit,
                        ((PostpaidRechargeActivity) adapter.activity).submitButtonColor,
                        ((PostpaidRechargeActivity) adapter.activity).submitButtonTextColor,
                        ((PostpaidRechargeActivity) adapter.activity).submitButtonTextSize,
                        ((PostpaidRechargeActivity) adapter.activity).submitButtonTextStyle,
                        ((PostpaidRechargeActivity) adapter.activity).submitButtonCornerRadius);

                MaterialButton cancel = view.findViewById(R.id.materialButton_Compliant_Cancel);
                ((PostpaidRechargeActivity) adapter.activity).viewStyler.applyButtonStyle(cancel,
                        ((PostpaidRechargeActivity) adapter.activity).cancelButtonColor,
                        ((PostpaidRechargeActivity) adapter.activity).cancelButtonTextColor,
                        ((PostpaidRechargeActivity) adapter.activity).cancelButtonTextSize,
                        ((PostpaidRechargeActivity) adapter.activity).cancelButtonTextStyle,
                        ((PostpaidRechargeActivity) adapter.activity).cancelButtonCornerRadius);

                ProgressBar progressBar = view.findViewById(R.id.progressBar_Compliant);
                // Only the indeterminate drawable is tinted. SRC_IN keeps the drawable's shape and
                // alpha and fills it with progressBarColor.
                progressBar.getIndeterminateDrawable().setColorFilter(
                        Color.parseColor(((PostpaidRechargeActivity) adapter.activity).progressBarColor),
                        PorterDuff.Mode.SRC_IN);

                // The recharge ID field is prefilled with the clicked item's ID, so the complaint
                // refers to that row.
                RechargeID.setText(String.valueOf(((RechargeReportItem) ((List) adapter.items).get(position)).getID()));
                dialog.setView(view);
                // With cancelable off, the back key and outside taps don't dismiss the dialog.
                // Closing is left to the listeners set on cancel and on the close icon below.
                dialog.setCancelable(false);
                AlertDialog alertDialog = dialog.create();
                alertDialog.show();

                // Focus goes to the message field because the recharge ID is already filled in.
                Message.requestFocus();

                // submit receives both fields, both buttons and the progress bar, but not the
                // dialog. The cancel button and the close icon do receive alertDialog.
                submit.setOnClickListener(new MultiActionClickListener(this, RechargeID, Message, submit, cancel, progressBar, 4));
                cancel.setOnClickListener(new DialogClickListener2(this, RechargeID, Message, alertDialog, 8));
                imageView.setOnClickListener(new CancelClickListener2(this, 26, alertDialog));

            } catch (Exception e) {
                return;
            }
        }
    }
}
