/*
 * Handles Volley string responses and errors for BroadbandRechargeActivity, with the type given at
 * construction deciding how each is treated. onResponse sends every response to parseResponse.
 * Type 1 reads a customer lookup into the activity's name, mobile, amount and postCode fields. Any
 * other type reads a Status/Notification reply into the notification text. After the try block,
 * every branch, in both response parsing and error handling, hides the progress indicator. Errors
 * show a toast for types 0 and 2 and an alert dialog for any other type.
 */
package com.brivanex;

import android.widget.Toast;

import org.json.JSONObject;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class BroadbandResponseHandler
        implements Response.ErrorListener,
        Response.Listener<String> {

    /**
     * Branch selector: parseResponse treats only 1 specially and every other value alike, while
     * onErrorResponse groups 0 and 2 and sends the rest to the dialog.
     */
    public final int type;
    public final BroadbandRechargeActivity activity;

    public BroadbandResponseHandler(BroadbandRechargeActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    public final void parseResponse(String response) {
        switch(type) {
            case 1: {
                try {
                    // parse string response into a JSON object
                    JSONObject json   = new JSONObject(response);
                    // getBoolean and getString throw JSONException when a key is missing, which
                    // jumps to the catch and shows a toast instead of filling the form.
                    Boolean resStatus = json.getBoolean  ("success");
                    String resMessage = json.getString   ("message");
                    // Only a true success flag fills the form; false leaves every field as it was.
                    if(resStatus) {
                         JSONObject result = json.getJSONObject("results");
                         // First and last name are joined with one space, so f_name "A" and l_name
                         // "B" give "A B"; the same string goes into the name input.
                         activity.customerName = result.getString  ("f_name"       ) + " " +
                                                 result.getString  ("l_name"       );

                                    activity.customerNameInput.setText(result.getString  ("f_name"       ) + " " +
                                                                     result.getString  ("l_name"       ));
                                    activity.customerMobileInput      .setText(result.getString  ("mobile"       ));
                                    activity.amountInput       .setText(result.getString  ("total_price"  ));
                          // Assignments run in order, so a key missing partway leaves the earlier
                          // fields set and the later ones, including postCode, unchanged.
                          activity.postCode =                         result.getString("post_code"     );
                    }
                } catch (Exception ex) {
                    Toast.makeText(activity.selfRef, "Error: " + ex.getMessage().toString(), Toast.LENGTH_LONG).show();
                }
                String f = BroadbandRechargeActivity.TAG;
                // Runs after the try/catch, so the indicator is hidden whether or not the response
                // parsed.
                activity.showProgress(false);
                break;
            }
            default: {
                try {
                    // parse string response into a JSON object
                    JSONObject json     = new JSONObject(response);
                    String resStatus    = json.getString ("Status");
                                           // These values are discarded, but a missing key still
                                           // throws and skips the notification update.
                                           json.getString ("StatusDescription");
                                           json.getString ("StatusType");
                    // Case-sensitive match: "Success" or "success" does not update the
                    // notification.
                    if(resStatus.equals("SUCCESS")) {
                        activity.txtNotification.setText(json.getString("Notification"));
                        // A TextView must be selected for marquee scrolling to run, if its layout
                        // ellipsizes that way.
                        activity.txtNotification.setSelected(true);
                    }
                } catch (Exception ex) {
                    Toast.makeText(activity.selfRef, "Error: " + ex.getMessage().toString(), Toast.LENGTH_LONG).show();
                }
                String f = BroadbandRechargeActivity.TAG;
                activity.showProgress(false);
            }
        }
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        switch(type) {
            case 0: {
                Toast.makeText(activity.selfRef, String.valueOf(error.getMessage()), Toast.LENGTH_LONG).show();
                activity.showProgress(false);
                break;
            } case 2: {
                Toast.makeText(activity.selfRef, String.valueOf(error.getMessage()), Toast.LENGTH_LONG).show();
                activity.showProgress(false);
                break;
            } default: {
                // Unlike types 0 and 2, this path shows a fixed message and not the Volley error
                // text.
                BroadbandRechargeActivity.generateAlertDialog(activity, "ERROR", "Error Occurred EX004", true);
                activity.showProgress(false);
            }
        }
    }

    @Override
    public final void onResponse(String response) {
        // Type 1 and every other type reach parseResponse, which does the actual branching.
        switch(type) {
            case 1:
            default: {
                parseResponse(response);
            }
        }
    }
}
