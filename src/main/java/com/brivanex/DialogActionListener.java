/*
 * Routes clicks from list rows and dialogs to one of several handlers chosen by an integer action
 * code fixed at construction. What owner and argument must be depends on that code: an AlertDialog
 * to dismiss, a boxed row position into a sales-order list to share as plain text, or a view
 * holder whose displayed text is returned as an activity result before the host finishes. Each
 * handler casts its inputs, so a code paired with the wrong owner or argument type throws
 * ClassCastException at click time, not when the listener is built.
 */
package com.brivanex;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import java.util.List;

public final class DialogActionListener implements View.OnClickListener {

    /**
     * Codes 0 and 5 both dismiss a dialog, 1 and 2 share a sales order, 3 and 4 return a result,
     * and any other value falls through to the user-list result.
     */
    public final int action;
    /**
     * Stored untyped and cast only inside the handler the action code selects, so no type check
     * happens in the constructor.
     */
    public final Object owner, argument;

    public DialogActionListener(Object owner, int action, Object argument) {
        this.action = action;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        final int action = this.action;
        final Object owner = this.owner, argument = this.argument;
        switch (action) {
            case 0:
                DialogActionListener.dismissDialog(owner, argument);
                break;
            case 1:
                DialogActionListener.shareSalesOrder(owner, argument);
                break;
            case 2:
                DialogActionListener.shareSalesOrderReport(owner, argument);
                break;
            case 3:
                DialogActionListener.returnPlanResult(owner, argument);
                break;
            case 4:
                DialogActionListener.returnToUserResult(owner, argument);
                break;
            case 5:
                DialogActionListener.dismissDialog(owner, argument);
                break;
            default:
                // The default branch also catches negative and unknown codes, not only 6.
                DialogActionListener.returnUserResult(owner, argument);
                break;
        }
    }

    /**
     * argument must be the AlertDialog itself; owner is not used here.
     */
    private static void dismissDialog(Object owner, Object argument) {
        ((AlertDialog) argument).dismiss();
    }

    /**
     * owner must be a RechargeListAdapter whose items list holds SalesOrderReportItem, and argument must
     * be the boxed row position. A null position throws NullPointerException on unboxing; a
     * position outside the list throws IndexOutOfBoundsException.
     */
    private static void shareSalesOrder(Object owner, Object argument) {
        // The row position indexes adapter.items, the list this RechargeListAdapter holds.
        RechargeListAdapter adapter = (RechargeListAdapter) owner;
        List items = (List) adapter.items;

        final Integer position = (Integer) argument;

        String order_Date_title = "Order Date:\n";
        // Each field re-reads items.get(position) rather than caching the row, so the list must
        // not change between these reads or the fields could come from different rows.
        String order_Date = ((SalesOrderReportItem) items.get(position)).getODate();
        String order_Time = ((SalesOrderReportItem) items.get(position)).getOTime();
        // Each section is a title line followed by a value line; for date D and time T this yields
        // the title, then D and T joined by one space, then a newline.
        String Order_DateTime = order_Date_title + order_Date + " " + order_Time + "\n";

        String delivery_Date_title = "Delivery Date:\n";
        String delivery_Date = ((SalesOrderReportItem) items.get(position)).getDDate();
        String delivery_Time = ((SalesOrderReportItem) items.get(position)).getDTime();
        String Delivery_DateTime = delivery_Date_title + delivery_Date + " " + delivery_Time + "\n";

        String product_Name_title = "Product Name:\n";
        String product_Name = ((SalesOrderReportItem) items.get(position)).getProductName();
        String Product_Name = product_Name_title + product_Name + "\n";

        String product_Category_title = "Category:\n";
        String product_Category = ((SalesOrderReportItem) items.get(position)).getProductCategory();
        String Product_Category = product_Category_title + product_Category + "\n";

        String amount_title = "Amount:\n";
        // Numeric getters go through String.valueOf, while string getters are concatenated
        // directly, so a null string value appears as the text null.
        String amount = String.valueOf(((SalesOrderReportItem) items.get(position)).getAmount());
        String Amount = amount_title + amount + "\n";

        String qty_title = "Qty:\n";
        String qty = String.valueOf(((SalesOrderReportItem) items.get(position)).getQty());
        String Qty = qty_title + qty + "\n";

        String total_amount_title = "Total Amount:\n";
        String total_amount = String.valueOf(((SalesOrderReportItem) items.get(position)).getTotalAmount());
        String Total_Amount = total_amount_title + total_amount + "\n";

        String mobile_number_title = "Mobile No.:\n";
        String mobile_number = ((SalesOrderReportItem) items.get(position)).getMobileNumber();
        String Mobile_Number = mobile_number_title + mobile_number + "\n";

        String customer_name_title = "Customer Name:\n";
        String customer_name = ((SalesOrderReportItem) items.get(position)).getCustomerName();
        String Customer_Name = customer_name_title + customer_name + "\n";

        String address_title = "Address:\n";
        String address = ((SalesOrderReportItem) items.get(position)).getAddress();
        String Address = address_title + address + "\n";

        String pin_code_title = "PinCode:\n";
        String pin_code = ((SalesOrderReportItem) items.get(position)).getPinCode();
        String Pin_Code = pin_code_title + pin_code + "\n";

        String status_title = "Status:\n";
        String status = ((SalesOrderReportItem) items.get(position)).getStatus();
        String Status = status_title + status + "\n";

        String remarks_title = "Remarks:\n";
        String remarks = ((SalesOrderReportItem) items.get(position)).getRemarks();
        String Remarks = remarks_title + remarks + "\n";

        //===== Sending List Values As String =====//
        Intent Share_Intent = new Intent(android.content.Intent.ACTION_SEND);
        // The text/plain type lets any app that accepts plain text be offered in the chooser.
        Share_Intent.setType("text/plain");

        Share_Intent.putExtra(Intent.EXTRA_SUBJECT, "Sales Order Details");
        // The body joins all thirteen sections in fixed order from order date to remarks, and the
        // chooser titled Share To is started through the activityRef of adapter.activity, which
        // must be a SalesOrderActivity.
        Share_Intent.putExtra(Intent.EXTRA_TEXT,
                Order_DateTime + Delivery_DateTime + Product_Name +
                        Product_Category + Amount + Qty +
                        Total_Amount + Mobile_Number + Customer_Name +
                        Address + Pin_Code + Status + Remarks);
        ((SalesOrderActivity) adapter.activity).activityRef.startActivity(Intent.createChooser(Share_Intent, "Share To"));
    }

