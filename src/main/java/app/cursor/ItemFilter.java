/*
 * Filters the rows an adapter shows, with type choosing both the owner's class and the item kind.
 * Type 0 works with a CursorAdapter: filtering asks the adapter for a cursor, and publishing swaps
 * that cursor in. Every other type scans the owner's full item list and keeps items where any
 * searched text field contains the constraint, ignoring case. Publishing then stores the result as
 * the owner's displayedItems and refreshes the owner. As android.widget.Filter arranges,
 * performFiltering runs on a worker thread and publishResults on the main thread.
 */
package app.cursor;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

import com.brivanex.CompliantReportItem;
import com.brivanex.DayReportItem;
import com.brivanex.InstantPayBankReportItem;
import com.brivanex.InstantPayBeneficiaryReportItem;
import com.brivanex.NotificationReportItem;
import com.brivanex.PaymentReportItem;
import com.brivanex.PaymentRequestReportItem;
import com.brivanex.PaymentUserList;
import com.brivanex.RechargeReportItem;
import com.brivanex.ReportListAdapter;
import com.brivanex.SalesOrderReportItem;
import com.brivanex.TransactionReportItem;
import com.brivanex.FilterableAdapter;
import com.brivanex.UserListItem;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;


public final class ItemFilter extends android.widget.Filter {
  /**
   * The adapter to filter; its runtime class must match what type expects, since each case casts
   * it without a check.
   */
  public final Object owner;
  // 0 filters suggestion cursors; other values select which report list is filtered.
  public final int type;

  /**
   * Builds the cursor variant used by CursorAdapter.getFilter, which creates one filter per
   * adapter and reuses it.
   */
  public ItemFilter(CursorAdapter owner) {
    super();
    type = 0;
    this.owner = owner;
  }

  /**
   * type picks the item class and searched fields. owner must be the adapter class that the case
   * casts to. Types 3 and 4 expect FilterableAdapter, and the rest expect ReportListAdapter.
   */
  public ItemFilter(RecyclerView.Adapter<?> owner, int type) {
    super();
    this.type = type;
    this.owner = owner;
  }

  /**
   * For type 0 the text for a chosen result comes from the adapter's convertToString on the result
   * cursor; the list types fall back to Filter's default conversion.
   */
  @Override
  public CharSequence convertResultToString(Object resultValue) {
    switch (type) {
    case 0: {
        CursorAdapter cursorAdapter = (CursorAdapter) owner;
        return cursorAdapter.convertToString((Cursor)resultValue);
    }
    default:
        return super.convertResultToString(resultValue);
    }
  }

