/*
 * Calls PaymentActivity.onInputChanged on every text edit of the field it watches. Both branches
 * of the switch do the same thing, so kind has no effect on what happens. The before and after
 * callbacks do nothing.
 */
package com.brivanex;

import android.text.Editable;
import android.text.TextWatcher;

public final class PaymentTextWatcher implements TextWatcher {
    public final PaymentActivity activity;
    public final int kind;

    public PaymentTextWatcher(PaymentActivity paymentActivity, int i2) {
        this.kind = i2;
        this.activity = paymentActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
        // Runs on every keystroke, paste or programmatic setText. Each change sends one
        // onInputChanged call.
        switch (this.kind) {
            case 0:
                PaymentActivity.onInputChanged(this.activity);
                return;
            default:
                PaymentActivity.onInputChanged(this.activity);
                return;
        }
    }
}
