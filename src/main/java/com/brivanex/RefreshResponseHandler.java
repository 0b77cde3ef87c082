/*
 * Volley calls onResponse with the reply body or onErrorResponse on a network failure, and both
 * paths end by hiding the activity's progress. A success reply fills the activity's operator box,
 * selectedOperator, lastRef and customer details.
 */
package com.brivanex;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * Reply of the DTH refresh screen's customer lookup: mode 0 handles the body (operator and customer
 * details shown, the operator filled in), mode 1 the network error.
 */
public final class RefreshResponseHandler implements Response.Listener<String>, Response.ErrorListener {
    public final int mode;
    public final DTHRefreshActivity activity;

    public RefreshResponseHandler(DTHRefreshActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onResponse(String string) {
        try {
            JSONObject jsonObject = new JSONObject(string);
            String status = jsonObject.getString("Status");
            String statusDescription = jsonObject.getString("StatusDescription");
            // The value is discarded; the call only makes a reply without StatusType throw and end
            // in the error toast.
            jsonObject.getString("StatusType");
            if (status.equals("SUCCESS")) {
                String operatorName = jsonObject.getString("OperatorName");
                // Passing false stops the AutoCompleteTextView from filtering and opening its
                // dropdown.
                activity.operatorInput.setText(operatorName, false);
                activity.selectedOperator = operatorName;
                activity.lastRef = jsonObject.getString("MobileNumber");
                // A missing key here throws after the operator and lastRef are already set, so
                // those change while the details text does not.
                activity.showText(activity.customerInfoText, "Operator: " + operatorName
                        + "\nCustomer Name: " + jsonObject.getString("CustomerName")
                        + "\nPlan: " + jsonObject.getString("PlanName")
                        + "\nBalance: " + jsonObject.getString("Balance")
                        + "\nStatus: " + jsonObject.getString("CustomerStatus"), false);
            } else {
                activity.showText(activity.customerInfoText, statusDescription, true);
            }
        } catch (Exception e) {
            Toast.makeText(activity.context, "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
        // Placed after the try so the progress is hidden on success, on a non-success status and
        // on a parse error.
        activity.showProgress(false);
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        Toast.makeText(activity.context, "Error Occurred EX004", Toast.LENGTH_LONG).show();
        activity.showProgress(false);
    }
}
