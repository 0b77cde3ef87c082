/*
 * Reacts to picks from the operator and circle dropdowns of the mobile recharge screen, with the
 * mode selecting which one. Mode 0 compares the operator text with selectedOperator and clears
 * operatorCode and planCode when it changed. It then looks the operator up through operatorDao to
 * show or hide the recharge-type layout and check the matching radio button. Any other mode does
 * the same change check for the circle, clearing only planCode. Both paths do nothing when the
 * view is null or the text is empty.
 */
package com.brivanex;

import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioButton;

public final class MobileRechargeItemClickListener implements AdapterView.OnItemClickListener {

    public final int mode;
    public final MobileRechargeActivity activity;

    public MobileRechargeItemClickListener(MobileRechargeActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

        switch (mode) {

            case 0: {
                if (view != null) {

                    String c_TextInputEditText_Operator = activity.operatorInput.getText().toString();

                    if (!c_TextInputEditText_Operator.equals("")) {

                        // Picking a different operator clears the stored codes, while picking the
                        // same operator again keeps them.
                        if (!activity.selectedOperator.equals(c_TextInputEditText_Operator)) {

                            activity.operatorCode = "";
                            activity.planCode = "";
                            activity.selectedOperator = c_TextInputEditText_Operator;
                        }

                        // Any exception from the lookup or the checks below is swallowed, so the
                        // layout and radios keep their previous state.
                        try {

                            Operator b_List_From_RechargeOperatorList = activity.operatorDao.loadItem(c_TextInputEditText_Operator);

                            if (b_List_From_RechargeOperatorList.rcType) {

                                activity.rechargeTypeLayout.setVisibility(View.VISIBLE);

                            } else {

                                activity.rechargeTypeLayout.setVisibility(View.GONE);
                            }

                            RadioButton Aa_RPay_PaymentType;

                            // Only the exact string "RECHARGE" checks rechargeRadio; any other
                            // value, including a different letter case, checks alternateRadio.
                            if (b_List_From_RechargeOperatorList.rechargeType.equals("RECHARGE")) {

                                Aa_RPay_PaymentType = activity.rechargeRadio;

                            } else {

                                Aa_RPay_PaymentType = activity.alternateRadio;
                            }

                            Aa_RPay_PaymentType.setChecked(true);

                        } catch (Exception ignored) { }
                    }
                }

                break;
            }

            default: {
                if (view != null) {

                    String c_TextInputEditText_Circle = activity.circleInput.getText().toString();

                    if (!c_TextInputEditText_Circle.equals("")) {

                        // A changed circle clears planCode but leaves operatorCode as it was.
                        if (!activity.selectedCircle.equals(c_TextInputEditText_Circle)) {

                            activity.planCode = "";
                            activity.selectedCircle = c_TextInputEditText_Circle;
                        }
                    }
                }

                break;
            }
        }
    }
}