    /**
     * Builds the same thirteen-section text as shareSalesOrder, but reads the row from
     * adapter.allItems of a ReportListAdapter and launches through a SalesOrderReportActivity;
     * argument must be a non-null boxed Integer inside allItems' bounds.
     */
    private static void shareSalesOrderReport(Object owner, Object argument) {
        ReportListAdapter adapter = (ReportListAdapter) owner;

        final Integer position = (Integer) argument;

        String order_Date_title = "Order Date:\n";
        // As in shareSalesOrder, the row is fetched again for every field.
        String order_Date = ((SalesOrderReportItem) adapter.allItems.get(position)).getODate();
        String order_Time = ((SalesOrderReportItem) adapter.allItems.get(position)).getOTime();
        String Order_DateTime = order_Date_title + order_Date + " " + order_Time + "\n";

        String delivery_Date_title = "Delivery Date:\n";
        String delivery_Date = ((SalesOrderReportItem) adapter.allItems.get(position)).getDDate();
        String delivery_Time = ((SalesOrderReportItem) adapter.allItems.get(position)).getDTime();
        String Delivery_DateTime = delivery_Date_title + delivery_Date + " " + delivery_Time + "\n";

        String product_Name_title = "Product Name:\n";
        String product_Name = ((SalesOrderReportItem) adapter.allItems.get(position)).getProductName();
        String Product_Name = product_Name_title + product_Name + "\n";

        String product_Category_title = "Category:\n";
        String product_Category = ((SalesOrderReportItem) adapter.allItems.get(position)).getProductCategory();
        String Product_Category = product_Category_title + product_Category + "\n";

        String amount_title = "Amount:\n";
        String amount = String.valueOf(((SalesOrderReportItem) adapter.allItems.get(position)).getAmount());
        String Amount = amount_title + amount + "\n";

        String qty_title = "Qty:\n";
        String qty = String.valueOf(((SalesOrderReportItem) adapter.allItems.get(position)).getQty());
        String Qty = qty_title + qty + "\n";

        String total_amount_title = "Total Amount:\n";
        String total_amount = String.valueOf(((SalesOrderReportItem) adapter.allItems.get(position)).getTotalAmount());
        String Total_Amount = total_amount_title + total_amount + "\n";

        String mobile_number_title = "Mobile No.:\n";
        String mobile_number = ((SalesOrderReportItem) adapter.allItems.get(position)).getMobileNumber();
        String Mobile_Number = mobile_number_title + mobile_number + "\n";

        String customer_name_title = "Customer Name:\n";
        String customer_name = ((SalesOrderReportItem) adapter.allItems.get(position)).getCustomerName();
        String Customer_Name = customer_name_title + customer_name + "\n";

        String address_title = "Address:\n";
        String address = ((SalesOrderReportItem) adapter.allItems.get(position)).getAddress();
        String Address = address_title + address + "\n";

        String pin_code_title = "PinCode:\n";
        String pin_code = ((SalesOrderReportItem) adapter.allItems.get(position)).getPinCode();
        String Pin_Code = pin_code_title + pin_code + "\n";

        String status_title = "Status:\n";
        String status = ((SalesOrderReportItem) adapter.allItems.get(position)).getStatus();
        String Status = status_title + status + "\n";

        String remarks_title = "Remarks:\n";
        String remarks = ((SalesOrderReportItem) adapter.allItems.get(position)).getRemarks();
        String Remarks = remarks_title + remarks + "\n";

        //===== Sending List Values As String =====//
        Intent Share_Intent = new Intent(android.content.Intent.ACTION_SEND);
        Share_Intent.setType("text/plain");

        Share_Intent.putExtra(Intent.EXTRA_SUBJECT, "Sales Order Details");
        // Subject, section titles and order match shareSalesOrder, so both paths produce identical
        // text for the same row.
        Share_Intent.putExtra(Intent.EXTRA_TEXT,
                Order_DateTime + Delivery_DateTime + Product_Name +
                        Product_Category + Amount + Qty +
                        Total_Amount + Mobile_Number + Customer_Name +
                        Address + Pin_Code + Status + Remarks);
        ((SalesOrderReportActivity) adapter.activity).activityRef.startActivity(Intent.createChooser(Share_Intent, "Share To"));
    }

