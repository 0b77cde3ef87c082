/*
 * Serves several buttons of BroadbandRechargeActivity, each with its own action code given at
 * construction. Action 0 opens a phone-number contact picker once READ_CONTACTS is granted. Action
 * 1 validates the operator and the fields marked for a bill fetch, then sends a request. Action 2
 * validates the fields marked for submission and sends a CONFIRM request that carries the bill
 * details stored on the activity. Any other code clears the form, the stored bill details and
 * every validation flag, then sends a reset request. Each request goes through the static
 * sendRequest with the activity's userId, password and authToken, and the endpoint is passed last.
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

public final class BroadbandRechargeClickListener implements View.OnClickListener {
    public final BroadbandRechargeActivity activity;
    /**
     * 0 is the contact picker, 1 the bill fetch, 2 the confirm step; any other value resets the
     * form.
     */
    public final int action;

    public BroadbandRechargeClickListener(BroadbandRechargeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }


    @Override
    public final void onClick(View view) {
        // A field that is hidden, unflagged or skipped after an exception keeps "", so sendRequest
        // gets an empty string for it.
        String firstParam = "", secondParam = "", customerName = "", customerMobile = "", amount = "";
        String recordType;
        switch (action) {
            case 0:
                // Without the permission only the request, with code 100, is made; the picker does
                // not open on this click.
                if (ContextCompat.checkSelfPermission(activity.context, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED)
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_CONTACTS}, 100);
                else {
                    Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                    // Setting the phone content type limits the picker to phone entries. The pick
                    // comes back to the activity with request code 1.
                    intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                    activity.startActivityForResult(intent, 1);
                }
                break;
            case 1:
                boolean isSubmissionValid = true;
                String operatorName = activity.operatorInput.getText().toString();
                // "Select Operator" is the placeholder text, so seeing it, or no text at all, means
                // no operator was chosen. Validation continues so that every field's error is shown
                // at once.
                if (operatorName.equals("Select Operator") || operatorName.length() == 0) {
                    isSubmissionValid = false;
                    Toast.makeText(activity.context, "Operator Required", Toast.LENGTH_SHORT).show();
                }
                try {
                    // A field is checked only when its BillValidate flag is set and the field is visible.
                    // If anything throws, for example a null hint, the exception is swallowed and
                    // the field is left unvalidated.
                    if (activity.accountNumberBillValidate && activity.accountNumberInput.getVisibility() == View.VISIBLE) {
                        firstParam = activity.accountNumberInput.getText().toString().trim();
                        // The hint and "Required" are joined with no space, so a hint of "Account
                        // Number" gives the error "Account NumberRequired".
                        String error = activity.accountNumberInput.getHint().toString() + "Required";
                        if (firstParam.length() == 0) {
                            activity.accountNumberInput.setError(error);
                            isSubmissionValid = false;
                        }
                    }
                } catch (Exception ignored) {
                }
                try {
                    if (activity.numberBillValidate && activity.numberInput.getVisibility() == View.VISIBLE) {
                        secondParam = activity.numberInput.getText().toString().trim();
                        String error = activity.numberInput.getHint().toString() + "Required";
                        if (secondParam.length() == 0) {
                            activity.numberInput.setError(error);
                            isSubmissionValid = false;
                        }
                    }
                } catch (Exception ignored) {
                }
                try {
                    if (activity.customerNameBillValidate && activity.customerNameInput.getVisibility() == View.VISIBLE) {
                        customerName = activity.customerNameInput.getText().toString().trim();
                        if (customerName.length() == 0) {
                            activity.customerNameInput.setError("Customer Name Required");
                            isSubmissionValid = false;
                        }
                    }
                } catch (Exception ignored) {
                }
                try {
                    if (activity.customerMobileBillValidate && activity.customerMobileInput.getVisibility() == View.VISIBLE) {
                        customerMobile = activity.customerMobileInput.getText().toString().trim();
                        // Only the trimmed length is checked, so any 10 characters pass and 9 or
                        // 11 fail; inner spaces count toward the length.
                        if (customerMobile.length() != 10) {
                            activity.customerMobileInput.setError("Customer Mobile Number Required");
                            isSubmissionValid = false;
                        }
                    }
                } catch (Exception ignored) {
                }
                // When any check failed, nothing is sent and the errors stay on the fields until
                // the user edits them or a reset clears them.
                if (isSubmissionValid) {
                    String billerType;
                    // For EMSBROADBAND every entered value is blanked and the request goes to
                    // emsBroadbandEndpoint with an empty biller type. Every other operator sends
                    // GETBILL to rechargeUrl.
                    if (operatorName.equals("EMSBROADBAND")) {
                        billerType = "";
                        firstParam = "";
                        secondParam = "";
                        customerMobile = "";
                        customerName = "";
                        recordType = BroadbandRechargeActivity.emsBroadbandEndpoint;
                    } else {
                        billerType = "GETBILL";
                        recordType = BroadbandRechargeActivity.rechargeUrl;
                    }
                    // Arguments are positional. After the biller type come the two fields, then
                    // the amount slot and another empty slot, then mobile, then name; the bill
                    // slots stay empty in a fetch.
                    BroadbandRechargeActivity.sendRequest(activity, activity.userId, activity.password, activity.authToken, operatorName, billerType, firstParam, secondParam, "", "", customerMobile, customerName, "", "", "", "", "", "", "", "", "", recordType);
                }
                break;
            case 2:
                // Same operator check as action 1, kept in its own flag so the two actions never
                // share validation state.
                boolean isSubmissionValidTwo = true;
                String operatorNameTwo = activity.operatorInput.getText().toString();
                if (operatorNameTwo.equals("Select Operator") || operatorNameTwo.length() == 0) {
                    isSubmissionValidTwo = false;
                    Toast.makeText(activity.context, "Operator Required", Toast.LENGTH_SHORT).show();
                }
                try {
                    // The confirm step uses the SubmitValidate flags, which are independent of the
                    // BillValidate flags used in action 1.
                    if (activity.accountNumberSubmitValidate && activity.accountNumberInput.getVisibility() == View.VISIBLE) {
                        firstParam = activity.accountNumberInput.getText().toString().trim();
                        String error = activity.accountNumberInput.getHint().toString() + "Required";
                        if (firstParam.length() == 0) {
                            activity.accountNumberInput.setError(error);
                            isSubmissionValidTwo = false;
                        }
                    }
                } catch (Exception ignored) {
                }
                try {
                    if (activity.numberSubmitValidate && activity.numberInput.getVisibility() == View.VISIBLE) {
                        secondParam = activity.numberInput.getText().toString().trim();
                        String error = activity.numberInput.getHint().toString() + "Required";
                        if (secondParam.length() == 0) {
                            activity.numberInput.setError(error);
                            isSubmissionValidTwo = false;
                        }
                    }
                } catch (Exception ignored) {
                }
                try {
                    if (activity.customerNameSubmitValidate && activity.customerNameInput.getVisibility() == View.VISIBLE) {
                        customerName = activity.customerNameInput.getText().toString().trim();
                        if (customerName.length() == 0) {
                            activity.customerNameInput.setError("Customer Name Required");
                            isSubmissionValidTwo = false;
                        }
                        // Stored even when the name is empty and the check fails. The CONFIRM
                        // request sends savedCustomerName, not the local name, so when this field
                        // is not checked, whatever savedCustomerName already holds is sent.
                        activity.savedCustomerName = customerName;
                    }
                } catch (Exception ignored) {
                }
                try {
                    if (activity.customerMobileSubmitValidate && activity.customerMobileInput.getVisibility() == View.VISIBLE) {
                        customerMobile = activity.customerMobileInput.getText().toString().trim();
                        if (customerMobile.length() != 10) {
                            activity.customerMobileInput.setError("Customer Mobile Number Required");
                            isSubmissionValidTwo = false;
                        }
                    }
                } catch (Exception ignored) {
                }
                try {
                    // Only emptiness is checked here; the text is passed on as entered, with no
                    // numeric check.
                    if (activity.amountSubmitValidate && activity.amountInput.getVisibility() == View.VISIBLE) {
                        amount = activity.amountInput.getText().toString().trim();
                        if (amount.length() == 0) {
                            activity.amountInput.setError("Amount Required");
                            isSubmissionValidTwo = false;
                        }
                    }
                } catch (Exception ignored) {
                }
                // Sends the amount in the slot after the two fields and fills the bill slots from
                // the activity's stored bill number, date, due date, amount, period, status and
                // reference.
                if (isSubmissionValidTwo)
                    BroadbandRechargeActivity.sendRequest(activity, activity.userId, activity.password, activity.authToken, operatorNameTwo, "CONFIRM", firstParam, secondParam, amount, "", customerMobile, activity.savedCustomerName, activity.billNumber, activity.billDate, activity.billDueDate, activity.billAmount, activity.billPeriod, activity.billStatus, activity.billReference, "", "", BroadbandRechargeActivity.rechargeUrl);
                break;
            default:
                // Reset: clears every input and error, hides the layouts and message, and drops
                // the stored bill data so a later CONFIRM cannot reuse it.
                activity.operatorInput.setText("");
                activity.accountNumberInput.setText("");
                activity.numberInput.setText("");
                activity.customerNameInput.setText("");
                activity.customerMobileInput.setText("");
                activity.amountInput.setText("");
                activity.accountNumberInput.setError(null);
                activity.numberInput.setError(null);
                activity.customerNameInput.setError(null);
                activity.customerMobileInput.setError(null);
                activity.amountInput.setError(null);
                // While a layout is hidden, the visibility checks in actions 1 and 2 skip its
                // field, whatever its flags are.
                activity.accountNumberLayout.setVisibility(View.GONE);
                activity.numberLayout.setVisibility(View.GONE);
                activity.customerNameLayout.setVisibility(View.GONE);
                activity.customerMobileLayout.setVisibility(View.GONE);
                activity.amountLayout.setVisibility(View.GONE);
                activity.billNumberLayout.setVisibility(View.GONE);
                activity.billDateLayout.setVisibility(View.GONE);
                activity.billDueDateLayout.setVisibility(View.GONE);
                activity.billAmountLayout.setVisibility(View.GONE);
                activity.billPeriodLayout.setVisibility(View.GONE);
                activity.messageTextView.setText("");
                activity.messageTextView.setVisibility(View.GONE);
                activity.messageTextView.setBackground(null);
                activity.savedCustomerName = "";
                activity.billReference = "";
                activity.billNumber = "";
                activity.billDate = "";
                activity.billDueDate = "";
                activity.billAmount = "";
                activity.billPeriod = "";
                activity.billStatus = "";
                // With all nine flags false, no field is checked in actions 1 or 2 until the flags
                // are set again.
                activity.accountNumberBillValidate = activity.numberBillValidate = activity.customerNameBillValidate = activity.customerMobileBillValidate = activity.accountNumberSubmitValidate = activity.numberSubmitValidate = activity.customerNameSubmitValidate = activity.customerMobileSubmitValidate = activity.amountSubmitValidate = false;
                // The reset request passes an empty operator and empty values and goes to
                // resetEndpoint.
                BroadbandRechargeActivity.sendRequest(activity, activity.userId, activity.password, activity.authToken, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", BroadbandRechargeActivity.resetEndpoint);
                break;
        }
    }
}
