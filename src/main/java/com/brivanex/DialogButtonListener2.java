/*
 * Click handler for a dialog button that resets the input form of one of several screens, chosen
 * by an action number, and then dismisses the dialog. The constructor captures the activity, a
 * flag, the dialog and the action. onClick switches on the action, casts the stored activity to
 * the screen type for that action, and clears that screen's text inputs and error marks; on some
 * screens it also clears stored lookup values and validity flags. The reset runs only when the
 * flag is false, while the dialog is dismissed in every branch.
 */
package com.brivanex;

import android.app.AlertDialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public final class DialogButtonListener2 implements View.OnClickListener {

    /**
     * Activity whose form is reset. Whenever onClick casts it, its runtime type must match the one
     * expected for action, or a ClassCastException is thrown.
     */
    public final AppCompatActivity target;
    /**
     * When true, onClick skips the reset and only dismisses the dialog; case 10 does not read it.
     */
    public final boolean clearInputs;
    public final AlertDialog dialog;
    /**
     * Selects the branch: 0 add user, 1 broadband, 2 DTH, 3 EMS pay, 4 electricity, 5 mobile
     * recharge, 6 money transfer, 7 payment, 8 payment request, 9 postpaid, 10 profile, 11
     * register. Any other value runs the sales-order reset.
     */
    public final int action;

    /**
     * Nothing is checked here; a mismatch between action and the activity's type only shows up
     * when the button is clicked.
     */
    public DialogButtonListener2(AppCompatActivity ap, boolean clearAll, AlertDialog dialog, int action) {

        this.action = action;
        this.target = ap;
        this.clearInputs = clearAll;
        this.dialog = dialog;
    }

    // Resets the form of the owning activity (unless the flag is set) and closes the dialog
    @Override
    public final void onClick(View view) {

        // The default label is written first, but as in any Java switch it runs only when no case
        // matches. For example, action 12 or -1 resets a SalesOrderActivity.
        switch (action) {
            default: {
                if (!clearInputs) {
                    SalesOrderActivity activity = (SalesOrderActivity) target;
                    // Both the text and the error marks are cleared, so a field flagged on an
                    // earlier attempt does not keep its error after the reset.
                    activity.productSelector.setText("");
                    activity.categorySelector.setText("");
                    activity.quantityInput.setText("");
                    activity.amountInput.setText("");
                    activity.totalInput.setText("");
                    activity.mobileInput.setText("");
                    activity.nameInput.setText("");
                    activity.addressInput.setText("");
                    activity.pinCodeInput.setText("");
                    activity.quantityInput.setError(null);
                    activity.amountInput.setError(null);
                    activity.totalInput.setError(null);
                    activity.mobileInput.setError(null);
                    activity.nameInput.setError(null);
                    activity.addressInput.setError(null);
                    activity.pinCodeInput.setError(null);
                }

                dialog.dismiss();
                break;
            }
            case 8: {
                if (!clearInputs) {
                    PaymentRequestActivity activity = (PaymentRequestActivity) target;
                    activity.bankDetailsInput.setText("");
                    activity.bankDetailsInput.setText("");
                    activity.bankDetailsInput.setText("");
                    activity.amountInput.setText("");
                    activity.referenceInput.setText("");
                    activity.bankDetailsInput.setText("");
                    activity.amountInput.setError(null);
                    activity.referenceInput.setError(null);
                    activity.bankDetailsInput.setError(null);
                }

                dialog.dismiss();
                break;
            }
            case 3: {
                if (!clearInputs) {
                    // Only the two text fields are cleared for this screen; no error marks are
                    // reset.
                    EMSPayActivity activity = (EMSPayActivity) target;
                    activity.amountInput.setText("");
                    activity.billNumberInput.setText("");
                }

                dialog.dismiss();
                break;
            }
            case 6: {
                if (!clearInputs) {
                    MoneyTransferActivity activity = (MoneyTransferActivity) target;
                    // This branch clears no fields. When the flag is false it calls
                    // setLoading(true) on the money-transfer screen, then dismisses the dialog
                    // like the other branches.
                    activity.setLoading(true);
                }

                dialog.dismiss();
                break;
            }
            case 2: {
                if (!clearInputs) {
                    DTHRechargeActivity activity = (DTHRechargeActivity) target;
                    activity.subscriberInput.setText("");
                    activity.amountInput.setText("");
                    activity.operatorInput.setText("");
                    activity.subscriberInput.setError(null);
                    activity.amountInput.setError(null);
                }

                dialog.dismiss();
                break;
            }
            case 4: {
                if (!clearInputs) {
                    // Besides the visible inputs, this reset empties the stored codes and extra
                    // values and sets every validity flag false, so the next submission starts
                    // with none of the previous entry's data.
                    ElectricityRechargeActivity activity = (ElectricityRechargeActivity) target;
                    activity.customerIdInput.setText("");
                    activity.mobileInput.setText("");
                    activity.amountInput.setText("");
                    activity.customerNameInput.setText("");
                    activity.customerIdInput.setText("");
                    activity.amountInput.setText("");
                    activity.customerIdInput.setError(null);
                    activity.customerNameInput.setError(null);
                    activity.amountInput.setError(null);
                    activity.amountInput.setError(null);
                    // The result views lose both their text and their background.
                    activity.resultView.setText("");
                    activity.resultView.setBackground(null);
                    activity.resultViewSecondary.setText("");
                    activity.resultViewSecondary.setBackground(null);
                    activity.operatorCode = "";
                    activity.consumerNumber = "";
                    activity.billerCode = "";
                    activity.circleCode = "";
                    activity.extraValue3 = "";
                    activity.extraValue5 = "";
                    activity.extraValue6 = "";
                    activity.extraValue7 = "";
                    activity.mobileValid = false;
                    activity.amountValid = false;
                    activity.billerValid = false;
                    activity.consumerValid = false;
                    activity.dueValid = false;
                    activity.operatorValid = false;
                    activity.circleValid = false;
                }

                dialog.dismiss();
                break;
            }
            case 1: {
                if (!clearInputs) {
                    // As with electricity, the stored strings are emptied and all validity flags
                    // are set false. The message view is also hidden with GONE.
                    BroadbandRechargeActivity activity = (BroadbandRechargeActivity) target;
                    activity.accountNumberInput.setText("");
                    activity.customerMobileInput.setText("");
                    activity.amountInput.setText("");
                    activity.customerNameInput.setText("");
                    activity.pinInput.setText("");
                    activity.numberInput.setText("");
                    activity.customerMobileInput.setError(null);
                    activity.amountInput.setError(null);
                    activity.customerNameInput.setError(null);
                    activity.pinInput.setError(null);
                    activity.numberInput.setError(null);
                    activity.messageTextView.setText("");
                    activity.messageTextView.setVisibility(View.GONE);
                    activity.messageTextView.setBackground(null);
                    activity.mobileNumber = "";
                    activity.operatorCode = "";
                    activity.circleCode = "";
                    activity.billAmount = "";
                    activity.planId = "";
                    activity.customerId = "";
                    activity.billerId = "";
                    activity.billReference = "";
                    activity.mobileValid = false;
                    activity.amountValid = false;
                    activity.confirmValid = false;
                    activity.pinValid = false;
                    activity.emailValid = false;
                    activity.customerValid = false;
                    activity.planValid = false;
                    activity.operatorValid = false;
                    activity.circleValid = false;
                }

                dialog.dismiss();
                break;
            }
            case 9: {
                if (!clearInputs) {
                    // The bill detail view is emptied, stripped of its background and hidden. The
                    // stored bill fields are blanked and the validity flags are set false.
                    PostpaidRechargeActivity activity = (PostpaidRechargeActivity) target;
                    activity.customerMobileInput.setText("");
                    activity.amountInput.setText("");
                    activity.mobileNumberInput.setText("");
                    activity.customerNameInput.setText("");
                    activity.amountInput.setText("");
                    activity.customerNameInput.setError(null);
                    activity.mobileNumberInput.setError(null);
                    activity.amountInput.setError(null);
                    activity.amountInput.setError(null);
                    activity.billDetailView.setText("");
                    activity.billDetailView.setBackground(null);
                    activity.billDetailView.setVisibility(View.GONE);
                    activity.customerName = "";
                    activity.billerName = "";
                    activity.billDueDate = "";
                    activity.billAmount = "";
                    activity.billDate = "";
                    activity.mobileNumber = "";
                    activity.circleCode = "";
                    activity.operatorCode = "";
                    activity.mobileValid = false;
                    activity.amountValid = false;
                    activity.billerValid = false;
                    activity.customerValid = false;
                    activity.nameValid = false;
                    activity.dateValid = false;
                    activity.circleValid = false;
                }
                dialog.dismiss();
                break;
            }
            case 7: {
                if (!clearInputs) {
                    PaymentActivity activity = (PaymentActivity) target;
                    activity.editTextToUserId.setText("");
                    activity.editTextToUserId.setText("");
                    // The DMR check box is unticked as part of the reset.
                    activity.checkBoxDmr.setChecked(false);
                    activity.editTextAmount.setText("");
                    activity.editTextRemarks.setText("");
                    activity.editTextDiscountAmount.setText("");
                    activity.editTextDiscountAmount.setText("");
                    activity.editTextDiscountAmount.setText("");
                    activity.editTextDiscountAmount.setText("");
                    activity.editTextRemarks.setText("");
                }

                dialog.dismiss();
                break;
            }
            case 5: {
                if (!clearInputs) {
                    MobileRechargeActivity activity = (MobileRechargeActivity) target;
                    activity.mobileInput.setText("");
                    activity.amountInput.setText("");
                    activity.operatorInput.setText("");
                    activity.circleInput.setText("");
                    // The recharge radio button is ticked rather than cleared, which puts the mode
                    // selection back to that option.
                    activity.rechargeRadio.setChecked(true);
                    activity.mobileInput.setError(null);
                    activity.amountInput.setError(null);
                }

                dialog.dismiss();
                break;
            }
            case 10: {

                // This branch ignores clearInputs. The dialog is dismissed first and the
                // ProfileActivity is then finished, so the dialog is not left showing over an
                // activity that is closing.
                dialog.dismiss();
                ((ProfileActivity)target).finish();
                break;
            }
            case 11: {
                if (!clearInputs) {
                    RegisterActivity activity = (RegisterActivity) target;
                    activity.usernameInput.setText("");
                    activity.nameInput.setText("");
                    activity.emailInput.setText("");
                    activity.addressInput.setText("");
                    activity.pinCodeInput.setText("");
                    activity.stateInput.setText("");
                    activity.usernameInput.setError(null);
                    activity.nameInput.setError(null);
                    activity.emailInput.setError(null);
                    activity.addressInput.setError(null);
                    activity.pinCodeInput.setError(null);
                }

                dialog.dismiss();
                break;
            }
            case 0: {
                if (!clearInputs) {
                    AddUserActivity activity = (AddUserActivity) target;
                    // The user-type dropdown text is cleared, but error marks are reset only on
                    // the three text inputs.
                    activity.userNameInput.setText("");
                    activity.nameInput.setText("");
                    activity.emailInput.setText("");
                    activity.userTypeDropdown.setText("");
                    activity.userNameInput.setError(null);
                    activity.nameInput.setError(null);
                    activity.emailInput.setError(null);
                }

                dialog.dismiss();
                break;
            }
        }
    }
}