  /**
   * Each list case returns either the owner's full list or a new list of matches in their original
   * order. count is left at its default because publishResults reads only values.
   */
  @Override
  public FilterResults performFiltering(CharSequence constraint) {
    switch (type) {
    case 0: {
        final CursorAdapter cursorAdapter = (CursorAdapter) owner;
        // The adapter runs its own query for the constraint.
        Cursor queryCursor = cursorAdapter.runQueryOnBackgroundThread(constraint);
        // With the adapter's own runQueryOnBackgroundThread, queryCursor is the cursor it already
        // holds, so the results carry that same cursor and its row count.
        Filter.FilterResults filterResults = new Filter.FilterResults();
        if (queryCursor != null) {
          filterResults.count = queryCursor.getCount();
          filterResults.values = queryCursor;
        } else {
          // A null cursor is reported as zero rows and no values, which publishResults treats as
          // keeping the current cursor.
          filterResults.count = 0;
          filterResults.values = null;
        }
        return filterResults;
    } case 1: {
        // Searches CompliantReportItem messages. For constraint "Fail" and messages "payment
        // failed" and "ok", the lowercased "fail" is contained in the first only, so the result
        // holds that one item.
        FilterResults filterResults = new FilterResults();
        // The constraint must not be null here because toString is called on it; each searched
        // getter must also return non-null text.
        String string = constraint.toString();
        if (string.isEmpty()) {
          // An empty constraint hands back the owner's full list itself, not a copy, and
          // publishResults then makes displayedItems that same list.
          filterResults.values = ((ReportListAdapter) owner).allItems;
        } else {
          // Matches go into a fresh list, so filtering never alters the owner's full list.
          ArrayList<CompliantReportItem> arrayList = new ArrayList<CompliantReportItem>();
          for (CompliantReportItem compliantReportItem : (List<CompliantReportItem>) ((ReportListAdapter) owner).allItems) {
            // Both sides are lowercased with the default locale before the substring test, so
            // matching ignores case.
            if (!compliantReportItem.getMessage().toLowerCase().contains(string.toLowerCase())) {
              continue;
            }
            arrayList.add(compliantReportItem);
          }
          filterResults.values = arrayList;
        }
        return filterResults;
    } case 2: {
        // Searches DayReportItem entries by getTDate text only, so a partial value keeps every
        // item whose text contains it.
        FilterResults filterResults = new FilterResults();
        String string = constraint.toString();
        if (string.isEmpty()) {
          filterResults.values = ((ReportListAdapter) owner).allItems;
        } else {
          ArrayList<DayReportItem> arrayList = new ArrayList<DayReportItem>();
          for (DayReportItem dayReportItem : (List<DayReportItem>) ((ReportListAdapter) owner).allItems) {
            if (!dayReportItem.getTDate().toLowerCase().contains(string.toLowerCase())) {
              continue;
            }
            arrayList.add(dayReportItem);
          }
          filterResults.values = arrayList;
        }
        return filterResults;
    } case 3: {
        // Reads FilterableAdapter's items rather than allItems; an InstantPayBankReportItem is
        // kept when getName or getIfscGlobal contains the constraint.
        FilterResults filterResults = new FilterResults();
        String string = constraint.toString();
        if (string.isEmpty()) {
          filterResults.values = ((FilterableAdapter) owner).items;
        } else {
          ArrayList<InstantPayBankReportItem> arrayList = new ArrayList<InstantPayBankReportItem>();
          for (InstantPayBankReportItem instantPayBankReportItem : (List<InstantPayBankReportItem>) ((FilterableAdapter) owner).items) {
            // The negated checks joined with && skip an item only when no field matches, so a hit
            // in either field keeps it.
            if (!instantPayBankReportItem.getName().toLowerCase().contains(string.toLowerCase()) && !instantPayBankReportItem.getIfscGlobal().toLowerCase().contains(string.toLowerCase())) {
              continue;
            }
            arrayList.add(instantPayBankReportItem);
          }
          filterResults.values = arrayList;
        }
        return filterResults;
    } case 4: {
        // FilterableAdapter again. A beneficiary item is kept when any of getName, getAccount,
        // getBank or getIfsc contains the constraint, checked in that order until one matches.
        FilterResults filterResults = new FilterResults();
        String string = constraint.toString();
        if (string.isEmpty()) {
          filterResults.values = ((FilterableAdapter) owner).items;
        } else {
          ArrayList<InstantPayBeneficiaryReportItem> arrayList = new ArrayList<InstantPayBeneficiaryReportItem>();
          for (InstantPayBeneficiaryReportItem instantPayBeneficiaryReportItem : (List<InstantPayBeneficiaryReportItem>) ((FilterableAdapter) owner).items) {
            if (!instantPayBeneficiaryReportItem.getName().toLowerCase().contains(string.toLowerCase()) && !instantPayBeneficiaryReportItem.getAccount().toLowerCase().contains(string.toLowerCase()) && !instantPayBeneficiaryReportItem.getBank().toLowerCase().contains(string.toLowerCase()) && !instantPayBeneficiaryReportItem.getIfsc().toLowerCase().contains(string.toLowerCase())) {
              continue;
            }
            arrayList.add(instantPayBeneficiaryReportItem);
          }
          filterResults.values = arrayList;
        }
        return filterResults;
    } case 5: {
        // NotificationReportItem entries are matched on getMessage alone.
        FilterResults filterResults = new FilterResults();
        String string = constraint.toString();
        if (string.isEmpty()) {
          filterResults.values = ((ReportListAdapter) owner).allItems;
        } else {
          ArrayList<NotificationReportItem> arrayList = new ArrayList<NotificationReportItem>();
          for (NotificationReportItem notificationReportItem : (List<NotificationReportItem>) ((ReportListAdapter) owner).allItems) {
            if (!notificationReportItem.getMessage().toLowerCase().contains(string.toLowerCase())) {
              continue;
            }
            arrayList.add(notificationReportItem);
          }
          filterResults.values = arrayList;
        }
        return filterResults;
    } case 6: {
        // PaymentReportItem entries are matched on getTransactionDetails alone.
        FilterResults filterResults = new FilterResults();
        String string = constraint.toString();
        if (string.isEmpty()) {
          filterResults.values = ((ReportListAdapter) owner).allItems;
        } else {
          ArrayList<PaymentReportItem> arrayList = new ArrayList<PaymentReportItem>();
          for (PaymentReportItem paymentReportItem : (List<PaymentReportItem>) ((ReportListAdapter) owner).allItems) {
            if (!paymentReportItem.getTransactionDetails().toLowerCase().contains(string.toLowerCase())) {
              continue;
            }
            arrayList.add(paymentReportItem);
          }
          filterResults.values = arrayList;
        }
        return filterResults;
    } case 7: {
        // PaymentRequestReportItem entries are matched on getReferenceNumber alone; a partial
        // value such as "123" keeps every item whose reference contains it.
        FilterResults filterResults = new FilterResults();
        String string = constraint.toString();
        if (string.isEmpty()) {
          filterResults.values = ((ReportListAdapter) owner).allItems;
        } else {
          ArrayList<PaymentRequestReportItem> arrayList = new ArrayList<PaymentRequestReportItem>();
          for (PaymentRequestReportItem paymentRequestReportItem : (List<PaymentRequestReportItem>) ((ReportListAdapter) owner).allItems) {
            if (!paymentRequestReportItem.getReferenceNumber().toLowerCase().contains(string.toLowerCase())) {
              continue;
            }
            arrayList.add(paymentRequestReportItem);
          }
          filterResults.values = arrayList;
        }
        return filterResults;
    } case 8: {
        // RechargeReportItem entries match on getMobileNumber or getOperatorName, so one
        // constraint searches both fields.
        FilterResults filterResults = new FilterResults();
        String string = constraint.toString();
        if (string.isEmpty()) {
          filterResults.values = ((ReportListAdapter) owner).allItems;
        } else {
          ArrayList<RechargeReportItem> arrayList = new ArrayList<RechargeReportItem>();
          for (RechargeReportItem rechargeReportItem : (List<RechargeReportItem>) ((ReportListAdapter) owner).allItems) {
            if (!rechargeReportItem.getMobileNumber().toLowerCase().contains(string.toLowerCase()) && !rechargeReportItem.getOperatorName().toLowerCase().contains(string.toLowerCase())) {
              continue;
            }
            arrayList.add(rechargeReportItem);
          }
          filterResults.values = arrayList;
        }
        return filterResults;
    } case 9: {
        // SalesOrderReportItem entries are matched on getProductName alone.
        FilterResults filterResults = new FilterResults();
        String string = constraint.toString();
        if (string.isEmpty()) {
          filterResults.values = ((ReportListAdapter) owner).allItems;
        } else {
          ArrayList<SalesOrderReportItem> arrayList = new ArrayList<SalesOrderReportItem>();
          for (SalesOrderReportItem salesOrderReportItem : (List<SalesOrderReportItem>) ((ReportListAdapter) owner).allItems) {
            if (!salesOrderReportItem.getProductName().toLowerCase().contains(string.toLowerCase())) {
              continue;
            }
            arrayList.add(salesOrderReportItem);
          }
          filterResults.values = arrayList;
        }
        return filterResults;
    } case 10: {
        // PaymentUserList entries match when any of getUserid, getUsername, getName or getUsertype
        // contains the constraint.
        FilterResults filterResults = new FilterResults();
        String string = constraint.toString();
        if (string.isEmpty()) {
          filterResults.values = ((ReportListAdapter) owner).allItems;
        } else {
          ArrayList<PaymentUserList> arrayList = new ArrayList<PaymentUserList>();
          for (PaymentUserList paymentUserList : (List<PaymentUserList>) ((ReportListAdapter) owner).allItems) {
            if (!paymentUserList.getUserid().toLowerCase().contains(string.toLowerCase()) && !paymentUserList.getUsername().toLowerCase().contains(string.toLowerCase()) && !paymentUserList.getName().toLowerCase().contains(string.toLowerCase()) && !paymentUserList.getUsertype().toLowerCase().contains(string.toLowerCase())) {
              continue;
            }
            arrayList.add(paymentUserList);
          }
          filterResults.values = arrayList;
        }
        return filterResults;
    } case 11: {
        // TransactionReportItem entries are matched on getTransactionDetails alone, as in type 6.
        FilterResults filterResults = new FilterResults();
        String string = constraint.toString();
        if (string.isEmpty()) {
          filterResults.values = ((ReportListAdapter) owner).allItems;
        } else {
          ArrayList<TransactionReportItem> arrayList = new ArrayList<TransactionReportItem>();
          for (TransactionReportItem transactionReportItem : (List<TransactionReportItem>) ((ReportListAdapter) owner).allItems) {
            if (!transactionReportItem.getTransactionDetails().toLowerCase().contains(string.toLowerCase())) {
              continue;
            }
            arrayList.add(transactionReportItem);
          }
          filterResults.values = arrayList;
        }
        return filterResults;
    } default: {
        // Every type above 11, and any negative type, lands here and treats the list as
        // UserListItem entries matched on getUserID, getUserName, getName or getUserType.
        FilterResults filterResults = new FilterResults();
        String string = constraint.toString();
        if (string.isEmpty()) {
          filterResults.values = ((ReportListAdapter) owner).allItems;
        } else {
          ArrayList<UserListItem> arrayList = new ArrayList<UserListItem>();
          for (UserListItem userListItem : (List<UserListItem>) ((ReportListAdapter) owner).allItems) {
            if (!userListItem.getUserID().toLowerCase().contains(string.toLowerCase()) && !userListItem.getUserName().toLowerCase().contains(string.toLowerCase()) && !userListItem.getName().toLowerCase().contains(string.toLowerCase()) && !userListItem.getUserType().toLowerCase().contains(string.toLowerCase())) {
              continue;
            }
            arrayList.add(userListItem);
          }
          filterResults.values = arrayList;
        }
        return filterResults;
    }
    }
  }

