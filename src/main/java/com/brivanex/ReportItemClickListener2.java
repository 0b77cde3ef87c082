/*
 * Handles row taps for two lists, chosen by kind. Kind 0, on a bank row, stores the tapped bank's
 * id in the activity. It fills the bank-name and IFSC inputs from the row's shown text, moves
 * focus to the amount field and closes the bank dialog. Any other kind, on a payment report row,
 * builds a plain-text summary of the payment and opens the system share chooser with it. Each
 * branch casts the adapter and holder to the types it needs, so they must match kind.
 */
package com.brivanex;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class ReportItemClickListener2 implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter host;
    public final RecyclerView.ViewHolder holder;
    /**
     * The adapter position given when the listener was made. It is not read again on click, so it
     * indexes the list as that list stands at click time.
     */
    public final int position;

    public ReportItemClickListener2(RecyclerView.Adapter filterSource, int i, RecyclerView.ViewHolder recyclerViewHolder, int i2) {
        this.kind = i2;
        this.host = filterSource;
        this.position = i;
        this.holder = recyclerViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FilterableAdapter transferListAdapter = (FilterableAdapter) this.host;
                int i = this.position;
                RecyclerView.ViewHolder recyclerViewHolder = this.holder;
                // The id comes from displayedItems, the list the rows are shown from, so position
                // points at the same item the user tapped.
                transferListAdapter.activity.selectedBankId = ((InstantPayBankReportItem) transferListAdapter.displayedItems.get(i)).getBankId();
                transferListAdapter.activity.bankNameInput.setText(((BankViewHolder) recyclerViewHolder).bankNameView.getText().toString());
                transferListAdapter.activity.ifscInput.setText(((BankViewHolder) recyclerViewHolder).ifscView.getText().toString());
                // Both focus flags are set before requestFocus, because requestFocus does nothing
                // on a view that cannot take focus.
                transferListAdapter.activity.amountInput.setFocusable(true);
                transferListAdapter.activity.amountInput.setFocusableInTouchMode(true);
                transferListAdapter.activity.amountInput.requestFocus();
                // The dialog is closed last, after the chosen values have been copied into the
                // activity.
                transferListAdapter.activity.bankDialog.dismiss();
                return;
            default:
                RechargeListAdapter reportAdapter = (RechargeListAdapter) this.host;
                int i2 = this.position;
                RecyclerView.ViewHolder recyclerViewHolder2 = this.holder;
                // Each part is a label, a newline, the value and a newline. For example, the first
                // part is "Date:\n" followed by the date, a space, the time and "\n".
                String str1 = "Date:\n" + ((PaymentReportItem) ((List) reportAdapter.items).get(i2)).getPDate() + " " + ((PaymentReportItem) ((List) reportAdapter.items).get(i2)).getPTime() + "\n";
                String str2 = "FUserID:\n" + ((PaymentReportItem) ((List) reportAdapter.items).get(i2)).getFUserID() + "\n";
                String str3 = "TUserID:\n" + ((PaymentReportItem) ((List) reportAdapter.items).get(i2)).getTUserID() + "\n";
                StringBuilder sb = new StringBuilder();
                sb.append("Balance Type:\n");
                // Balance type and status are taken from the row's shown text. The other parts are
                // read from the item at position.
                sb.append(((PaymentReportHolder) recyclerViewHolder2).balanceTypeValue.getText().toString());
                sb.append("\n");
                String sb2 = sb.toString();
                String str4 = "Payment Type:\n" + ((PaymentReportItem) ((List) reportAdapter.items).get(i2)).getPaymentType() + "\n";
                String str5 = "Amount:\n" + ((PaymentReportItem) ((List) reportAdapter.items).get(i2)).getAmount() + "\n";
                String str6 = "DP:\n" + ((PaymentReportItem) ((List) reportAdapter.items).get(i2)).getDP() + "\n";
                String str7 = "DA:\n" + ((PaymentReportItem) ((List) reportAdapter.items).get(i2)).getDA() + "\n";
                String str8 = "Total Amount:\n" + ((PaymentReportItem) ((List) reportAdapter.items).get(i2)).getTotalAmount() + "\n";
                StringBuilder sb3 = new StringBuilder();
                sb3.append("Status:\n");
                sb3.append(((PaymentReportHolder) recyclerViewHolder2).statusValue.getText().toString());
                sb3.append("\n");
                String sb4 = sb3.toString();
                String str9 = "Transaction Details:\n" + ((PaymentReportItem) ((List) reportAdapter.items).get(i2)).getTransactionDetails() + "\n";
                String str10 = "Reason:\n" + ((PaymentReportItem) ((List) reportAdapter.items).get(i2)).getReason() + "\n";
                String str11 = "Remarks:\n" + ((PaymentReportItem) ((List) reportAdapter.items).get(i2)).getRemarks() + "\n";
                // ACTION_SEND with the text/plain type lets any app that takes shared text receive
                // the summary, and the chooser lets the user pick that app each time.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Payment Details");
                // The parts are joined in a fixed order, date first and remarks last, into a
                // single text body.
                intent.putExtra(Intent.EXTRA_TEXT, str1 + str2 + str3 + sb2 + str4 + str5 + str6 + str7 + str8 + sb4 + str9 + str10 + str11);
                ((PaymentActivity) reportAdapter.activity).context.startActivity(Intent.createChooser(intent, "Share To"));
                return;
        }
    }
}
