/*
 * Handles the user list request's Volley callbacks. The response JSON must carry Status,
 * StatusDescription and StatusType, and only a SUCCESS with StatusType USERLIST reads the
 * UsersList array into the activity's list. Other outcomes show a response dialog: EX002 for an
 * unreadable list, EX003 for unreadable JSON and EX004 for a network error. The progress indicator
 * is then hidden.
 */
package com.brivanex;

import com.android.volley.Response;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.android.volley.VolleyError;

public final class UserListCallback implements Response.Listener<String>, Response.ErrorListener {
    public final UserListActivity activity;
    public UserListCallback(UserListActivity activity1){
        activity=activity1;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        UserListActivity activity1 = activity;
        UserListActivity.showResponseDialog(activity1, "ERROR", "Error Occurred EX004", true);
        activity1.showProgress(false);
    }

    @Override
    public final void onResponse(String response) {
        UserListActivity activity1 = activity;

        try {
            JSONObject jsonResponse = new JSONObject(response);
            // getString throws JSONException when a key is absent, which sends the whole response
            // to the EX003 dialog.
            String status = jsonResponse.getString("Status");
            String description = jsonResponse.getString("StatusDescription");

            String statustype = jsonResponse.getString("StatusType");
            if (status.equals("SUCCESS")) {
                String switch1 = statustype;
                switch (switch1) {
                    // Though placed first, this case is only taken for StatusType values other
                    // than USERLIST, because a switch matches cases by value, not by order; it
                    // shows the description with false as the last argument.
                    default:
                        UserListActivity.showResponseDialog(activity1, status, description, false);
                        break;
                    case "USERLIST":
                        try {
                            JSONArray jsonArrayContacts = jsonResponse.getJSONArray("UsersList");
                            // Gson builds the list from the array's text using the type from
                            // UserListTypeToken; a malformed array lands in the EX002 catch.
                            List userItems = (List) new com.google.gson.Gson().fromJson(jsonArrayContacts.toString(), new UserListTypeToken().getType());


                            // An empty page means there is nothing more to load.
                            if(userItems.size() != 0){
                                // A non-empty page clears reachedEnd and is appended after the
                                // rows already shown, so 20 shown plus 10 received gives 30.
                                activity1.reachedEnd = false;
                                activity1.items.addAll(userItems);
                                activity1.adapter.notifyDataSetChanged();

                            } else {
                                // An empty page clears the list only when searchQuery is empty.
                                // searchQuery is the last record id paged from: on a later page, the rows already shown stay.
                                if(activity1.searchQuery.isEmpty()) {
                                    activity1.items.clear();
                                }
                                activity1.adapter.notifyDataSetChanged();
                                activity1.reachedEnd = true;                    }

                        } catch (Exception e) {
                            UserListActivity.showResponseDialog(activity1, "ERROR", "Error Occurred EX002", true);
                        }
                        break;
                }
            } else {
                // A non-SUCCESS status shows the server's own status and description, with true as
                // the last argument.
                UserListActivity.showResponseDialog(activity1, status, description, true);
            }

        } catch (Exception e) {
            UserListActivity.showResponseDialog(activity1, "ERROR", "Error Occurred EX003", true);
        }
        activity1.showProgress(false);
    }
}
