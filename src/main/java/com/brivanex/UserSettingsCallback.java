/*
 * Shows the user setting details returned by the server in UserSettingsActivity's RecyclerView. A
 * SUCCESS response has UserSettingDetailsList decoded through Gson and wrapped in a new
 * RechargeListAdapter created with code 13, which replaces any adapter set earlier. Other
 * statuses, parse failures and network errors are toasted, and progress is hidden after every
 * response or error.
 */
package com.brivanex;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import android.content.Context;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class UserSettingsCallback implements Response.Listener<String>, Response.ErrorListener {
    public final UserSettingsActivity activity;

    public UserSettingsCallback(UserSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String Status = jsonObject.getString("Status");
            String StatusDescription = jsonObject.getString("StatusDescription");
            String StatusType = jsonObject.getString("StatusType");
            if (Status.equals("SUCCESS")) {
                // Any failure while decoding the list or setting up the view is swallowed, leaving
                // the previous list on screen with no message.
                try {
                    JSONArray listItems = jsonObject.getJSONArray("UserSettingDetailsList");
                    java.lang.reflect.Type listOfType = new UserSettingListType().getType();
                    List dataList = (List) new com.google.gson.Gson().fromJson(listItems.toString(), listOfType);
                    RechargeListAdapter reportAdapter = new RechargeListAdapter((Object) activity, (Context) activity.activity, (Object) dataList, 13);
                    // The view is reconfigured on every successful response, with fixed size set
                    // and up to 20 off-screen item views cached.
                    activity.recyclerView.setHasFixedSize(true);
                    activity.recyclerView.setItemViewCacheSize(20);
                    activity.recyclerView.setLayoutManager(new LinearLayoutManager(activity.activity));
                    activity.recyclerView.setAdapter(reportAdapter);
                } catch (Exception jex) {
                }
            } else {
                Toast.makeText(activity.activity, StatusDescription, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(activity.activity, "Error Occurred EX001", Toast.LENGTH_LONG).show();
        }
        // Runs after both catch blocks, so progress ends on every response path.
        activity.showProgress(false);
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        Toast.makeText(activity.activity, "Error Occurred EX002", Toast.LENGTH_LONG).show();
        activity.showProgress(false);
    }
}
