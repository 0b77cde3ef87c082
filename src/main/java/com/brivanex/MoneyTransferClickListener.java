/*
 * Handles clicks on the money-transfer screen, with the mode fixed at construction choosing the
 * action. Mode 0 defers to the activity's main click handler, and mode 1 builds and shows a bank
 * picker dialog with a searchable list. Mode 2 checks the beneficiary fields and asks whether to
 * verify the name, while mode 3 checks the full transfer against the remitter's limit and sends a
 * confirm request. Mode 4 sends an empty request with progress shown, and any other mode dismisses
 * the confirmation dialog. The listener holds only the mode and the activity; it reads and writes
 * all other state on the activity.
 */
package com.brivanex;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import style.ViewStyler;
import util.ViewUtils;

public final class MoneyTransferClickListener implements View.OnClickListener {
    public final int mode;
    public final MoneyTransferActivity activity;

    public MoneyTransferClickListener(MoneyTransferActivity moneyTransferActivity, int i) {
        this.mode = i;
        this.activity = moneyTransferActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode;
        mode = this.mode;
        switch (mode) {
            case 0:
                MoneyTransferActivity.handleMainClick(activity);
                break;

            case 1:
                try {
                    // A new dialog is built on each click and replaces the activity's previous
                    // reference; because it isn't cancelable, back presses and outside touches
                    // don't close it.
                    activity.bankDialog = new Dialog(activity.context);
                    activity.bankDialog.setContentView(R.layout.banklayout);
                    activity.bankDialog.setCancelable(false);
                    activity.bankDialog.show();
                    // The window is resized after show() so that the dialog spans the screen width
                    // and wraps its content height.
                    activity.bankDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);


                    // parseColor throws on an unrecognised colour string, which lands in the catch
                    // below and leaves the already-shown dialog only partly set up.
                    RelativeLayout titleLayout = activity.bankDialog.findViewById(R.id.relativeLayout_BankLayout_TitleBar);
                    // Color Setting - Background Layout
                    titleLayout.setBackgroundColor(Color.parseColor(activity.titleBarColor));


                    TextView titleText;
                    titleText = activity.bankDialog.findViewById(R.id.textView_BankLayout_Title);
                    titleText.setText("Select Bank");
                    ViewStyler.applyTextStyle(titleText, "", activity.titleTextColor, activity.titleTextSize, activity.titleTextStyle);

                    EditText searchText = activity.bankDialog.findViewById(R.id.editText_BankLayout_Search);

                    ImageView cancelImage = activity.bankDialog.findViewById(R.id.imageView_BankLayout_Close);

                    RecyclerView bank = activity.bankDialog.findViewById(R.id.recyclerView_BankList);

                    // closeIcon is a drawable resource id, boxed as an Integer so that Glide loads
                    // it as a resource.
                    Glide.with(activity.context).load(Integer.valueOf(activity.closeIcon)).into(cancelImage);

                    // The same adapter instance goes to the search watcher below, so typed text
                    // filters this list of the activity's banks.
                    FilterableAdapter filterableAdapter = new FilterableAdapter(activity, activity.context, activity.bankList, 0);
                    bank.setLayoutManager(new LinearLayoutManager(activity.context));
                    bank.setAdapter(filterableAdapter);

                    cancelImage.setOnClickListener(new CloseClickListener(6, this));

                    searchText.addTextChangedListener(new TextChangeWatcher(this, 1, filterableAdapter));


                } catch (Exception ex) {
                    // the bank dialog is simply not shown
                }

                break;

            case 2:

                // The fields are read fresh on each click, and each failed check marks its own
                // field, so all problems show at once instead of stopping at the first.
                String Mobile = ViewUtils.textOf(activity.mobileInput);
                String AccountNumber = ViewUtils.textOf(activity.accountNumberInput);
                String ConfirmAccNumber = ViewUtils.textOf(activity.confirmAccountNumberInput);
                String BankName = ViewUtils.textOf(activity.bankNameInput);
                String IFSC = ViewUtils.textOf(activity.ifscInput);

                int errorCondition = 0;

                // An empty value already fails the length test, so only exactly ten characters
                // pass; "12345" (five characters) gets the error.
                if (Mobile.length() == 0 || Mobile.length() != 10) {
                    activity.mobileInput.setError("Remitter Mobile Number Required");
                    errorCondition = 1;
                }

                if (AccountNumber.length() == 0) {
                    activity.accountNumberInput.setError("Account Number Required");
                    errorCondition = 1;
                }

                if (ConfirmAccNumber.length() == 0) {
                    activity.confirmAccountNumberInput.setError("Confirm Account Number Required");
                    errorCondition = 1;
                }

                // Two empty fields count as equal here; when only the confirm field is empty, this
                // message replaces its "Required" error because it is set later.
                if (!AccountNumber.equals(ConfirmAccNumber)) {
                    activity.confirmAccountNumberInput.setError("Account & Confirm Account Number Not Same");
                    errorCondition = 1;
                }

                if (BankName.length() == 0) {
                    activity.bankNameInput.setError("Bank Name Required");
                    errorCondition = 1;
                }

                if (IFSC.length() == 0) {
                    activity.ifscInput.setError("IFSC Required");
                    errorCondition = 1;
                }


                /* if no errors, dialog box will appear.
                 * Inside dialog box, we can click OK or CANCEL */

                if (errorCondition == 0) {

                    // DIALOG BOX
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity.context);

                    // dialog title
                    alertDialogBuilder.setTitle("Confirm");

                    // dialog message
                    alertDialogBuilder.setMessage("Do you want to get beneficiary name to verify account?");
                    // Without cancel, the user must choose: OK hands the checked values to
                    // BankSelectListener for the name lookup, and CANCEL goes to the other
                    // listener.
                    alertDialogBuilder.setCancelable(false);

                    // Button - OK
                    alertDialogBuilder.setPositiveButton("OK",
                            new BankSelectListener(this, BankName, AccountNumber, Mobile, IFSC));

                    // Button - CANCEL
                    alertDialogBuilder.setNegativeButton("CANCEL",
                            new UrlDialogClickListener(2, this));

                    // show alert
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                }

