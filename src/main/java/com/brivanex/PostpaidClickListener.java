/*
 * Routes taps on the postpaid recharge screen to one of five actions chosen by the int given at
 * construction: two contact pickers, fetching a bill, paying it, and resetting the form. Each
 * action reads and writes fields of PostpaidRechargeActivity directly. Fetch and pay check only
 * the inputs whose validate flag is set and which are visible, then call
 * PostpaidRechargeActivity.sendRequest with GETBILL or CONFIRM. Pay also sends the bill fields
 * stored on the activity. Reset clears those fields and every validate flag, then sends a request
 * ending in resetRequestType.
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

public final class PostpaidClickListener implements View.OnClickListener {

    /**
     * action picks the onClick branch: 0 and 1 open a contact picker, 2 fetches the bill, 3 pays
     * it, and any other value resets the form.
     */
    public final int action;
    public final PostpaidRechargeActivity activity;

    public PostpaidClickListener(PostpaidRechargeActivity postpaidRechargeActivity, int i) {
        this.action = i;
        this.activity = postpaidRechargeActivity;
    }

    @Override
    public final void onClick(View view) {
        // invalid starts false on every tap and is read only by the fetch and pay branches.
        boolean invalid = false;
        switch (this.action) {
            case 0:
                PostpaidRechargeActivity postpaidRechargeActivity = this.activity;
                // Without READ_CONTACTS, the tap requests it with request code 100 and returns
                // without opening the picker, so the user has to tap again once it is granted.
                if (ContextCompat.checkSelfPermission(postpaidRechargeActivity.context, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(postpaidRechargeActivity, new String[]{Manifest.permission.READ_CONTACTS}, 100);
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                // The picker is limited to the phone-number directory type, and its result returns
                // to the activity with request code 1. Case 1 is the same except that it uses
                // request code 2, so the two pickers differ only in that code.
                intent.setType("vnd.android.cursor.dir/phone_v2");
                postpaidRechargeActivity.startActivityForResult(intent, 1);
                return;
            case 1:
                PostpaidRechargeActivity postpaidRechargeActivity2 = this.activity;
                // Same permission gate as case 0, with the same request code 100, so a denied tap
                // here also opens nothing.
                if (ContextCompat.checkSelfPermission(postpaidRechargeActivity2.context, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(postpaidRechargeActivity2, new String[]{Manifest.permission.READ_CONTACTS}, 100);
                    return;
                }
                Intent intent2 = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                intent2.setType("vnd.android.cursor.dir/phone_v2");
                postpaidRechargeActivity2.startActivityForResult(intent2, 2);
                return;
            case 2:
                PostpaidRechargeActivity postpaidRechargeActivity3 = this.activity;
                // The placeholder text Select Operator counts the same as an empty operator. This
                // check raises a Toast rather than a field error.
                String fetchOperator = postpaidRechargeActivity3.operatorInput.getText().toString();
                // Errors are collected in invalid instead of returning at once, so every invalid
                // field shows its error on the same tap.
                if (fetchOperator.equals("Select Operator") || fetchOperator.length() == 0) {
                    Toast.makeText(postpaidRechargeActivity3.context, "Operator Required", Toast.LENGTH_SHORT).show();
                    invalid = true;
                }
                String fetchMobileNumber = "";
                // A field is checked only when its BillValidate flag is true and the input is
                // VISIBLE. Otherwise the value sent stays the empty string even if the input holds
                // text. Any exception inside the try is swallowed, for example from a null hint:
                // invalid keeps its value and fetchMobileNumber keeps whatever was read before the
                // throw.
                try {
                    if (postpaidRechargeActivity3.mobileNumberBillValidate && postpaidRechargeActivity3.mobileNumberInput.getVisibility() == View.VISIBLE) {
                        fetchMobileNumber = postpaidRechargeActivity3.mobileNumberInput.getText().toString().trim();
                        String fetchMobileNumberError = postpaidRechargeActivity3.mobileNumberInput.getHint().toString() + "Required";
                        if (fetchMobileNumber.length() == 0) {
                            postpaidRechargeActivity3.mobileNumberInput.setError(fetchMobileNumberError);
                            invalid = true;
                        }
                    }
                } catch (Exception e) {
                }
                String fetchCustomerName = "";
                try {
                    if (postpaidRechargeActivity3.customerNameBillValidate && postpaidRechargeActivity3.customerNameInput.getVisibility() == View.VISIBLE) {
                        fetchCustomerName = postpaidRechargeActivity3.customerNameInput.getText().toString().trim();
                        if (fetchCustomerName.length() == 0) {
                            postpaidRechargeActivity3.customerNameInput.setError("Customer Name Required");
                            invalid = true;
                        }
                    }
                } catch (Exception e2) {
                }
                String fetchCustomerMobile = "";
                try {
                    if (postpaidRechargeActivity3.customerMobileBillValidate && postpaidRechargeActivity3.customerMobileInput.getVisibility() == View.VISIBLE) {
                        fetchCustomerMobile = postpaidRechargeActivity3.customerMobileInput.getText().toString().trim();
                        // The customer mobile must be exactly 10 characters after trimming. Only
                        // the count is checked, not whether they are digits, so 9 or 11 characters
                        // fail and any 10 pass.
                        if (fetchCustomerMobile.length() != 10) {
                            postpaidRechargeActivity3.customerMobileInput.setError("Customer Mobile Number Required");
                            invalid = true;
                        }
                    }
                } catch (Exception e3) {
                }
                // The request goes out only when no check set invalid. Otherwise the Toast and the
                // field errors set above are all that happens.
                if (!invalid) {
                    // Fetch fills the operator, GETBILL, mobile number, customer mobile and
                    // customer name slots. The amount and bill slots are empty strings, and the
                    // request goes to rechargeUrl.
                    PostpaidRechargeActivity.sendRequest(postpaidRechargeActivity3, postpaidRechargeActivity3.username, postpaidRechargeActivity3.password, postpaidRechargeActivity3.androidId, fetchOperator, "GETBILL", fetchMobileNumber, "", "", fetchCustomerMobile, fetchCustomerName, "", "", "", "", "", "", "", "", "", PostpaidRechargeActivity.rechargeUrl);
                    return;
                }
                return;
            case 3:
                PostpaidRechargeActivity postpaidRechargeActivity4 = this.activity;
                String payOperator = postpaidRechargeActivity4.operatorInput.getText().toString();
                if (payOperator.equals("Select Operator") || payOperator.length() == 0) {
                    Toast.makeText(postpaidRechargeActivity4.context, "Operator Required", Toast.LENGTH_SHORT).show();
                    invalid = true;
                }
                String payMobileNumber = "";
                try {
                    // Pay reads the SubmitValidate flags, which are separate from the BillValidate
                    // flags used by fetch, so a field can be required for one step and not the
                    // other.
                    if (postpaidRechargeActivity4.mobileNumberSubmitValidate && postpaidRechargeActivity4.mobileNumberInput.getVisibility() == View.VISIBLE) {
                        payMobileNumber = postpaidRechargeActivity4.mobileNumberInput.getText().toString().trim();
                        String payMobileNumberError = postpaidRechargeActivity4.mobileNumberInput.getHint().toString() + "Required";
                        if (payMobileNumber.length() == 0) {
                            postpaidRechargeActivity4.mobileNumberInput.setError(payMobileNumberError);
                            invalid = true;
                        }
                    }
                } catch (Exception e4) {
                }
                try {
                    if (postpaidRechargeActivity4.customerNameSubmitValidate && postpaidRechargeActivity4.customerNameInput.getVisibility() == View.VISIBLE) {
                        // Unlike the other inputs, the customer name is written straight into the
                        // activity's customerName field, and CONFIRM reads it from there. When
                        // this check is skipped, customerName keeps the value it already held,
                        // which is the empty string after a reset.
                        postpaidRechargeActivity4.customerName = postpaidRechargeActivity4.customerNameInput.getText().toString().trim();
                        if (postpaidRechargeActivity4.customerName.length() == 0) {
                            postpaidRechargeActivity4.customerNameInput.setError("Customer Name Required");
                            invalid = true;
                        }
                    }
                } catch (Exception e5) {
                }
                String payCustomerMobile = "";
                try {
                    if (postpaidRechargeActivity4.customerMobileSubmitValidate && postpaidRechargeActivity4.customerMobileInput.getVisibility() == View.VISIBLE) {
                        payCustomerMobile = postpaidRechargeActivity4.customerMobileInput.getText().toString().trim();
                        if (payCustomerMobile.length() != 10) {
                            postpaidRechargeActivity4.customerMobileInput.setError("Customer Mobile Number Required");
                            invalid = true;
                        }
                    }
                } catch (Exception e6) {
                }
                // payAmount is checked only for being empty. It is sent as trimmed text, with no
                // number parsing here.
                String payAmount = "";
                try {
                    if (postpaidRechargeActivity4.amountSubmitValidate && postpaidRechargeActivity4.amountInput.getVisibility() == View.VISIBLE) {
                        payAmount = postpaidRechargeActivity4.amountInput.getText().toString().trim();
                        if (payAmount.length() == 0) {
                            postpaidRechargeActivity4.amountInput.setError("Amount Required");
                            invalid = true;
                        }
                    }
                } catch (Exception e7) {
                }
                if (!invalid) {
                    // CONFIRM carries the typed values plus billNumber, billDate, billDueDate,
                    // billPeriod, billAmount, billerName and billReference as stored on the
                    // activity. These are empty strings after a reset, because the default branch
                    // sets them so.
                    PostpaidRechargeActivity.sendRequest(postpaidRechargeActivity4, postpaidRechargeActivity4.username, postpaidRechargeActivity4.password, postpaidRechargeActivity4.androidId, payOperator, "CONFIRM", payMobileNumber, payAmount, "", payCustomerMobile, postpaidRechargeActivity4.customerName, postpaidRechargeActivity4.billNumber, postpaidRechargeActivity4.billDate, postpaidRechargeActivity4.billDueDate, postpaidRechargeActivity4.billPeriod, postpaidRechargeActivity4.billAmount, postpaidRechargeActivity4.billerName, postpaidRechargeActivity4.billReference, "", "", PostpaidRechargeActivity.rechargeUrl);
                    return;
                }
                return;
            default:
                // The reset branch clears every input, error, stored bill field and required flag
                // before sending the reset request. With every flag false, later fetch and pay taps
                // check no field except the operator until the flags are set again.
                PostpaidRechargeActivity postpaidRechargeActivity5 = this.activity;
                // With operatorInput emptied, a fetch or pay tap right after a reset fails the
                // operator check.
                postpaidRechargeActivity5.operatorInput.setText("");
                postpaidRechargeActivity5.mobileNumberInput.setText("");
                postpaidRechargeActivity5.customerMobileInput.setText("");
                postpaidRechargeActivity5.customerNameInput.setText("");
                postpaidRechargeActivity5.amountInput.setText("");
                postpaidRechargeActivity5.mobileNumberInput.setError(null);
                postpaidRechargeActivity5.customerMobileInput.setError(null);
                postpaidRechargeActivity5.customerNameInput.setError(null);
                postpaidRechargeActivity5.amountInput.setError(null);
                postpaidRechargeActivity5.mobileNumberLayout.setVisibility(View.GONE);
                postpaidRechargeActivity5.customerMobileLayout.setVisibility(View.GONE);
                postpaidRechargeActivity5.customerNameLayout.setVisibility(View.GONE);
                postpaidRechargeActivity5.amountLayout.setVisibility(View.GONE);
                postpaidRechargeActivity5.billInfoLayout.setVisibility(View.GONE);
                postpaidRechargeActivity5.billDetailView.setVisibility(View.GONE);
                // The fetch and pay buttons are hidden together with the input layouts, so neither
                // can be tapped until other code makes them visible.
                postpaidRechargeActivity5.fetchBillButton.setVisibility(View.GONE);
                postpaidRechargeActivity5.payBillButton.setVisibility(View.GONE);
                postpaidRechargeActivity5.billDetailView.setText("");
                postpaidRechargeActivity5.billDetailView.setBackground(null);
                postpaidRechargeActivity5.billDetailView.setVisibility(View.GONE);
                postpaidRechargeActivity5.customerName = "";
                postpaidRechargeActivity5.billReference = "";
                postpaidRechargeActivity5.billNumber = "";
                postpaidRechargeActivity5.billDate = "";
                postpaidRechargeActivity5.billDueDate = "";
                postpaidRechargeActivity5.billPeriod = "";
                postpaidRechargeActivity5.billAmount = "";
                postpaidRechargeActivity5.billerName = "";
                postpaidRechargeActivity5.mobileNumberBillValidate = false;
                postpaidRechargeActivity5.customerNameBillValidate = false;
                postpaidRechargeActivity5.customerMobileBillValidate = false;
                postpaidRechargeActivity5.mobileNumberSubmitValidate = false;
                postpaidRechargeActivity5.customerNameSubmitValidate = false;
                postpaidRechargeActivity5.customerMobileSubmitValidate = false;
                postpaidRechargeActivity5.amountSubmitValidate = false;
                // Every data slot is empty, and the last argument is resetRequestType where fetch
                // and pay pass rechargeUrl.
                PostpaidRechargeActivity.sendRequest(postpaidRechargeActivity5, postpaidRechargeActivity5.username, postpaidRechargeActivity5.password, postpaidRechargeActivity5.androidId, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", PostpaidRechargeActivity.resetRequestType);
                return;
        }
    }
}
