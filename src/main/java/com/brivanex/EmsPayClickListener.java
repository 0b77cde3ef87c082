/*
 * Handles the EMS pay screen's clicks in one of two ways, chosen by the mode given at
 * construction. Mode 0 checks the bill number and amount inputs. If both are filled, it builds a
 * confirmation dialog from the confirmemspay layout, styles it from the activity's style fields,
 * fills it with the entered values and wires its submit and cancel buttons. Any other mode clears
 * both inputs and calls EMSPayActivity.sendRequest with the activity's credentials and URL. The
 * dialog's value views and buttons are written back into activity fields, so those fields refer to
 * the most recently built dialog.
 */
package com.brivanex;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import style.ViewStyler;
import util.ViewUtils;

public final class EmsPayClickListener implements View.OnClickListener {
	public final EMSPayActivity activity;

	/**
	 * A value of 0 selects the validate-and-confirm path, and every other value, including
	 * negatives, selects the reset-and-request path.
	 */
	public final int mode;

	public EmsPayClickListener(EMSPayActivity activity, int mode) {
		this.mode = mode;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		switch(mode) {
			case 0: {
				String st_Amt = ViewUtils.getText(activity.amountInput);
				String st_BillNumber = ViewUtils.getText(activity.billNumberInput);
				// This flag records only the bill number check, and the amount check below reads
				// it.
				boolean error = false;

				if (st_BillNumber.length() == 0) {
					activity.billNumberInput.setError("Bill Number Required");
					error = true;
				}

				// An empty amount marks that field and skips the dialog. With an amount present,
				// the dialog opens only if the bill number was filled: for example, bill "" and
				// amount "50" marks the bill field and shows nothing more.
				if (st_Amt.length() == 0) {
					activity.amountInput.setError("Amount Required");
				} else if (!error) {
					EMSPayActivity selfRef = activity.selfRef;
					try {
						// Any exception thrown by the inflate, styling or wiring steps below is
						// caught and reported as EX001.
						AlertDialog.Builder dialog = new AlertDialog.Builder(selfRef);
						LayoutInflater inflater = LayoutInflater.from(selfRef);
						final View subView = inflater.inflate(R.layout.confirmemspay, null);
						TextView userIdLabel = (TextView) subView.findViewById(R.id.textView_ConfirmEMSPay_TUserID);
						// Label views share the label color, size and style fields, while the
						// value views further down use the value fields.
						ViewStyler.applyTextStyle(userIdLabel, "", activity.labelColor, activity.labelSize, activity.labelStyle);
						TextView billNumberLabel = (TextView) subView.findViewById(R.id.textView_ConfirmEMSPay_BillNumber);
						ViewStyler.applyTextStyle(billNumberLabel, "", activity.labelColor, activity.labelSize, activity.labelStyle);
						TextView paymentTypeLabel = (TextView) subView.findViewById(R.id.textView_ConfirmEMSPay_PaymentType);
						ViewStyler.applyTextStyle(paymentTypeLabel, "", activity.labelColor, activity.labelSize, activity.labelStyle);
						TextView amountLabel = (TextView) subView.findViewById(R.id.textView_ConfirmEMSPay_Amount);
						ViewStyler.applyTextStyle(amountLabel, "", activity.labelColor, activity.labelSize, activity.labelStyle);

						// These views are stored on the activity, replacing any kept from an
						// earlier confirmation dialog.
						activity.userIdValue = (TextView) subView.findViewById(R.id.textView_ConfirmEMSPay_TUserIDV);
						ViewStyler.applyTextStyle(activity.userIdValue, "", activity.valueColor, activity.valueSize, activity.valueStyle);
						activity.billNumberValue = (TextView) subView.findViewById(R.id.textView_ConfirmEMSPay_BillNumberV);
						ViewStyler.applyTextStyle(activity.billNumberValue, "", activity.valueColor, activity.valueSize, activity.valueStyle);
						activity.paymentTypeValue = (TextView) subView.findViewById(R.id.textView_ConfirmEMSPay_PaymentTypeV);
						ViewStyler.applyTextStyle(activity.paymentTypeValue, "", activity.valueColor, activity.valueSize, activity.valueStyle);
						activity.amountValue = (TextView) subView.findViewById(R.id.textView_ConfirmEMSPay_AmountV);
						ViewStyler.applyTextStyle(activity.amountValue, "", activity.valueColor, activity.valueSize, activity.valueStyle);

						activity.submitButton = (MaterialButton) subView.findViewById(R.id.materialButton_ConfirmEMSPay_Submit);
						ViewStyler.applyButtonStyle(activity.submitButton, activity.submitButtonColor, activity.submitButtonTextColor, activity.submitButtonTextSize, activity.submitButtonTextStyle, activity.submitButtonCornerRadius);

						activity.cancelButton = (MaterialButton) subView.findViewById(R.id.materialButton_ConfirmEMSPay_Cancel);
						ViewStyler.applyButtonStyle(activity.cancelButton, activity.cancelButtonColor, activity.cancelButtonTextColor, activity.cancelButtonTextSize, activity.cancelButtonTextStyle, activity.cancelButtonCornerRadius);

						activity.userIdValue.setText(activity.displayUserId);
						activity.billNumberValue.setText(st_BillNumber);
						// The payment type is shown as the fixed text DEBIT, while the other three
						// values come from the activity and the inputs.
						activity.paymentTypeValue.setText("DEBIT");
						activity.amountValue.setText(st_Amt);

						dialog.setView(subView);
						// Back presses and outside touches do not close this dialog, and both
						// buttons' listeners receive the dialog object.
						dialog.setCancelable(false);
						final AlertDialog b = dialog.create();
						b.show();

						// Listeners are attached after show(). Submit gets the entered amount and
						// bill number plus the fixed "true" and 1 arguments, and cancel gets 13.
						activity.submitButton.setOnClickListener(new RechargeClickListener(this, st_Amt, "true", st_BillNumber, b, 1));
						activity.cancelButton.setOnClickListener(new CancelClickListener2(this, 13, b));
					} catch (Exception e) {
						EMSPayActivity.showResponseDialog(activity, "ERROR", "Error Occurred EX001", true);
					}
				}

				break;
			}

			default: {
				activity.billNumberInput.setText("");
				activity.amountInput.setText("");
				// Only userId, password, imei and requestUrl carry values, and the seven arguments
				// between them are empty strings.
				EMSPayActivity.sendRequest(activity, activity.userId, activity.password, activity.imei, "",  "", "", "", "", "", "", activity.requestUrl);

				break;
			}
		}
	}
}
