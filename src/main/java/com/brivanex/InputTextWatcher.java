/*
 * Routes text-change events from several input fields to per-screen actions. The action is picked
 * by the integer mode given at construction, together with a target object whose expected type
 * depends on that mode. Modes 0–3, 5 and 7 compare a 4-character entry against the stored mpin,
 * then either hide the keyboard or toast "Invalid Pin". Modes 4 and 6 start a network call once
 * exactly 10 characters are present, and any unlisted mode recomputes a sales order total. Only
 * onTextChanged does work; the before and after callbacks are empty.
 */
package com.brivanex;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;

public final class InputTextWatcher implements TextWatcher {
    /**
     * Selects the branch in onTextChanged: 0 through 7 have dedicated cases, and any other value
     * falls to the sales-order total in the default branch.
     */
    public final int mode;
    /**
     * Cast differently per mode: a DashboardResponseHandler for 0, 2 and 7, a MoneyTransferParams
     * for 1 and 3, a MoneyTransferResponseHandler for 5, and the activity itself for 4, 6 and the
     * default. A mismatch throws ClassCastException, which modes 0–3 and 5–7 swallow inside their
     * try blocks, but mode 4 and the default do not.
     */
    public final Object target;

    public InputTextWatcher(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        Object target = this.target;
        switch (mode) {
            case 0: // BroadbandRechargeActivity PIN check
                // onTextChanged fires on every edit, so this runs whenever the field holds exactly
                // 4 characters. Typing a fifth character or deleting back to 3 returns early, and
                // deleting then retyping the fourth digit runs the check again.
                if (s.length() != 4) return; // Check for 4-digit PIN length

                try {
                    BroadbandRechargeActivity activity = (BroadbandRechargeActivity) ((DashboardResponseHandler) target).activity;
                    // The PIN is read back from activity.pinInput rather than from s and compared
                    // with pinStore.get().mpin by exact String equality; a match only hides the
                    // soft keyboard and triggers nothing else here.
                    if (activity.pinInput.getText().toString().equals(activity.pinStore.get().mpin)) {
                        // Hiding keyboard on success
                        ((InputMethodManager) activity.pinInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                                .hideSoftInputFromWindow(activity.pinInput.getWindowToken(), 0);
                    } else {
                        // A mismatch only shows a toast; the entered digits stay in the field.
                        Toast.makeText(activity.context, "Invalid Pin", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // Ignore exceptions
                }
                break;

            case 1: // DTHRechargeActivity PIN check
                if (s.length() != 4) return;

                try {
                    // Mode 1 reaches DTHRechargeActivity through MoneyTransferParams and checks
                    // pinEditText instead of pinInput; otherwise it behaves like mode 0.
                    DTHRechargeActivity activity = (DTHRechargeActivity) ((MoneyTransferParams) target).activity;
                    if (activity.pinEditText.getText().toString().equals(activity.pinStore.get().mpin)) {
                        ((InputMethodManager) activity.pinEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                                .hideSoftInputFromWindow(activity.pinEditText.getWindowToken(), 0);
                    } else {
                        Toast.makeText(activity.context, "Invalid Pin", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // Ignore exceptions
                }
                break;

            case 2: // ElectricityRechargeActivity PIN check
                if (s.length() != 4) return;

                try {
                    // Mode 2 mirrors mode 0 except for the activity class it casts to.
                    ElectricityRechargeActivity activity = (ElectricityRechargeActivity) ((DashboardResponseHandler) target).activity;
                    if (activity.pinInput.getText().toString().equals(activity.pinStore.get().mpin)) {
                        ((InputMethodManager) activity.pinInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                                .hideSoftInputFromWindow(activity.pinInput.getWindowToken(), 0);
                    } else {
                        Toast.makeText(activity.context, "Invalid Pin", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // Ignore exceptions
                }
                break;

            case 3: // MobileRechargeActivity PIN check
                if (s.length() != 4) return;

                try {
                    // Mode 3 takes mode 1's MoneyTransferParams route but reads
                    // MobileRechargeActivity.pinInput.
                    MobileRechargeActivity activity = (MobileRechargeActivity) ((MoneyTransferParams) target).activity;
                    if (activity.pinInput.getText().toString().equals(activity.pinStore.get().mpin)) {
                        ((InputMethodManager) activity.pinInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                                .hideSoftInputFromWindow(activity.pinInput.getWindowToken(), 0);
                    } else {
                        Toast.makeText(activity.context, "Invalid Pin", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // Ignore exceptions
                }
                break;

            case 4: // MobileRechargeActivity Mobile input (trigger fetch)
                // Fires each time the text becomes exactly 10 characters, so deleting the last
                // digit and retyping it sends a second lookup.
                if (s.length() == 10) {
                    MobileRechargeActivity activity = (MobileRechargeActivity) target;
                    // Clearing the four selections first means circle, operator and plan choices
                    // made for an earlier number are not kept while the new lookup runs.
                    activity.selectedCircle = "";
                    activity.selectedOperator = "";
                    activity.selectedPlanType = "";
                    activity.selectedPlanName = "";

                    String username = activity.userName;
                    String password = activity.password;
                    String androidId = activity.token;
                    String mobileNumber = activity.mobileInput.getText().toString();
                    String rechargeUrl = activity.serviceUrl;
                    // Loading is switched on before the request is queued; nothing in this method
                    // switches it off again.
                    activity.setLoading(true);

                    // The request carries the credentials, the token and the typed number with
                    // request kind 3, plus two RechargeResponseHandler instances in modes 3 and 4
                    // as its callbacks.
                    StringRequest paramsRequest = new ParamsRequest(
                            activity, rechargeUrl,
                            new RechargeResponseHandler(activity, 3),
                            new RechargeResponseHandler(activity, 4),
                            username, password, androidId, mobileNumber, 3);

                    // Each attempt times out after 30000 ms, with Volley's default retry count and
                    // backoff multiplier.
                    DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
                    RequestQueue rq = MyCloudValues.requestQueue(activity);
                    paramsRequest.setRetryPolicy(retryPolicy);
                    rq.add(paramsRequest);

                    // Focus moves to the amount field right after queuing, without waiting for the
                    // lookup to answer.
                    activity.amountInput.setFocusable(true);
                    activity.amountInput.setFocusableInTouchMode(true);
                    activity.amountInput.requestFocus();
                }
                break;

            case 5: // MoneyTransferResponseHandler PIN check
                if (s.length() != 4) return;

                try {
                    MoneyTransferResponseHandler handler = (MoneyTransferResponseHandler) target;
                    // The stored mpin is fetched before the field is read, so an exception from
                    // pinStore ends the check silently, with no toast.
                    String pin = handler.activity.pinStore.get().mpin;
                    if (handler.activity.pinEditText.getText().toString().equals(pin)) {
                        ((InputMethodManager) handler.activity.pinEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                                .hideSoftInputFromWindow(handler.activity.pinEditText.getWindowToken(), 0);
                    } else {
                        Toast.makeText(handler.activity.context, "Invalid Pin", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // Ignore exceptions
                }
                break;

            case 6: // MoneyTransferActivity remitter mobile input
                if (s.length() == 10) {
                    try {
                        MoneyTransferActivity activity = (MoneyTransferActivity) target;
                        // The trimmed text can be shorter than s: for " 987654321", s has 10
                        // characters but the trimmed value has 9, which lands in the error below.
                        String enteredMobile = activity.mobileInput.getText().toString().trim();
                        if (enteredMobile.length() != 0) {
                            if (enteredMobile.length() != 10) {
                                activity.mobileInput.setError("Remitter Mobile Number Required");
                                return;
                            }

                            // Clears the busy state and then pauses 100 ms on the calling thread
                            // before sending; an InterruptedException from the sleep is swallowed
                            // with everything else.
                            activity.setBusy(false);
                            Thread.sleep(100);
                            // Only the remitter number is filled in; the five empty strings leave
                            // the other transfer arguments blank, and the URL comes from the
                            // static serviceUrl.
                            MoneyTransferActivity.sendTransfer(activity, activity.username, activity.password,
                                    activity.androidId, enteredMobile, "", "", "", "", "", MoneyTransferActivity.serviceUrl);
                        } else {
                            activity.mobileInput.setError("Remitter Mobile Number Required");
                        }
                    } catch (Exception exception) {
                        // Ignore exceptions
                    }
                }
                break;

            case 7: // PostpaidRechargeActivity PIN check
                if (s.length() != 4) return;

                try {
                    PostpaidRechargeActivity activity = (PostpaidRechargeActivity) ((DashboardResponseHandler) target).activity;
                    if (activity.pinInput.getText().toString().equals(activity.pinStore.get().mpin)) {
                        ((InputMethodManager) activity.pinInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                                .hideSoftInputFromWindow(activity.pinInput.getWindowToken(), 0);
                    } else {
                        Toast.makeText(activity.context, "Invalid Pin", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // Ignore exceptions
                }
                break;

            default: // SalesOrderActivity calculateTotal
                // Runs on every change for any mode outside 0–7, with no length gate and no
                // exception handling, so a target that is not a SalesOrderActivity throws
                // ClassCastException out of the watcher.
                SalesOrderActivity.calculateTotal((SalesOrderActivity) target);
                break;
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
