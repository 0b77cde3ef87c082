package com.brivanex;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the value views for one DTH customer information row. No styling is applied here, so their
 * look comes from the layout.
 */
public final class DthCustomerInfoViewHolder extends RecyclerView.ViewHolder {

    public final TextView operatorNameValue, subscriberIdValue, customerNameValue, balanceValue, statusValue, rechargeDateValue, rechargeAmountValue, planNameValue;

    /**
     * findViewById returns null for an id missing from the layout, so that field would stay null.
     */
    public DthCustomerInfoViewHolder(View view) {
        super(view);
        // LINKING TEXTVIEW - Operator Name
        operatorNameValue = (TextView) view.findViewById(R.id.textView_DTHCustomerInformation_OperatorNameV);

        // LINKING TEXTVIEW - Subscriber ID
        subscriberIdValue = (TextView) view.findViewById(R.id.textView_DTHCustomerInformation_SubscriberIDV);

        // LINKING TEXTVIEW - Customer Name
        customerNameValue = (TextView) view.findViewById(R.id.textView_DTHCustomerInformation_CustomerNameV);

        // LINKING TEXTVIEW - Balance
        balanceValue = (TextView) view.findViewById(R.id.textView_DTHCustomerInformation_BalanceV);

        // LINKING TEXTVIEW - Status
        statusValue = (TextView) view.findViewById(R.id.textView_DTHCustomerInformation_StatusV);

        // LINKING TEXTVIEW - Recharge Date
        rechargeDateValue = (TextView) view.findViewById(R.id.textView_DTHCustomerInformation_RechargeDateV);

        // LINKING TEXTVIEW - Recharge Amount
        rechargeAmountValue = (TextView) view.findViewById(R.id.textView_DTHCustomerInformation_RechargeAmountV);

        // LINKING TEXTVIEW - Plan Name
        planNameValue = (TextView) view.findViewById(R.id.textView_DTHCustomerInformation_PlanNameV);
    }
}
