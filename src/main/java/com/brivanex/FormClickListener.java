/*
 * Handles three buttons of the DTH refresh screen, chosen by mode, all acting on fields of the
 * DTHRefreshActivity it holds. Mode 0 opens a phone-contact picker once contacts permission is
 * held. Mode 1 checks the form and queues a Volley request whose success and error go to
 * DthResponseHandler. Any other mode clears the form.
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

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;

import util.ViewUtils;

public final class FormClickListener implements View.OnClickListener {
    public final DTHRefreshActivity activity;
    public final int mode;

    public FormClickListener(DTHRefreshActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int i = this.mode;
        DTHRefreshActivity refreshActivity = this.activity;
        switch (i) {
            case 0:
                // Without READ_CONTACTS, this click only asks for the permission, with request
                // code 100. The picker opens on a later click once the permission is granted.
                if (ContextCompat.checkSelfPermission(refreshActivity.context, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(refreshActivity, new String[]{Manifest.permission.READ_CONTACTS}, 100);
                    break;
                } else {
                    Intent contactPickerIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                    // The phone content type makes the picker list phone numbers; the pick comes
                    // back to the activity with request code 2.
                    contactPickerIntent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                    refreshActivity.startActivityForResult(contactPickerIntent, 2);
                    break;
                }
            case 1:
                String subscriberNumber = ViewUtils.textOf(refreshActivity.subscriberNumberInput);
                String operator = refreshActivity.operatorInput.getText().toString();
                boolean error = false;
                // Both checks run before anything is sent, so an empty number gets its field error
                // even when the operator is missing too. The request goes out only when both are
                // filled.
                if (subscriberNumber.isEmpty()) {
                    refreshActivity.subscriberNumberInput.setError("Subscriber Number Required");
                    error = true;
                }
                if (operator.isEmpty()) {
                    Toast.makeText(refreshActivity.context, "Select Operator", Toast.LENGTH_LONG).show();
                } else if (!error) {
                    // lastResult is cleared before sending, so no earlier result remains while
                    // this request is pending.
                    refreshActivity.lastResult = "";
                    String userId = refreshActivity.userId;
                    String userPassword = refreshActivity.userPassword;
                    String userToken = refreshActivity.userToken;
                    String serviceUrl = refreshActivity.serviceUrl;
                    refreshActivity.showProgress(true);
                    StringRequest stringRequest = new LoginRequest(refreshActivity, serviceUrl, new DthResponseHandler(refreshActivity, 2), new DthResponseHandler(refreshActivity, 3), userId, userPassword, userToken, subscriberNumber, operator, 2);
                    // Each attempt waits 30000 ms, with Volley's default retry count and backoff
                    // multiplier.
                    DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
                    RequestQueue queue = MyCloudValues.requestQueue(refreshActivity);
                    stringRequest.setRetryPolicy(retryPolicy);
                    queue.add(stringRequest);
                    break;
                }
                break;
            default:
                // Clears the number, its error mark, the operator and lastResult.
                refreshActivity.subscriberNumberInput.setText("");
                refreshActivity.subscriberNumberInput.setError(null);
                refreshActivity.operatorInput.setText("");
                refreshActivity.lastResult = "";
                break;
        }
    }
}
