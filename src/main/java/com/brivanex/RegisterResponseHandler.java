/*
 * Takes the server's reply to a registration request for RegisterActivity. SUCCESS with StatusType
 * REGISTER shows the status dialog and starts LoginActivity. VERSIONUPDATE opens a non-cancelable
 * dialog whose OK button is wired to a UrlDialogClickListener, and any other status shows the
 * status dialog. Network errors and parse failures show a Toast, and every path ends with
 * setLoading(false).
 */
package com.brivanex;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.Toast;

import org.json.JSONObject;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class RegisterResponseHandler implements Response.Listener<String>, Response.ErrorListener {

    public final RegisterActivity activity;

    public RegisterResponseHandler(RegisterActivity registerActivity) {
        this.activity = registerActivity;
    }

    @Override
    public final void onErrorResponse(VolleyError requestError) {
        RegisterActivity registerActivity = this.activity;
        // String.valueOf turns a null error message into the text null rather than throwing.
        Toast.makeText(registerActivity.self, String.valueOf(requestError.getMessage()), Toast.LENGTH_LONG).show();
        registerActivity.setLoading(false);
    }

    @Override
    public final void onResponse(String str) {
        RegisterActivity registerActivity = this.activity;
        try {
            JSONObject jSONObject = new JSONObject(str);
            String string = jSONObject.getString("Status");
            String string2 = jSONObject.getString("StatusDescription");
            String string3 = jSONObject.getString("StatusType");
            if (string.equals("SUCCESS")) {
                // SUCCESS with any StatusType other than REGISTER shows nothing and only clears
                // the loading state.
                if (string3.equals("REGISTER")) {
                    RegisterActivity.showResponseDialog(registerActivity, string, string2, false);
                    registerActivity.startActivity(new Intent(registerActivity.self, LoginActivity.class));
                }
            } else if (string.equals("VERSIONUPDATE")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(registerActivity.self);
                builder.setTitle("New Update");
                builder.setMessage(string2);
                // With setCancelable(false), back or an outside tap cannot dismiss the dialog, so
                // OK is the only way to close it.
                builder.setCancelable(false);
                builder.setPositiveButton("OK", new UrlDialogClickListener(3, this));
                builder.create().show();
            } else {
                RegisterActivity.showResponseDialog(registerActivity, string, string2, true);
            }
        } catch (Exception e) {
            // A malformed body or a missing Status, StatusDescription or StatusType key lands
            // here.
            Toast.makeText(registerActivity.self, "Register Error", Toast.LENGTH_LONG).show();
        }
        registerActivity.setLoading(false);
    }
}
