/*
 * Closes the dialog given at construction when the view is clicked. Both kind branches call
 * dismiss, so kind does not change the result.
 */
package com.brivanex;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {

    public final Dialog dialog;
    public final int kind;

    public DialogDismissListener(Dialog roundedCornersDialog, int kind) {
        this.kind = kind;
        this.dialog = roundedCornersDialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dlg = dialog;
        switch(kind) {
            case 0: {
                dlg.dismiss();
                break;
            }
            default: {
                dlg.dismiss();
            }
        }
    }
}
