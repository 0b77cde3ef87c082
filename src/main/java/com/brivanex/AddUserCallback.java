/*
 * Handles the reply to a Volley string request for adding a user, acting as both its success and
 * its error listener. A successful reply is parsed as JSON with Status, StatusDescription and
 * StatusType fields, and the result is shown through AddUserActivity.showResponseDialog. Network
 * errors and replies that cannot be parsed get fixed messages instead. Every path ends by calling
 * setLoading(false) on the same activity.
 */
package com.brivanex;

import org.json.JSONObject;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class AddUserCallback implements Response.Listener<String>, Response.ErrorListener {
	public final AddUserActivity activity;

	public AddUserCallback(AddUserActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onErrorResponse(VolleyError error) {
		// Transport failures never reach the JSON parsing below, so they get a fixed message and
		// clear the loading state here.
		AddUserActivity.showResponseDialog(activity, "ERROR", "Error Occurred EX004", true);
		activity.setLoading(false);
	}

	@Override
	public final void onResponse(String response) {
		try {
			// A body that is not JSON, or that lacks any of the three keys, throws and lands in
			// the catch that shows EX003.
			JSONObject baseObject = new JSONObject(response);
			String status = baseObject.getString("Status");
			String statusDescription = baseObject.getString("StatusDescription");
			String statusType = baseObject.getString("StatusType");

			// A SUCCESS reply with a StatusType other than ADDUSER shows no dialog, while any
			// other status shows its own description with the flag set to true.
			if (status.equals("SUCCESS")) {
				if (statusType.equals("ADDUSER")) {
					AddUserActivity.showResponseDialog(activity, status, statusDescription, false);
				}
			} else {
				AddUserActivity.showResponseDialog(activity, status, statusDescription, true);
			}
		} catch (Exception e) {
			AddUserActivity.showResponseDialog(activity, "ERROR", "Error Occurred EX003", true);
		}

		String logTag = AddUserActivity.logTag;
		// This runs after both the parsed branch and the catch, so loading is cleared however the
		// body turned out.
		activity.setLoading(false);
	}
}
