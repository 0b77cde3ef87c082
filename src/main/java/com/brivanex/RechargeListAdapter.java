/*
 * Fills a RecyclerView with one kind of report or settings row, chosen once by viewType: customer
 * info, plans, payment requests, payments, several recharge reports, sales orders or user
 * settings. onCreateViewHolder picks the layout and holder class for that viewType, getItemCount
 * sizes the list, and onBindViewHolder reads items by position, either inline or through a private
 * bind helper. Most bind paths cast the stored activity to one concrete activity class and read
 * its public color strings and icon URLs to style the row. All three switches have to agree on
 * viewType, because each bind path casts the holder, the item and the activity to the classes its
 * viewType implies.
 */
package com.brivanex;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import androidx.appcompat.app.AppCompatActivity;
import util.ViewUtils;

/**
 * Adapter shared by the report and settings screens; viewType selects the row layout,
 * the binding and the type of the owning activity.
 */
public final class RechargeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * Fixed at construction and read by all three switches. Values 0 to 12 each have their own case;
   * any other value, negative ones included, falls to the user settings default. For example,
   * viewType 4 means rechargereportlayout, DthRechargeBinding rows, RechargeReportItem elements
   * and a DTHRechargeActivity owner.
   */
  public final int viewType;
  /**
   * Stored as a plain Object so one field can hold any owner; each bind path casts it to the
   * activity class its viewType expects. If the owner is of another class, the first bind that
   * reaches a cast throws ClassCastException.
   */
  public final Object activity;
  /**
   * The list constructor sets 0 and the Object constructor sets -1, so the value records which
   * constructor built the adapter; the field is public and not final.
   */
  public int mode;
  /**
   * Used to load every Glide image except the user settings operator icon, and for LayoutInflater
   * in most viewTypes; viewTypes 2, 5, 9 and 10 inflate with the parent's context instead.
   */
  public final Context context;
  /**
   * A raw List whose element class depends on viewType, such as RechargeReportItem or
   * PaymentReportItem; every bind reads it by position and casts the element.
   */
  public final List items;

  /**
   * Starts mode at 0 and keeps a reference to the given list; the list is not copied.
   */
  public RechargeListAdapter(final AppCompatActivity activity, final Context context, final List items, int viewType) {
    this.viewType = viewType;
    this.activity = activity;
    this.mode = 0;
    this.context = context;
    // The list is shared with the caller, so a caller that adds or removes elements has to call a
    // RecyclerView notify method itself; nothing in this adapter watches the list.
    this.items = items;
  }

  /**
   * Accepts any owner and any items object, marking the adapter with mode -1; the items argument
   * may be a whole list or a single report object.
   */
  public RechargeListAdapter(final Object activity, final Context context, final Object items, int viewType) {
    this.viewType = viewType;
    this.activity = activity;
    this.mode = -1;
    this.context = context;
    // A List is kept as it is; any other object becomes an immutable one-element list. A single
    // CustomerInfoReportItem therefore becomes a list of size 1 that bindCustomerInfo reads at
    // index 0, and adding to or removing from that wrapped list throws
    // UnsupportedOperationException.
    this.items = items instanceof List ? (List) items : java.util.Collections.singletonList(items);
  }

  /**
   * The type argument is not consulted; the switch runs on the adapter's own viewType, so every
   * row of one adapter gets the same layout and holder class.
   */
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup recyclerView, int type) {
    switch (this.viewType) {
      case 0:
        // Passing the parent with attachToRoot false lets the layout's params resolve against the
        // RecyclerView while leaving the attaching of the row to RecyclerView itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.dthcustomerinformation, recyclerView, false);
        return new DthCustomerInfoViewHolder(view);
      case 1:
        // Plan rows are the only layout besides customer info that is built without handing the
        // adapter to the holder.
        view = LayoutInflater.from(this.context).inflate(R.layout.planlayout, recyclerView, false);
        return new PlanViewHolder(view);
      case 2:
        // Takes the inflater from the parent's context rather than the stored context; viewTypes
        // 5, 9 and 10 do the same, so their rows follow the RecyclerView's theme.
        view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.paymentrequestreportlayout, recyclerView, false);
        return new PaymentRequestReportViewHolder2(this, view);
      case 3:
        // rechargereportlayout serves viewTypes 3, 4, 6, 7, 8 and 11, each wrapped by a different
        // holder class, so a change to that XML must keep the view ids every one of those holders
        // expects.
        view = LayoutInflater.from(this.context).inflate(R.layout.rechargereportlayout, recyclerView, false);
        return new BroadbandRechargeBinding(this, view);
      case 4:
        view = LayoutInflater.from(this.context).inflate(R.layout.rechargereportlayout, recyclerView, false);
        return new DthRechargeBinding(this, view);
      case 5:
        // paymentreportlayout is shared by viewTypes 5 and 9, whose holders and bind code differ.
        view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.paymentreportlayout, recyclerView, false);
        return new PaymentReportViewHolder2(this, view);
      case 6:
        view = LayoutInflater.from(this.context).inflate(R.layout.rechargereportlayout, recyclerView, false);
        return new RechargeReportViewHolder(this, view);
      case 7:
        view = LayoutInflater.from(this.context).inflate(R.layout.rechargereportlayout, recyclerView, false);
        return new MobileRechargeBinding(this, view);
      case 8:
        view = LayoutInflater.from(this.context).inflate(R.layout.rechargereportlayout, recyclerView, false);
        return new MoneyTransferBinding(this, view);
      case 9:
        view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.paymentreportlayout, recyclerView, false);
        return new PaymentReportHolder(this, view);
      case 10:
        // paymentrequestreportlayout is shared by viewTypes 2 and 10.
        view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.paymentrequestreportlayout, recyclerView, false);
        return new PaymentRequestReportViewHolder(this, view);
      case 11:
        view = LayoutInflater.from(this.context).inflate(R.layout.rechargereportlayout, recyclerView, false);
        return new RechargeReportViewHolder2(this, view);
      case 12:
        view = LayoutInflater.from(this.context).inflate(R.layout.salesorderreportlayout, recyclerView, false);
        return new SalesOrderReportViewHolder(this, view);
      // Any viewType outside 0 to 12 lands here, matching the default branch of onBindViewHolder,
      // which casts to UserSettingsViewHolder.
      default:
        view = LayoutInflater.from(this.context).inflate(R.layout.usersettingslayout, recyclerView, false);
        return new UserSettingsViewHolder(this, view);
    }
  }


  /**
   * Copies eight fields of the single customer record straight into text views, with no lookups
   * and no activity colors.
   */
  private void bindCustomerInfo(RecyclerView.ViewHolder viewHolder) {
    DthCustomerInfoViewHolder customerinfoholder = (DthCustomerInfoViewHolder) viewHolder;
    // The one CustomerInfoReportItem that the Object constructor wraps. The position is not used,
    // and getItemCount reports exactly one row for this viewType.
    CustomerInfoReportItem item = ((CustomerInfoReportItem) items.get(0));
    customerinfoholder.operatorNameValue.setText(item.getOperatorName());
    // The mobile number getter is what fills the subscriber id view.
    String customerid = item.getMobileNumber();
    customerinfoholder.subscriberIdValue.setText(customerid);
    String customername = item.getCustomerName();
    customerinfoholder.customerNameValue.setText(customername);
    String balance = item.getBalance();
    customerinfoholder.balanceValue.setText(balance);
    String dtstatus = item.getStatus();
    customerinfoholder.statusValue.setText(dtstatus);
    String dthdate = item.getRechargeDate();
    customerinfoholder.rechargeDateValue.setText(dthdate);
    // The monthly recharge value is shown with the escaped character in front of it, joined by
    // string concatenation.
    String amount = "\u20b9" + item.getMonthlyRecharge();
    customerinfoholder.rechargeAmountValue.setText(amount);
    String description = item.getPlanName();
    customerinfoholder.planNameValue.setText(description);
  }

  /**
   * Binds a viewType 2 row, whose owner must be an AddBalanceRequestActivity. Only the date and
   * the remarks are set directly here; the other fields go through ViewUtils.findItem.
   */
  private void bindPaymentRequestRow(RecyclerView.ViewHolder adapterViewholder, int i) {
    PaymentRequestReportViewHolder2 viewHolder = (PaymentRequestReportViewHolder2) adapterViewholder;
    Integer n = i;
    List list = (List) items;
    // The date text is the date and time joined by one space.
    viewHolder.dateValue.setText(((PaymentRequestReportItem) list.get(n)).getPDate() + " " + ((PaymentRequestReportItem) list.get(n)).getPTime());
    String fUserID = ((PaymentRequestReportItem) list.get(n)).getFUserID();
    // Each findItem call receives a view, the value just read, the position and the list; its
    // result is cast back to PaymentRequestReportItem and the next getter is read from it. The
    // calls have to stay in this order, because each value is needed before the next call.
    String tUserID = ((PaymentRequestReportItem) ViewUtils.findItem(viewHolder.fromUserIdValue, fUserID, n, list)).getTUserID();
    boolean DMR = ((PaymentRequestReportItem) ViewUtils.findItem(viewHolder.toUserIdValue, tUserID, n, list)).isDMR();
    // DMR rows get dmrBalanceColor and the label " DMR "; others get normalBalanceColor and "
    // NORMAL ". This is the only bind path that uses the normal-balance names and label.
    // Color.parseColor throws IllegalArgumentException when an activity color string cannot be
    // parsed.
    if (DMR) {
      viewHolder.balanceTypeValue.setBackgroundColor(Color.parseColor(((AddBalanceRequestActivity) activity).dmrBalanceColor));
      ViewUtils.applyTag(((AddBalanceRequestActivity) activity).dmrBalanceTextColor, viewHolder.balanceTypeValue, " DMR ");
    } else {
      viewHolder.balanceTypeValue.setBackgroundColor(Color.parseColor(((AddBalanceRequestActivity) activity).normalBalanceColor));
      ViewUtils.applyTag(((AddBalanceRequestActivity) activity).normalBalanceTextColor, viewHolder.balanceTypeValue, " NORMAL ");
    }
    // String.valueOf turns the bank details into text before the lookup chain; a null reference
    // becomes the four-letter text null.
    String fBankDetails = String.valueOf(((PaymentRequestReportItem) list.get(n)).getFBankDetails());
    // The chain runs from-bank details, amount, to-bank details, mode of payment, reference
    // number, status and remarks, each read from the object the previous findItem call returned.
    String amount__ = String.valueOf(((PaymentRequestReportItem) ViewUtils.findItem(viewHolder.fromBankDetailsValue, fBankDetails, n, list)).getAmount());
    String tBankDetails = String.valueOf(((PaymentRequestReportItem) ViewUtils.findItem(viewHolder.amountValue, amount__, n, list)).getTBankDetails());
    String modesofpayment = ((PaymentRequestReportItem) ViewUtils.findItem(viewHolder.toBankDetailsValue, tBankDetails, n, list)).getModesOfPayment();
    String referenceNumber = ((PaymentRequestReportItem) ViewUtils.findItem(viewHolder.modesOfPaymentValue, modesofpayment, n, list)).getReferenceNumber();
    String status = ((PaymentRequestReportItem) ViewUtils.findItem(viewHolder.referenceNumberValue, referenceNumber, n, list)).getStatus();
    String remarks = ((PaymentRequestReportItem) ViewUtils.findItem(viewHolder.statusValue, status, n, list)).getRemarks();
    // Remarks is the last value of the chain, and it is the only one set directly with setText.
    viewHolder.remarksValue.setText(remarks);
    // The share icon comes from the activity's URL and is reloaded on every bind, so recycled
    // holders show it again.
    Glide.with(this.context).load(((AddBalanceRequestActivity) this.activity).shareIconUrl).into(viewHolder.shareImage);
    // The listener holds the position n as it was at bind time. Each ShareClickListener call in
    // this adapter passes a different trailing number: 0, 1, 2, 3, 4, 5, 7, 9 or 11.
    viewHolder.shareImage.setOnClickListener(new ShareClickListener(this, n, viewHolder, 0));
  }

  /**
   * Binds a viewType 4 row, whose owner must be a DTHRechargeActivity. The broadband, electricity
   * and money transfer helpers, and cases 7 and 11, follow the same steps; they differ in the
   * holder class, the activity class, the share number and the listener class on the complaint and
   * details icons.
   */
  private void bindDthRow(RecyclerView.ViewHolder adapterViewholder, int i) {
    DthRechargeBinding viewHolder = (DthRechargeBinding) adapterViewholder;
    Integer n = i;
    List list = (List) items;
    // Date and id are joined with " ID:", so date D and id 57 show as D ID:57.
    viewHolder.dateValue.setText(((RechargeReportItem) list.get(n)).getSDate() + " ID:" + ((RechargeReportItem) list.get(n)).getID());
    // The recharge chain runs send time, response time, mobile number, operator transaction id and
    // status, each value passed with its view to findItem before the next one is read.
    String stime = ((RechargeReportItem) list.get(n)).getSTime();
    String rtime = ((RechargeReportItem) ViewUtils.findItem(viewHolder.sTimeValue, stime, n, list)).getRTime();
    String mobileNumber = ((RechargeReportItem) ViewUtils.findItem(viewHolder.rTimeValue, rtime, n, list)).getMobileNumber();
    String tid = ((RechargeReportItem) ViewUtils.findItem(viewHolder.mobileNumberValue, mobileNumber, n, list)).getOperatorTransactionID();
    // Status is uppercased only for matching, so Success, success and SUCCESS all take the success
    // colors.
    String status = ((RechargeReportItem) ViewUtils.findItem(viewHolder.transactionIdValue, tid, n, list)).getStatus().toUpperCase();
    // Each status sets three things from the activity: the status text color, the status
    // background and the card stroke. A status outside the four named ones, empty included, takes
    // the otherStatus colors.
    if (status.equals("SUCCESS")) {
      viewHolder.statusValue.setTextColor(Color.parseColor(((DTHRechargeActivity) activity).successTextColor));
      viewHolder.statusValue.setBackgroundColor(Color.parseColor(((DTHRechargeActivity) activity).successColor));
      viewHolder.cardView.setStrokeColor(Color.parseColor(((DTHRechargeActivity) activity).successColor));
    } else if (status.equals("FAILURE")) {
      viewHolder.statusValue.setTextColor(Color.parseColor(((DTHRechargeActivity) activity).failureTextColor));
      viewHolder.statusValue.setBackgroundColor(Color.parseColor(((DTHRechargeActivity) activity).failureColor));
      viewHolder.cardView.setStrokeColor(Color.parseColor(((DTHRechargeActivity) activity).failureColor));
    } else if (status.equals("SUSPENSE")) {
      viewHolder.statusValue.setTextColor(Color.parseColor(((DTHRechargeActivity) activity).suspenseTextColor));
      viewHolder.statusValue.setBackgroundColor(Color.parseColor(((DTHRechargeActivity) activity).suspenseColor));
      viewHolder.cardView.setStrokeColor(Color.parseColor(((DTHRechargeActivity) activity).suspenseColor));
    } else if (status.equals("REFUND")) {
      viewHolder.statusValue.setTextColor(Color.parseColor(((DTHRechargeActivity) activity).refundTextColor));
      viewHolder.statusValue.setBackgroundColor(Color.parseColor(((DTHRechargeActivity) activity).refundColor));
      viewHolder.cardView.setStrokeColor(Color.parseColor(((DTHRechargeActivity) activity).refundColor));
    } else {
      viewHolder.statusValue.setTextColor(Color.parseColor(((DTHRechargeActivity) activity).otherStatusTextColor));
      viewHolder.statusValue.setBackgroundColor(Color.parseColor(((DTHRechargeActivity) activity).otherStatusColor));
      viewHolder.cardView.setStrokeColor(Color.parseColor(((DTHRechargeActivity) activity).otherStatusColor));
    }
    // The shown text keeps the server's casing, padded with one space each side so the colored
    // background extends past the letters; Success appears as " Success ".
    viewHolder.statusValue.setText(" " + ((RechargeReportItem) list.get(n)).getStatus() + " ");
    // A second chain runs amount and then user balance; the item returned by the last findItem
    // call decides the balance badge.
    String amount_ = String.valueOf(((RechargeReportItem) list.get(n)).getAmount());
    String userBalance = String.valueOf(((RechargeReportItem) ViewUtils.findItem(viewHolder.amountValue, amount_, n, list)).getUserBalance());
    // DMR rows get dmrBalanceColor and " DMR "; all others get mainBalanceColor and " MAIN ".
    if (((RechargeReportItem) ViewUtils.findItem(viewHolder.userBalanceValue, userBalance, n, list)).isDMR()) {
      viewHolder.balanceTypeValue.setBackgroundColor(Color.parseColor(((DTHRechargeActivity) activity).dmrBalanceColor));
      ViewUtils.applyTag(((DTHRechargeActivity) activity).dmrBalanceTextColor, viewHolder.balanceTypeValue, " DMR ");
    } else {
      viewHolder.balanceTypeValue.setBackgroundColor(Color.parseColor(((DTHRechargeActivity) activity).mainBalanceColor));
      ViewUtils.applyTag(((DTHRechargeActivity) activity).mainBalanceTextColor, viewHolder.balanceTypeValue, " MAIN ");
    }
    // String.valueOf makes the comparison tolerate a missing operator name, which compares as the
    // text null and takes the else branch. The match is exact and case sensitive, so moneytransfer
    // does not count.
    if (String.valueOf(((RechargeReportItem) list.get(n)).getOperatorName()).equals("MONEYTRANSFER")) {
      // The bank logo URL is the domain_name string resource followed by Content/banklogos/, then
      // field3 and .png; a field3 of ABC gives domain_name followed by Content/banklogos/ABC.png.
      String dmt = ((DTHRechargeActivity) activity).getResources().getString(R.string.domain_name) + "Content/banklogos/" + ((RechargeReportItem) list.get(n)).getField3() + ".png";
      Glide.with(this.context).load(dmt).into(viewHolder.operatorImage);
      // Money transfer rows show field3 and field1 joined by " - ".
      viewHolder.field3Value.setText(((RechargeReportItem) list.get(n)).getField3() + " - " + ((RechargeReportItem) list.get(n)).getField1());
    } else {
      // The field is cleared rather than left alone because holders are recycled, and a money
      // transfer row's text would otherwise stay on a later recharge row.
      viewHolder.field3Value.setText("");
      Glide.with(this.context).load(((RechargeReportItem) list.get(n)).getOperatorImageURL()).into(viewHolder.operatorImage);
    }
    // Share, complaint and details icons are all loaded from activity URLs on every bind; the two
    // extra locals hold the same context.
    Glide.with(this.context).load(((DTHRechargeActivity) this.activity).shareIconUrl).into(viewHolder.shareImage);
    Context context = this.context;
    Glide.with(context).load(((DTHRechargeActivity) this.activity).complaintIconUrl).into(viewHolder.compliantImage);
    Context context2 = this.context;
    Glide.with(context2).load(((DTHRechargeActivity) this.activity).detailsIconUrl).into(viewHolder.detailsImage);
    // The complaint and details icons share one listener class, with 0 for complaint and 1 for
    // details, and each keeps the position captured at bind time.
    viewHolder.shareImage.setOnClickListener(new ShareClickListener(this, n, viewHolder, 2));
    viewHolder.compliantImage.setOnClickListener(new DthLogoListener(this, n, 0));
    viewHolder.detailsImage.setOnClickListener(new DthLogoListener(this, n, 1));
  }

  /**
   * Binds a viewType 3 row for a BroadbandRechargeActivity owner, with the same steps and status
   * colors as bindDthRow.
   */
  private void bindBroadbandRow(RecyclerView.ViewHolder adapterViewholder, int i) {
    BroadbandRechargeBinding viewHolder = (BroadbandRechargeBinding) adapterViewholder;
    Integer n = i;
    List list = (List) items;
    viewHolder.dateValue.setText(((RechargeReportItem) list.get(n)).getSDate() + " ID:" + ((RechargeReportItem) list.get(n)).getID());
    String stime = ((RechargeReportItem) list.get(n)).getSTime();
    String rtime = ((RechargeReportItem) ViewUtils.findItem(viewHolder.sTimeValue, stime, n, list)).getRTime();
    String mobileNumber = ((RechargeReportItem) ViewUtils.findItem(viewHolder.rTimeValue, rtime, n, list)).getMobileNumber();
    String tid = ((RechargeReportItem) ViewUtils.findItem(viewHolder.mobileNumberValue, mobileNumber, n, list)).getOperatorTransactionID();
    String status = ((RechargeReportItem) ViewUtils.findItem(viewHolder.transactionIdValue, tid, n, list)).getStatus().toUpperCase();
    if (status.equals("SUCCESS")) {
      viewHolder.statusValue.setTextColor(Color.parseColor(((BroadbandRechargeActivity) activity).successTextColor));
      viewHolder.statusValue.setBackgroundColor(Color.parseColor(((BroadbandRechargeActivity) activity).successColor));
      viewHolder.cardView.setStrokeColor(Color.parseColor(((BroadbandRechargeActivity) activity).successColor));
    } else if (status.equals("FAILURE")) {
      viewHolder.statusValue.setTextColor(Color.parseColor(((BroadbandRechargeActivity) activity).failureTextColor));
      viewHolder.statusValue.setBackgroundColor(Color.parseColor(((BroadbandRechargeActivity) activity).failureColor));
      viewHolder.cardView.setStrokeColor(Color.parseColor(((BroadbandRechargeActivity) activity).failureColor));
    } else if (status.equals("SUSPENSE")) {
      viewHolder.statusValue.setTextColor(Color.parseColor(((BroadbandRechargeActivity) activity).suspenseTextColor));
      viewHolder.statusValue.setBackgroundColor(Color.parseColor(((BroadbandRechargeActivity) activity).suspenseColor));
      viewHolder.cardView.setStrokeColor(Color.parseColor(((BroadbandRechargeActivity) activity).suspenseColor));
    } else if (status.equals("REFUND")) {
      viewHolder.statusValue.setTextColor(Color.parseColor(((BroadbandRechargeActivity) activity).refundTextColor));
      viewHolder.statusValue.setBackgroundColor(Color.parseColor(((BroadbandRechargeActivity) activity).refundColor));
      viewHolder.cardView.setStrokeColor(Color.parseColor(((BroadbandRechargeActivity) activity).refundColor));
    } else {
      viewHolder.statusValue.setTextColor(Color.parseColor(((BroadbandRechargeActivity) activity).otherStatusTextColor));
      viewHolder.statusValue.setBackgroundColor(Color.parseColor(((BroadbandRechargeActivity) activity).otherStatusColor));
      viewHolder.cardView.setStrokeColor(Color.parseColor(((BroadbandRechargeActivity) activity).otherStatusColor));
    }
    viewHolder.statusValue.setText(" " + ((RechargeReportItem) list.get(n)).getStatus() + " ");
    String amount_ = String.valueOf(((RechargeReportItem) list.get(n)).getAmount());
    String userBalance = String.valueOf(((RechargeReportItem) ViewUtils.findItem(viewHolder.amountValue, amount_, n, list)).getUserBalance());
    if (((RechargeReportItem) ViewUtils.findItem(viewHolder.userBalanceValue, userBalance, n, list)).isDMR()) {
      viewHolder.balanceTypeValue.setBackgroundColor(Color.parseColor(((BroadbandRechargeActivity) activity).dmrBalanceColor));
      ViewUtils.applyTag(((BroadbandRechargeActivity) activity).dmrBalanceTextColor, viewHolder.balanceTypeValue, " DMR ");
    } else {
      viewHolder.balanceTypeValue.setBackgroundColor(Color.parseColor(((BroadbandRechargeActivity) activity).mainBalanceColor));
      ViewUtils.applyTag(((BroadbandRechargeActivity) activity).mainBalanceTextColor, viewHolder.balanceTypeValue, " MAIN ");
    }
    // Same exact-text MONEYTRANSFER test as the other recharge rows; any other name loads the
    // item's own operator image URL.
    if (String.valueOf(((RechargeReportItem) list.get(n)).getOperatorName()).equals("MONEYTRANSFER")) {
      String dmt = ((BroadbandRechargeActivity) activity).getResources().getString(R.string.domain_name) + "Content/banklogos/" + ((RechargeReportItem) list.get(n)).getField3() + ".png";
      Glide.with(this.context).load(dmt).into(viewHolder.operatorImage);
      viewHolder.field3Value.setText(((RechargeReportItem) list.get(n)).getField3() + " - " + ((RechargeReportItem) list.get(n)).getField1());
    } else {
      viewHolder.field3Value.setText("");
      Glide.with(this.context).load(((RechargeReportItem) list.get(n)).getOperatorImageURL()).into(viewHolder.operatorImage);
    }
    // Icon URLs come from the BroadbandRechargeActivity fields.
    Glide.with(this.context).load(((BroadbandRechargeActivity) this.activity).shareIconUrl).into(viewHolder.shareImage);
    Context context = this.context;
    Glide.with(context).load(((BroadbandRechargeActivity) this.activity).complaintIconUrl).into(viewHolder.compliantImage);
    Context context2 = this.context;
    Glide.with(context2).load(((BroadbandRechargeActivity) this.activity).detailsIconUrl).into(viewHolder.detailsImage);
    // Share number 1, and ReportItemClickListener with 0 for complaint and 1 for details.
    viewHolder.shareImage.setOnClickListener(new ShareClickListener(this, n, viewHolder, 1));
    viewHolder.compliantImage.setOnClickListener(new ReportItemClickListener(this, n, 0));
    viewHolder.detailsImage.setOnClickListener(new ReportItemClickListener(this, n, 1));
  }

  /**
   * Binds a viewType 6 row for an ElectricityRechargeActivity owner. It loads images through the
   * context field directly instead of copying it into locals, with no change in behavior.
   */
  private void bindElectricityRow(RecyclerView.ViewHolder adapterViewholder, int i) {
    RechargeReportViewHolder viewHolder = (RechargeReportViewHolder) adapterViewholder;
    Integer n = i;
    List list = (List) items;
    viewHolder.dateValue.setText(((RechargeReportItem) list.get(n)).getSDate() + " ID:" + ((RechargeReportItem) list.get(n)).getID());
    String stime = ((RechargeReportItem) list.get(n)).getSTime();
    String rtime = ((RechargeReportItem) ViewUtils.findItem(viewHolder.sTimeValue, stime, n, list)).getRTime();
    String mobileNumber = ((RechargeReportItem) ViewUtils.findItem(viewHolder.rTimeValue, rtime, n, list)).getMobileNumber();
    String tid = ((RechargeReportItem) ViewUtils.findItem(viewHolder.mobileNumberValue, mobileNumber, n, list)).getOperatorTransactionID();
    // Same five-way status mapping as bindDthRow: SUCCESS, FAILURE, SUSPENSE and REFUND after
    // uppercasing, then everything else.
    String status = ((RechargeReportItem) ViewUtils.findItem(viewHolder.transactionIdValue, tid, n, list)).getStatus().toUpperCase();
    if (status.equals("SUCCESS")) {
      viewHolder.statusValue.setTextColor(Color.parseColor(((ElectricityRechargeActivity) activity).successTextColor));
      viewHolder.statusValue.setBackgroundColor(Color.parseColor(((ElectricityRechargeActivity) activity).successColor));
      viewHolder.cardView.setStrokeColor(Color.parseColor(((ElectricityRechargeActivity) activity).successColor));
    } else if (status.equals("FAILURE")) {
      viewHolder.statusValue.setTextColor(Color.parseColor(((ElectricityRechargeActivity) activity).failureTextColor));
      viewHolder.statusValue.setBackgroundColor(Color.parseColor(((ElectricityRechargeActivity) activity).failureColor));
      viewHolder.cardView.setStrokeColor(Color.parseColor(((ElectricityRechargeActivity) activity).failureColor));
    } else if (status.equals("SUSPENSE")) {
      viewHolder.statusValue.setTextColor(Color.parseColor(((ElectricityRechargeActivity) activity).suspenseTextColor));
      viewHolder.statusValue.setBackgroundColor(Color.parseColor(((ElectricityRechargeActivity) activity).suspenseColor));
      viewHolder.cardView.setStrokeColor(Color.parseColor(((ElectricityRechargeActivity) activity).suspenseColor));
    } else if (status.equals("REFUND")) {
      viewHolder.statusValue.setTextColor(Color.parseColor(((ElectricityRechargeActivity) activity).refundTextColor));
      viewHolder.statusValue.setBackgroundColor(Color.parseColor(((ElectricityRechargeActivity) activity).refundColor));
      viewHolder.cardView.setStrokeColor(Color.parseColor(((ElectricityRechargeActivity) activity).refundColor));
    } else {
      viewHolder.statusValue.setTextColor(Color.parseColor(((ElectricityRechargeActivity) activity).otherStatusTextColor));
      viewHolder.statusValue.setBackgroundColor(Color.parseColor(((ElectricityRechargeActivity) activity).otherStatusColor));
      viewHolder.cardView.setStrokeColor(Color.parseColor(((ElectricityRechargeActivity) activity).otherStatusColor));
    }
    viewHolder.statusValue.setText(" " + ((RechargeReportItem) list.get(n)).getStatus() + " ");
    String amount_ = String.valueOf(((RechargeReportItem) list.get(n)).getAmount());
    String userBalance = String.valueOf(((RechargeReportItem) ViewUtils.findItem(viewHolder.amountValue, amount_, n, list)).getUserBalance());
    if (((RechargeReportItem) ViewUtils.findItem(viewHolder.userBalanceValue, userBalance, n, list)).isDMR()) {
      viewHolder.balanceTypeValue.setBackgroundColor(Color.parseColor(((ElectricityRechargeActivity) activity).dmrBalanceColor));
      ViewUtils.applyTag(((ElectricityRechargeActivity) activity).dmrBalanceTextColor, viewHolder.balanceTypeValue, " DMR ");
    } else {
      viewHolder.balanceTypeValue.setBackgroundColor(Color.parseColor(((ElectricityRechargeActivity) activity).mainBalanceColor));
      ViewUtils.applyTag(((ElectricityRechargeActivity) activity).mainBalanceTextColor, viewHolder.balanceTypeValue, " MAIN ");
    }
    if (String.valueOf(((RechargeReportItem) list.get(n)).getOperatorName()).equals("MONEYTRANSFER")) {
      // Same URL shape as the other recharge rows: domain_name, then Content/banklogos/, then
      // field3 and .png.
      String moneyTransfer = ((ElectricityRechargeActivity) activity).getResources().getString(R.string.domain_name) + "Content/banklogos/" + ((RechargeReportItem) list.get(n)).getField3() + ".png";
      Glide.with(context).load(moneyTransfer).into(viewHolder.operatorImage);
      viewHolder.field3Value.setText(((RechargeReportItem) list.get(n)).getField3() + " - " + ((RechargeReportItem) list.get(n)).getField1());
    } else {
      viewHolder.field3Value.setText("");
      Glide.with(context).load(((RechargeReportItem) list.get(n)).getOperatorImageURL()).into(viewHolder.operatorImage);
    }
    Glide.with(context).load(((ElectricityRechargeActivity) activity).shareIconUrl).into(viewHolder.shareImage);
    Glide.with(context).load(((ElectricityRechargeActivity) activity).complaintIconUrl).into(viewHolder.compliantImage);
    Glide.with(context).load(((ElectricityRechargeActivity) activity).detailsIconUrl).into(viewHolder.detailsImage);
    // Share number 4, and DialogClickListener with 0 for complaint and 1 for details.
    viewHolder.shareImage.setOnClickListener(new ShareClickListener(this, n, viewHolder, 4));
    viewHolder.compliantImage.setOnClickListener(new DialogClickListener(this, n, 0));
    viewHolder.detailsImage.setOnClickListener(new DialogClickListener(this, n, 1));
  }

  /**
   * Binds a viewType 8 row for a MoneyTransferActivity owner. The MONEYTRANSFER branch still
   * checks each item's operator name, so rows of other operators use their own images.
   */
  private void bindMoneyTransferRow(RecyclerView.ViewHolder adapterViewholder, int i) {
    MoneyTransferBinding viewHolder = (MoneyTransferBinding) adapterViewholder;
    Integer n = i;
    List list = (List) items;
    viewHolder.dateValue.setText(((RechargeReportItem) list.get(n)).getSDate() + " ID:" + ((RechargeReportItem) list.get(n)).getID());
    String stime = ((RechargeReportItem) list.get(n)).getSTime();
    String rtime = ((RechargeReportItem) ViewUtils.findItem(viewHolder.sTimeValue, stime, n, list)).getRTime();
    String mobileNumber = ((RechargeReportItem) ViewUtils.findItem(viewHolder.rTimeValue, rtime, n, list)).getMobileNumber();
    String tid = ((RechargeReportItem) ViewUtils.findItem(viewHolder.mobileNumberValue, mobileNumber, n, list)).getOperatorTransactionID();
    // Same chain and status mapping as the other recharge rows; the uppercase form is compared but
    // never shown.
    String status = ((RechargeReportItem) ViewUtils.findItem(viewHolder.transactionIdValue, tid, n, list)).getStatus().toUpperCase();
    if (status.equals("SUCCESS")) {
      viewHolder.statusValue.setTextColor(Color.parseColor(((MoneyTransferActivity) activity).successTextColor));
      viewHolder.statusValue.setBackgroundColor(Color.parseColor(((MoneyTransferActivity) activity).successColor));
      viewHolder.cardView.setStrokeColor(Color.parseColor(((MoneyTransferActivity) activity).successColor));
    } else if (status.equals("FAILURE")) {
      viewHolder.statusValue.setTextColor(Color.parseColor(((MoneyTransferActivity) activity).failureTextColor));
      viewHolder.statusValue.setBackgroundColor(Color.parseColor(((MoneyTransferActivity) activity).failureColor));
      viewHolder.cardView.setStrokeColor(Color.parseColor(((MoneyTransferActivity) activity).failureColor));
    } else if (status.equals("SUSPENSE")) {
      viewHolder.statusValue.setTextColor(Color.parseColor(((MoneyTransferActivity) activity).suspenseTextColor));
      viewHolder.statusValue.setBackgroundColor(Color.parseColor(((MoneyTransferActivity) activity).suspenseColor));
      viewHolder.cardView.setStrokeColor(Color.parseColor(((MoneyTransferActivity) activity).suspenseColor));
    } else if (status.equals("REFUND")) {
      viewHolder.statusValue.setTextColor(Color.parseColor(((MoneyTransferActivity) activity).refundTextColor));
      viewHolder.statusValue.setBackgroundColor(Color.parseColor(((MoneyTransferActivity) activity).refundColor));
      viewHolder.cardView.setStrokeColor(Color.parseColor(((MoneyTransferActivity) activity).refundColor));
    } else {
      viewHolder.statusValue.setTextColor(Color.parseColor(((MoneyTransferActivity) activity).otherStatusTextColor));
      viewHolder.statusValue.setBackgroundColor(Color.parseColor(((MoneyTransferActivity) activity).otherStatusColor));
      viewHolder.cardView.setStrokeColor(Color.parseColor(((MoneyTransferActivity) activity).otherStatusColor));
    }
    viewHolder.statusValue.setText(" " + ((RechargeReportItem) list.get(n)).getStatus() + " ");
    String amount_ = String.valueOf(((RechargeReportItem) list.get(n)).getAmount());
    String userBalance = String.valueOf(((RechargeReportItem) ViewUtils.findItem(viewHolder.amountValue, amount_, n, list)).getUserBalance());
    if (((RechargeReportItem) ViewUtils.findItem(viewHolder.userBalanceValue, userBalance, n, list)).isDMR()) {
      viewHolder.balanceTypeValue.setBackgroundColor(Color.parseColor(((MoneyTransferActivity) activity).dmrBalanceColor));
      ViewUtils.applyTag(((MoneyTransferActivity) activity).dmrBalanceTextColor, viewHolder.balanceTypeValue, " DMR ");
    } else {
      viewHolder.balanceTypeValue.setBackgroundColor(Color.parseColor(((MoneyTransferActivity) activity).mainBalanceColor));
      ViewUtils.applyTag(((MoneyTransferActivity) activity).mainBalanceTextColor, viewHolder.balanceTypeValue, " MAIN ");
    }
    if (String.valueOf(((RechargeReportItem) list.get(n)).getOperatorName()).equals("MONEYTRANSFER")) {
      String dmtlogo = ((MoneyTransferActivity) activity).getResources().getString(R.string.domain_name) + "Content/banklogos/" + ((RechargeReportItem) list.get(n)).getField3() + ".png";
      Glide.with(this.context).load(dmtlogo).into(viewHolder.operatorImage);
      viewHolder.field3Value.setText(((RechargeReportItem) list.get(n)).getField3() + " - " + ((RechargeReportItem) list.get(n)).getField1());
    } else {
      viewHolder.field3Value.setText("");
      Glide.with(this.context).load(((RechargeReportItem) list.get(n)).getOperatorImageURL()).into(viewHolder.operatorImage);
    }
    Glide.with(this.context).load(((MoneyTransferActivity) this.activity).shareIconUrl).into(viewHolder.shareImage);
    Context context = this.context;
    Glide.with(context).load(((MoneyTransferActivity) this.activity).complaintIconUrl).into(viewHolder.compliantImage);
    Context context2 = this.context;
    Glide.with(context2).load(((MoneyTransferActivity) this.activity).detailsIconUrl).into(viewHolder.detailsImage);
    // Share number 7, and RechargeDialogClickListener with 0 for complaint and 1 for details.
    viewHolder.shareImage.setOnClickListener(new ShareClickListener(this, n, viewHolder, 7));
    viewHolder.compliantImage.setOnClickListener(new RechargeDialogClickListener(this, n, 0));
    viewHolder.detailsImage.setOnClickListener(new RechargeDialogClickListener(this, n, 1));
  }

  @Override
  public final int getItemCount() {
    // Only viewType 0 reports a fixed single row, because its items is one wrapped object.
    // An empty list gives zero rows, and RecyclerView then never calls onBindViewHolder.
    switch (viewType) {
      case 0:
        return 1;
      // Every case besides 0 returns the live list size, so the count follows the shared list at
      // each layout pass.
      case 1:
        return ((List) items).size();
      case 2:
        return ((List) items).size();
      case 3:
        return ((List) items).size();
      case 4:
        return ((List) items).size();
      case 5:
        return ((List) items).size();
      case 6:
        return ((List) items).size();
      case 7:
        return ((List) items).size();
      case 8:
        return ((List) items).size();
      case 9:
        return ((List) items).size();
      case 10:
        return ((List) items).size();
      case 11:
        return ((List) items).size();
      case 12:
        return ((List) items).size();
      default:
        return ((List) items).size();
    }
  }

  /**
   * Dispatches on viewType, never on the holder's own type. Cases 0, 2, 3, 4, 6 and 8 call a
   * private helper and the rest bind inline; each cast must match the holder that
   * onCreateViewHolder made for the same viewType.
   */
  @Override
  public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int con) {
    switch (viewType) {
      case 1: {
        // Plan rows set amount, description and validity directly, with no activity colors and no
        // findItem lookups.
        PlanViewHolder holder = (PlanViewHolder) viewHolder;
        List list = (List) items;
        // The amount is the escaped character followed by getRs().
        holder.amountText.setText("\u20b9" + ((PlanReportItem) list.get(con)).getRs());
        String desc = ((PlanReportItem) list.get(con)).getDesc();
        holder.descText.setText(desc);
        String validity = ((PlanReportItem) list.get(con)).getValidity();
        holder.validityText.setText(validity);
        // The card listener gets the number 3 and the holder itself, not a captured position as
        // the report rows do.
        holder.cardView.setOnClickListener(new DialogActionListener(this, 3, holder));
        break;
      }
      case 0:
        bindCustomerInfo(viewHolder);
        break;

      case 3:
        bindBroadbandRow(viewHolder, con);
        break;

      case 4:
        bindDthRow(viewHolder, con);
        break;

      case 2:
        bindPaymentRequestRow(viewHolder, con);
        break;

      case 5: {
        // Case 5 binds payment rows for an EMSPayActivity owner and, unlike case 9 on the same
        // layout, fills most fields through a findItem chain.
        PaymentReportViewHolder2 emsPaymentHolder = (PaymentReportViewHolder2) viewHolder;
        Integer n2 = con;
        List list = (List) items;
        String date = ((PaymentReportItem) list.get(n2)).getPDate() + " " + ((PaymentReportItem) list.get(n2)).getPTime();
        emsPaymentHolder.dateValue.setText(date);
        String fuserid = ((PaymentReportItem) list.get(n2)).getFUserID();
        String tuserid = ((PaymentReportItem) ViewUtils.findItem(emsPaymentHolder.fromUserIdValue, fuserid, n2, list)).getTUserID();
        String tdetail = ((PaymentReportItem) ViewUtils.findItem(emsPaymentHolder.toUserIdValue, tuserid, n2, list)).getTransactionDetails();
        // The payment type is uppercased and compared with CREDIT; credit, Credit and CREDIT take
        // creditColor on the card stroke, and any other type, DEBIT or empty included, takes
        // debitColor.
        boolean creditPayment = ((PaymentReportItem) ViewUtils.findItem(emsPaymentHolder.transactionDetailsValue, tdetail, n2, list)).getPaymentType().toUpperCase().equals("CREDIT");
        if (creditPayment) {
          emsPaymentHolder.paymentCard.setStrokeColor(Color.parseColor(((EMSPayActivity) activity).creditColor));
        } else {
          emsPaymentHolder.paymentCard.setStrokeColor(Color.parseColor(((EMSPayActivity) activity).debitColor));
        }
        // The DMR flag is read from the list item itself, not from a findItem result.
        boolean DMR = ((PaymentReportItem) list.get(n2)).isDMR();
        if (DMR) {
          emsPaymentHolder.balanceTypeValue.setBackgroundColor(Color.parseColor(((EMSPayActivity) activity).dmrBalanceColor));
          ViewUtils.applyTag(((EMSPayActivity) activity).dmrBalanceTextColor, emsPaymentHolder.balanceTypeValue, " DMR ");
        } else {
          emsPaymentHolder.balanceTypeValue.setBackgroundColor(Color.parseColor(((EMSPayActivity) activity).mainBalanceColor));
          ViewUtils.applyTag(((EMSPayActivity) activity).mainBalanceTextColor, emsPaymentHolder.balanceTypeValue, " MAIN ");
        }
        // A true status shows RECEIVED and false shows NOT RECEIVED, as plain text with no status
        // colors.
        boolean status = ((PaymentReportItem) list.get(n2)).isStatus();
        if (status) {
          emsPaymentHolder.statusValue.setText("RECEIVED");
        } else {
          emsPaymentHolder.statusValue.setText("NOT RECEIVED");
        }
        String paymentType = ((PaymentReportItem) list.get(n2)).getPaymentType();
        // The chain runs payment type, amount, discount percentage, discount amount, total amount,
        // reason and remarks; each number is turned into text before it is passed on.
        String amount = String.valueOf(((PaymentReportItem) ViewUtils.findItem(emsPaymentHolder.paymentTypeValue, paymentType, n2, list)).getAmount());
        String dp = String.valueOf(((PaymentReportItem) ViewUtils.findItem(emsPaymentHolder.amountValue, amount, n2, list)).getDP());
        String da = String.valueOf(((PaymentReportItem) ViewUtils.findItem(emsPaymentHolder.discountPercentageValue, dp, n2, list)).getDA());
        String totalAmount = String.valueOf(((PaymentReportItem) ViewUtils.findItem(emsPaymentHolder.discountAmountValue, da, n2, list)).getTotalAmount());
        String reason = ((PaymentReportItem) ViewUtils.findItem(emsPaymentHolder.totalAmountValue, totalAmount, n2, list)).getReason();
        String remarks = ((PaymentReportItem) ViewUtils.findItem(emsPaymentHolder.reasonValue, reason, n2, list)).getRemarks();
        emsPaymentHolder.remarksValue.setText(remarks);
        Glide.with(this.context).load(((EMSPayActivity) this.activity).shareIconUrl).into(emsPaymentHolder.shareImage);
        // Share number 3, with the boxed position captured at bind time.
        emsPaymentHolder.shareImage.setOnClickListener(new ShareClickListener(this, n2, emsPaymentHolder, 3));
        break;
      }
      case 6:
        bindElectricityRow(viewHolder, con);
        break;

      case 7: {
        // Case 7 binds mobile recharge rows for a MobileRechargeActivity owner. The holder names
        // its fields with a View suffix, and the steps match bindDthRow.
        MobileRechargeBinding mbholder = (MobileRechargeBinding) viewHolder;
        Integer n = con;
        List list = (List) items;
        String datemb = ((RechargeReportItem) list.get(n)).getSDate() + " ID:" + ((RechargeReportItem) list.get(n)).getID();
        mbholder.dateView.setText(datemb);
        String stimemb = ((RechargeReportItem) list.get(n)).getSTime();
        String rtimemb = ((RechargeReportItem) ViewUtils.findItem(mbholder.sTimeView, stimemb, n, list)).getRTime();
        String mobilenumbermb = ((RechargeReportItem) ViewUtils.findItem(mbholder.rTimeView, rtimemb, n, list)).getMobileNumber();
        String tidmb = ((RechargeReportItem) ViewUtils.findItem(mbholder.mobileNumberView, mobilenumbermb, n, list)).getOperatorTransactionID();
        // Same five-way status mapping: after uppercasing, SUCCESS, FAILURE, SUSPENSE and REFUND
        // each have their own colors, and everything else takes otherStatus.
        String statusmb = ((RechargeReportItem) ViewUtils.findItem(mbholder.transactionIdView, tidmb, n, list)).getStatus().toUpperCase();
        if (statusmb.equals("SUCCESS")) {
          mbholder.statusView.setTextColor(Color.parseColor(((MobileRechargeActivity) this.activity).successTextColor));
          mbholder.statusView.setBackgroundColor(Color.parseColor(((MobileRechargeActivity) this.activity).successColor));
          mbholder.cardView.setStrokeColor(Color.parseColor(((MobileRechargeActivity) this.activity).successColor));
        } else if (statusmb.equals("FAILURE")) {
          mbholder.statusView.setTextColor(Color.parseColor(((MobileRechargeActivity) this.activity).failureTextColor));
          mbholder.statusView.setBackgroundColor(Color.parseColor(((MobileRechargeActivity) this.activity).failureColor));
          mbholder.cardView.setStrokeColor(Color.parseColor(((MobileRechargeActivity) this.activity).failureColor));
        } else if (statusmb.equals("SUSPENSE")) {
          mbholder.statusView.setTextColor(Color.parseColor(((MobileRechargeActivity) this.activity).suspenseTextColor));
          mbholder.statusView.setBackgroundColor(Color.parseColor(((MobileRechargeActivity) this.activity).suspenseColor));
          mbholder.cardView.setStrokeColor(Color.parseColor(((MobileRechargeActivity) this.activity).suspenseColor));
        } else if (statusmb.equals("REFUND")) {
          mbholder.statusView.setTextColor(Color.parseColor(((MobileRechargeActivity) this.activity).refundTextColor));
          mbholder.statusView.setBackgroundColor(Color.parseColor(((MobileRechargeActivity) this.activity).refundColor));
          mbholder.cardView.setStrokeColor(Color.parseColor(((MobileRechargeActivity) this.activity).refundColor));
        } else {
          mbholder.statusView.setTextColor(Color.parseColor(((MobileRechargeActivity) this.activity).otherStatusTextColor));
          mbholder.statusView.setBackgroundColor(Color.parseColor(((MobileRechargeActivity) this.activity).otherStatusColor));
          mbholder.cardView.setStrokeColor(Color.parseColor(((MobileRechargeActivity) this.activity).otherStatusColor));
        }
        String mbstatus = " " + ((RechargeReportItem) list.get(n)).getStatus() + " ";
        mbholder.statusView.setText(mbstatus);
        String amount_mb = String.valueOf(((RechargeReportItem) list.get(n)).getAmount());
        String userBalancemb = String.valueOf(((RechargeReportItem) ViewUtils.findItem(mbholder.amountView, amount_mb, n, list)).getUserBalance());
        boolean BalanceType_mb = ((RechargeReportItem) ViewUtils.findItem(mbholder.userBalanceView, userBalancemb, n, list)).isDMR();
        if (BalanceType_mb) {
          mbholder.balanceTypeView.setBackgroundColor(Color.parseColor(((MobileRechargeActivity) this.activity).dmrBalanceColor));
          ViewUtils.applyTag(((MobileRechargeActivity) this.activity).dmrBalanceTextColor, mbholder.balanceTypeView, " DMR ");
        } else {
          mbholder.balanceTypeView.setBackgroundColor(Color.parseColor(((MobileRechargeActivity) this.activity).mainBalanceColor));
          ViewUtils.applyTag(((MobileRechargeActivity) this.activity).mainBalanceTextColor, mbholder.balanceTypeView, " MAIN ");
        }
        String operatorNamemb = String.valueOf(((RechargeReportItem) list.get(n)).getOperatorName());
        // Exact, case-sensitive match; only MONEYTRANSFER rows take the bank logo and the field3
        // and field1 text.
        boolean neftandaccounttransferdetailsmb = operatorNamemb.equals("MONEYTRANSFER");
        if (neftandaccounttransferdetailsmb) {
          String logo_mb = ((MobileRechargeActivity) this.activity).getResources().getString(R.string.domain_name) + "Content/banklogos/" + ((RechargeReportItem) list.get(n)).getField3() + ".png";
          Glide.with(this.context).load(logo_mb).into(mbholder.operatorImage);
          mbholder.field3View.setText(((RechargeReportItem) list.get(n)).getField3() + " - " + ((RechargeReportItem) list.get(n)).getField1());
        } else {
          // Cleared for the same recycling reason as in the helpers.
          mbholder.field3View.setText("");
          Glide.with(this.context).load(((RechargeReportItem) list.get(n)).getOperatorImageURL()).into(mbholder.operatorImage);
        }
        Glide.with(this.context).load(((MobileRechargeActivity) activity).shareIconUrl).into(mbholder.shareIcon);
        Context mbcontext = this.context;
        Glide.with(mbcontext).load(((MobileRechargeActivity) activity).complaintIconUrl).into(mbholder.compliantIcon);
        Context mbcontext2 = this.context;
        Glide.with(mbcontext2).load(((MobileRechargeActivity) activity).detailsIconUrl).into(mbholder.detailsIcon);
        // Share number 5, and MobileLogoListener with 0 for complaint and 1 for details.
        mbholder.shareIcon.setOnClickListener(new ShareClickListener(this, n, mbholder, 5));
        mbholder.compliantIcon.setOnClickListener(new MobileLogoListener(this, n, 0));
        mbholder.detailsIcon.setOnClickListener(new MobileLogoListener(this, n, 1));
        break;
      }
      case 8:
        bindMoneyTransferRow(viewHolder, con);
        break;
      case 9: {
        // Case 9 binds payment rows for a PaymentActivity owner. It shares the case 5 layout but
        // sets every text view directly with setText and makes no findItem calls.
        PaymentReportHolder paymentViewHolder = (PaymentReportHolder) viewHolder;
        List list = (List) items;
        String dateView = ((PaymentReportItem) list.get(con)).getPDate() + " " + ((PaymentReportItem) list.get(con)).getPTime();
        paymentViewHolder.dateValue.setText(dateView);
        String fromUserId = ((PaymentReportItem) list.get(con)).getFUserID();
        paymentViewHolder.fromUserIdValue.setText(fromUserId);
        String toUserId = ((PaymentReportItem) list.get(con)).getTUserID();
        paymentViewHolder.toUserIdValue.setText(toUserId);
        String transactionDetailsValue = ((PaymentReportItem) list.get(con)).getTransactionDetails();
        paymentViewHolder.transactionDetailsValue.setText(transactionDetailsValue);
        // Same CREDIT test as case 5: uppercased, and exactly CREDIT gives creditColor, anything
        // else debitColor.
        boolean creditPayment = ((PaymentReportItem) list.get(con)).getPaymentType().toUpperCase().equals("CREDIT");
        if (creditPayment) {
          paymentViewHolder.paymentCard.setStrokeColor(Color.parseColor(((PaymentActivity) activity).creditColor));
        } else {
          paymentViewHolder.paymentCard.setStrokeColor(Color.parseColor(((PaymentActivity) activity).debitColor));
        }

        boolean balanceTypeValue = ((PaymentReportItem) list.get(con)).isDMR();
        if (balanceTypeValue) {
          paymentViewHolder.balanceTypeValue.setBackgroundColor(Color.parseColor(((PaymentActivity) activity).dmrBalanceColor));
          ViewUtils.applyTag(((PaymentActivity) activity).dmrBalanceTextColor, paymentViewHolder.balanceTypeValue, " DMR ");
        } else {
          paymentViewHolder.balanceTypeValue.setBackgroundColor(Color.parseColor(((PaymentActivity) activity).mainBalanceColor));
          ViewUtils.applyTag(((PaymentActivity) activity).mainBalanceTextColor, paymentViewHolder.balanceTypeValue, " MAIN ");
        }
        // Same RECEIVED and NOT RECEIVED wording as case 5.
        boolean received = ((PaymentReportItem) list.get(con)).isStatus();
        if (received) {
          paymentViewHolder.statusValue.setText("RECEIVED");
        } else {
          paymentViewHolder.statusValue.setText("NOT RECEIVED");
        }

        String paymentType = ((PaymentReportItem) list.get(con)).getPaymentType();
        paymentViewHolder.paymentTypeValue.setText(paymentType);
        // Numeric fields are turned into text with String.valueOf before setText.
        String amount = String.valueOf(((PaymentReportItem) list.get(con)).getAmount());
        paymentViewHolder.amountValue.setText(amount);
        String discountPercentage = String.valueOf(((PaymentReportItem) list.get(con)).getDP());
        paymentViewHolder.discountPercentageValue.setText(discountPercentage);
        String discountAmount = String.valueOf(((PaymentReportItem) list.get(con)).getDA());
        paymentViewHolder.discountAmountValue.setText(discountAmount);
        String totalAmount = String.valueOf(((PaymentReportItem) list.get(con)).getTotalAmount());
        paymentViewHolder.totalAmountValue.setText(totalAmount);
        String reason = ((PaymentReportItem) list.get(con)).getReason();
        paymentViewHolder.reasonValue.setText(reason);
        String remarks = ((PaymentReportItem) list.get(con)).getRemarks();
        paymentViewHolder.remarksValue.setText(remarks);
        Context context = this.context;
        Glide.with(context).load(((PaymentActivity) this.activity).shareIconUrl).into(paymentViewHolder.shareImage);
        // The share icon uses ReportItemClickListener2 with the plain int position and the number
        // 1, not ShareClickListener.
        paymentViewHolder.shareImage.setOnClickListener(new ReportItemClickListener2(this, con, paymentViewHolder, 1));
        break;
      }
      case 10: {
        // Case 10 binds payment request rows for a PaymentRequestActivity owner; it follows
        // bindPaymentRequestRow, but the non-DMR badge uses mainBalanceColor and the label " MAIN
        // ".
        PaymentRequestReportViewHolder reportbinding = (PaymentRequestReportViewHolder) viewHolder;
        Integer n12 = con;
        List list = (List) items;
        String date12 = ((PaymentRequestReportItem) list.get(n12)).getPDate() + " " + ((PaymentRequestReportItem) list.get(n12)).getPTime();
        reportbinding.dateValue.setText(date12);
        String fuserid12 = ((PaymentRequestReportItem) list.get(n12)).getFUserID();
        String tuserid12 = ((PaymentRequestReportItem) ViewUtils.findItem(reportbinding.fromUserIdValue, fuserid12, n12, list)).getTUserID();
        boolean dmr = ((PaymentRequestReportItem) ViewUtils.findItem(reportbinding.toUserIdValue, tuserid12, n12, list)).isDMR();
        if (dmr) {
          reportbinding.balanceTypeValue.setBackgroundColor(Color.parseColor(((PaymentRequestActivity) activity).dmrBalanceColor));
          ViewUtils.applyTag(((PaymentRequestActivity) activity).dmrBalanceTextColor, reportbinding.balanceTypeValue, " DMR ");
        } else {
          reportbinding.balanceTypeValue.setBackgroundColor(Color.parseColor(((PaymentRequestActivity) activity).mainBalanceColor));
          ViewUtils.applyTag(((PaymentRequestActivity) activity).mainBalanceTextColor, reportbinding.balanceTypeValue, " MAIN ");
        }
        // Same chain as viewType 2: from-bank details, amount, to-bank details, mode of payment,
        // reference number, status, then remarks set directly.
        String fbanlmdetail = String.valueOf(((PaymentRequestReportItem) list.get(n12)).getFBankDetails());
        String amount_ = String.valueOf(((PaymentRequestReportItem) ViewUtils.findItem(reportbinding.fromBankDetailsValue, fbanlmdetail, n12, list)).getAmount());
        String tbanlmdetail = String.valueOf(((PaymentRequestReportItem) ViewUtils.findItem(reportbinding.amountValue, amount_, n12, list)).getTBankDetails());
        String modesofpayment = ((PaymentRequestReportItem) ViewUtils.findItem(reportbinding.toBankDetailsValue, tbanlmdetail, n12, list)).getModesOfPayment();
        String referencenumber = ((PaymentRequestReportItem) ViewUtils.findItem(reportbinding.modesOfPaymentValue, modesofpayment, n12, list)).getReferenceNumber();
        String status12 = ((PaymentRequestReportItem) ViewUtils.findItem(reportbinding.referenceNumberValue, referencenumber, n12, list)).getStatus();
        String remarks12 = ((PaymentRequestReportItem) ViewUtils.findItem(reportbinding.statusValue, status12, n12, list)).getRemarks();
        reportbinding.remarksValue.setText(remarks12);
        Context reportcontext = this.context;
        Glide.with(reportcontext).load(((PaymentRequestActivity) this.activity).shareIconUrl).into(reportbinding.shareIcon);
        // Share number 9; this holder calls its icon shareIcon.
        reportbinding.shareIcon.setOnClickListener(new ShareClickListener(this, n12, reportbinding, 9));
        break;
      }
      case 11: {
        // Case 11 binds postpaid recharge rows for a PostpaidRechargeActivity owner, with the same
        // steps as bindDthRow under holder fields that end in ValueView.
        RechargeReportViewHolder2 postpaidholder = (RechargeReportViewHolder2) viewHolder;
        Integer n3 = con;
        List list = (List) items;
        String datePostpaid = ((RechargeReportItem) list.get(n3)).getSDate() + " ID:" + ((RechargeReportItem) list.get(n3)).getID();
        postpaidholder.dateValueView.setText(datePostpaid);
        String stime = ((RechargeReportItem) list.get(n3)).getSTime();
        String rtime = ((RechargeReportItem) ViewUtils.findItem(postpaidholder.sTimeValueView, stime, n3, list)).getRTime();
        String mobileNumber = ((RechargeReportItem) ViewUtils.findItem(postpaidholder.rTimeValueView, rtime, n3, list)).getMobileNumber();
        String tidpostpaid = ((RechargeReportItem) ViewUtils.findItem(postpaidholder.mobileNumberValueView, mobileNumber, n3, list)).getOperatorTransactionID();
        // Same five-way status mapping after uppercasing, with the original text shown padded in
        // spaces.
        String statusPostpaid = ((RechargeReportItem) ViewUtils.findItem(postpaidholder.transactionIdValueView, tidpostpaid, n3, list)).getStatus().toUpperCase();
        if (statusPostpaid.equals("SUCCESS")) {
          postpaidholder.statusValueView.setTextColor(Color.parseColor(((PostpaidRechargeActivity) this.activity).successTextColor));
          postpaidholder.statusValueView.setBackgroundColor(Color.parseColor(((PostpaidRechargeActivity) this.activity).successColor));
          postpaidholder.cardView.setStrokeColor(Color.parseColor(((PostpaidRechargeActivity) this.activity).successColor));
        } else if (statusPostpaid.equals("FAILURE")) {
          postpaidholder.statusValueView.setTextColor(Color.parseColor(((PostpaidRechargeActivity) this.activity).failureTextColor));
          postpaidholder.statusValueView.setBackgroundColor(Color.parseColor(((PostpaidRechargeActivity) this.activity).failureColor));
          postpaidholder.cardView.setStrokeColor(Color.parseColor(((PostpaidRechargeActivity) this.activity).failureColor));
        } else if (statusPostpaid.equals("SUSPENSE")) {
          postpaidholder.statusValueView.setTextColor(Color.parseColor(((PostpaidRechargeActivity) this.activity).suspenseTextColor));
          postpaidholder.statusValueView.setBackgroundColor(Color.parseColor(((PostpaidRechargeActivity) this.activity).suspenseColor));
          postpaidholder.cardView.setStrokeColor(Color.parseColor(((PostpaidRechargeActivity) this.activity).suspenseColor));
        } else if (statusPostpaid.equals("REFUND")) {
          postpaidholder.statusValueView.setTextColor(Color.parseColor(((PostpaidRechargeActivity) this.activity).refundTextColor));
          postpaidholder.statusValueView.setBackgroundColor(Color.parseColor(((PostpaidRechargeActivity) this.activity).refundColor));
          postpaidholder.cardView.setStrokeColor(Color.parseColor(((PostpaidRechargeActivity) this.activity).refundColor));
        } else {
          postpaidholder.statusValueView.setTextColor(Color.parseColor(((PostpaidRechargeActivity) this.activity).otherStatusTextColor));
          postpaidholder.statusValueView.setBackgroundColor(Color.parseColor(((PostpaidRechargeActivity) this.activity).otherStatusColor));
          postpaidholder.cardView.setStrokeColor(Color.parseColor(((PostpaidRechargeActivity) this.activity).otherStatusColor));
        }
        String statusPostpaidTitle = " " + ((RechargeReportItem) list.get(n3)).getStatus() + " ";
        postpaidholder.statusValueView.setText(statusPostpaidTitle);
        String amount_Postpaid = String.valueOf(((RechargeReportItem) list.get(n3)).getAmount());
        String userBalance_ = String.valueOf(((RechargeReportItem) ViewUtils.findItem(postpaidholder.amountValueView, amount_Postpaid, n3, list)).getUserBalance());
        boolean BalanceType_postpaid = ((RechargeReportItem) ViewUtils.findItem(postpaidholder.userBalanceValueView, userBalance_, n3, list)).isDMR();
        if (BalanceType_postpaid) {
          postpaidholder.balanceTypeValueView.setBackgroundColor(Color.parseColor(((PostpaidRechargeActivity) this.activity).dmrBalanceColor));
          ViewUtils.applyTag(((PostpaidRechargeActivity) this.activity).dmrBalanceTextColor, postpaidholder.balanceTypeValueView, " DMR ");
        } else {
          postpaidholder.balanceTypeValueView.setBackgroundColor(Color.parseColor(((PostpaidRechargeActivity) this.activity).mainBalanceColor));
          ViewUtils.applyTag(((PostpaidRechargeActivity) this.activity).mainBalanceTextColor, postpaidholder.balanceTypeValueView, " MAIN ");
        }
        String operatorStatusPostpaid = String.valueOf(((RechargeReportItem) list.get(n3)).getOperatorName());
        boolean neftandaccounttransferdetails_Postpaid = operatorStatusPostpaid.equals("MONEYTRANSFER");
        // Only the exact MONEYTRANSFER operator name takes the bank logo URL built from
        // domain_name and field3.
        if (neftandaccounttransferdetails_Postpaid) {
          String logoPostpaid = ((PostpaidRechargeActivity) this.activity).getResources().getString(R.string.domain_name) + "Content/banklogos/" + ((RechargeReportItem) list.get(n3)).getField3() + ".png";
          Glide.with(this.context).load(logoPostpaid).into(postpaidholder.operatorImage);
          postpaidholder.field3ValueView.setText(((RechargeReportItem) list.get(n3)).getField3() + " - " + ((RechargeReportItem) list.get(n3)).getField1());
        } else {
          postpaidholder.field3ValueView.setText("");
          Glide.with(this.context).load(((RechargeReportItem) list.get(n3)).getOperatorImageURL()).into(postpaidholder.operatorImage);
        }

        Glide.with(this.context).load(((PostpaidRechargeActivity) this.activity).shareIconUrl).into(postpaidholder.shareImage);
        Context postpaidContext = this.context;
        Glide.with(postpaidContext).load(((PostpaidRechargeActivity) this.activity).complaintIconUrl).into(postpaidholder.compliantImage);
        Context postpaidContext2 = this.context;
        Glide.with(postpaidContext2).load(((PostpaidRechargeActivity) this.activity).detailsIconUrl).into(postpaidholder.detailsImage);
        // Share number 11, and ReportDialogClickListener with 0 for complaint and 1 for details.
        postpaidholder.shareImage.setOnClickListener(new ShareClickListener(this, n3, postpaidholder, 11));
        postpaidholder.compliantImage.setOnClickListener(new ReportDialogClickListener(this, n3, 0));
        postpaidholder.detailsImage.setOnClickListener(new ReportDialogClickListener(this, n3, 1));
        break;
      }

      case 12: {
        // Case 12 binds sales order rows for a SalesOrderActivity owner; the order date is set
        // directly and thirteen more fields go through one findItem chain.
        SalesOrderReportViewHolder holder_ = (SalesOrderReportViewHolder) viewHolder;
        Integer position = con;
        List list = (List) items;
        String date_S = ((SalesOrderReportItem) list.get(position)).getODate();
        holder_.orderDateValue.setText(date_S);
        String orderTime = ((SalesOrderReportItem) list.get(position)).getOTime();
        // The chain runs order time, delivery date, delivery time, user id, category, product,
        // amount, quantity, total amount, mobile number, customer name, address, pin code and
        // status; each value is read from the item the previous call returned, so the order cannot
        // change.
        String deliveryDate_S = ((SalesOrderReportItem) ViewUtils.findItem(holder_.orderTimeValue, orderTime, position, list)).getDDate();
        String deliveryTime = ((SalesOrderReportItem) ViewUtils.findItem(holder_.deliveryDateValue, deliveryDate_S, position, list)).getDTime();
        String userid_S = ((SalesOrderReportItem) ViewUtils.findItem(holder_.deliveryTimeValue, deliveryTime, position, list)).getUserID();
        String category_S = ((SalesOrderReportItem) ViewUtils.findItem(holder_.userIdValue, userid_S, position, list)).getProductCategory();
        String product_S = ((SalesOrderReportItem) ViewUtils.findItem(holder_.categoryValue, category_S, position, list)).getProductName();
        String amount_S = String.valueOf(((SalesOrderReportItem) ViewUtils.findItem(holder_.productValue, product_S, position, list)).getAmount());
        String qty = String.valueOf(((SalesOrderReportItem) ViewUtils.findItem(holder_.amountValue, amount_S, position, list)).getQty());
        String totalamount_S = String.valueOf(((SalesOrderReportItem) ViewUtils.findItem(holder_.quantityValue, qty, position, list)).getTotalAmount());
        String mobileNumber_s = ((SalesOrderReportItem) ViewUtils.findItem(holder_.totalAmountValue, totalamount_S, position, list)).getMobileNumber();
        String customerName = ((SalesOrderReportItem) ViewUtils.findItem(holder_.mobileNumberValue, mobileNumber_s, position, list)).getCustomerName();
        String address_S = ((SalesOrderReportItem) ViewUtils.findItem(holder_.customerNameValue, customerName, position, list)).getAddress();
        String pinCode = ((SalesOrderReportItem) ViewUtils.findItem(holder_.addressValue, address_S, position, list)).getPinCode();
        // Status is uppercased for matching only: DELIVERED, CANCELLED and SHIPPED have their own
        // colors and anything else takes otherStatus. A status of shipped takes the shipped colors
        // and is shown as " shipped ".
        String status_S = ((SalesOrderReportItem) ViewUtils.findItem(holder_.pinCodeValue, pinCode, position, list)).getStatus().toUpperCase();
        if (status_S.equals("DELIVERED")) {
          holder_.statusValue.setTextColor(Color.parseColor(((SalesOrderActivity) activity).deliveredTextColor));
          holder_.statusValue.setBackgroundColor(Color.parseColor(((SalesOrderActivity) activity).deliveredColor));
          holder_.cardView.setStrokeColor(Color.parseColor(((SalesOrderActivity) activity).deliveredColor));
        } else if (status_S.equals("CANCELLED")) {
          holder_.statusValue.setTextColor(Color.parseColor(((SalesOrderActivity) activity).cancelledTextColor));
          holder_.statusValue.setBackgroundColor(Color.parseColor(((SalesOrderActivity) activity).cancelledColor));
          holder_.cardView.setStrokeColor(Color.parseColor(((SalesOrderActivity) activity).cancelledColor));
        } else if (status_S.equals("SHIPPED")) {
          holder_.statusValue.setTextColor(Color.parseColor(((SalesOrderActivity) activity).shippedTextColor));
          holder_.statusValue.setBackgroundColor(Color.parseColor(((SalesOrderActivity) activity).shippedColor));
          holder_.cardView.setStrokeColor(Color.parseColor(((SalesOrderActivity) activity).shippedColor));
        } else {
          holder_.statusValue.setTextColor(Color.parseColor(((SalesOrderActivity) activity).otherStatusTextColor));
          holder_.statusValue.setBackgroundColor(Color.parseColor(((SalesOrderActivity) activity).otherStatusColor));
          holder_.cardView.setStrokeColor(Color.parseColor(((SalesOrderActivity) activity).otherStatusColor));
        }
        String status_St = " " + ((SalesOrderReportItem) list.get(position)).getStatus() + " ";
        holder_.statusValue.setText(status_St);
        String remark = ((SalesOrderReportItem) list.get(position)).getRemarks();
        holder_.remarksValue.setText(remark);
        // The product image comes from the item and the share icon from the activity.
        Glide.with(this.context).load(((SalesOrderReportItem) list.get(position)).getProductImageURL()).into(holder_.operatorIcon);
        Context salesContext2 = this.context;
        Glide.with(salesContext2).load(((SalesOrderActivity) this.activity).shareIconUrl).into(holder_.shareIcon);
        // The share icon is wired to DialogActionListener with the number 1 and the boxed
        // position, not to ShareClickListener.
        holder_.shareIcon.setOnClickListener(new DialogActionListener(this, 1, position));
        break;
      }
      default: {
        // Default branch for user settings rows, whose owner must be a UserSettingsActivity; no
        // break follows because it is the last branch.
        UserSettingsViewHolder holder__ = (UserSettingsViewHolder) viewHolder;
        Integer n__ = con;
        List list = (List) items;
        String operatorName__ = ((UserSettingItem) list.get(n__)).getOperatorName();
        holder__.operatorNameValue.setText(operatorName__);
        String dailyLimit__ = String.valueOf(((UserSettingItem) list.get(n__)).getDailyLimit());
        // The chain runs daily limit, discount type and discount; the discount is the only one of
        // the three set directly.
        String discountType__ = ((UserSettingItem) ViewUtils.findItem(holder__.dailyLimitValue, dailyLimit__, n__, list)).getDiscountType();
        String discount_ = String.valueOf(((UserSettingItem) ViewUtils.findItem(holder__.discountTypeValue, discountType__, n__, list)).getDiscount());
        holder__.discountValue.setText(discount_);
        // Glide is started from the activity's own activity field here, not from the adapter's
        // context as in every other row.
        Glide.with(((UserSettingsActivity) activity).activity).load(((UserSettingItem) list.get(n__)).getOperatorImageURL()).into(holder__.operatorIcon);
        boolean recharge = ((UserSettingItem) list.get(n__)).isRecharge();
        // The recharge flag selects check_box or uncheck_box; no click listener is attached to the
        // icon here.
        if (recharge) {
          holder__.rechargeIcon.setImageResource(R.drawable.check_box);
        } else {
          holder__.rechargeIcon.setImageResource(R.drawable.uncheck_box);
        }
      }
    }
  }
}