                break;

            case 3:
                // Mode 3 repeats mode 2's checks and adds the beneficiary name and the amount.
                String Mobile2 = ViewUtils.textOf(activity.mobileInput);
                String AccountNumber2 = ViewUtils.textOf(activity.accountNumberInput);
                String ConfirmAccNumber2 = ViewUtils.textOf(activity.confirmAccountNumberInput);
                String BankName2 = ViewUtils.textOf(activity.bankNameInput);
                String IFSC2 = ViewUtils.textOf(activity.ifscInput);
                String BeneficiaryName = ViewUtils.textOf(activity.beneficiaryNameInput);
                String Amount = ViewUtils.textOf(activity.amountInput);

                int errorCondition2 = 0;

                if (Mobile2.length() == 0 || Mobile2.length() != 10) {
                    activity.mobileInput.setError("Remitter Mobile Number Required");
                    errorCondition2 = 1;
                }

                if (AccountNumber2.length() == 0) {
                    activity.accountNumberInput.setError("Account Number Required");
                    errorCondition2 = 1;
                }

                if (ConfirmAccNumber2.length() == 0) {
                    activity.confirmAccountNumberInput.setError("Confirm Account Number Required");
                    errorCondition2 = 1;
                }

                if (!AccountNumber2.equals(ConfirmAccNumber2)) {
                    activity.confirmAccountNumberInput.setError("Account & Confirm Account Number Not Same");
                    errorCondition2 = 1;
                }

                if (BeneficiaryName.length() == 0) {
                    activity.beneficiaryNameInput.setError("Beneficiary Name Required");
                    errorCondition2 = 1;
                }

                if (BankName2.length() == 0) {
                    activity.bankNameInput.setError("Bank Name Required");
                    errorCondition2 = 1;
                }

                if (IFSC2.length() == 0) {
                    activity.ifscInput.setError("IFSC Required");
                    errorCondition2 = 1;
                }

                // An empty amount marks the field but doesn't set errorCondition2; it still blocks
                // sending, because the send sits only in the else branch.
                if (Amount.length() == 0) {
                    activity.amountInput.setError("Amount Required");
                } else {

                    Double Amount2;
                    try {
                        Amount2 = Double.parseDouble(Amount);
                    } catch (NumberFormatException ex) {
                        activity.amountInput.setError("Amount Required");
                        // An amount that doesn't parse, such as "12a", leaves the switch at once,
                        // skipping the limit check and the send.
                        break;
                    }
                    // The sender's limit check runs before errorCondition2 is tested, so an amount
                    // above the limit is reported even when other fields have failed.
                    if (activity.limitAvailable < Amount2) {
                        // Two decimals are shown; for example, a limit of 1234.5 reads "Remitter
                        // Balance is 1234.50".
                        activity.amountInput.setError("Remitter Balance is " + String.format("%.2f", activity.limitAvailable));
                        Toast.makeText(activity.context, "Remitter Balance is " + String.format("%.2f", activity.limitAvailable), Toast.LENGTH_LONG).show();
                    } else {

                        // Sending needs every field check to pass and the amount to stay within
                        // the limit; with a limit of 500.0, an amount of 500 passes and 500.01
                        // does not.
                        if (errorCondition2 == 0) {

                            /* to get bank id */
                            try {
                                // Names are compared without regard to case, entries with a null
                                // name are skipped, and with duplicate names the last match wins;
                                // if nothing matches, bankId keeps its earlier value.
                                for (InstantPayBankReportItem paymentReportCommon : (List<InstantPayBankReportItem>) activity.bankList) {
                                    if (paymentReportCommon.getName() != null && paymentReportCommon.getName().equalsIgnoreCase(BankName2)) {
                                        activity.bankId = (paymentReportCommon.getBankId());
                                    }
                                }
                            } catch (Exception ex) {
                                // bank id stays unchanged
                            }
                            // Amount is sent as the typed text rather than the parsed double, so
                            // "100.0" and "100" reach the server as entered.
                            MoneyTransferActivity.sendRequest(activity, activity.userId, activity.password, activity.token, "RECHARGE", AccountNumber2, Mobile2, BankName2, activity.bankId, IFSC2, BeneficiaryName, Amount, "", "IMPS", "CONFIRM", "", "", MoneyTransferActivity.serviceUrl, null);

                        }
                    }
                }
                break;
            case 4:
                // Progress is switched on before this request, whereas mode 3 sends without doing
                // so.
                activity.showProgress(true);
                // Every field argument is an empty string, so only the credentials, the action and
                // the service URL carry values.
                MoneyTransferActivity.sendRequest(activity, activity.userId, activity.password, activity.token, "RECHARGE", "", "", "", "", "", "", "", "", "", "", "", "", MoneyTransferActivity.serviceUrl, null);
                break;
            default:
                // Modes other than 0 to 4 only dismiss the activity's confirmation dialog, which
                // must already exist when this runs.
                activity.confirmDialog.dismiss();
                break;
        }
    }
}
