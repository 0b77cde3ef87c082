/*
 * Sends a button click to one of many behaviors, chosen by the kind given at construction. The
 * fields first and second are cast to whatever types that kind expects. Most kinds, and every
 * value not listed, only dismiss second as an AlertDialog. The rest read adapter rows by an
 * Integer position, fill form fields, check a PIN, open an activity or share text. A wrong pairing
 * of kind and objects fails with a ClassCastException at click time, so each creator must pass the
 * objects its kind expects.
 */
package com.brivanex;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

public final class CancelClickListener2 implements View.OnClickListener {
    /**
     * Owner of the click: an activity or adapter for the kinds that use it. The kinds that only
     * dismiss a dialog ignore it.
     */
    public final Object first;
    /**
     * Per-kind payload: the dialog to dismiss, an Integer list position, a view holder, or a
     * String passed on to login.
     */
    public final Object second;

    /**
     * Selects the branch in onClick. Values 0 to 28 have cases, and any other value takes the
     * default dismiss.
     */
    public final int kind;

    /**
     * Parameters come in the order owner, kind, payload, so callers must pass the kind in the
     * middle.
     */
    public CancelClickListener2(Object owner, int n, Object object) {
        this.kind = n;
        this.first = owner;
        this.second = object;
    }

    @Override
    public final void onClick(View view) {
        // Local copies of the fields. Each branch casts o and d to the types its kind expects.
        int k = kind;
        Object o = first;
        Object d = second;
        switch (k) {
            // Any kind without its own case lands here and treats second as an AlertDialog.
            default: {
                ((AlertDialog) d).dismiss();
                return;
            }
            case 28: {
                ((AlertDialog) d).dismiss();
                return;
            }
            case 27: {
                ((AlertDialog) d).dismiss();
                return;
            }
            case 26: {
                ((AlertDialog) d).dismiss();
                return;
            }
            case 25: {
                ((AlertDialog) d).dismiss();
                return;
            }
            case 24: {
                ((AlertDialog) d).dismiss();
                return;
            }
            case 23: {
                ((AlertDialog) d).dismiss();
                return;
            }
            case 22: {
                ((AlertDialog) d).dismiss();
                return;
            }
            case 21: {
                // Kind 21: first is a FilterableAdapter and second is the Integer position in
                // its displayedItems.
                FilterableAdapter adapter = (FilterableAdapter) o;
                ((MoneyTransferActivity) adapter.activity).beneficiaryId = ((InstantPayBeneficiaryReportItem) adapter.displayedItems.get((Integer) d)).getId();
                // sendRequest reads beneficiaryId from the activity, so the assignment above must
                // come first. The Integer position is also passed along, and the two empty strings
                // fill the remaining text arguments.
                MoneyTransferActivity moneyTransferActivity = (MoneyTransferActivity) adapter.activity;
                MoneyTransferActivity.sendRequest(moneyTransferActivity, moneyTransferActivity.userName, moneyTransferActivity.password, moneyTransferActivity.token, (Integer) d, moneyTransferActivity.senderMobile, moneyTransferActivity.beneficiaryId, "", "", MoneyTransferActivity.serviceUrl);
                ((MoneyTransferActivity) adapter.activity).beneficiaryDialog.dismiss();
                return;
            }
            // Unlike the neighbouring kinds, second is cast to the Dialog base class, so any
            // Dialog subclass can be closed.
            case 20: {
                ((Dialog) d).dismiss();
                return;
            }
            case 19: {
                ((AlertDialog) d).dismiss();
                return;
            }
            case 18: {
                ((AlertDialog) d).dismiss();
                return;
            }
            case 17: {
                try {
                    // A PIN shorter than 4 characters is rejected before the stored session is
                    // read. For example, "123" only sets the field error.
                    if (((MainActivity) o).pinInput.getText().length() < 4) {
                        ((MainActivity) o).pinInput.setError("Invalid Pin");
                        return;
                    }
                    // Any exception from loading the session or reading its fields, such as from a
                    // null record, drops to the catch below, which opens LoginActivity instead.
                    Record record = ((MainActivity) o).sessionModel.loadSession();
                    String userName = record.userName;
                    String password = record.password;
                    String pin = record.mpin;
                    // The typed PIN must equal the stored mpin exactly. On a match, the stored
                    // user name and password, the String in second and the activity's loginUrl go
                    // to startLogin. Otherwise a short toast reports the bad PIN.
                    if (((MainActivity) o).pinInput.getText().toString().equals((Object) pin)) {
                        MainActivity.startLogin((MainActivity) o, (String) userName, (String) password, (String) d, ((MainActivity) o).loginUrl);
                        return;
                    }
                    Toast.makeText(((MainActivity) o).selfRef, "Invalid Pin", Toast.LENGTH_SHORT).show();
                }
                catch (Exception e3) {
                    ((Activity) o).startActivity(new Intent((Context) ((MainActivity) o).selfRef, (Class) LoginActivity.class));
                }
                return;
            }
            case 16: {
                ((AlertDialog) d).dismiss();
                return;
            }
            case 15: {
                ((AlertDialog) d).dismiss();
                return;
            }
            case 14: {
                ((AlertDialog) d).dismiss();
                return;
            }
            case 13: {
                ((AlertDialog) d).dismiss();
                return;
            }
            case 12: {
                ((AlertDialog) d).dismiss();
                return;
            }
            case 11: {
                try {
                    // second is the tapped row's position in the adapter's items. An item named
                    // "Exit" finishes this screen, starts MainActivity and then moves the whole
                    // task to the back.
                    if (((RechargeItem) ((DashboardMenuAdapter) o).items.get((Integer) d))
                            .name
                            .equals("Exit")) {
                        ((Activity) ((DashboardMenuAdapter) o).context).finish();
                        Context context = ((DashboardMenuAdapter) o).context;
                        context.startActivity(new Intent(context, MainActivity.class));
                        ((Activity) ((DashboardMenuAdapter) o).context).moveTaskToBack(true);
                        return;
                    }
                    try {
                        // Menu entries name the activity class to open inside this package
                        Context context = ((DashboardMenuAdapter) o).context;
                        // The class name is the app's package name, a dot and the item name. For
                        // example, a package name of com.brivanex and an item name of X give
                        // com.brivanex.X. The item's title goes along as the "title" extra.
                        context.startActivity(new Intent(context, Class.forName((String) (((DashboardMenuAdapter) o).activity.context.getPackageName() + "." + ((RechargeItem) ((DashboardMenuAdapter) o).items.get(((Integer) d).intValue()))
                                .name.toString()))).putExtra("title", ((RechargeItem) ((DashboardMenuAdapter) o).items.get(((Integer) d).intValue())).title));
                        return;
                    }
                    catch (Exception e2) {
                        // Reached when the class cannot be found or started, so an unknown menu
                        // name opens OtherActivity instead of failing.
                        Context context = ((DashboardMenuAdapter) o).context;
                        context.startActivity(new Intent(context, OtherActivity.class));
                        return;
                    }
                }
                catch (Exception e3) {
                    // Any other failure, such as a position outside items, ends the click with no
                    // feedback.
                    return;
                }
            }
            case 10: {
                ((AlertDialog) d).dismiss();
                return;
            }
            case 9: {
                ((AlertDialog) d).dismiss();
                return;
            }
            case 8: {
                ((AlertDialog) d).dismiss();
                return;
            }
            case 7: {
                // Builds a plain-text message from the CompliantReportItem at position second,
                // with one "Label:\nvalue\n" block per field.
                ReportListAdapter reportListAdapter = (ReportListAdapter) o;
                String string4 = "Date:\n" + ((CompliantReportItem) reportListAdapter.displayedItems.get((Integer) d)).getRDate() + " " + ((CompliantReportItem) ((ReportListAdapter) o).displayedItems.get((Integer) d)).getRTime() + "\n";
                String string5 = "UserID:\n" + ((CompliantReportItem) ((ReportListAdapter) o).displayedItems.get((Integer) d)).getUserID() + "\n";
                String string6 = "RechargeID:\n" + ((CompliantReportItem) ((ReportListAdapter) o).displayedItems.get((Integer) d)).getRechargeID() + "\n";
                String string7 = "Mobile Number:\n" + ((CompliantReportItem) ((ReportListAdapter) o).displayedItems.get((Integer) d)).getMobileNumber() + "\n";
                String string8 = "Amount:\n" + ((CompliantReportItem) ((ReportListAdapter) o).displayedItems.get((Integer) d)).getAmount() + "\n";
                String string9 = "Operator Name:\n" + ((CompliantReportItem) ((ReportListAdapter) o).displayedItems.get((Integer) d)).getOperatorName() + "\n";
                String string10 = "Status:\n" + ((CompliantReportItem) ((ReportListAdapter) o).displayedItems.get((Integer) d)).getStatus() + "\n";
                String string11 = "Message:\n" + ((CompliantReportItem) ((ReportListAdapter) o).displayedItems.get((Integer) d)).getMessage() + "\n";
                String string12 = "Reply Message:\n" + ((CompliantReportItem) ((ReportListAdapter) o).displayedItems.get((Integer) d)).getReplyMessage() + "\n";
                // A SEND intent wrapped in a chooser lets the user pick the target app. The
                // subject is fixed and the body is the joined text.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "Compliant Details");
                // The blocks join in the order they were built, so the date block, with the time
                // after a space, leads the message.
                string4 = string4 + string5 + string6 + string7 + string8 + string9 + string10 + string11 + string12;
                intent.putExtra("android.intent.extra.TEXT", (String) string4);
                ((CompliantReportActivity) ((ReportListAdapter) o).activity).context.startActivity(Intent.createChooser((Intent) intent, "Share To"));
                return;
            }
            case 6: {
                ((AlertDialog) d).dismiss();
                return;
            }
            case 5: {
                ((AlertDialog) d).dismiss();
                return;
            }
            // Here first is a ReportListAdapter whose activity is a BroadbandRechargeActivity, and
            // second is the tapped plan's view holder. The plan's amount text is copied into
            // amountInput, the field is made focusable and focused, and the plan dialog closes.
            case 4: {
                ((BroadbandRechargeActivity) ((ReportListAdapter) o).activity).amountInput.setText(((MyPlanViewHolder) d).amountView.getText().toString());
                ((BroadbandRechargeActivity) ((ReportListAdapter) o).activity).amountInput.setFocusable((boolean) true);
                ((BroadbandRechargeActivity) ((ReportListAdapter) o).activity).amountInput.setFocusableInTouchMode((boolean) true);
                ((BroadbandRechargeActivity) ((ReportListAdapter) o).activity).amountInput.requestFocus();
                ((BroadbandRechargeActivity) ((ReportListAdapter) o).activity).planDialog.dismiss();
                return;
            }
            case 3: {
                ((AlertDialog) d).dismiss();
                return;
            }
            // first is a MoneyTransferParams holding an AddBalanceRequestActivity. Its qrTimer is
            // cancelled before the dialog in second closes.
            case 2: {
                ((AddBalanceRequestActivity) ((MoneyTransferParams) o).activity).qrTimer.cancel();
                ((AlertDialog) d).dismiss();
                return;
            }
            // first is the AddBalanceRequestActivity. The amount and its error are cleared,
            // mainWalletOption is selected again, and the dialog in second closes.
            case 1: {
                ((AddBalanceRequestActivity) o).amountInput.setText("");
                ((AddBalanceRequestActivity) o).mainWalletOption.setChecked((boolean) true);
                ((AddBalanceRequestActivity) o).mainWalletOption.setChecked((boolean) true);
                ((AddBalanceRequestActivity) o).amountInput.setError(null);
                ((AlertDialog) d).dismiss();
                return;
            }
            // This is the last case, so it needs no return after dismissing.
            case 0: {
                ((AlertDialog) d).dismiss();
            }
        }
    }
}
