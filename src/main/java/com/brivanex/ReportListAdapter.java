/*
 * Binds one of eleven row layouts for report and user lists into a RecyclerView, with the layout
 * chosen once per adapter by the viewType given to the constructor. onCreateViewHolder inflates
 * the layout for that kind. onBindViewHolder then casts the holder, the row item from
 * displayedItems and the host activity to the matching types, copies item fields into views,
 * colours status badges from colour strings held on the host, loads icons with Glide and attaches
 * click listeners. getItemCount and getSearchFilter switch on the same viewType, so all four
 * methods must agree on the numbering 0 to 9 plus a default branch.
 */
package com.brivanex;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.cursor.ItemFilter;
import util.ViewUtils;

import java.util.List;

/**
 * One instance serves a single row kind for its whole life, because viewType is final and every
 * callback switches on it rather than on per-row types.
 */
public final class ReportListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * Used both to build the LayoutInflater in onCreateViewHolder and as the Glide request scope in
    * onBindViewHolder.
    */
   public final Context context;

   /**
    * Values 0 to 9 pick a named branch; any other value, negatives included, takes the default
    * user-list branch. The value also fixes which activity and item classes are expected, so 6
    * needs a RechargeReportActivity host and RechargeReportItem rows.
    */
   public final int viewType;

   /**
    * Cast to a concrete activity class inside each bind branch, so a host that does not match
    * viewType throws ClassCastException on the first bind. Branches read colour strings and icons
    * from it and write currentItemId back to it.
    */
   public final AppCompatActivity activity;
   /**
    * Fixed to the constructor's list; binding and counting never read it, only displayedItems.
    */
   public final List<?> allItems;

   /**
    * Starts as the same list reference as allItems; being non-final it can be replaced, and every
    * position passed to onBindViewHolder indexes into this list.
    */
   public List<?> displayedItems;

   /**
    * Starts at -1, which is outside any valid adapter position.
    */
   public int selectedPosition = -1;

   /**
    * The host and context are passed separately, so Glide and inflation use context while
    * host-specific fields are read through host.
    */
   public ReportListAdapter(AppCompatActivity host, Context context, List<?> items, int viewType) {
      this.viewType = viewType;
      this.activity = host;
      this.context = context;
      this.allItems = items;
      this.displayedItems = items;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
      Context context = this.context;
      final AppCompatActivity host = activity;
      final int viewType = this.viewType;

      // The branch, holder class and item class all follow from the adapter-wide viewType; the
      // holder cast only holds because onCreateViewHolder switches on the same field.
      switch (viewType) {
         // ---------------------- TYPE 0: MyPlanViewHolder ----------------------
         case 0: {
            // This branch never casts the host, so type 0 works with any AppCompatActivity.
            final MyPlanViewHolder viewHolder = (MyPlanViewHolder) holder;
            final MyPlanReportItem item = (MyPlanReportItem) displayedItems.get(position);

            viewHolder.amountView.setText(item.getPrice());
            viewHolder.descriptionView.setText(item.getDescription());

            // The listener is given the holder rather than the position, unlike the share
            // listeners below that capture position at bind time.
            viewHolder.cardView.setOnClickListener(new CancelClickListener2(this, 4, viewHolder));
            break;
         }

         // ---------------------- TYPE 1: CompliantReportViewHolder ----------------------
         case 1: {
            final CompliantReportViewHolder viewHolder = (CompliantReportViewHolder) holder;
            final CompliantReportActivity activity = (CompliantReportActivity) host;
            final CompliantReportItem item = (CompliantReportItem) displayedItems.get(position);

            // Written on every bind, so after a scroll this holds the ID of the row bound most
            // recently, not of any selected row.
            activity.currentItemId = String.valueOf(item.getID());

            viewHolder.dateValue.setText(item.getRDate() + " " + item.getRTime());
            viewHolder.userIdValue.setText(item.getUserID());
            viewHolder.rechargeIdValue.setText(item.getRechargeID());
            viewHolder.mobileNumberValue.setText(item.getMobileNumber());
            viewHolder.amountValue.setText(item.getAmount());
            viewHolder.statusValue.setText(item.getStatus());
            viewHolder.messageValue.setText(item.getMessage());
            viewHolder.replyMessageValue.setText(item.getReplyMessage());
            viewHolder.requestFromValue.setText(item.getRequestFrom());
            viewHolder.ipValue.setText(String.valueOf(item.getIP()));

            // Status color handling
            if (item.getStatus().equals("CLOSED")) {
               // The status match above is exact and case-sensitive, so "closed" or "Open" fall
               // through to the default colours; the status must be non-null, since equals is
               // called on it. Color.parseColor throws IllegalArgumentException if a host colour
               // string cannot be parsed.
               viewHolder.statusValue.setTextColor(Color.parseColor(activity.closedTextColor));
               viewHolder.statusValue.setBackgroundColor(Color.parseColor(activity.closedBackgroundColor));
               viewHolder.cardView.setStrokeColor(Color.parseColor(activity.closedBackgroundColor));
            } else if (item.getStatus().equals("OPEN")) {
               viewHolder.statusValue.setTextColor(Color.parseColor(activity.openTextColor));
               viewHolder.statusValue.setBackgroundColor(Color.parseColor(activity.openBackgroundColor));
               viewHolder.cardView.setStrokeColor(Color.parseColor(activity.openBackgroundColor));
            } else {
               // Every status other than the two exact matches lands here, so the stroke and badge
               // are always set and a recycled card never keeps a previous row's colours.
               viewHolder.statusValue.setTextColor(Color.parseColor(activity.defaultTextColor));
               viewHolder.statusValue.setBackgroundColor(Color.parseColor(activity.defaultBackgroundColor));
               viewHolder.cardView.setStrokeColor(Color.parseColor(activity.defaultBackgroundColor));
            }

            // The operator logo comes from a per-item URL, while the share icon below comes from
            // the host and is the same for every row.
            Glide
                    .with(context)
                    .load(item.getOperatorImageURL())
                    .into(viewHolder.operatorImage);

            Glide.with(context)
                    .load(activity.shareIcon)
                    .into(viewHolder.shareImage);

            // position is captured when the row is bound; if the row later moves without a rebind,
            // the listener still carries the old index.
            viewHolder.shareImage.setOnClickListener(
                    new CancelClickListener2(this, 7, position)
            );

            break;
         }

         // ---------------------- TYPE 2: DayReportViewHolder ----------------------
         case 2: {
            final DayReportViewHolder viewHolder = (DayReportViewHolder) holder;
            final DayReportActivity activity = (DayReportActivity) host;
            final DayReportItem item = (DayReportItem) displayedItems.get(position);

            // Type 2 only fills text fields and attaches no listeners, so a recycled holder keeps
            // whatever listeners it already had.
            activity.currentItemId = String.valueOf(item.getID());

            viewHolder.dateValue.setText(item.getTDate());
            viewHolder.userIdValue.setText(item.getUserID());
            // Each balance is passed through String.valueOf before setText, so a numeric value is
            // shown as text and not treated as a string resource ID.
            viewHolder.mainOpeningBalanceValue.setText(String.valueOf(item.getMainOpeningBalance()));
            viewHolder.mainTotalCreditValue.setText(String.valueOf(item.getMainTotalPaymentCredit()));
            viewHolder.mainTotalDebitValue.setText(String.valueOf(item.getMainTotalPaymentDebit()));
            viewHolder.mainTotalRechargeValue.setText(String.valueOf(item.getMainTotalRecharge()));
            viewHolder.mainTotalDiscountValue.setText(String.valueOf(item.getMainTotalDiscount()));
            viewHolder.mainTotalSmsCostValue.setText(String.valueOf(item.getMainTotalSMSCost()));
            viewHolder.mainClosingBalanceValue.setText(String.valueOf(item.getMainClosingBalance()));
            viewHolder.dmrOpeningBalanceValue.setText(String.valueOf(item.getDMROpeningBalance()));
            viewHolder.dmrTotalCreditValue.setText(String.valueOf(item.getDMRTotalPaymentCredit()));
            viewHolder.dmrTotalDebitValue.setText(String.valueOf(item.getDMRTotalPaymentDebit()));
            viewHolder.dmrTotalRechargeValue.setText(String.valueOf(item.getDMRTotalRecharge()));
            viewHolder.dmrTotalDiscountValue.setText(String.valueOf(item.getDMRTotalDiscount()));
            viewHolder.dmrTotalSmsCostValue.setText(String.valueOf(item.getDMRTotalSMSCost()));
            viewHolder.dmrClosingBalanceValue.setText(String.valueOf(item.getDMRClosingBalance()));

            break;
         }

         // ---------------------- TYPE 3: NotificationReportViewHolder ----------------------
         case 3: {
            final NotificationReportViewHolder viewHolder = (NotificationReportViewHolder) holder;
            final NotificationReportActivity activity = (NotificationReportActivity) host;
            final NotificationReportItem item = (NotificationReportItem) displayedItems.get(position);

            // Date and time are joined with a single space into one view, as in the other report
            // types.
            activity.currentItemId = String.valueOf(item.getID());

            viewHolder.dateView.setText(item.getNDate() + " " + item.getNTime());
            viewHolder.messageTypeView.setText(item.getMessageType());
            viewHolder.messageView.setText(item.getMessage());
            break;
         }

         // ---------------------- TYPE 4: PaymentReportViewHolder ----------------------
         case 4: {
            final PaymentReportViewHolder viewHolder = (PaymentReportViewHolder) holder;
            final PaymentReportActivity activity = (PaymentReportActivity) host;
            final PaymentReportItem item = (PaymentReportItem) displayedItems.get(position);

            activity.currentItemId = String.valueOf(item.getID());

            viewHolder.dateValue.setText(item.getPDate() + " " + item.getPTime());
            viewHolder.fromUserIdValue.setText(item.getFUserID());
            viewHolder.toUserIdValue.setText(item.getTUserID());
            viewHolder.detailsValue.setText(item.getTransactionDetails());

            // The payment type is uppercased before comparing, so "credit" and "Credit" both
            // match, and any other value, such as "REFUND", gets the debit colours. A null payment
            // type throws NullPointerException at toUpperCase.
            if (item.getPaymentType().toUpperCase().equals("CREDIT")) {
               viewHolder.paymentTypeValue.setBackgroundColor(Color.parseColor(activity.creditBackgroundColor));
               viewHolder.paymentTypeValue.setTextColor(Color.parseColor(activity.creditTextColor));
               viewHolder.cardView.setStrokeColor(Color.parseColor(activity.creditBackgroundColor));
            } else {
               viewHolder.paymentTypeValue.setBackgroundColor(Color.parseColor(activity.debitBackgroundColor));
               viewHolder.paymentTypeValue.setTextColor(Color.parseColor(activity.debitTextColor));
               viewHolder.cardView.setStrokeColor(Color.parseColor(activity.debitBackgroundColor));
            }

            // The balance badge shows " DMR " or " MAIN "; the background colour is set here,
            // while the text colour string, the view and the label go to
            // ViewUtils.setTextAndColor.
            if (item.isDMR()) {
               viewHolder.balanceTypeValue.setBackgroundColor(Color.parseColor(activity.dmrBackgroundColor));
               ViewUtils.setTextAndColor(activity.dmrTextColor, viewHolder.balanceTypeValue, " DMR ");
            } else {
               viewHolder.balanceTypeValue.setBackgroundColor(Color.parseColor(activity.mainBackgroundColor));
               ViewUtils.setTextAndColor(activity.mainTextColor, viewHolder.balanceTypeValue, " MAIN ");
            }

            // The boolean status becomes a label: true shows "RECEIVED" and false shows "NOT
            // RECEIVED".
            viewHolder.statusValue.setText(item.isStatus() ? "RECEIVED" : "NOT RECEIVED");
            // Padding with spaces matches the " DMR " and " MAIN " badge labels, so a "CREDIT"
            // type is shown as " CREDIT ".
            viewHolder.paymentTypeValue.setText(" " + item.getPaymentType() + " ");
            viewHolder.amountValue.setText(String.valueOf(item.getAmount()));
            viewHolder.discountPercentageValue.setText(String.valueOf(item.getDP()));
            viewHolder.discountAmountValue.setText(String.valueOf(item.getDA()));
            viewHolder.totalAmountValue.setText(String.valueOf(item.getTotalAmount()));
            viewHolder.reasonValue.setText(item.getReason());
            viewHolder.remarksValue.setText(item.getRemarks());

            Glide.with(context)
                    .load(activity.shareIcon)
                    .into(viewHolder.shareImage);

            // The listener gets the adapter, the bind-time position, the holder and a fixed
            // number; types 5, 6 and 9 pass 10, 12 and 13 in the same slot.
            viewHolder.shareImage.setOnClickListener(
                    new ShareClickListener(this, position, viewHolder, 8)
            );
            break;
         }

         // ---------------------- TYPE 5: PaymentRequestViewHolder ----------------------
         case 5: {
            final PaymentRequestViewHolder viewHolder = (PaymentRequestViewHolder) holder;
            final PaymentRequestReportActivity activity = (PaymentRequestReportActivity) host;
            final PaymentRequestReportItem item = (PaymentRequestReportItem) displayedItems.get(position);

            // As in the other report types, currentItemId is overwritten on every bind.
            activity.currentItemId = String.valueOf(item.getID());

            // Both halves read the same list element, since the cast element and item are the same
            // object.
            viewHolder.dateValue.setText(item.getPDate() + " " + ((PaymentRequestReportItem) displayedItems.get(position)).getPTime());
            viewHolder.fromUserIdValue.setText(item.getFUserID());
            viewHolder.toUserIdValue.setText(item.getTUserID());

            if (item.isDMR()) {
               viewHolder.balanceTypeValue.setBackgroundColor(Color.parseColor(activity.dmrBackgroundColor));
               ViewUtils.setTextAndColor(activity.dmrTextColor, viewHolder.balanceTypeValue, " DMR ");
            } else {
               viewHolder.balanceTypeValue.setBackgroundColor(Color.parseColor(activity.mainBackgroundColor));
               ViewUtils.setTextAndColor(activity.mainTextColor, viewHolder.balanceTypeValue, " MAIN ");
            }

            viewHolder.fromBankDetailsValue.setText(String.valueOf(item.getFBankDetails()));
            viewHolder.amountValue.setText(String.valueOf(item.getAmount()));
            viewHolder.toBankDetailsValue.setText(String.valueOf(item.getTBankDetails()));
            viewHolder.modesOfPaymentValue.setText(item.getModesOfPayment());
            viewHolder.referenceNumberValue.setText(item.getReferenceNumber());
            viewHolder.statusValue.setText(item.getStatus());
            viewHolder.remarksValue.setText(item.getRemarks());

            Glide.with(context)
                    .load(activity.shareIcon)
                    .into(viewHolder.shareImage);

            viewHolder.shareImage.setOnClickListener(
                    new ShareClickListener(this, position, viewHolder, 10)
            );
            break;
         }

         // ---------------------- TYPE 6: RechargeReportViewHolder4 ----------------------
         case 6: {
            final RechargeReportViewHolder4 viewHolder = (RechargeReportViewHolder4) holder;
            final RechargeReportActivity activity = (RechargeReportActivity) host;
            final RechargeReportItem item = (RechargeReportItem) displayedItems.get(position);

            // Must run before the date line below, which reads currentItemId back; with an item ID
            // of 42 the date view ends in " ID:42".
            activity.currentItemId = String.valueOf(item.getID());

            viewHolder.dateValue.setText(item.getSDate() + " ID:" + activity.currentItemId);
            viewHolder.sTimeValue.setText(item.getSTime());
            viewHolder.rTimeValue.setText(item.getRTime());
            viewHolder.mobileNumberValue.setText(item.getMobileNumber());
            viewHolder.transactionIdValue.setText(item.getOperatorTransactionID());

            // The status is uppercased once and reused across the chain, so "success" and
            // "Success" both map to the success colours; a null status throws NullPointerException
            // here.
            String item_status = item.getStatus().toUpperCase();
            if (item_status.equals("SUCCESS")) {
               viewHolder.statusValue.setTextColor(Color.parseColor(activity.successTextColor));
               viewHolder.statusValue.setBackgroundColor(Color.parseColor(activity.successBackgroundColor));
               viewHolder.cardView.setStrokeColor(Color.parseColor(activity.successBackgroundColor));
            } else if (item_status.equals("FAILURE")) {
               viewHolder.statusValue.setTextColor(Color.parseColor(activity.failureTextColor));
               viewHolder.statusValue.setBackgroundColor(Color.parseColor(activity.failureBackgroundColor));
               viewHolder.cardView.setStrokeColor(Color.parseColor(activity.failureBackgroundColor));
            } else if (item_status.equals("SUSPENSE")) {
               viewHolder.statusValue.setTextColor(Color.parseColor(activity.suspenseTextColor));
               viewHolder.statusValue.setBackgroundColor(Color.parseColor(activity.suspenseBackgroundColor));
               viewHolder.cardView.setStrokeColor(Color.parseColor(activity.suspenseBackgroundColor));
            } else if (item_status.equals("REFUND")) {
               viewHolder.statusValue.setTextColor(Color.parseColor(activity.refundTextColor));
               viewHolder.statusValue.setBackgroundColor(Color.parseColor(activity.refundBackgroundColor));
               viewHolder.cardView.setStrokeColor(Color.parseColor(activity.refundBackgroundColor));
            } else {
               viewHolder.statusValue.setTextColor(Color.parseColor(activity.defaultTextColor));
               viewHolder.statusValue.setBackgroundColor(Color.parseColor(activity.defaultBackgroundColor));
               viewHolder.cardView.setStrokeColor(Color.parseColor(activity.defaultBackgroundColor));
            }

            // The label keeps the item's original casing even though matching used the uppercased
            // copy, so "success" is shown as " success " with success colours.
            viewHolder.statusValue.setText(" " + item.getStatus() + " ");
            viewHolder.amountValue.setText(String.valueOf(item.getAmount()));
            viewHolder.userBalanceValue.setText(String.valueOf(item.getUserBalance()));

            // The badge uses the same DMR and MAIN colour pair as the payment and transaction
            // types.
            if (item.isDMR()) {
               viewHolder.balanceTypeValue.setBackgroundColor(Color.parseColor(activity.dmrBackgroundColor));
               ViewUtils.setTextAndColor(activity.dmrTextColor, viewHolder.balanceTypeValue, " DMR ");
            } else {
               viewHolder.balanceTypeValue.setBackgroundColor(Color.parseColor(activity.mainBackgroundColor));
               ViewUtils.setTextAndColor(activity.mainTextColor, viewHolder.balanceTypeValue, " MAIN ");
            }

            /* ----- Operator image loading ----- */
            if (String.valueOf(item.getOperatorName()).equals("MONEYTRANSFER")) {
               // Money-transfer rows get a bank logo built from the app's domain_name resource,
               // the fixed path "Content/banklogos/", field3 and ".png"; a field3 of "ABC" ends
               // the URL with "Content/banklogos/ABC.png". String.valueOf on the operator name
               // makes a null name fall to the else branch instead of throwing.
               String image_url = activity.getResources().getString(R.string.domain_name)
                      + "Content/banklogos/" + item.getField3() + ".png";

               Glide.with(context).load(image_url).into(viewHolder.operatorImage);
               // Shows field3 and field1 separated by " - ", e.g. "ABC - 123".
               viewHolder.field3Value.setText(item.getField3() + " - " + item.getField1());

            } else {
               // Clearing the text here stops a recycled holder from showing the bank label of an
               // earlier money-transfer row.
               viewHolder.field3Value.setText("");
               Glide.with(context).load(item.getOperatorImageURL()).into(viewHolder.operatorImage);
            }

            // All three action icons come from the host, so every row shows the same images.
            Glide.with(context).load(activity.shareIcon).into(viewHolder.shareImage);
            Glide.with(context).load(activity.compliantIcon).into(viewHolder.compliantImage);
            Glide.with(context).load(activity.detailsIcon).into(viewHolder.detailsImage);

            // Share, complaint and details each get their own listener; the latter two share a
            // class and are told apart by the last argument, 0 or 1.
            viewHolder.shareImage.setOnClickListener(
                   new ShareClickListener(this, position, viewHolder, 12)
            );

            viewHolder.compliantImage.setOnClickListener(
                   new ReportClickListener(this, position, 0)
            );

            viewHolder.detailsImage.setOnClickListener(
                   new ReportClickListener(this, position, 1)
            );

            break;
         }
         // ---------------------- TYPE 7: SalesOrderReportViewHolder2 ----------------------
         case 7: {
            final SalesOrderReportViewHolder2 viewHolder = (SalesOrderReportViewHolder2) holder;
            final SalesOrderReportItem item = (SalesOrderReportItem) displayedItems.get(position);
            final SalesOrderReportActivity activity = (SalesOrderReportActivity) host;

            // As in the other report types, currentItemId is overwritten on every bind.
            activity.currentItemId = String.valueOf(item.getID());

            viewHolder.oDateValue.setText(item.getODate());
            viewHolder.oTimeValue.setText(item.getOTime());
            viewHolder.dDateValue.setText(item.getDDate());
            viewHolder.dTimeValue.setText(item.getDTime());
            viewHolder.userIdValue.setText(item.getUserID());
            viewHolder.categoryValue.setText(item.getProductCategory());
            viewHolder.productValue.setText(item.getProductName());
            viewHolder.amountValue.setText(String.valueOf(item.getAmount()));
            viewHolder.qtyValue.setText(String.valueOf(item.getQty()));
            viewHolder.totalAmountValue.setText(String.valueOf(item.getTotalAmount()));
            viewHolder.mobileValue.setText(item.getMobileNumber());
            viewHolder.customerNameValue.setText(item.getCustomerName());
            viewHolder.addressValue.setText(item.getAddress());
            viewHolder.pinCodeValue.setText(item.getPinCode());

// STATUS HANDLING
            String status = item.getStatus().toUpperCase();

            // Matching uses the uppercased status, so "delivered" maps to the delivered colours;
            // this type sets the stroke on salesOrderCard, not on a cardView field.
            if (status.equals("DELIVERED")) {
               viewHolder.statusValue.setTextColor(Color.parseColor(activity.deliveredTextColor));
               viewHolder.statusValue.setBackgroundColor(Color.parseColor(activity.deliveredBackgroundColor));
               viewHolder.salesOrderCard.setStrokeColor(Color.parseColor(activity.deliveredBackgroundColor));
            }
            else if (status.equals("CANCELLED")) {
               viewHolder.statusValue.setTextColor(Color.parseColor(activity.cancelledTextColor));
               viewHolder.statusValue.setBackgroundColor(Color.parseColor(activity.cancelledBackgroundColor));
               viewHolder.salesOrderCard.setStrokeColor(Color.parseColor(activity.cancelledBackgroundColor));
            }
            else if (status.equals("SHIPPED")) {
               viewHolder.statusValue.setTextColor(Color.parseColor(activity.shippedTextColor));
               viewHolder.statusValue.setBackgroundColor(Color.parseColor(activity.shippedBackgroundColor));
               viewHolder.salesOrderCard.setStrokeColor(Color.parseColor(activity.shippedBackgroundColor));
            }
            else {
               viewHolder.statusValue.setTextColor(Color.parseColor(activity.defaultTextColor));
               viewHolder.statusValue.setBackgroundColor(Color.parseColor(activity.defaultBackgroundColor));
               viewHolder.salesOrderCard.setStrokeColor(Color.parseColor(activity.defaultBackgroundColor));
            }

            // Displays the original status text padded with spaces, whatever its casing.
            viewHolder.statusValue.setText(" " + item.getStatus() + " ");
            viewHolder.remarksValue.setText(item.getRemarks());

// IMAGE

            Glide.with(context)
                   .load(item.getProductImageURL())
                   .into(viewHolder.operatorImage);


            Glide.with(context)
                   .load(activity.shareIcon)
                   .into(viewHolder.shareImage);

// SHARE BUTTON
            viewHolder.shareImage.setOnClickListener(
                   new DialogActionListener(this, 2, position)
            );

            break;
         }
// ---------------------- TYPE 8: ToUserListViewHolder ----------------------
         case 8: {
            final ToUserListViewHolder viewHolder = (ToUserListViewHolder) holder;
            final PaymentUserList item = (PaymentUserList) displayedItems.get(position);
            final ToUserListActivity activity = (ToUserListActivity) host;

            final String id = String.valueOf(item.getId());
            final int defaultValue = ToUserListActivity.DEFAULT_INT;

            viewHolder.userIdValue.setText(item.getUserid());
            viewHolder.userNameValue.setText(item.getUsername());
            viewHolder.nameValue.setText(item.getName());
            viewHolder.userTypeValue.setText(item.getUsertype());

            // A listener is set only when the host's responseText contains "TOUSERLIST", and
            // responseText must be non-null because contains is called on it directly; rows bound
            // otherwise keep any listener from an earlier bind.
            if (activity.responseText.contains("TOUSERLIST")) {
               viewHolder.cardView.setOnClickListener(
                      new DialogActionListener(this, 4, viewHolder)
               );
            }

            break;
         }

// ---------------------- TYPE 9: TransactionReportViewHolder ----------------------
         case 9: {
            final TransactionReportViewHolder viewHolder = (TransactionReportViewHolder) holder;
            final TransactionReportItem item = (TransactionReportItem) displayedItems.get(position);
            final TransactionReportActivity activity = (TransactionReportActivity) host;

            // As in the other report types, currentItemId is overwritten on every bind.
            activity.currentItemId = String.valueOf(item.getID());

            viewHolder.dateValue.setText(item.getTDate() + " " + item.getTTime());
            viewHolder.userIdValue.setText(item.getUserID());
            viewHolder.referenceIdValue.setText(item.getReferenceID());
            viewHolder.detailsValue.setText(item.getTransactionDetails());
            viewHolder.openingBalanceValue.setText(String.valueOf(item.getOBalance()));
            viewHolder.debitValue.setText(String.valueOf(item.getDebit()));
            viewHolder.creditValue.setText(String.valueOf(item.getCredit()));
            viewHolder.closingBalanceValue.setText(String.valueOf(item.getCBalance()));

            // The same DMR and MAIN badge logic as the payment types, with the colours read from
            // TransactionReportActivity.
            if (item.isDMR()) {
               viewHolder.balanceTypeValue.setBackgroundColor(Color.parseColor(activity.dmrBackgroundColor));
               ViewUtils.setTextAndColor(
                      activity.dmrTextColor,
                      viewHolder.balanceTypeValue,
                      " DMR "
               );
            } else {
               viewHolder.balanceTypeValue.setBackgroundColor(Color.parseColor(activity.mainBackgroundColor));
               ViewUtils.setTextAndColor(
                      activity.mainTextColor,
                      viewHolder.balanceTypeValue,
                      " MAIN "
               );
            }

// IMAGE
            Glide.with(context)
                   .load(activity.shareIcon)
                   .into(viewHolder.shareImage);

            // Same listener shape as the other share buttons, with 13 as the fixed last argument.
            viewHolder.shareImage.setOnClickListener(
                   new ShareClickListener(this, position, viewHolder, 13)
            );

            break;
         }

// ---------------------- DEFAULT: UserListViewHolder ----------------------
         default: {
            // Any viewType outside 0 to 9 lands here, so the host must be a UserListActivity and
            // the rows UserListItem objects.
            final UserListViewHolder viewHolder = (UserListViewHolder) holder;
            final UserListItem items = (UserListItem) displayedItems.get(position);
            final UserListActivity activity = (UserListActivity) host;

            // As in the report types, currentItemId ends up holding the ID of the last row bound.
            activity.currentItemId = String.valueOf(items.getID());

            viewHolder.userIdValueText.setText(items.getUserID());
            viewHolder.userNameValueText.setText(items.getUserName());
            viewHolder.nameValueText.setText(items.getName());
            viewHolder.parentIdValueText.setText(items.getParentID());
            viewHolder.userTypeValueText.setText(items.getUserType());

            // Main and DMR balances are both shown through String.valueOf, so numbers are shown as
            // text.
            viewHolder.balanceValueText.setText(String.valueOf(items.getBalance()));


            viewHolder.dmrBalanceValueText.setText(String.valueOf(items.getDMRBalance()));

// Status Handling
            if (items.isStatus()) {
               // Status is a boolean here, so there is no default colour case: each row is either
               // ACTIVE or INACTIVE, and both the label and the card stroke are set on every bind.
               viewHolder.statusValueText.setTextColor(Color.parseColor(activity.activeTextColor));
               viewHolder.statusValueText.setBackgroundColor(Color.parseColor(activity.activeBackgroundColor));
               viewHolder.userCardView.setStrokeColor(Color.parseColor(activity.activeBackgroundColor));
               viewHolder.statusValueText.setText("ACTIVE");
            } else {
               viewHolder.statusValueText.setTextColor(Color.parseColor(activity.inactiveTextColor));
               viewHolder.statusValueText.setBackgroundColor(Color.parseColor(activity.inactiveBackgroundColor));
               viewHolder.userCardView.setStrokeColor(Color.parseColor(activity.inactiveBackgroundColor));
               viewHolder.statusValueText.setText("INACTIVE");
            }

            // Any exception from reading intentResponse or building the listener is swallowed,
            // which leaves the card without a new listener but lets the rest of the bind stand.
            try {
               String responseData = activity.intentResponse;

               // Rows bound while intentResponse lacks the marker get no listener set. A recycled
               // holder keeps whatever listener an earlier bind gave it.
               if (responseData != null && responseData.contains("TOUSERLIST")) {
                  viewHolder.userCardView.setOnClickListener(
                         new DialogActionListener(this, 6, viewHolder)
                  );
               }
            } catch (Exception e) {
// ignore
            }

            break;
         }
      }
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemViewType) {
      Context context = this.context;
      LayoutInflater inflater = LayoutInflater.from(context);

      // Each branch inflates its layout with attachToRoot false, so RecyclerView attaches the view
      // itself, while parent still supplies the layout params.
      switch (viewType) {

// ---------------------- MyPlanViewHolder ----------------------
         case 0: {
            View view = inflater.inflate(R.layout.myplanlistlayout, parent, false);
            // Type 0 is the only holder built without a reference to this adapter.
            return new MyPlanViewHolder(view);
         }

// ---------------------- CompliantReportViewHolder ----------------------
         case 1: {
            View view = inflater.inflate(R.layout.compliantreportlayout, parent, false);
            return new CompliantReportViewHolder(this, view);
         }

// ---------------------- DayReportViewHolder ----------------------
         case 2: {
            View view = inflater.inflate(R.layout.dayreportlayout, parent, false);
            return new DayReportViewHolder(this, view);
         }

// ---------------------- NotificationReportViewHolder ----------------------
         case 3: {
            View view = inflater.inflate(R.layout.notificationreportlayout, parent, false);
            return new NotificationReportViewHolder(this, view);
         }

// ---------------------- PaymentReportViewHolder ----------------------
         case 4: {
            View view = inflater.inflate(R.layout.paymentreportlayout, parent, false);
            return new PaymentReportViewHolder(this, view);
         }

// ---------------------- PaymentRequestViewHolder ----------------------
         case 5: {
            View view = inflater.inflate(R.layout.paymentrequestreportlayout, parent, false);
            return new PaymentRequestViewHolder(this, view);
         }

// ---------------------- RechargeReportViewHolder4 ----------------------
         case 6: {
            View view = inflater.inflate(R.layout.rechargereportlayout, parent, false);
            return new RechargeReportViewHolder4(this, view);
         }

// ---------------------- SalesOrderReportViewHolder2 ----------------------
         case 7: {
            View view = inflater.inflate(R.layout.salesorderreportlayout, parent, false);
            return new SalesOrderReportViewHolder2(this, view);
         }

// ---------------------- ToUserListViewHolder ----------------------
         case 8: {
            View view = inflater.inflate(R.layout.touserlistlayout, parent, false);
            return new ToUserListViewHolder(this, view);
         }

// ---------------------- TransactionReportViewHolder ----------------------
         case 9: {
            View view = inflater.inflate(R.layout.transactionreportlayout, parent, false);
            return new TransactionReportViewHolder(this, view);
         }

// ---------------------- UserListViewHolder ----------------------
         default: {
            // Any viewType outside 0 to 9 gets the user-list layout, matching the default branch
            // of onBindViewHolder.
            View view = inflater.inflate(R.layout.userlistlayout, parent, false);
            return new UserListViewHolder(this, view);
         }
      }
   }

   @Override
   public int getItemCount() {
      int viewType = this.viewType;

      // Every branch returns displayedItems.size(), so the count always follows the current
      // displayed list and is 0 for an empty one; the list must be non-null.
      switch (viewType) {

// ---------------------- MyPlanViewHolder ----------------------
         case 0: {
            return displayedItems.size();
         }

// ---------------------- CompliantReportViewHolder ----------------------
         case 1: {
            return displayedItems.size();
         }

// ---------------------- DayReportViewHolder ----------------------
         case 2: {
            return displayedItems.size();
         }

// ---------------------- NotificationReportViewHolder ----------------------
         case 3: {
            return displayedItems.size();
         }

// ---------------------- PaymentReportViewHolder ----------------------
         case 4: {
            return displayedItems.size();
         }

// ---------------------- PaymentRequestViewHolder ----------------------
         case 5: {
            return displayedItems.size();
         }

// ---------------------- RechargeReportViewHolder4 ----------------------
         case 6: {
            return displayedItems.size();
         }

// ---------------------- SalesOrderReportViewHolder2 ----------------------
         case 7: {
            return displayedItems.size();
         }

// ---------------------- ToUserListViewHolder ----------------------
         case 8: {
            return displayedItems.size();
         }

// ---------------------- TransactionReportViewHolder ----------------------
         case 9: {
            return displayedItems.size();
         }

// ---------------------- UserListViewHolder ----------------------
         default: {
            return displayedItems.size();
         }
      }
   }

   /**
    * Each viewType maps to a fixed numeric code passed to ItemFilter along with this adapter: 1
    * and 2 pass through unchanged, 3 to 9 map to 5 to 11, and the rest get 12.
    */
   public ItemFilter getSearchFilter() {
      switch (viewType) {
         case 1:
            return new ItemFilter(this, 1);
         case 2:
            return new ItemFilter(this, 2);
         case 3:
            return new ItemFilter(this, 5);
         case 4:
            return new ItemFilter(this, 6);
         case 5:
            return new ItemFilter(this, 7);
         case 6:
            return new ItemFilter(this, 8);
         case 7:
            return new ItemFilter(this, 9);
         case 8:
            return new ItemFilter(this, 10);
         case 9:
            return new ItemFilter(this, 11);
         // viewType 0 has no case of its own and so gets code 12, the same as the default user
         // list.
         default:
            return new ItemFilter(this, 12);
      }
   }
}