    /**
     * argument must be a PlanViewHolder; the result is the text currently displayed in its
     * amountText, not a value read from the adapter's list.
     */
    private static void returnPlanResult(Object owner, Object argument) {
        Intent intent = new Intent();

        // ===== Returning the selected item's text as the result ===== //
        PlanViewHolder userListViewHolder = (PlanViewHolder) argument;
        String userID = userListViewHolder.amountText.getText().toString();

        intent.putExtra("result", userID);
        // owner's activity must be a PlanFragment that is attached, since Fragment.getActivity
        // returns null when detached and the next call would then throw.
        Activity activityRef = ((PlanFragment) ((RechargeListAdapter) owner).activity).getActivity();
        // The result is set before finish so that it is delivered to the screen that started this
        // one for a result.
        activityRef.setResult(Activity.RESULT_OK, intent);
        activityRef = ((PlanFragment) ((RechargeListAdapter) owner).activity).getActivity();
        activityRef.finish();
    }

    /**
     * argument must be a ToUserListViewHolder and owner a ReportListAdapter whose activity is a
     * ToUserListActivity; the displayed userIdValue text is returned under result and that
     * activity then finishes.
     */
    private static void returnToUserResult(Object owner, Object argument) {
        Intent intent = new Intent();

        // ===== Returning the selected item's text as the result ===== //
        ToUserListViewHolder userListViewHolder = (ToUserListViewHolder) argument;
        String userID = userListViewHolder.userIdValue.getText().toString();

        intent.putExtra("result", userID);
        ((ToUserListActivity) ((ReportListAdapter) owner).activity).setResult(Activity.RESULT_OK, intent);
        ((ToUserListActivity) ((ReportListAdapter) owner).activity).finish();
    }

    /**
     * Reached by every action code without its own case. argument must be a UserListViewHolder,
     * and the user name value is returned under "result".
     */
    private static void returnUserResult(Object owner, Object argument) {
        Intent intent = new Intent();

        // ===== Returning the selected item's text as the result ===== //
        UserListViewHolder userListViewHolder = (UserListViewHolder) argument;
        String userName = userListViewHolder.userNameValueText.getText().toString();

        // setResult precedes finish here as well, so the chosen name reaches the launching screen.
        intent.putExtra("result", userName);
        ((UserListActivity) ((ReportListAdapter) owner).activity).setResult(Activity.RESULT_OK, intent);
        ((UserListActivity) ((ReportListAdapter) owner).activity).finish();
    }
}
