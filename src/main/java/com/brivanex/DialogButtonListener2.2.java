package com.brivanex;

import android.app.AlertDialog;
import android.view.View;

public final class DialogButtonListener2 implements View.OnClickListener {
	public final MoneyTransferParams request;
	public final AlertDialog dialog;

	public final int mode;

	public DialogButtonListener2(MoneyTransferParams request, AlertDialog dialog, int mode) {
		this.mode = mode;
		this.request = request;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		switch(mode) {
			case 0: {
				if (((DTHRechargeActivity) request.activity).pinLayout.getVisibility() == View.VISIBLE) {
					if (((DTHRechargeActivity) request.activity).pinInput.getText().toString().length() == 0) {
						((DTHRechargeActivity) request.activity).pinInput.setError("Pin Required");
						return;
					}
				}

				DTHRechargeActivity.submitRecharge(((DTHRechargeActivity) request.activity), request.amount, request.number, request.reference, ((DTHRechargeActivity) request.activity).customerIdInput.getText().toString(), ((DTHRechargeActivity) request.activity).mobileNumberInput.getText().toString(), ((DTHRechargeActivity) request.activity).pinInput.getText().toString(), ((DTHRechargeActivity) request.activity).remarksInput.getText().toString(), "RECHARGE", "RECHARGE", "", "", ((DTHRechargeActivity) request.activity).requestUrl, dialog);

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
