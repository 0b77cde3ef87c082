/*
 * Moves input focus along a chain of PIN fields as each one reaches four characters. The watcher
 * built with action 0 sends focus to newPinEdit, action 1 sends it to confirmPinEdit, and any
 * other action hides the soft keyboard. Only onTextChanged does any work.
 */
package com.brivanex;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;

public final class ChangePasswordWatcher implements TextWatcher {
    public final int action;
    public final ChangePasswordActivity activity;

    public ChangePasswordWatcher(ChangePasswordActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override public final void afterTextChanged(Editable changedText) {
    }

    @Override public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
        switch (this.action) {
            case 0:
                // Fires only when the length is exactly 4. Deleting back below four, or a paste
                // that jumps past four, leaves focus where it is.
                if (sequence.length() == 4) {
                    this.activity.newPinEdit.requestFocus();
                    return;
                }
                return;
            case 1:
                if (sequence.length() == 4) {
                    this.activity.confirmPinEdit.requestFocus();
                    return;
                }
                return;
            default:
                if (sequence.length() == 4) {
                    // Any exception while getting the input service or hiding the keyboard is
                    // swallowed, so the text change still goes through.
                    try {
                        ((InputMethodManager) this.activity.confirmPinEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.activity.confirmPinEdit.getWindowToken(), 0);
                        return;
                    } catch (Exception e) {
                        return;
                    }
                }
                return;
        }
    }
}