  /**
   * Receives what performFiltering returned for the same constraint.
   */
  @Override
  public void publishResults(CharSequence constraint, FilterResults results) {
    // Every list type does the same two steps: displayedItems becomes the result list and the
    // owner redraws. Only the cast differs between ReportListAdapter and FilterableAdapter.
    switch (type) {
    case 0: {
        CursorAdapter cursorAdapter = (CursorAdapter) owner;
        // Example: with the adapter's default query the result is the held cursor, so the identity
        // test fails and nothing is swapped or closed; a distinct cursor replaces the held one.
        Cursor cursor = cursorAdapter.getCursor();
        // A null result keeps the cursor already shown. changeCursor closes the cursor it
        // replaces.
        if (results.values != null && results.values != cursor) {
          cursorAdapter.changeCursor((Cursor)results.values);
        }
        return;
    } case 1:
        ((ReportListAdapter) owner).displayedItems = ((List) results.values);
        ((ReportListAdapter) owner).notifyDataSetChanged();
        return;
    case 2:
        ((ReportListAdapter) owner).displayedItems = ((List) results.values);
        ((ReportListAdapter) owner).notifyDataSetChanged();
        return;
    // Types 3 and 4 publish to FilterableAdapter, whose displayedItems is set the same way.
    case 3:
        ((FilterableAdapter) owner).displayedItems = ((List) results.values);
        ((FilterableAdapter) owner).notifyDataSetChanged();
        return;
    case 4:
        ((FilterableAdapter) owner).displayedItems = ((List) results.values);
        ((FilterableAdapter) owner).notifyDataSetChanged();
        return;
    case 5:
        ((ReportListAdapter) owner).displayedItems = ((List) results.values);
        ((ReportListAdapter) owner).notifyDataSetChanged();
        return;
    case 6:
        ((ReportListAdapter) owner).displayedItems = ((List) results.values);
        ((ReportListAdapter) owner).notifyDataSetChanged();
        return;
    case 7:
        ((ReportListAdapter) owner).displayedItems = ((List) results.values);
        ((ReportListAdapter) owner).notifyDataSetChanged();
        return;
    case 8:
        ((ReportListAdapter) owner).displayedItems = ((List) results.values);
        ((ReportListAdapter) owner).notifyDataSetChanged();
        return;
    case 9:
        ((ReportListAdapter) owner).displayedItems = ((List) results.values);
        ((ReportListAdapter) owner).notifyDataSetChanged();
        return;
    case 10:
        ((ReportListAdapter) owner).displayedItems = ((List) results.values);
        ((ReportListAdapter) owner).notifyDataSetChanged();
        return;
    case 11:
        ((ReportListAdapter) owner).displayedItems = ((List) results.values);
        ((ReportListAdapter) owner).notifyDataSetChanged();
        return;
    // Unknown types publish to a ReportListAdapter, matching the default filtering branch.
    default:
        ((ReportListAdapter) owner).displayedItems = ((List) results.values);
        ((ReportListAdapter) owner).notifyDataSetChanged();
        return;
    }
  }
}
