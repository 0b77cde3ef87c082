/*
 * Handles responses for the profile screen, where kind 0 is the profile load and any other kind is
 * a request whose success is shown in a dialog. onResponse forwards both kinds to
 * handleProfileResponse, which switches on kind again. On a load it fills the text fields,
 * rebuilds the GST type and state option lists with fresh OperatorDropdownAdapter instances, and
 * applies the returned selections. Failures show toasts with fixed EX codes or the server's
 * StatusDescription, and every response or error hides the progress indicator.
 */
package com.brivanex;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ProfileCallback implements Response.Listener<String>, Response.ErrorListener {
    /**
     * 0 selects the profile-load handling and every other value selects the dialog handling; error
     * handling is identical for all kinds.
     */
    public final int kind;
    public final ProfileActivity profileActivity;

    public ProfileCallback(ProfileActivity profileActivity, int kind) {
        this.kind = kind;
        this.profileActivity = profileActivity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        switch (kind) {
            case 1:
                Toast.makeText(profileActivity.context, "Error Occurred EX002", Toast.LENGTH_LONG).show();
                profileActivity.showProgress(false);
                return;
            default:
                Toast.makeText(profileActivity.context, "Error Occurred EX002", Toast.LENGTH_LONG).show();
                profileActivity.showProgress(false);
        }
    }


    @Override
    public final void onResponse(String response) {
        // Both branches call the same method, because the kind decision is made inside
        // handleProfileResponse.
        switch (kind) {
            case 0:
                handleProfileResponse(response);
                return;
            default:
                handleProfileResponse(response);
        }
    }

    public final void handleProfileResponse(String response) {
        ProfileActivity profileActivity = this.profileActivity;
        switch (kind) {
            case 0:
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.getString("Status");
                    String statusDescription = jsonObject.getString("StatusDescription");
                    String statusType = jsonObject.getString("StatusType");
                    if (status.equals("SUCCESS")) {
                        // Fields are filled one key at a time, so a missing key stops the fill
                        // partway. Fields set before it keep their new values, the rest keep their
                        // old ones, and no message is shown.
                        try {
                            JSONObject listItems = jsonObject;
                            profileActivity.userIdEdit.setText(listItems.getString("UserID"));
                            profileActivity.userNameEdit.setText(listItems.getString("UserName"));
                            profileActivity.nameEdit.setText(listItems.getString("Name"));
                            profileActivity.emailEdit.setText(listItems.getString("EMailID"));
                            profileActivity.businessNameEdit.setText(listItems.getString("BusinessName"));
                            profileActivity.aadhaarEdit.setText(listItems.getString("AadhaarNumber"));
                            profileActivity.panEdit.setText(listItems.getString("PanNumber"));
                            profileActivity.gstEdit.setText(listItems.getString("GSTNumber"));
                            profileActivity.addressEdit.setText(listItems.getString("Address"));
                            profileActivity.pinCodeEdit.setText(listItems.getString("Pincode"));
                            String gstTypeText = listItems.getString("GSTType");
                            String stateText = listItems.getString("State");
                            JSONArray gstTypeArray = listItems.getJSONArray("GSTTypesList");
                            // The GST type options are replaced only when the server sends at
                            // least one, so an empty GSTTypesList keeps the previous options.
                            if (gstTypeArray.length() > 0) {
                                profileActivity.gstTypeOptions.clear();
                            }
                            for (int i = 0; i < gstTypeArray.length(); i++) {
                                profileActivity.gstTypeOptions.add(gstTypeArray.getJSONObject(i).getString("Name"));
                            }
                            profileActivity.gstTypeView.setAdapter(new OperatorDropdownAdapter(profileActivity.context, R.layout.dropdownrow, profileActivity.gstTypeOptions, profileActivity.inputTextColor, profileActivity.fieldTextSize, profileActivity.fieldTextStyle));
                            profileActivity.gstTypeView.setText(gstTypeText, false);
                            JSONArray stateArray = listItems.getJSONArray("StatesList");
                            if (stateArray.length() > 0) {
                                profileActivity.stateOptions.clear();
                            }
                            // 'Select State' becomes the first entry after clearing. If StatesList
                            // is empty, the old entries are kept and this entry is appended after
                            // them.
                            profileActivity.stateOptions.add("Select State");
                            for (int i = 0; i < stateArray.length(); i++) {
                                profileActivity.stateOptions.add(stateArray.getJSONObject(i).getString("Name"));
                            }
                            profileActivity.stateView.setAdapter(new OperatorDropdownAdapter(profileActivity.context, R.layout.dropdownrow, profileActivity.stateOptions, profileActivity.inputTextColor, profileActivity.fieldTextSize, profileActivity.fieldTextStyle));
                            profileActivity.stateView.setText(stateText, false);
                        } catch (Exception jex) {
                            // incomplete profile data is ignored
                        }
                    } else {
                        Toast.makeText(profileActivity.context, statusDescription, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(profileActivity.context, "Error Occurred EX001", Toast.LENGTH_LONG).show();
                }
                // Runs after both the inner and outer catch, so progress is hidden whether the
                // load succeeded, failed to parse or returned a bad status.
                profileActivity.showProgress(false);
                return;
            default:
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.getString("Status");
                    String statusDescription = jsonObject.getString("StatusDescription");
                    // The value is discarded, but getString throws when StatusType is missing, so
                    // such a response ends in the EX001 toast instead of the dialog.
                    jsonObject.getString("StatusType");
                    if (status.equals("SUCCESS")) {
                        try {
                            // Only a SUCCESS reaches the dialog, which receives the status and
                            // description. An exception while showing it is swallowed, and
                            // progress is still hidden.
                            ProfileActivity.showResponseDialog(profileActivity, status, statusDescription);
                        } catch (Exception ex) {
                            // dialog failures are ignored
                        }
                    } else {
                        Toast.makeText(profileActivity.context, statusDescription, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(profileActivity.context, "Error Occurred EX001", Toast.LENGTH_LONG).show();
                }
                profileActivity.showProgress(false);
        }
    }
}
