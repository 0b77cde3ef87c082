/*
 * Serves as both Volley listeners for the electricity screen, with the mode fixed at construction.
 * On error, every mode except 0 shows a dialog with code EX004, while mode 0 shows Volley's
 * message in a toast. A response is parsed as JSON, and when Status is SUCCESS its Notification
 * text goes into the activity's notificationText. The progress indicator is hidden on every path.
 */
package com.brivanex;

import android.widget.Toast;

import org.json.JSONObject;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ElectricityCallback implements Response.ErrorListener, Response.Listener<String> {

   public final ElectricityRechargeActivity activity;
   public final int mode;

   public ElectricityCallback(ElectricityRechargeActivity electricityRechargeActivity, int mode) {
      this.mode = mode;
      this.activity = electricityRechargeActivity;
   }

   @Override
   public void onErrorResponse(VolleyError volleyError) {
      switch (this.mode) {
         default:
            ElectricityRechargeActivity.showMessageDialog(this.activity, "ERROR", "Error Occurred EX004", true);
            this.activity.showProgress(false);
            break;
         case 0:
            // String.valueOf turns a null message into the text "null" instead of failing.
            Toast.makeText(this.activity.context,
                    String.valueOf(volleyError.getMessage()),
                    Toast.LENGTH_LONG).show();
            this.activity.showProgress(false);
            break;
      }
   }

   @Override
   public void onResponse(String str2) {
      try {
         JSONObject jSONObject = new JSONObject(str2);
         // Status, StatusDescription and StatusType must all be present. A missing key throws
         // JSONException and ends in the catch, even though only Status is used.
         String string = jSONObject.getString("Status");
         String string2 = jSONObject.getString("StatusDescription");
         String string3 = jSONObject.getString("StatusType");
         if(string.equals("SUCCESS")){
            this.activity.notificationText.setText(jSONObject.getString("Notification"));
            this.activity.notificationText.setSelected(true);
         }
      } catch (Exception e) {
         Toast.makeText(this.activity.context,
                 "Error: " + e.getMessage().toString(),
                 Toast.LENGTH_LONG).show();
      }
      String rechargeUrl = ElectricityRechargeActivity.rechargeUrl;
      // Runs after both a parsed response and a caught failure.
      this.activity.showProgress(false);
   }
}
