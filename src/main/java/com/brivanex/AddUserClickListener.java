/*
 * Handles the two buttons of the add-user screen, with the action code given at construction
 * picking the branch. Action 0 reads the four inputs and marks each invalid field on the activity.
 * Only when every check passes and a user type is chosen does it show the loading state and queue
 * a ParamsRequest2 carrying two AddUserCallback instances. Any other action code empties the
 * inputs and clears the error marks left by an earlier validation.
 */
package com.brivanex;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.StringRequest;

import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import util.ViewUtils;

public final class AddUserClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 submits the form and every other value resets it.
     */
    public final int action;
    public final AddUserActivity activity;

    public AddUserClickListener(AddUserActivity addUserActivity, int i) {
        this.action = i;
        this.activity = addUserActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            // Written before case 0 but matched only when action is not 0. The user type dropdown
            // has its text cleared but has no error mark to reset.
            default: {
                AddUserActivity current = activity;
                current.userNameInput.setText("");
                current.nameInput.setText("");
                current.emailInput.setText("");
                current.userTypeDropdown.setText("");

                current.userNameInput.setError(null);
                current.nameInput.setError(null);
                current.emailInput.setError(null);
            }
            return;
            case 0: {
                boolean hasError;
                AddUserActivity activity = this.activity;
                String newUserName = ViewUtils.textOf(activity.userNameInput);
                String newName = ViewUtils.textOf(activity.nameInput);
                String newEmail = ViewUtils.textOf(activity.emailInput);
                String newUserType = activity.userTypeDropdown.getText().toString();
                // The user name must be exactly 10 characters, so 9 or 11 both set the error. This
                // check assigns hasError in both branches, so it must stay the first check.
                if (newUserName.length() != 10) {
                    activity.userNameInput.setError("UserName Required");
                    hasError = true;
                } else {
                    hasError = false;
                }
                if (newName.isEmpty()) {
                    activity.nameInput.setError("Name Required");
                    hasError = true;
                }
                if (newEmail.isEmpty()) {
                    activity.emailInput.setError("EMailID Required");
                    hasError = true;
                }
                // An empty email also fails this pattern, so in that case 'EMailID Not Valid'
                // replaces the earlier 'EMailID Required' message on the field.
                if (!Patterns.EMAIL_ADDRESS.matcher(newEmail).matches()) {
                    activity.emailInput.setError("EMailID Not Valid");
                    hasError = true;
                }
                // A missing user type raises only a toast and blocks the request even when all
                // fields passed.
                if (newUserType.isEmpty()) {
                    Toast.makeText(activity.self, "Invalid UserType", Toast.LENGTH_LONG).show();
                }
                else if (!hasError) {
                    String userId = activity.userId;
                    String userKey = activity.userKey;
                    String androidId = activity.androidId;
                    String url = AddUserActivity.baseUrl;
                    activity.setLoading(true);
                    StringRequest paramsRequest = new ParamsRequest2(activity, url, new AddUserCallback(activity), new AddUserCallback(activity), userId, userKey, androidId, newUserName, newName, newEmail, newUserType, 0);
                    // Timeout raised to 30000 ms per attempt, with the retry count and backoff
                    // multiplier left at Volley's defaults.
                    paramsRequest.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    MyCloudValues.requestQueue(activity).add(paramsRequest);
                }
            }
        }
    }
}
