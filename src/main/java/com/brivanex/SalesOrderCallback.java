/*
 * Serves as the Volley success and error listener for a SalesOrderActivity, with mode choosing how
 * each is handled. onResponse always delegates to handleResponse, which switches on mode again.
 * Mode 0 handles sales order replies: it shows dialogs and rebuilds reportList from
 * SalesOrdersList. Any other mode copies the Notification string into notificationText. On error,
 * mode 1 shows an EX004 dialog and the other modes toast the error message. Every handled path
 * ends by switching loading off.
 */
package com.brivanex;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import android.content.Context;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SalesOrderCallback implements Response.Listener<String>, Response.ErrorListener {
    /**
     * 0 selects sales order handling and any other value selects notification handling.
     * onErrorResponse also treats 1 separately.
     */
    public final int mode;
    public final SalesOrderActivity activity;

    public SalesOrderCallback(SalesOrderActivity salesOrderActivity, int n) {
        this.mode = n;
        this.activity = salesOrderActivity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        switch (this.mode) {
            default: {
                // String.valueOf turns a null error message into the text "null" instead of
                // throwing.
                Toast.makeText(this.activity.activityRef, String.valueOf(volleyError.getMessage()), Toast.LENGTH_LONG).show();
                this.activity.setLoading((boolean) false);
                return;
            }
            case 1: {
                SalesOrderActivity.showResponseDialog(this.activity, "ERROR", "Error Occurred EX004", true);
                this.activity.setLoading(false);
                return;
            }
        }
    }

    @Override
    public final void onResponse(String string) {
        // Both branches call handleResponse, which does the real switch on mode.
        switch (this.mode) {
            case 0: {
                this.handleResponse(string);
                return;
            }
            default: {
                this.handleResponse(string);
            }
        }
    }

    public final void handleResponse(String string) {
        switch (this.mode) {
            default: {
                try {
                    JSONObject jSONObject = new JSONObject(string);
                    String string2 = jSONObject.getString("Status");
                    // The values are discarded, but getString throws if either key is missing.
                    // Such a response reaches the catch and leaves the notification text
                    // unchanged.
                    jSONObject.getString("StatusDescription");
                    jSONObject.getString("StatusType");
                    if (string2.equals((Object) "SUCCESS")) {
                        this.activity.notificationText.setText(jSONObject.getString("Notification"));
                        // A TextView marquee scrolls only while selected, so this starts the text
                        // moving when the view is set to marquee.
                        this.activity.notificationText.setSelected(true);
                    }
                }
                catch (Exception e2) {
                    Toast.makeText(this.activity.activityRef, "Error: " + e2.getMessage().toString(), Toast.LENGTH_LONG).show();
                }
                // Runs after success and after any caught error.
                this.activity.setLoading((boolean) false);
                return;
            }
            case 0: {
                try {
                    JSONObject jSONObject = new JSONObject(string);
                    String string3 = jSONObject.getString("Status");
                    String string4 = jSONObject.getString("StatusDescription");
                    String string5 = jSONObject.getString("StatusType");
                    // A SUCCESS with a StatusType other than SALESORDER or SALESORDERLIST shows
                    // nothing and only clears loading.
                    if (string3.equals((Object) "SUCCESS")) {
                        if (string5.equals("SALESORDER")) {
                            // The description is shown with the flag false, while non-SUCCESS
                            // replies use true.
                            SalesOrderActivity.showResponseDialog(this.activity, "SALES ORDER RESPONSE", (String) string4, (boolean) false);
                            // The order list is refreshed as well; failures here are ignored
                            try {
                                JSONArray jSONArray = jSONObject.getJSONArray("SalesOrdersList");
                                Gson gson = new Gson();
                                // The same token type as the SALESORDERLIST branch, so both
                                // responses are read as SalesOrderReportItem rows.
                                List list = (List) gson.fromJson(jSONArray.toString(), new SalesOrderReportTypeToken().getType());
                                SalesOrderActivity context = this.activity;
                                SalesOrderActivity salesOrderActivity = context.activityRef;
                                // A new adapter of kind 12 replaces any previous one, so the list
                                // shows only this response's rows rather than appending them.
                                RechargeListAdapter adapter = new RechargeListAdapter(context, (Context) salesOrderActivity, list, 12);
                                // Fixed size and a cache of 20 item views are set again each time
                                // the list is rebuilt.
                                context.reportList.setHasFixedSize(true);
                                context.reportList.setItemViewCacheSize(20);
                                context.reportList.setLayoutManager(new LinearLayoutManager(salesOrderActivity));
                                context.reportList.setAdapter(adapter);
                            }
                            catch (Exception e4) {
                            }
                        } else if (string5.equals("SALESORDERLIST")) {
                            try {
                                JSONArray jSONArray = jSONObject.getJSONArray("SalesOrdersList");
                                Gson gson = new Gson();
                                List list = (List) gson.fromJson(jSONArray.toString(), new SalesOrderReportTypeToken().getType());
                                SalesOrderActivity context = this.activity;
                                SalesOrderActivity salesOrderActivity = context.activityRef;
                                RechargeListAdapter adapter = new RechargeListAdapter(context, (Context) salesOrderActivity, list, 12);
                                context.reportList.setHasFixedSize(true);
                                context.reportList.setItemViewCacheSize(20);
                                context.reportList.setLayoutManager(new LinearLayoutManager(salesOrderActivity));
                                context.reportList.setAdapter(adapter);
                            }
                            catch (Exception e5) {
                                // Unlike the SALESORDER branch, a list parse failure here is
                                // reported as EX002.
                                SalesOrderActivity.showResponseDialog(this.activity, "ERROR", "Error Occurred EX002", true);
                            }
                        }
                    } else {
                        // Non-SUCCESS statuses show their description under the same title with
                        // the flag true.
                        SalesOrderActivity.showResponseDialog(this.activity, "SALES ORDER RESPONSE", (String) string4, (boolean) true);
                    }
                }
                catch (Exception e3) {
                    // Invalid JSON or a missing Status, StatusDescription or StatusType key ends
                    // here with EX003.
                    SalesOrderActivity.showResponseDialog(this.activity, "ERROR", "Error Occurred EX003", true);
                }
                // Loading is cleared after every outcome of mode 0, including caught failures.
                this.activity.setLoading((boolean) false);
                return;
            }
        }
    }
}
