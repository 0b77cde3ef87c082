/*
 * Handles the button presses of the electricity bill screen, with one listener per button whose
 * action number chooses the behaviour. Action 0 opens the contact picker when contacts permission
 * is held and otherwise asks for it. Action 1 checks the inputs that the activity's bill-stage
 * flags mark as needed and sends a GETBILL request. Action 2 checks the inputs marked by the
 * confirm-stage flags and sends a CONFIRM request that carries extra values held on the activity.
 * Any other action clears the form, hides its rows and results, resets those flags and values, and
 * sends a request to the reset mode. The listener reads and writes the activity's fields directly,
 * so the flags and extra values must already be set on the activity when actions 1 and 2 run.
 */
package com.brivanex;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Stateless apart from its two final fields; all form state lives in the activity.
 */
public final class ElectricityClickListener implements View.OnClickListener {
    public final ElectricityRechargeActivity activity;
    /**
     * 0 picks a contact, 1 fetches the bill, 2 confirms payment, and any other value resets the
     * screen.
     */
    public final int action;

    public ElectricityClickListener(ElectricityRechargeActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // When permission is missing, only the request is made; the picker does not open
                // until the user taps again after granting it.
                if (ContextCompat.checkSelfPermission(activity.self, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_CONTACTS}, 100);
                } else {
                    // Picking with the phone content type limits the chooser to phone entries, and
                    // request code 1 identifies the pick when the result comes back to the
                    // activity.
                    Intent intentContact = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                    intentContact.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                    activity.startActivityForResult(intentContact, 1);
                }
                break;
            case 1:
                boolean isValid1 = true;
                String operatorCode1 = activity.operatorInput.getText().toString();
                // The placeholder text "Select Operator", or no text at all, counts as missing.
                if (operatorCode1.equals("Select Operator") || operatorCode1.length() == 0) {
                    Toast.makeText(activity.self, "Operator Required", Toast.LENGTH_SHORT).show();
                    isValid1 = false;
                }
                // Each input below keeps its value as an empty string and is skipped entirely
                // unless its bill-stage flag is set and its view is visible. Every check runs even
                // after an earlier one fails, so all errors are shown together.
                String customerId1 = "";
                try {
                    if (activity.customerIdRequiredBill && activity.customerIdInput.getVisibility() == View.VISIBLE) {
                        customerId1 = activity.customerIdInput.getText().toString().trim();
                        if (customerId1.length() == 0) {
                            // The hint and "Required" are joined with no space, so a hint of
                            // "Consumer No" shows "Consumer NoRequired".
                            activity.customerIdInput.setError(activity.customerIdInput.getHint().toString() + "Required");
                            isValid1 = false;
                        }
                    }
                } catch (Exception e) {
                }
                String customerName = "";
                try {
                    if (activity.customerNameRequiredBill && activity.customerNameInput.getVisibility() == View.VISIBLE) {
                        customerName = activity.customerNameInput.getText().toString().trim();
                        if (customerName.length() == 0) {
                            activity.customerNameInput.setError("Customer Name Required");
                            isValid1 = false;
                        }
                    }
                } catch (Exception e) {
                }
                String mobileNumber1 = "";
                try {
                    if (activity.mobileRequiredBill && activity.mobileInput.getVisibility() == View.VISIBLE) {
                        mobileNumber1 = activity.mobileInput.getText().toString().trim();
                        // The trimmed number must be exactly ten characters: "9876543210" passes,
                        // while "987654321" or an empty field fails.
                        if (mobileNumber1.length() != 10) {
                            activity.mobileInput.setError("Customer Mobile Number Required");
                            isValid1 = false;
                        }
                    }
                } catch (Exception e) {
                }
                // Only the operator code, the GETBILL stage, customer id, mobile number and
                // customer name are filled; every other slot is an empty string and the target is
                // rechargeUrl.
                if (isValid1)
                    ElectricityRechargeActivity.sendRequest(activity, activity.username, activity.password, activity.androidId, operatorCode1, "GETBILL", customerId1, "", "", mobileNumber1, customerName, "", "", "", "", "", "", "", "", "", ElectricityRechargeActivity.rechargeUrl);
                break;
            case 2:
                boolean isValid2 = true;
                String operatorCode2 = activity.operatorInput.getText().toString();
                if (operatorCode2.equals("Select Operator") || operatorCode2.length() == 0) {
                    Toast.makeText(activity.self, "Operator Required", Toast.LENGTH_SHORT).show();
                    isValid2 = false;
                }
                String customerId2 = "";
                try {
                    // Same checks as the bill stage, but gated by the confirm-stage flags, which
                    // can differ from the bill-stage ones.
                    if (activity.customerIdRequiredConfirm && activity.customerIdInput.getVisibility() == View.VISIBLE) {
                        customerId2 = activity.customerIdInput.getText().toString().trim();
                        if (customerId2.length() == 0) {
                            activity.customerIdInput.setError(activity.customerIdInput.getHint().toString() + "Required");
                            isValid2 = false;
                        }
                    }
                } catch (Exception e) {
                }
                try {
                    if (activity.customerNameRequiredConfirm && activity.customerNameInput.getVisibility() == View.VISIBLE) {
                        // Stored on the activity, not in a local; when this check is skipped,
                        // customerNameValue keeps whatever the activity already held and that
                        // value is sent.
                        activity.customerNameValue = activity.customerNameInput.getText().toString().trim();
                        if (activity.customerNameValue.length() == 0) {
                            activity.customerNameInput.setError("Customer Name Required");
                            isValid2 = false;
                        }
                    }
                } catch (Exception e) {
                }
                String mobileNumber2 = "";
                try {
                    if (activity.mobileRequiredConfirm && activity.mobileInput.getVisibility() == View.VISIBLE) {
                        mobileNumber2 = activity.mobileInput.getText().toString().trim();
                        if (mobileNumber2.length() != 10) {
                            activity.mobileInput.setError("Customer Mobile Number Required");
                            isValid2 = false;
                        }
                    }
                } catch (Exception e) {
                }
                // Amount is only checked for being empty, not for being numeric.
                String amount = "";
                try {
                    if (activity.amountRequiredConfirm && activity.amountInput.getVisibility() == View.VISIBLE) {
                        amount = activity.amountInput.getText().toString().trim();
                        if (amount.length() == 0) {
                            activity.amountInput.setError("Amount Required");
                            isValid2 = false;
                        }
                    }
                } catch (Exception e) {
                }
                // Passes the activity's extra values in the order 2 to 7 and then 1, after the
                // customer name.
                if (isValid2)
                    ElectricityRechargeActivity.sendRequest(activity, activity.username, activity.password, activity.androidId, operatorCode2, "CONFIRM", customerId2, amount, "", mobileNumber2, activity.customerNameValue, activity.extraValue2, activity.extraValue3, activity.extraValue4, activity.extraValue5, activity.extraValue6, activity.extraValue7, activity.extraValue1, "", "", ElectricityRechargeActivity.rechargeUrl);
                break;
            // Resets both what the user sees and the flags that drive validation, so after a reset
            // actions 1 and 2 check nothing until the flags are set again.
            default:
                activity.operatorInput.setText("");
                activity.referenceInput.setText("");
                activity.customerIdInput.setText("");
                activity.mobileInput.setText("");
                activity.customerNameInput.setText("");
                activity.amountInput.setText("");
                // Errors are cleared separately because setting the text to empty does not remove
                // an error already shown.
                activity.customerIdInput.setError(null);
                activity.mobileInput.setError(null);
                activity.customerNameInput.setError(null);
                activity.amountInput.setError(null);
                // All input rows and extra rows are hidden, leaving the screen blank until new
                // data makes them visible.
                activity.customerIdRow.setVisibility(View.GONE);
                activity.customerNameRow.setVisibility(View.GONE);
                activity.mobileRow.setVisibility(View.GONE);
                activity.amountRow.setVisibility(View.GONE);
                activity.operatorRow.setVisibility(View.GONE);
                activity.extraRow1.setVisibility(View.GONE);
                activity.extraRow2.setVisibility(View.GONE);
                activity.extraRow3.setVisibility(View.GONE);
                activity.extraRow4.setVisibility(View.GONE);
                activity.extraRow5.setVisibility(View.GONE);
                activity.resultView.setVisibility(View.GONE);
                activity.resultView.setText("");
                activity.resultView.setBackground(null);
                activity.resultViewSecondary.setVisibility(View.GONE);
                activity.resultViewSecondary.setText("");
                activity.resultViewSecondary.setBackground(null);
                // Clears the values that action 2 sends, so no data from an earlier bill is
                // carried into the next confirmation.
                activity.customerNameValue = "";
                activity.extraValue1 = "";
                activity.extraValue2 = "";
                activity.extraValue3 = "";
                activity.extraValue4 = "";
                activity.extraValue5 = "";
                activity.extraValue6 = "";
                activity.extraValue7 = "";
                activity.customerIdRequiredBill = false;
                activity.customerNameRequiredBill = false;
                activity.mobileRequiredBill = false;
                activity.customerIdRequiredConfirm = false;
                activity.customerNameRequiredConfirm = false;
                activity.mobileRequiredConfirm = false;
                activity.amountRequiredConfirm = false;
                // Every data slot is empty and the target is resetMode instead of rechargeUrl.
                ElectricityRechargeActivity.sendRequest(activity, activity.username, activity.password, activity.androidId, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ElectricityRechargeActivity.resetMode);
        }
    }
}
