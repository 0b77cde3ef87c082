/*
 * Handles taps on a list row's share or select control, taking one of fourteen paths chosen by the
 * integer type fixed at construction. For every type except 6, it reads the item at the stored
 * position from the owning adapter's list. It joins labelled fields into a multi-line plain-text
 * message, adds the balance type (and in two payment layouts the status) from a TextView in the
 * row's view holder, and opens the system share chooser through the activity context reached via
 * the adapter. Type 6 instead copies a chosen beneficiary into the hosting activity's transfer
 * form and closes the beneficiary dialog. Adapter, view holder and type must agree, because each
 * branch casts them to specific classes and a mismatch fails with ClassCastException only when the
 * row is tapped.
 */
package com.brivanex;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * An instance is built per row with all four fields final, so the listener keeps its row index and
 * layout choice from construction but reads list contents and view text only when clicked.
 */
public final class ShareClickListener implements View.OnClickListener {
    /**
     * Chooses the switch branch: 0 to 12 have their own branches, and every other value, negatives
     * included, falls to the transaction-report default rather than being rejected.
     */
    public final int type;
    /**
     * Row view holder whose TextViews supply on-screen values such as the balance type; each
     * branch casts it to the holder class of its own layout, so the type and holder class must be
     * paired correctly.
     */
    public final RecyclerView.ViewHolder binding;
    /**
     * Adapter that owns the row; depending on type it is cast to RechargeListAdapter,
     * ReportListAdapter or FilterableAdapter, which is how a branch reaches both the item list and
     * the hosting activity.
     */
    public final RecyclerView.Adapter owner;
    /**
     * Row index, stored boxed; passing it to List.get unboxes it, so a null here throws
     * NullPointerException, and an index at or past the list size at tap time throws
     * IndexOutOfBoundsException.
     */
    public final Integer position;

