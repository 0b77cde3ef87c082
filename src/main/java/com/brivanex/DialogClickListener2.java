/*
 * Routes a dialog button click to one of several actions chosen by the integer given at
 * construction, using three untyped slots whose meaning depends on that integer. Kind 0 sends an
 * add-balance payment gateway request through the activity held by an AddBalanceClickListener,
 * clears the amount field and dismisses the dialog. Kinds 5 and 6 require a non-empty OTP in the
 * arg2 field, then pass it with arg1 to a static MoneyTransferActivity method and dismiss. Every
 * other kind empties the two text inputs in arg1 and arg2 and dismisses the dialog, which must
 * then be an AlertDialog.
 */
package com.brivanex;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

public final class DialogClickListener2 implements View.OnClickListener {
    public final int kind; // discriminator

    /**
     * What this slot holds depends on kind: kind 0 casts it to AddBalanceClickListener, kind 5 to
     * MoneyTransferParams and kind 6 to MoneyTransferResponseListener, while the clearing kinds
     * never read it.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    /**
     * Stored as a plain Dialog, but every kind except 5 and 6 casts it to AlertDialog before
     * dismissing, so a non-AlertDialog works only with those two kinds.
     */
    public final Dialog dialog;

    /**
     * Stores the listener in arg0 and the two values in arg1 and arg2 in argument order; z picks
     * the branch that onClick takes.
     */
    public DialogClickListener2(View.OnClickListener listener, Object first, Object second,
                  AlertDialog alertDialog, int z) {
        this.kind = z;
        this.arg0 = listener;
        this.arg1 = first;
        this.arg2 = second;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        // Each case casts the slots to the types it expects, so pairing a kind with slots of other
        // types fails with ClassCastException when the button is clicked, not when the listener is
        // built.
        switch (kind) {
            case 0: {
                // Credentials, order id and URL all come from the listener's activity; only the
                // amount and dmr come from this object's slots.
                AddBalanceClickListener listener = (AddBalanceClickListener) arg0;
                String username;
                String password;
                String androidId;
                String orderId;
                String amount;
                String dmr;
                String subtype;
                String url;
                // Both branches pass the same values except subtype. The UPI app checkbox only
                // chooses between "UPI" and "UPI QRCODE". arg1 and arg2 must be Strings.
                if (listener.activity.deepLinkCheckBox.isChecked()) {
                    username = listener.activity.username;
                    password = listener.activity.password;
                    androidId = listener.activity.androidId;
                    orderId = listener.activity.newOrderId;
                    amount = (String) arg1;
                    dmr = (String) arg2;
                    subtype = "UPI";
                }
                else {
                    username = listener.activity.username;
                    password = listener.activity.password;
                    androidId = listener.activity.androidId;
                    orderId = listener.activity.newOrderId;
                    amount = (String) arg1;
                    dmr = (String) arg2;
                    subtype = "UPI QRCODE";
                }
                // url is read after the branch, so it is the same for either subtype.
                // "PAYMENT GATEWAY" and "PGUPI" are fixed for this path.
                url = listener.activity.addBalanceUrl;
                // Argument order matters here: amount and dmr sit between the fixed gateway label
                // and the fixed PGUPI code, and the subtype comes just before the URL.
                listener.activity.sendRequest(username, password, androidId, orderId, "PAYMENT GATEWAY", amount, dmr, "PGUPI", subtype, url);
                // The amount field and its error are cleared after the request call, so the
                // next entry starts empty.
                listener.activity.amountInput.setText("");
                listener.activity.amountInput.setError(null);
                ((AlertDialog) dialog).dismiss();
                break;
            }
            case 1: {
                // Cases 1 to 4, 7, 8 and default all do the same thing: both inputs are emptied
                // before the dialog is dismissed, so neither field keeps leftover text.
                TextInputEditText text = (TextInputEditText) arg1;
                text.setText(""); 
                ((TextInputEditText) arg2).setText("");
                ((AlertDialog) dialog).dismiss();
                break;
            }
            case 2: {
                TextInputEditText text = (TextInputEditText) arg1;
                text.setText(""); 
                ((TextInputEditText) arg2).setText("");
                ((AlertDialog) dialog).dismiss();
                break;
            }
            case 3: {
                TextInputEditText text = (TextInputEditText) arg1;
                text.setText(""); 
                ((TextInputEditText) arg2).setText("");
                ((AlertDialog) dialog).dismiss();
                break;
            }
            case 4: {
                TextInputEditText text = (TextInputEditText) arg1;
                text.setText(""); 
                ((TextInputEditText) arg2).setText("");
                ((AlertDialog) dialog).dismiss();
                break;
            }
            case 5: {
                TextInputEditText otpText = (TextInputEditText) arg2; 
                // Only a zero-length OTP is refused, so text made of spaces passes. On refusal the
                // field shows an error, nothing is sent and the dialog stays open.
                if (otpText.getText().toString().length() == 0) {
                    otpText.setError("OTP Required");
                }
                else {
                    MoneyTransferParams params = (MoneyTransferParams) arg0;
                    MoneyTransferActivity parent = (MoneyTransferActivity) params.activity;
                    // The params fields amount, number and reference fill the first three
                    // positions of sendTransfer, and its dialog field, cast to String, fills the
                    // fourth.
                    String username = params.amount;
                    String password = params.number;
                    String androidId = params.reference;
                    String mobileNumber = (String) params.dialog;
                    String otp = otpText.getText().toString();
                    String otpTrackingId = (String) arg1;
                    String url = MoneyTransferActivity.serviceUrl;
                    // The three empty strings fill positions that this OTP path leaves blank. The
                    // entered OTP and the arg1 string follow them, then the shared static service
                    // URL.
                    MoneyTransferActivity.sendTransfer(
                            parent,
                            username,
                            password,
                            androidId,
                            mobileNumber,
                            "",
                            "",
                            "",
                            otp,
                            otpTrackingId,
                            url
                    );
                    // Reached only on the non-empty path and only after sendTransfer has returned.
                    dialog.dismiss();
                }
                break;
            }
            // This case follows the same empty-OTP rule as case 5. arg0 must be the
            // MoneyTransferResponseListener, and the service URL is passed on.
            case 6: {
                TextInputEditText otpText = (TextInputEditText) arg2;
                if (otpText.getText().toString().length() == 0) {
                    otpText.setError("OTP Required");
                }
                else {
                    MoneyTransferResponseListener params = (MoneyTransferResponseListener) arg0;
                    MoneyTransferActivity parent = params.activity;
                    // Unlike case 5, every value comes from the listener's own fields except the
                    // OTP text and arg1, which follow beneficiaryId.
                    MoneyTransferActivity.sendRequest(parent, 
                            params.userName,
                            params.password,
                            params.token,
                            params.beneficiaryIndex,
                            params.senderMobile,
                            params.beneficiaryId,
                            otpText.getText().toString(),
                            (String) arg1,
                            MoneyTransferActivity.serviceUrl
                    );
                    dialog.dismiss();
                }
                break;
            }
            case 7: {
                TextInputEditText text = (TextInputEditText) arg1;
                text.setText(""); 
                ((TextInputEditText) arg2).setText("");
                ((AlertDialog) dialog).dismiss();
                break;
            }
            case 8: {
                TextInputEditText text = (TextInputEditText) arg1;
                text.setText(""); 
                ((TextInputEditText) arg2).setText("");
                ((AlertDialog) dialog).dismiss();
                break;
            }
            default: {
                // Any kind outside 0 to 8 ends here and gets the same clearing as cases 1 to 4, 7
                // and 8.
                TextInputEditText text = (TextInputEditText) arg1;
                text.setText(""); 
                ((TextInputEditText) arg2).setText("");
                ((AlertDialog) dialog).dismiss();
                break;
            }
        }
    }

    // The OTP input is kept in arg2 and the accompanying value in arg1
    public DialogClickListener2(Object listener, TextInputEditText input_otp, String otp,
                  Dialog alertDialog, int z) {
        // Accepts any Dialog rather than only an AlertDialog. That suits kinds 5 and 6, which call
        // dismiss without a cast.
        this.kind = z;
        this.arg0 = listener;
        this.arg2 = input_otp;
        this.arg1 = otp;
        this.dialog = alertDialog;
    }
}
