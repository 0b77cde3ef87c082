/*
 * Handles the buttons of a DTH recharge confirm dialog, reading the recharge values from the
 * DTHRechargeActivity held by the request and from that screen's inputs at click time.
 */
package com.brivanex;

import android.app.AlertDialog;
import android.view.View;

/**
 * Buttons of the DTH confirm dialog: mode 0 checks the PIN and sends the recharge, any other mode
 * closes the dialog.
 */
public final class DialogButtonListener3 implements View.OnClickListener {
	public final MoneyTransferParams request;
	public final AlertDialog dialog;

	public final int mode;

	public DialogButtonListener3(MoneyTransferParams request, AlertDialog dialog, int mode) {
		this.mode = mode;
		this.request = request;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		switch(mode) {
			case 0: {
				// The PIN is required only while its layout is visible; an empty PIN sets an error
				// and returns before dismissing, so the dialog stays open for another try.
				if (((DTHRechargeActivity) request.activity).pinInputLayout.getVisibility() == View.VISIBLE) {
					if (((DTHRechargeActivity) request.activity).pinEditText.getText().toString().length() == 0) {
						((DTHRechargeActivity) request.activity).pinEditText.setError("Pin Required");
						return;
					}
				}

				// Amount, number and reference come from the request, while subscriber, amount,
				// PIN and operator are the inputs' current text; the dialog is also handed to
				// submitRecharge.
				DTHRechargeActivity.submitRecharge(((DTHRechargeActivity) request.activity), request.amount, request.number, request.reference, ((DTHRechargeActivity) request.activity).subscriberInput.getText().toString(), ((DTHRechargeActivity) request.activity).amountInput.getText().toString(), ((DTHRechargeActivity) request.activity).pinEditText.getText().toString(), ((DTHRechargeActivity) request.activity).operatorInput.getText().toString(), "RECHARGE", "RECHARGE", "", "", ((DTHRechargeActivity) request.activity).rechargeUrl, dialog);

				dialog.dismiss();
				break;
			}

			default: {
				dialog.dismiss();

				break;
			}
		}
	}
}