    /**
     * Parameters arrive as owner, position, binding, type, which is not the field order. Nothing
     * is checked here; a wrong combination is only detected when onClick performs its casts.
     */
    public ShareClickListener(RecyclerView.Adapter owner, Integer position, RecyclerView.ViewHolder binding, int type) {
        this.type = type;
        this.owner = owner;
        this.position = position;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        // Each branch ends in break, so none falls through. All item reads happen at tap time, so
        // if the list changed after the row was bound, the item now at position is the one shared.
        switch (this.type) {
            // Payment request rows held in a RechargeListAdapter whose activity is an
            // AddBalanceRequestActivity, drawn with PaymentRequestReportViewHolder2; builds eleven
            // label and value pairs.
            case 0:
                // Every field fetches the item again through the same casts and get call. Date and
                // time are joined by one space: PDate D and PTime T give the label Date:, a
                // newline, then D T and a newline.
                String paymentrequestreportdate = "Date:\n" + ((PaymentRequestReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getPDate() + " " + ((PaymentRequestReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getPTime() + "\n";
                String paymentrequestreportfuserid = "FUserID:\n" + ((PaymentRequestReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getFUserID() + "\n";
                String paymentrequestreporttuserid = "TUserID:\n" + ((PaymentRequestReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getTUserID() + "\n";
                // Balance type is read from the row's TextView, not from the item, so the shared
                // text matches whatever that view currently displays, including any formatting
                // applied when the row was bound.
                String paymentrequestreportbalancetype = "Balance Type:\n" + ((PaymentRequestReportViewHolder2) binding).balanceTypeValue.getText().toString() + "\n";
                String paymentrequestreportbankdetails = "FBankDetails:\n" + ((PaymentRequestReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getFBankDetails() + "\n";
                String paymentrequestreportamount = "Amount:\n" + ((PaymentRequestReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getAmount() + "\n";
                String paymentrequestreporttbankdetails = "TBankDetails:\n" + ((PaymentRequestReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getTBankDetails() + "\n";
                String paymentrequestreportmodeofpayment = "Modes Of Payment:\n" + ((PaymentRequestReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getModesOfPayment() + "\n";
                String paymentrequestreportstatus = "Status:\n" +  ((PaymentRequestReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getStatus() + "\n";
                String paymentrequestreportreferencenumber = "Reference Number:\n" + ((PaymentRequestReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getReferenceNumber() + "\n";
                String paymentrequestreportremarks = "Remarks:\n" + ((PaymentRequestReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getRemarks() + "\n";
                // ACTION_SEND with the text/plain MIME type lets any app that accepts plain text
                // appear as a share target.
                Intent paymentrequestreportshareIntent = new Intent(Intent.ACTION_SEND);
                paymentrequestreportshareIntent.setType("text/plain");
                // The subject extra is used by targets such as mail apps; targets that only take a
                // body ignore it.
                paymentrequestreportshareIntent.putExtra(Intent.EXTRA_SUBJECT, "Payment Request Details");
                // Pairs are concatenated in a fixed order, each a label line then a value line. A
                // getter returning null would appear as the literal text null, because Java string
                // concatenation converts null that way. The chooser is then started from the
                // activity's context, and createChooser shows the picker titled Share To even when
                // the user has a default app.
                paymentrequestreportshareIntent.putExtra(Intent.EXTRA_TEXT, paymentrequestreportdate + paymentrequestreportfuserid + paymentrequestreporttuserid + paymentrequestreportbalancetype + paymentrequestreportbankdetails + paymentrequestreportamount + paymentrequestreporttbankdetails + paymentrequestreportmodeofpayment + paymentrequestreportstatus + paymentrequestreportreferencenumber + paymentrequestreportremarks);
                ((AddBalanceRequestActivity) ((RechargeListAdapter) this.owner).activity).context.startActivity(Intent.createChooser(paymentrequestreportshareIntent, "Share To"));
                break;
            // Broadband recharge rows in a BroadbandRechargeActivity list. It uses the same
            // eight-pair recharge message as cases 2, 4, 5, 7 and 11, which differ only in holder
            // class, activity class and, for case 2, one label.
            case 1:
                // The item is cast to RechargeReportItem, whose date and time getters are getRDate
                // and getRTime, unlike the payment items' getPDate and getPTime.
                String broadbandrechargereportdate = "Date:\n" + ((RechargeReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getRDate() + " " + ((RechargeReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getRTime() + "\n";
                String broadbandrechargereportoperatortype = "Operator:\n" + ((RechargeReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getOperatorName() + "\n";
                String broadbandrechargereportmobilenumber = "Mobile Number:\n" + ((RechargeReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getMobileNumber() + "\n";
                String broadbandrechargereportamount = "Amount:\n" + ((RechargeReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getAmount() + "\n";
                String broadbandrechargereportstatus = "Status:\n" + ((RechargeReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getStatus() + "\n";
                String broadbandrechargereporttransactionid = "TransactionID:\n" + ((RechargeReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getOperatorTransactionID() + "\n";
                String broadbandrechargereportuserbalance = "User Balance:\n" + ((RechargeReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getUserBalance() + "\n";
                // BroadbandRechargeBinding supplies balanceTypeValue; the cast throws
                // ClassCastException if this listener was created with another holder for type 1.
                String broadbandrechargereportbalancetype = "Balance Type:\n" + ((BroadbandRechargeBinding) binding).balanceTypeValue.getText().toString() + "\n";
                Intent broadbandrechargereportshareIntent = new Intent(Intent.ACTION_SEND);
                broadbandrechargereportshareIntent.setType("text/plain");
                broadbandrechargereportshareIntent.putExtra(Intent.EXTRA_SUBJECT, "Recharge Details");
                // With amount 100 and status S, this part of the message reads Amount:, newline,
                // 100, newline, Status:, newline, S, newline; the balance type always comes last.
                broadbandrechargereportshareIntent.putExtra(Intent.EXTRA_TEXT, broadbandrechargereportdate + broadbandrechargereportoperatortype + broadbandrechargereportmobilenumber + broadbandrechargereportamount + broadbandrechargereportstatus + broadbandrechargereporttransactionid + broadbandrechargereportuserbalance + broadbandrechargereportbalancetype);
                ((BroadbandRechargeActivity) ((RechargeListAdapter) this.owner).activity).context.startActivity(Intent.createChooser(broadbandrechargereportshareIntent, "Share To"));
                break;
            // DTH recharge rows in a DTHRechargeActivity list; identical to case 1 except that the
            // number is labelled Subscriber ID/Mobile No. and the holder is DthRechargeBinding.
            case 2:
                String dthrechargereportdate = "Date:\n" + ((RechargeReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getRDate() + " " + ((RechargeReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getRTime() + "\n";
                String dthrechargereportoperatortype = "Operator:\n" + ((RechargeReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getOperatorName() + "\n";
                // The value still comes from getMobileNumber; only the label differs, so the same
                // field carries a subscriber id or a phone number depending on what the item
                // holds.
                String dthrechargereportmobilenumber = "Subscriber ID/Mobile No.:\n" + ((RechargeReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getMobileNumber() + "\n";
                String dthrechargereportamount = "Amount:\n" + ((RechargeReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getAmount() + "\n";
                String dthrechargereportstatus = "Status:\n" + ((RechargeReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getStatus() + "\n";
                String dthrechargereporttransactionid = "TransactionID:\n" + ((RechargeReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getOperatorTransactionID() + "\n";
                String dthrechargereportuserbalance = "User Balance:\n" + ((RechargeReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getUserBalance() + "\n";
                String dthrechargereportbalancetype = "Balance Type:\n" + ((DthRechargeBinding) binding).balanceTypeValue.getText().toString() + "\n";
                Intent dthrechargereportshareIntent = new Intent(Intent.ACTION_SEND);
                dthrechargereportshareIntent.setType("text/plain");
                dthrechargereportshareIntent.putExtra(Intent.EXTRA_SUBJECT, "Recharge Details");
                dthrechargereportshareIntent.putExtra(Intent.EXTRA_TEXT, dthrechargereportdate + dthrechargereportoperatortype + dthrechargereportmobilenumber + dthrechargereportamount + dthrechargereportstatus + dthrechargereporttransactionid + dthrechargereportuserbalance + dthrechargereportbalancetype);
                ((DTHRechargeActivity) ((RechargeListAdapter) this.owner).activity).context.startActivity(Intent.createChooser(dthrechargereportshareIntent, "Share To"));
                break;
            // Payment rows in an EMSPayActivity list, drawn with PaymentReportViewHolder2. It
            // builds thirteen pairs, two of which, balance type and status, come from row views
            // rather than the item.
            case 3:
                String paymentreportdate = "Date:\n" + ((PaymentReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getPDate() + " " + ((PaymentReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getPTime() + "\n";
                String paymentreportfuserid = "FUserID:\n" + ((PaymentReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getFUserID() + "\n";
                String paymentreporttuserid = "TUserID:\n" + ((PaymentReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getTUserID() + "\n";
                String paymentreportbalancetype = "Balance Type:\n" + ((PaymentReportViewHolder2) binding).balanceTypeValue.getText().toString() + "\n";
                String paymentreportpaymenttype = "Payment Type:\n" + ((PaymentReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getPaymentType() + "\n";
                String paymentreportamount = "Amount:\n" + ((PaymentReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getAmount() + "\n";
                String paymentreportdp = "DP:\n" + ((PaymentReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getDP() + "\n";
                String paymentreportda = "DA:\n" + ((PaymentReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getDA() + "\n";
                // Total amount is copied from the item as given; it is not recomputed here from
                // amount, DP or DA, so the three values are shared exactly as the item holds them.
                String paymentreporttotalamount = "Total Amount:\n" + ((PaymentReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getTotalAmount() + "\n";
                // Status is taken from the row's statusValue view, unlike the payment request
                // branches, which call getStatus on the item; the shared status is whatever text
                // the row shows.
                String paymentreportstatus = "Status:\n" +  ((PaymentReportViewHolder2) binding).statusValue.getText().toString() + "\n";
                String paymentreporttransactiondetails = "Transaction Details:\n" + ((PaymentReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getTransactionDetails() + "\n";
                String paymentreportreason = "Reason:\n" + ((PaymentReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getReason() + "\n";
                String paymentreportremarks = "Remarks:\n" + ((PaymentReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getRemarks() + "\n";
                Intent paymentreportshareIntent = new Intent(Intent.ACTION_SEND);
                paymentreportshareIntent.setType("text/plain");
                paymentreportshareIntent.putExtra(Intent.EXTRA_SUBJECT, "Payment Details");
                // The thirteen pairs appear in the order date, sender, receiver, balance type,
                // payment type, amount, DP, DA, total, status, details, reason, remarks.
                paymentreportshareIntent.putExtra(Intent.EXTRA_TEXT, paymentreportdate + paymentreportfuserid + paymentreporttuserid + paymentreportbalancetype + paymentreportpaymenttype + paymentreportamount + paymentreportdp + paymentreportda + paymentreporttotalamount + paymentreportstatus + paymentreporttransactiondetails + paymentreportreason + paymentreportremarks);
                ((EMSPayActivity) ((RechargeListAdapter) this.owner).activity).context.startActivity(Intent.createChooser(paymentreportshareIntent, "Share To"));
                break;
            // Electricity recharge rows in an ElectricityRechargeActivity list, drawn with
            // RechargeReportViewHolder; message layout and subject match case 1.
            case 4:
                String electricityrechargereportdate = "Date:\n" + ((RechargeReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getRDate() + " " + ((RechargeReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getRTime() + "\n";
                String electricityrechargereportoperatortype = "Operator:\n" + ((RechargeReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getOperatorName() + "\n";
                String electricityrechargereportmobilenumber = "Mobile Number:\n" + ((RechargeReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getMobileNumber() + "\n";
                String electricityrechargereportamount = "Amount:\n" + ((RechargeReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getAmount() + "\n";
                String electricityrechargereportstatus = "Status:\n" + ((RechargeReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getStatus() + "\n";
                String electricityrechargereporttransactionid = "TransactionID:\n" + ((RechargeReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getOperatorTransactionID() + "\n";
                String electricityrechargereportuserbalance = "User Balance:\n" + ((RechargeReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getUserBalance() + "\n";
                // The holder class here is RechargeReportViewHolder, distinct from the
                // RechargeReportViewHolder2 used by type 11 and RechargeReportViewHolder4 used by
                // type 12.
                String electricityrechargereportbalancetype = "Balance Type:\n" + ((RechargeReportViewHolder) binding).balanceTypeValue.getText().toString() + "\n";
                Intent electricityrechargereportshareIntent = new Intent(Intent.ACTION_SEND);
                electricityrechargereportshareIntent.setType("text/plain");
                electricityrechargereportshareIntent.putExtra(Intent.EXTRA_SUBJECT, "Recharge Details");
                electricityrechargereportshareIntent.putExtra(Intent.EXTRA_TEXT, electricityrechargereportdate + electricityrechargereportoperatortype + electricityrechargereportmobilenumber + electricityrechargereportamount + electricityrechargereportstatus + electricityrechargereporttransactionid + electricityrechargereportuserbalance + electricityrechargereportbalancetype);
                ((ElectricityRechargeActivity) ((RechargeListAdapter) this.owner).activity).context.startActivity(Intent.createChooser(electricityrechargereportshareIntent, "Share To")); break;
            // Mobile recharge rows in a MobileRechargeActivity list; the eight pairs match case 1.
            case 5:
                String rechargereportdate = "Date:\n" + ((RechargeReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getRDate() + " " + ((RechargeReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getRTime() + "\n";
                String rechargereportoperatortype = "Operator:\n" + ((RechargeReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getOperatorName() + "\n";
                String rechargereportmobilenumber = "Mobile Number:\n" + ((RechargeReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getMobileNumber() + "\n";
                String rechargereportamount = "Amount:\n" + ((RechargeReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getAmount() + "\n";
                String rechargereportstatus = "Status:\n" + ((RechargeReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getStatus() + "\n";
                String rechargereporttransactionid = "TransactionID:\n" + ((RechargeReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getOperatorTransactionID() + "\n";
                String rechargereportuserbalance = "User Balance:\n" + ((RechargeReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getUserBalance() + "\n";
                // On MobileRechargeBinding the balance type view is named balanceTypeView, not
                // balanceTypeValue as on most other holders.
                String rechargereportbalancetype = "Balance Type:\n" + ((MobileRechargeBinding) binding).balanceTypeView.getText().toString() + "\n";
                Intent rechargereportshareIntent = new Intent(Intent.ACTION_SEND);
                rechargereportshareIntent.setType("text/plain");
                rechargereportshareIntent.putExtra(Intent.EXTRA_SUBJECT, "Recharge Details");
                rechargereportshareIntent.putExtra(Intent.EXTRA_TEXT, rechargereportdate + rechargereportoperatortype + rechargereportmobilenumber + rechargereportamount + rechargereportstatus + rechargereporttransactionid + rechargereportuserbalance + rechargereportbalancetype);
                ((MobileRechargeActivity) ((RechargeListAdapter) this.owner).activity).context.startActivity(Intent.createChooser(rechargereportshareIntent, "Share To"));
                break;
            // Selects a beneficiary instead of sharing. The owner is a FilterableAdapter, the item
            // comes from its displayedItems, and the results are written into fields of the
            // adapter's activity. The beneficiary id is stored first, so it is set even if the
            // bank lookup below fails.
            case 6:
                ((FilterableAdapter) this.owner).activity.beneficiaryId = ((InstantPayBeneficiaryReportItem) ((FilterableAdapter) this.owner).displayedItems.get(position)).getId();
                // Banks whose name is null are skipped. Any other exception in the bank lookup,
                // for example a null `bankList`, is swallowed. The form is still filled below, and
                // `bankId` keeps whatever value it held before this tap.
                try {
                    // The loop has no break, so every bank is compared and the last match wins: if
                    // entries at indexes 2 and 5 both match, bankId ends as the id from index 5.
                    for (InstantPayBankReportItem ib : (List<InstantPayBankReportItem>) ((FilterableAdapter) this.owner).activity.bankList) {
                        // The full names are compared case-insensitively, so Alpha Bank matches
                        // ALPHA BANK, but a name with an extra space does not. If getBank returns
                        // null, equalsIgnoreCase returns false and that bank is skipped.
                        if (ib.getName() != null && (ib.getName()).equalsIgnoreCase(((InstantPayBeneficiaryReportItem) ((FilterableAdapter) this.owner).displayedItems.get(position)).getBank())) {
                            ((FilterableAdapter) this.owner).activity.bankId = ib.getBankId();
                        }
                    }
                } catch (Exception e) {
                    // bank lookup failures are ignored
                }
                ((FilterableAdapter) this.owner).activity.accountNumberInput.setText(((BeneficiaryBinding) binding).accountNumberValue.getText().toString());
                ((FilterableAdapter) this.owner).activity.confirmAccountNumberInput.setText(((BeneficiaryBinding) binding).accountNumberValue.getText().toString());
                ((FilterableAdapter) this.owner).activity.bankNameInput.setText(((BeneficiaryBinding) binding).bankNameValue.getText().toString());
                ((FilterableAdapter) this.owner).activity.ifscInput.setText(((BeneficiaryBinding) binding).ifscValue.getText().toString());
                ((FilterableAdapter) this.owner).activity.beneficiaryNameInput.setText(((BeneficiaryBinding) binding).nameValue.getText().toString());
                ((FilterableAdapter) this.owner).activity.amountInput.setFocusable(true);
                ((FilterableAdapter) this.owner).activity.amountInput.setFocusableInTouchMode(true);
                ((FilterableAdapter) this.owner).activity.amountInput.requestFocus();
                ((FilterableAdapter) this.owner).activity.beneficiaryDialog.dismiss();
                // Before this break, the form has been filled from the row's TextViews, not from
                // the item: the account number goes into both the account and the confirm fields.
                // The amount field is then made focusable and focused, so the next input goes
                // there, and only after that is the beneficiary dialog dismissed.
                break;
            // Money transfer rows in a MoneyTransferActivity list, read as RechargeReportItem and
            // drawn with MoneyTransferBinding; it sends the eight recharge pairs.
            case 7:
                String moneytransactionreportdate = "Date:\n" + ((RechargeReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getRDate() + " " + ((RechargeReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getRTime() + "\n";
                String moneytransactionreportoperatortype = "Operator:\n" + ((RechargeReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getOperatorName() + "\n";
                String moneytransactionreportmobilenumber = "Mobile Number:\n" + ((RechargeReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getMobileNumber() + "\n";
                String moneytransactionreportamount = "Amount:\n" + ((RechargeReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getAmount() + "\n";
                String moneytransactionreportstatus = "Status:\n" + ((RechargeReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getStatus() + "\n";
                String moneytransactionreporttransactionid = "TransactionID:\n" + ((RechargeReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getOperatorTransactionID() + "\n";
                String moneytransactionreportuserbalance = "User Balance:\n" + ((RechargeReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getUserBalance() + "\n";
                // MoneyTransferBinding must expose balanceTypeValue; a different holder for type 7
                // fails here with ClassCastException.
                String moneytransactionreportbalancetype = "Balance Type:\n" + ((MoneyTransferBinding) binding).balanceTypeValue.getText().toString() + "\n";
                Intent moneytransactionreportshareIntent = new Intent(Intent.ACTION_SEND);
                moneytransactionreportshareIntent.setType("text/plain");
                // The subject is Recharge Details, the same string as the recharge branches, so
                // target apps receive no subject that distinguishes a transfer.
                moneytransactionreportshareIntent.putExtra(Intent.EXTRA_SUBJECT, "Recharge Details");
                moneytransactionreportshareIntent.putExtra(Intent.EXTRA_TEXT, moneytransactionreportdate + moneytransactionreportoperatortype + moneytransactionreportmobilenumber + moneytransactionreportamount + moneytransactionreportstatus + moneytransactionreporttransactionid + moneytransactionreportuserbalance + moneytransactionreportbalancetype);
                ((MoneyTransferActivity) ((RechargeListAdapter) this.owner).activity).context.startActivity(Intent.createChooser(moneytransactionreportshareIntent, "Share To"));
                break;
            // Payment report screen. It builds the same thirteen pairs as case 3, but the owner is
            // a ReportListAdapter, items come from its displayedItems, and the holder is
            // PaymentReportViewHolder.
            case 8:
                // displayedItems is indexed directly, without the List cast used for
                // RechargeListAdapter items, so position must index that list.
                String paymentreportdt = "Date:\n" + ((PaymentReportItem) ((ReportListAdapter) this.owner).displayedItems.get(position)).getPDate() + " " + ((PaymentReportItem) ((ReportListAdapter) this.owner).displayedItems.get(position)).getPTime() + "\n";
                String paymentreportfui = "FUserID:\n" + ((PaymentReportItem) ((ReportListAdapter) this.owner).displayedItems.get(position)).getFUserID() + "\n";
                String paymentreporttui = "TUserID:\n" + ((PaymentReportItem) ((ReportListAdapter) this.owner).displayedItems.get(position)).getTUserID() + "\n";
                // Balance type comes from PaymentReportViewHolder, not PaymentReportViewHolder2,
                // because this screen binds a different holder class than type 3.
                String paymentreportbt = "Balance Type:\n" + ((PaymentReportViewHolder) binding).balanceTypeValue.getText().toString() + "\n";
                String paymentreportpt = "Payment Type:\n" + ((PaymentReportItem) ((ReportListAdapter) this.owner).displayedItems.get(position)).getPaymentType() + "\n";
                String paymentreporta = "Amount:\n" + ((PaymentReportItem) ((ReportListAdapter) this.owner).displayedItems.get(position)).getAmount() + "\n";
                String paymentreportd = "DP:\n" + ((PaymentReportItem) ((ReportListAdapter) this.owner).displayedItems.get(position)).getDP() + "\n";
                String paymentreportda2 = "DA:\n" + ((PaymentReportItem) ((ReportListAdapter) this.owner).displayedItems.get(position)).getDA() + "\n";
                String paymentreportta = "Total Amount:\n" + ((PaymentReportItem) ((ReportListAdapter) this.owner).displayedItems.get(position)).getTotalAmount() + "\n";
                // As in case 3, status is read from the row's view, not from the item.
                String paymentreports = "Status:\n" + ((PaymentReportViewHolder) binding).statusValue.getText().toString() + "\n";
                String paymentreporttd = "Transaction Details:\n" + ((PaymentReportItem) ((ReportListAdapter) this.owner).displayedItems.get(position)).getTransactionDetails() + "\n";
                String paymentreportr = "Reason:\n" + ((PaymentReportItem) ((ReportListAdapter) this.owner).displayedItems.get(position)).getReason() + "\n";
                String paymentreportrr = "Remarks:\n" + ((PaymentReportItem) ((ReportListAdapter) this.owner).displayedItems.get(position)).getRemarks() + "\n";
                Intent preportshareIntent = new Intent(Intent.ACTION_SEND);
                preportshareIntent.setType("text/plain");
                preportshareIntent.putExtra(Intent.EXTRA_SUBJECT, "Payment Details");
                // The chooser is started from the context of the PaymentReportActivity reached
                // through the adapter's activity field.
                preportshareIntent.putExtra(Intent.EXTRA_TEXT, paymentreportdt + paymentreportfui + paymentreporttui + paymentreportbt + paymentreportpt + paymentreporta + paymentreportd + paymentreportda2 + paymentreportta + paymentreports + paymentreporttd + paymentreportr + paymentreportrr);
                ((PaymentReportActivity) ((ReportListAdapter) this.owner).activity).context.startActivity(Intent.createChooser(preportshareIntent, "Share To"));
                break;
            // Payment request rows in a PaymentRequestActivity list, drawn with
            // PaymentRequestReportViewHolder. The eleven pairs, their order and the subject match
            // case 0.
            case 9:
                String pedate = "Date:\n" + ((PaymentRequestReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getPDate() + " " + ((PaymentRequestReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getPTime() + "\n";
                String pefuserid = "FUserID:\n" + ((PaymentRequestReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getFUserID() + "\n";
                String petuserid = "TUserID:\n" + ((PaymentRequestReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getTUserID() + "\n";
                // This holder class differs from the PaymentRequestReportViewHolder2 of case 0, so
                // types 0 and 9 cannot share a holder.
                String pebalancetype = "Balance Type:\n" + ((PaymentRequestReportViewHolder) binding).balanceTypeValue.getText().toString() + "\n";
                String pebankdetails = "FBankDetails:\n" + ((PaymentRequestReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getFBankDetails() + "\n";
                String peamount = "Amount:\n" + ((PaymentRequestReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getAmount() + "\n";
                String petbankdetails = "TBankDetails:\n" + ((PaymentRequestReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getTBankDetails() + "\n";
                String pemodeofpayment = "Modes Of Payment:\n" + ((PaymentRequestReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getModesOfPayment() + "\n";
                String pestatus = "Status:\n" +  ((PaymentRequestReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getStatus() + "\n";
                String pereferencenumber = "Reference Number:\n" + ((PaymentRequestReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getReferenceNumber() + "\n";
                String peremarks = "Remarks:\n" + ((PaymentRequestReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getRemarks() + "\n";
                Intent peshareIntent = new Intent(Intent.ACTION_SEND);
                peshareIntent.setType("text/plain");
                peshareIntent.putExtra(Intent.EXTRA_SUBJECT, "Payment Request Details");
                peshareIntent.putExtra(Intent.EXTRA_TEXT, pedate + pefuserid + petuserid + pebalancetype + pebankdetails + peamount + petbankdetails + pemodeofpayment + pestatus + pereferencenumber + peremarks);
                ((PaymentRequestActivity) ((RechargeListAdapter) this.owner).activity).context.startActivity(Intent.createChooser(peshareIntent, "Share To"));
                break;
            // Payment request report screen: the same eleven pairs as cases 0 and 9, read from a
            // ReportListAdapter's displayedItems and drawn with PaymentRequestViewHolder.
            case 10:
                String preportdt = "Date:\n" + ((PaymentRequestReportItem) ((ReportListAdapter) this.owner).displayedItems.get(position)).getPDate() + " " + ((PaymentRequestReportItem) ((ReportListAdapter) this.owner).displayedItems.get(position)).getPTime() + "\n";
                String preportfui = "FUserID:\n" + ((PaymentRequestReportItem) ((ReportListAdapter) this.owner).displayedItems.get(position)).getFUserID() + "\n";
                String preporttui = "TUserID:\n" + ((PaymentRequestReportItem) ((ReportListAdapter) this.owner).displayedItems.get(position)).getTUserID() + "\n";
                // PaymentRequestViewHolder supplies the balance type; status still comes from the
                // item's getStatus, not from a view.
                String preportbt = "Balance Type:\n" + ((PaymentRequestViewHolder) binding).balanceTypeValue.getText().toString() + "\n";
                String preportbd = "FBankDetails:\n" + ((PaymentRequestReportItem) ((ReportListAdapter) this.owner).displayedItems.get(position)).getFBankDetails() + "\n";
                String preporta = "Amount:\n" + ((PaymentRequestReportItem) ((ReportListAdapter) this.owner).displayedItems.get(position)).getAmount() + "\n";
                String preporttbd = "TBankDetails:\n" + ((PaymentRequestReportItem) ((ReportListAdapter) this.owner).displayedItems.get(position)).getTBankDetails() + "\n";
                String preportmop = "Modes Of Payment:\n" + ((PaymentRequestReportItem) ((ReportListAdapter) this.owner).displayedItems.get(position)).getModesOfPayment() + "\n";
                String preports = "Status:\n" +  ((PaymentRequestReportItem) ((ReportListAdapter) this.owner).displayedItems.get(position)).getStatus() + "\n";
                String preportrn = "Reference Number:\n" + ((PaymentRequestReportItem) ((ReportListAdapter) this.owner).displayedItems.get(position)).getReferenceNumber() + "\n";
                String preportre = "Remarks:\n" + ((PaymentRequestReportItem) ((ReportListAdapter) this.owner).displayedItems.get(position)).getRemarks() + "\n";
                Intent preportshareIntent2 = new Intent(Intent.ACTION_SEND);
                preportshareIntent2.setType("text/plain");
                preportshareIntent2.putExtra(Intent.EXTRA_SUBJECT, "Payment Request Details");
                // The message is sent from the context of the PaymentRequestReportActivity reached
                // through the adapter's activity field.
                preportshareIntent2.putExtra(Intent.EXTRA_TEXT, preportdt + preportfui + preporttui + preportbt + preportbd + preporta + preporttbd + preportmop + preports + preportrn + preportre);
                ((PaymentRequestReportActivity) ((ReportListAdapter) this.owner).activity).context.startActivity(Intent.createChooser(preportshareIntent2, "Share To"));
                break;
            // Postpaid recharge rows in a PostpaidRechargeActivity list; the eight recharge pairs
            // match case 1.
            case 11:
                String postpaidrechargereportdate = "Date:\n" + ((RechargeReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getRDate() + " " + ((RechargeReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getRTime() + "\n";
                String postpaidrechargereportoperatortype = "Operator:\n" + ((RechargeReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getOperatorName() + "\n";
                String postpaidrechargereportmobilenumber = "Mobile Number:\n" + ((RechargeReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getMobileNumber() + "\n";
                String postpaidrechargereportamount = "Amount:\n" + ((RechargeReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getAmount() + "\n";
                String postpaidrechargereportstatus = "Status:\n" + ((RechargeReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getStatus() + "\n";
                String postpaidrechargereporttransactionid = "TransactionID:\n" + ((RechargeReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getOperatorTransactionID() + "\n";
                String postpaidrechargereportuserbalance = "User Balance:\n" + ((RechargeReportItem) ((List) ((RechargeListAdapter) this.owner).items).get(position)).getUserBalance() + "\n";
                // On RechargeReportViewHolder2 the balance type view is named
                // balanceTypeValueView.
                String postpaidrechargereportbalancetype = "Balance Type:\n" + ((RechargeReportViewHolder2) binding).balanceTypeValueView.getText().toString() + "\n";
                Intent postpaidrechargereportshareIntent = new Intent(Intent.ACTION_SEND);
                postpaidrechargereportshareIntent.setType("text/plain");
                postpaidrechargereportshareIntent.putExtra(Intent.EXTRA_SUBJECT, "Recharge Details");
                postpaidrechargereportshareIntent.putExtra(Intent.EXTRA_TEXT, postpaidrechargereportdate + postpaidrechargereportoperatortype + postpaidrechargereportmobilenumber + postpaidrechargereportamount + postpaidrechargereportstatus + postpaidrechargereporttransactionid + postpaidrechargereportuserbalance + postpaidrechargereportbalancetype);
                ((PostpaidRechargeActivity) ((RechargeListAdapter) this.owner).activity).context.startActivity(Intent.createChooser(postpaidrechargereportshareIntent, "Share To"));
                break;
            // Recharge report screen: the eight recharge pairs read from a ReportListAdapter's
            // displayedItems and drawn with RechargeReportViewHolder4.
            case 12:
                // As in the other recharge branches, date and time are joined by one space: RDate
                // D and RTime T give the line D T under the Date label.
                String rreportdt = "Date:\n" + ((RechargeReportItem) ((ReportListAdapter) this.owner).displayedItems.get(position)).getRDate() + " " + ((RechargeReportItem) ((ReportListAdapter) this.owner).displayedItems.get(position)).getRTime() + "\n";
                String rreportoperatortype = "Operator:\n" + ((RechargeReportItem) ((ReportListAdapter) this.owner).displayedItems.get(position)).getOperatorName() + "\n";
                String rreportmobilenumber = "Mobile Number:\n" + ((RechargeReportItem) ((ReportListAdapter) this.owner).displayedItems.get(position)).getMobileNumber() + "\n";
                String rreportamount = "Amount:\n" + ((RechargeReportItem) ((ReportListAdapter) this.owner).displayedItems.get(position)).getAmount() + "\n";
                String rreportstatus = "Status:\n" + ((RechargeReportItem) ((ReportListAdapter) this.owner).displayedItems.get(position)).getStatus() + "\n";
                String rreporttransactionid = "TransactionID:\n" + ((RechargeReportItem) ((ReportListAdapter) this.owner).displayedItems.get(position)).getOperatorTransactionID() + "\n";
                String rreportuserbalance = "User Balance:\n" + ((RechargeReportItem) ((ReportListAdapter) this.owner).displayedItems.get(position)).getUserBalance() + "\n";
                String rreportbalancetype = "Balance Type:\n" + ((RechargeReportViewHolder4) binding).balanceTypeValue.getText().toString() + "\n";
                Intent rreportshareIntent = new Intent(Intent.ACTION_SEND);
                rreportshareIntent.setType("text/plain");
                rreportshareIntent.putExtra(Intent.EXTRA_SUBJECT, "Recharge Details");
                // The chooser is started from the context of the RechargeReportActivity.
                rreportshareIntent.putExtra(Intent.EXTRA_TEXT, rreportdt + rreportoperatortype + rreportmobilenumber + rreportamount + rreportstatus + rreporttransactionid + rreportuserbalance + rreportbalancetype);
                ((RechargeReportActivity) ((ReportListAdapter) this.owner).activity).context.startActivity(Intent.createChooser(rreportshareIntent, "Share To"));
                break;
            // Any type not handled above, including values outside 0 to 12, is treated as a
            // transaction report row; the owner must then be a ReportListAdapter and the holder a
            // TransactionReportViewHolder.
            default:
                // Transaction items use getTDate and getTTime. With date D and time T the message
                // opens with Date:, newline, D T, newline.
                String qwediftd = "Date:\n" + ((TransactionReportItem) ((ReportListAdapter) this.owner).displayedItems.get(position)).getTDate() + " " + ((TransactionReportItem) ((ReportListAdapter) this.owner).displayedItems.get(position)).getTTime() + "\n";
                String qwediftuser = "UserID:\n" + ((TransactionReportItem) ((ReportListAdapter) this.owner).displayedItems.get(position)).getUserID() + "\n";
                String qwediftref = "ReferenceID:\n" + ((TransactionReportItem) ((ReportListAdapter) this.owner).displayedItems.get(position)).getReferenceID() + "\n";
                String qwediftdet = "Transaction Details:\n" + ((TransactionReportItem) ((ReportListAdapter) this.owner).displayedItems.get(position)).getTransactionDetails() + "\n";
                // Opening balance, debit, credit and closing balance are copied as given, not
                // derived. With opening 500, debit 100 and credit 0, the message shows those
                // values and whatever closing balance the item holds.
                String qwediftob = "Opening Balance:\n" + ((TransactionReportItem) ((ReportListAdapter) this.owner).displayedItems.get(position)).getOBalance() + "\n";
                String qwediftdebit = "Debit:\n" + ((TransactionReportItem) ((ReportListAdapter) this.owner).displayedItems.get(position)).getDebit() + "\n";
                String qwediftcredit = "Credit:\n" + ((TransactionReportItem) ((ReportListAdapter) this.owner).displayedItems.get(position)).getCredit() + "\n";
                String qwediftcb = "Closing Balance:\n" + ((TransactionReportItem) ((ReportListAdapter) this.owner).displayedItems.get(position)).getCBalance() + "\n";
                // The balance type is the ninth and last pair, read from the row's TextView like
                // the other branches.
                String qwediftbt = "Balance Type:\n" + ((TransactionReportViewHolder) binding).balanceTypeValue.getText().toString() + "\n";
                Intent qwediftshareIntent = new Intent(Intent.ACTION_SEND);
                qwediftshareIntent.setType("text/plain");
                qwediftshareIntent.putExtra(Intent.EXTRA_SUBJECT, "Transaction Details");
                // The subject Transaction Details is used only by this branch; the chooser is
                // started from the context of the TransactionReportActivity.
                qwediftshareIntent.putExtra(Intent.EXTRA_TEXT, qwediftd + qwediftuser + qwediftref + qwediftdet + qwediftob + qwediftdebit + qwediftcredit + qwediftcb + qwediftbt);
                ((TransactionReportActivity) ((ReportListAdapter) this.owner).activity).context.startActivity(Intent.createChooser(qwediftshareIntent, "Share To"));
                break;
        }
    }
}
