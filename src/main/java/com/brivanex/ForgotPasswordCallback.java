/*
 * Handles the forgot-password request result. A JSON body whose Status is exactly "SUCCESS" opens
 * MainActivity and toasts StatusDescription, and any other status only toasts the description. A
 * network error toasts the Volley message, shown as "null" when there is none.
 */
package com.brivanex;

import android.content.Intent;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

public final class ForgotPasswordCallback implements Response.Listener<String>, Response.ErrorListener {
    public final ForgotPasswordActivity activity;

    public ForgotPasswordCallback(@NonNull ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(@NonNull VolleyError error) {
        Toast.makeText(this.activity.self, String.valueOf(error.getMessage()), Toast.LENGTH_LONG).show();
        this.activity.showLoading(false);
    }

    @Override
    public void onResponse(@NonNull String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // getString throws JSONException when either key is missing, and the catch turns that
            // into an "Error" toast. A success body therefore still needs StatusDescription to
            // open MainActivity.
            String status = jsonObject.getString("Status");
            String statusDescription = jsonObject.getString("StatusDescription");
            if (status.equals("SUCCESS")) {
                this.activity.startActivity(new Intent(this.activity.self, MainActivity.class));
                Toast.makeText(this.activity.self, statusDescription, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this.activity.self, statusDescription, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(this.activity.self, "Error" + e.getMessage().toString(), Toast.LENGTH_LONG).show();
        }

        // Because this sits outside the try, the loading indicator is hidden after a success, a
        // failure status and a parse error alike.
        this.activity.showLoading(false);
    }
}
