/*
 * Reacts to a tap in an operator or user list by resetting the screen that owns the list. The mode
 * number given to the constructor picks the branch and the activity type the host is cast to. For
 * the broadband and postpaid screens it clears cached bill values and validation flags, then looks
 * up the operator named in the operator field, parses that operator's inputSetup JSON array and
 * applies each entry to one named input: input type, enabled state, length limit, visibility, hint
 * and validation flags. The DTH screens only record the newly chosen operator, and the
 * payment-request screen submits a request for the typed user. Every branch does nothing when the
 * clicked view is null or the text it reads is empty.
 */
package com.brivanex;

import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One instance serves one screen, and the host must be the activity type its mode expects: every
 * branch casts host without a check, so a mismatch throws ClassCastException.
 */
public final class ItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Selects the branch in onItemClick: 0 is BroadbandRechargeActivity, 1 is DTHRechargeActivity,
     * 2 is DTHRefreshActivity, 3 is PaymentRequestActivity, and any other value is
     * PostpaidRechargeActivity.
     */
    public final int mode;
    /**
     * Activity whose fields and views the click handling reads and rewrites; it is held as the
     * base type and cast per mode.
     */
    public final AppCompatActivity host;

    public ItemClickListener(AppCompatActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    // Rebuilds the broadband form from the field configuration of the selected operator.
    private void populateForm(View currentFocus) {
        // The passed view is only checked for null and never read otherwise, so it acts purely as
        // a guard that a real row was tapped.
        if (currentFocus != null) {
            // A local copy of host shadows the field; the branches below cast it again on each
            // access.
            AppCompatActivity host = this.host;
            BroadbandRechargeActivity activity = (BroadbandRechargeActivity) host;
            // The operator code is read back from the operator input rather than from the tapped
            // row, so that field must already hold the chosen entry when this runs; an empty value
            // skips every reset below.
            String cm = activity.operatorInput.getText().toString();
            if (!cm.equals("")) {
                // The image in emsBroadbandImage is shown only when the code equals "EMSBROADBAND"
                // exactly, and broadbandImage is shown for any other code.
                Glide.with(activity.activityContext).load(cm.equals("EMSBROADBAND") ?
                        activity.emsBroadbandImage : activity.broadbandImage).into(activity.operatorImage);
                // Empties, unstyles and hides the message view so text shown for the previous
                // operator does not remain on screen.
                activity.messageTextView.setText("");
                activity.messageTextView.setVisibility(View.GONE);
                activity.messageTextView.setBackground(null);
                // Every cached bill value is cleared so that details fetched for the previous
                // operator do not carry over to the new selection.
                activity.billCustomerName = "";
                activity.billNumber = "";
                activity.billAmount = "";
                activity.billDueDate = "";
                activity.billDate = "";
                activity.billReference = "";
                activity.billPeriod = "";
                activity.billStatus = "";
                // All nine validation flags are reset before parsing, so a field that the new
                // operator's setup does not list stays at false. Input type, enabled state, length
                // limit, visibility and hints are not reset, so a field left out of the setup
                // keeps whatever the previous operator gave it.
                activity.accountNumberBillValidate = false;
                activity.numberBillValidate = false;
                activity.customerNameBillValidate = false;
                activity.customerMobileBillValidate = false;
                activity.accountNumberSubmitValidate = false;
                activity.numberSubmitValidate = false;
                activity.customerNameSubmitValidate = false;
                activity.customerMobileSubmitValidate = false;
                activity.amountSubmitValidate = false;
                // Any exception here is caught and ignored, whether from the store lookup, a
                // malformed inputSetup string or a missing key. Entries applied before the failure
                // stay applied, and the remaining entries are skipped.
                try {
                    // Loads the full operator record for the code read above; its inputSetup
                    // string holds the per-field configuration as a JSON array.
                    Operator operatorItem = ((BroadbandRechargeActivity) host).
                            operatorStore.loadItem(cm);
                    // JSONArray throws JSONException when inputSetup is not a valid array, which
                    // ends the whole setup through the catch below.
                    JSONArray jsonArray = new JSONArray(operatorItem.inputSetup);
                    // Entries are applied in array order, so when two entries share a Name the
                    // later one's settings win. An empty array leaves every flag false and every
                    // view as it was.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // getJSONObject throws when an element is not an object, so every element
                        // must be a JSON object.
                        JSONObject oTLObject1 = jsonArray.getJSONObject(i);
                        // All eight keys are required in every entry, even those a branch does not
                        // use; getString, getInt and getBoolean throw JSONException when a key is
                        // absent.
                        String name = oTLObject1.getString("Name");
                        String title = oTLObject1.getString("Title");
                        // Length becomes the maximum character count of a LengthFilter. For
                        // example, 10 lets the user enter at most ten characters, and 0 rejects
                        // all input.
                        Integer length = oTLObject1.getInt("Length");
                        boolean enable = oTLObject1.getBoolean("Enable");
                        boolean visible = oTLObject1.getBoolean("Visible");
                        // InputType is compared case-sensitively with TEXT, NUMBER and DECIMAL;
                        // any other value leaves the view's previous input type in place.
                        String inputType = oTLObject1.getString("InputType");
                        boolean billValidate = oTLObject1.getBoolean("BillValidate");
                        boolean submitValidate = oTLObject1.getBoolean("SubmitValidate");

                        // Entries are dispatched by exact Name. Names other than the five handled
                        // here are parsed and then ignored, and each branch repeats the same steps
                        // on its own views.
                        if (name.equals("AccountNumber")) {
                            ((BroadbandRechargeActivity) host).accountNumberBillValidate = billValidate;
                            ((BroadbandRechargeActivity) host).accountNumberSubmitValidate = submitValidate;
                            // DECIMAL combines the number class with the decimal flag, so a value
                            // such as 12.50 can be typed; NUMBER alone allows digits only.
                            if (inputType.equals("TEXT")) {
                                ((BroadbandRechargeActivity) host).accountNumberInput
                                        .setInputType(InputType.TYPE_CLASS_TEXT);
                            } else if (inputType.equals("NUMBER")) {
                                ((BroadbandRechargeActivity) host).accountNumberInput
                                        .setInputType(InputType.TYPE_CLASS_NUMBER);
                            } else if (inputType.equals("DECIMAL")) {
                                ((BroadbandRechargeActivity) host).accountNumberInput
                                        .setInputType(InputType.TYPE_CLASS_NUMBER |
                                                InputType.TYPE_NUMBER_FLAG_DECIMAL);
                            }
                            ((BroadbandRechargeActivity) host).accountNumberInput.setEnabled(enable);
                            ((BroadbandRechargeActivity) host).accountNumberInput
                                    .setFilters(
                                            new InputFilter[]{new InputFilter.LengthFilter(length)});
                            // Hiding sets both the row and its layout to GONE, which also frees
                            // their space. The hint is only updated when the field is shown, so a
                            // hidden field keeps its earlier hint.
                            if (visible) {
                                ((BroadbandRechargeActivity) host).accountNumberRow.setVisibility(View.VISIBLE);
                                ((BroadbandRechargeActivity) host).accountNumberLayout.setVisibility(View.VISIBLE);
                                ((BroadbandRechargeActivity) host).accountNumberLayout.setHint(title);
                            } else {
                                ((BroadbandRechargeActivity) host).accountNumberRow.setVisibility(View.GONE);
                                ((BroadbandRechargeActivity) host).accountNumberLayout.setVisibility(View.GONE);
                            }
                        } else if (name.equals("Number")) {
                            ((BroadbandRechargeActivity) host).numberBillValidate = billValidate;
                            ((BroadbandRechargeActivity) host).numberSubmitValidate = submitValidate;
                            // Same mapping as for the account number, applied to numberInput; its
                            // two flags come from this entry.
                            if (inputType.equals("TEXT")) {
                                ((BroadbandRechargeActivity) host).numberInput
                                        .setInputType(InputType.TYPE_CLASS_TEXT);
                            } else if (inputType.equals("NUMBER")) {
                                ((BroadbandRechargeActivity) host).numberInput
                                        .setInputType(InputType.TYPE_CLASS_NUMBER);
                            } else if (inputType.equals("DECIMAL")) {
                                ((BroadbandRechargeActivity) host).numberInput
                                        .setInputType(InputType.TYPE_CLASS_NUMBER |
                                                InputType.TYPE_NUMBER_FLAG_DECIMAL);
                            }
                            ((BroadbandRechargeActivity) host).numberInput.setEnabled(enable);
                            ((BroadbandRechargeActivity) host).numberInput
                                    .setFilters(
                                            new InputFilter[]{new InputFilter.LengthFilter(length)});
                            // Visibility for the number field follows the same row-plus-layout
                            // rule, and the hint comes from Title.
                            if (visible) {
                                ((BroadbandRechargeActivity) host).numberRow.setVisibility(View.VISIBLE);
                                ((BroadbandRechargeActivity) host).numberLayout.setVisibility(View.VISIBLE);
                                ((BroadbandRechargeActivity) host).numberLayout.setHint(title);
                            } else {
                                ((BroadbandRechargeActivity) host).numberRow.setVisibility(View.GONE);
                                ((BroadbandRechargeActivity) host).numberLayout.setVisibility(View.GONE);
                            }
                        } else if (name.equals("CustomerName")) {
                            ((BroadbandRechargeActivity) host).customerNameBillValidate = billValidate;
                            ((BroadbandRechargeActivity) host).customerNameSubmitValidate = submitValidate;
                            // The customer name's keyboard type also comes only from InputType, so
                            // the setup can just as well make this field numeric.
                            if (inputType.equals("TEXT")) {
                                ((BroadbandRechargeActivity) host).customerNameInput
                                        .setInputType(InputType.TYPE_CLASS_TEXT);
                            } else if (inputType.equals("NUMBER")) {
                                ((BroadbandRechargeActivity) host).customerNameInput
                                        .setInputType(InputType.TYPE_CLASS_NUMBER);
                            } else if (inputType.equals("DECIMAL")) {
                                ((BroadbandRechargeActivity) host).customerNameInput
                                        .setInputType(InputType.TYPE_CLASS_NUMBER |
                                                InputType.TYPE_NUMBER_FLAG_DECIMAL);
                            }
                            ((BroadbandRechargeActivity) host).customerNameInput.setEnabled(enable);
                            ((BroadbandRechargeActivity) host).customerNameInput
                                    .setFilters(
                                            new InputFilter[]{new InputFilter.LengthFilter(length)});
                            // A hidden customer name row keeps its previous hint until a later
                            // setup shows it again.
                            if (visible) {
                                ((BroadbandRechargeActivity) host).customerNameRow.setVisibility(View.VISIBLE);
                                ((BroadbandRechargeActivity) host).customerNameLayout.setVisibility(View.VISIBLE);
                                ((BroadbandRechargeActivity) host).customerNameLayout.setHint(title);
                            } else {
                                ((BroadbandRechargeActivity) host).customerNameRow.setVisibility(View.GONE);
                                ((BroadbandRechargeActivity) host).customerNameLayout.setVisibility(View.GONE);
                            }
                        } else if (name.equals("CustomerMobileNumber")) {
                            ((BroadbandRechargeActivity) host).customerMobileBillValidate = billValidate;
                            ((BroadbandRechargeActivity) host).customerMobileSubmitValidate = submitValidate;
                            // Customer mobile number follows the same mapping, and its flags come
                            // from this entry.
                            if (inputType.equals("TEXT")) {
                                ((BroadbandRechargeActivity) host).customerMobileInput
                                        .setInputType(InputType.TYPE_CLASS_TEXT);
                            } else if (inputType.equals("NUMBER")) {
                                ((BroadbandRechargeActivity) host).customerMobileInput
                                        .setInputType(InputType.TYPE_CLASS_NUMBER);
                            } else if (inputType.equals("DECIMAL")) {
                                ((BroadbandRechargeActivity) host).customerMobileInput
                                        .setInputType(InputType.TYPE_CLASS_NUMBER |
                                                InputType.TYPE_NUMBER_FLAG_DECIMAL);
                            }
                            ((BroadbandRechargeActivity) host).customerMobileInput.setEnabled(enable);
                            ((BroadbandRechargeActivity) host).customerMobileInput
                                    .setFilters(
                                            new InputFilter[]{new InputFilter.LengthFilter(length)});
                            // Row and layout visibility for the customer mobile number change
                            // together.
                            if (visible) {
                                ((BroadbandRechargeActivity) host).customerMobileRow.setVisibility(View.VISIBLE);
                                ((BroadbandRechargeActivity) host).customerMobileLayout.setVisibility(View.VISIBLE);
                                ((BroadbandRechargeActivity) host).customerMobileLayout.setHint(title);
                            } else {
                                ((BroadbandRechargeActivity) host).customerMobileRow.setVisibility(View.GONE);
                                ((BroadbandRechargeActivity) host).customerMobileLayout.setVisibility(View.GONE);
                            }
                        } else if (name.equals("Amount")) {
                            ((BroadbandRechargeActivity) host).amountSubmitValidate = submitValidate;
                            // Amount stores only the submit flag. BillValidate is still required
                            // in its entry, because it is read above, but its value is not kept.
                            if (inputType.equals("TEXT")) {
                                ((BroadbandRechargeActivity) host).amountInput
                                        .setInputType(InputType.TYPE_CLASS_TEXT);
                            } else if (inputType.equals("NUMBER")) {
                                ((BroadbandRechargeActivity) host).amountInput
                                        .setInputType(InputType.TYPE_CLASS_NUMBER);
                            } else if (inputType.equals("DECIMAL")) {
                                ((BroadbandRechargeActivity) host).amountInput
                                        .setInputType(InputType.TYPE_CLASS_NUMBER |
                                                InputType.TYPE_NUMBER_FLAG_DECIMAL);
                            }
                            ((BroadbandRechargeActivity) host).amountInput.setEnabled(enable);
                            ((BroadbandRechargeActivity) host).amountInput
                                    .setFilters(
                                            new InputFilter[]{new InputFilter.LengthFilter(length)});
                            // Showing amountLayout also replaces its hint with the entry's Title.
                            if (visible) {
                                ((BroadbandRechargeActivity) host).amountRow.setVisibility(View.VISIBLE);
                                ((BroadbandRechargeActivity) host).amountLayout.setVisibility(View.VISIBLE);
                                ((BroadbandRechargeActivity) host).amountLayout.setHint(title);
                            } else {
                                ((BroadbandRechargeActivity) host).amountRow.setVisibility(View.GONE);
                                ((BroadbandRechargeActivity) host).amountLayout.setVisibility(View.GONE);
                            }
                        }
                    }
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * The AdapterView calls this on each item tap. Position and id are not used, because every
     * branch reads the current text from the host's own input views.
     */
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position,
                                  long id) {
        // Mode and host are copied to locals once and used by every branch.
        int mode = this.mode;
        AppCompatActivity host = this.host;
        // Only mode 0 delegates to populateForm; the other branches are handled inline.
        switch (mode) {
            case 0: {
                // The tapped row view is handed over only to serve as the null guard.
                populateForm(view);
                break;
            }
            case 1: {
                if (view != null) {
                    DTHRechargeActivity activity = (DTHRechargeActivity) host;
                    String cm = activity.operatorInput.getText().toString();
                    // A selection that leaves the operator field empty changes nothing.
                    if (!cm.equals("")) {
                        // Customer info is cleared only when the operator actually changes, so
                        // choosing the same operator again keeps what was already loaded;
                        // selectedOperator must be non-null, since equals is called on it.
                        if (!activity.selectedOperator.equals(cm)) {
                            // Customer info is cleared before the new operator is recorded, so
                            // info loaded for the previous operator is not kept.
                            activity.customerInfo = "";
                            activity.selectedOperator = cm;
                        }
                    }
                }
                break;
            }
            case 2: {
                if (view != null) {
                    DTHRefreshActivity activity = (DTHRefreshActivity) host;
                    String cm = activity.operatorInput.getText().toString();
                    if (!cm.equals("")) {
                        // Unlike mode 1, only the selected operator is updated; no other state of
                        // the refresh screen is cleared. selectedOperator must be non-null here as
                        // well.
                        if (!activity.selectedOperator.equals(cm)) {
                            activity.selectedOperator = cm;
                        }
                    }
                }
                break;
            }
            case 3: {
                if (view != null) {
                    // The user entry is read from userInput, not from the tapped row.
                    PaymentRequestActivity activity = (PaymentRequestActivity) host;
                    // The text is trimmed and split on slashes, and only the part before the first
                    // slash is used. For example, "A17/North" gives "A17", and text without a
                    // slash is used whole.
                    String[] arr = activity.userInput.getText().toString().trim().split("/");
                    // Text that is empty after trimming, or that begins with a slash, yields an
                    // empty first part and sends nothing.
                    if (!arr[0].equals("")) {
                        // Calls the activity's static submitRequest with its stored userId,
                        // password, token and requestView and the first part as the user. The
                        // remaining arguments are the literal empty strings and "false" shown
                        // here.
                        PaymentRequestActivity.submitRequest(activity, activity.userId, activity.password, activity.token,
                                arr[0], "", "", "false", "", "", "", activity.requestView);
                    }
                }
                break;
            }
            // Any mode outside 0 to 3 lands here and treats the host as the postpaid screen. It
            // repeats the broadband steps without an operator image, with MobileNumber in place of
            // AccountNumber and Number, and with billDetailView as the message view.
            default: {
                if (view != null) {
                    // The cast fails with ClassCastException if this listener was built with an
                    // unlisted mode for a non-postpaid host.
                    PostpaidRechargeActivity activity = (PostpaidRechargeActivity) host;
                    String cm = activity.operatorInput.getText().toString();
                    // An empty operator field skips all resets, leaving the previous bill details
                    // and flags in place.
                    if (!cm.equals("")) {
                        // Empties, unstyles and hides the bill detail view before the new
                        // operator's setup is applied.
                        activity.billDetailView.setText("");
                        activity.billDetailView.setBackground(null);
                        activity.billDetailView.setVisibility(View.GONE);
                        // Clears the cached bill values so the previous operator's details do not
                        // carry over.
                        activity.billCustomerName = "";
                        activity.billNumber = "";
                        activity.billAmount = "";
                        activity.billDueDate = "";
                        activity.billDate = "";
                        activity.billReference = "";
                        activity.billPeriod = "";
                        activity.billStatus = "";
                        // Seven flags are reset to false first, so fields missing from the new
                        // setup stay false. Input types, filters, visibility and hints keep
                        // whatever the previous operator set.
                        activity.mobileNumberBillValidate = false;
                        activity.customerNameBillValidate = false;
                        activity.customerMobileBillValidate = false;
                        activity.mobileNumberSubmitValidate = false;
                        activity.customerNameSubmitValidate = false;
                        activity.customerMobileSubmitValidate = false;
                        activity.amountSubmitValidate = false;
                        // As in populateForm, an exception ends the loop silently and keeps the
                        // entries applied so far.
                        try {
                            // Looks up the postpaid operator by the code read from the operator
                            // field.
                            Operator operatorItem = ((PostpaidRechargeActivity) host).operatorStore.loadItem(cm);
                            // inputSetup is parsed anew on each selection; nothing from the parse
                            // is cached.
                            JSONArray jsonArray = new JSONArray(operatorItem.inputSetup);
                            // Entries apply in array order, and a later entry with the same Name
                            // overrides an earlier one.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject oTLObject1 = jsonArray.getJSONObject(i);
                                String name = oTLObject1.getString("Name");
                                String title = oTLObject1.getString("Title");
                                // Every entry needs the same eight keys as on the broadband
                                // screen, and Length has the same meaning.
                                Integer length = oTLObject1.getInt("Length");
                                boolean enable = oTLObject1.getBoolean("Enable");
                                boolean visible = oTLObject1.getBoolean("Visible");
                                // InputType values other than TEXT, NUMBER and DECIMAL leave the
                                // input type unchanged.
                                String inputType = oTLObject1.getString("InputType");
                                boolean billValidate = oTLObject1.getBoolean("BillValidate");
                                boolean submitValidate = oTLObject1.getBoolean("SubmitValidate");

                                // Only MobileNumber, CustomerName, CustomerMobileNumber and Amount
                                // are recognised here; an AccountNumber or Number entry has no
                                // effect on this screen.
                                if (name.equals("MobileNumber")) {
                                    ((PostpaidRechargeActivity) host).mobileNumberBillValidate = billValidate;
                                    ((PostpaidRechargeActivity) host).mobileNumberSubmitValidate = submitValidate;
                                    // Same case-sensitive mapping as on the broadband screen,
                                    // applied to mobileNumberInput.
                                    if (inputType.equals("TEXT")) {
                                        ((PostpaidRechargeActivity) host).mobileNumberInput
                                                .setInputType(InputType.TYPE_CLASS_TEXT);
                                    } else if (inputType.equals("NUMBER")) {
                                        ((PostpaidRechargeActivity) host).mobileNumberInput
                                                .setInputType(InputType.TYPE_CLASS_NUMBER);
                                    } else if (inputType.equals("DECIMAL")) {
                                        ((PostpaidRechargeActivity) host).mobileNumberInput
                                                .setInputType(InputType.TYPE_CLASS_NUMBER |
                                                        InputType.TYPE_NUMBER_FLAG_DECIMAL);
                                    }
                                    ((PostpaidRechargeActivity) host).mobileNumberInput.setEnabled(enable);
                                    ((PostpaidRechargeActivity) host).mobileNumberInput
                                            .setFilters(new InputFilter[]{
                                                    new InputFilter.LengthFilter(length)});
                                    // The hint is set only when the mobile number is shown; when
                                    // hidden, the row and layout both become GONE.
                                    if (visible) {
                                        ((PostpaidRechargeActivity) host).mobileNumberRow
                                                .setVisibility(View.VISIBLE);
                                        ((PostpaidRechargeActivity) host).mobileNumberLayout.setVisibility(View.VISIBLE);
                                        ((PostpaidRechargeActivity) host).mobileNumberLayout.setHint(title);
                                    } else {
                                        ((PostpaidRechargeActivity) host).mobileNumberRow
                                                .setVisibility(View.GONE);
                                        ((PostpaidRechargeActivity) host).mobileNumberLayout.setVisibility(View.GONE);
                                    }
                                } else if (name.equals("CustomerName")) {
                                    ((PostpaidRechargeActivity) host).customerNameBillValidate = billValidate;
                                    ((PostpaidRechargeActivity) host).customerNameSubmitValidate = submitValidate;
                                    // The customer name's keyboard type follows InputType exactly
                                    // as in the broadband setup.
                                    if (inputType.equals("TEXT")) {
                                        ((PostpaidRechargeActivity) host).customerNameInput
                                                .setInputType(InputType.TYPE_CLASS_TEXT);
                                    } else if (inputType.equals("NUMBER")) {
                                        ((PostpaidRechargeActivity) host).customerNameInput
                                                .setInputType(InputType.TYPE_CLASS_NUMBER);
                                    } else if (inputType.equals("DECIMAL")) {
                                        ((PostpaidRechargeActivity) host).customerNameInput
                                                .setInputType(InputType.TYPE_CLASS_NUMBER |
                                                        InputType.TYPE_NUMBER_FLAG_DECIMAL);
                                    }
                                    ((PostpaidRechargeActivity) host).customerNameInput.setEnabled(enable);
                                    ((PostpaidRechargeActivity) host).customerNameInput
                                            .setFilters(new InputFilter[]{
                                                    new InputFilter.LengthFilter(length)});
                                    // Row and layout for the customer name are shown or hidden
                                    // together.
                                    if (visible) {
                                        ((PostpaidRechargeActivity) host).customerNameRow
                                                .setVisibility(View.VISIBLE);
                                        ((PostpaidRechargeActivity) host).customerNameLayout
                                                .setVisibility(View.VISIBLE);
                                        ((PostpaidRechargeActivity) host).customerNameLayout.setHint(title);
                                    } else {
                                        ((PostpaidRechargeActivity) host).customerNameRow
                                                .setVisibility(View.GONE);
                                        ((PostpaidRechargeActivity) host).customerNameLayout
                                                .setVisibility(View.GONE);
                                    }
                                } else if (name.equals("CustomerMobileNumber")) {
                                    ((PostpaidRechargeActivity) host).customerMobileBillValidate = billValidate;
                                    ((PostpaidRechargeActivity) host).customerMobileSubmitValidate = submitValidate;
                                    // The customer mobile number takes its type, enabled state and
                                    // length limit from its entry.
                                    if (inputType.equals("TEXT")) {
                                        ((PostpaidRechargeActivity) host).customerMobileInput
                                                .setInputType(InputType.TYPE_CLASS_TEXT);
                                    } else if (inputType.equals("NUMBER")) {
                                        ((PostpaidRechargeActivity) host).customerMobileInput
                                                .setInputType(InputType.TYPE_CLASS_NUMBER);
                                    } else if (inputType.equals("DECIMAL")) {
                                        ((PostpaidRechargeActivity) host).customerMobileInput
                                                .setInputType(InputType.TYPE_CLASS_NUMBER |
                                                        InputType.TYPE_NUMBER_FLAG_DECIMAL);
                                    }
                                    ((PostpaidRechargeActivity) host).customerMobileInput.setEnabled(enable);
                                    ((PostpaidRechargeActivity) host).customerMobileInput
                                            .setFilters(new InputFilter[]{
                                                    new InputFilter.LengthFilter(length)});
                                    // A hidden customer mobile number keeps its earlier hint.
                                    if (visible) {
                                        ((PostpaidRechargeActivity) host).customerMobileRow
                                                .setVisibility(View.VISIBLE);
                                        ((PostpaidRechargeActivity) host).customerMobileLayout
                                                .setVisibility(View.VISIBLE);
                                        ((PostpaidRechargeActivity) host).customerMobileLayout.setHint(title);
                                    } else {
                                        ((PostpaidRechargeActivity) host).customerMobileRow
                                                .setVisibility(View.GONE);
                                        ((PostpaidRechargeActivity) host).customerMobileLayout
                                                .setVisibility(View.GONE);
                                    }
                                } else if (name.equals("Amount")) {
                                    ((PostpaidRechargeActivity) host).amountSubmitValidate = submitValidate;
                                    // As on the broadband screen, Amount keeps only its submit
                                    // flag, although its entry must still contain BillValidate.
                                    if (inputType.equals("TEXT")) {
                                        ((PostpaidRechargeActivity) host).amountInput
                                                .setInputType(InputType.TYPE_CLASS_TEXT);
                                    } else if (inputType.equals("NUMBER")) {
                                        ((PostpaidRechargeActivity) host).amountInput
                                                .setInputType(InputType.TYPE_CLASS_NUMBER);
                                    } else if (inputType.equals("DECIMAL")) {
                                        ((PostpaidRechargeActivity) host).amountInput
                                                .setInputType(InputType.TYPE_CLASS_NUMBER |
                                                        InputType.TYPE_NUMBER_FLAG_DECIMAL);
                                    }
                                    ((PostpaidRechargeActivity) host).amountInput.setEnabled(enable);
                                    ((PostpaidRechargeActivity) host).amountInput
                                            .setFilters(new InputFilter[]{
                                                    new InputFilter.LengthFilter(length)});
                                    // Showing the amount replaces its hint with the entry's Title.
                                    if (visible) {
                                        ((PostpaidRechargeActivity) host).amountRow
                                                .setVisibility(View.VISIBLE);
                                        ((PostpaidRechargeActivity) host).amountLayout.setVisibility(View.VISIBLE);
                                        ((PostpaidRechargeActivity) host).amountLayout.setHint(title);
                                    } else {
                                        ((PostpaidRechargeActivity) host).amountRow
                                                .setVisibility(View.GONE);
                                        ((PostpaidRechargeActivity) host).amountLayout.setVisibility(View.GONE);
                                    }
                                }
                            }
                        } catch (Exception e) {

                        }
                    }
                }
                break;
            }
        }
    }
}
