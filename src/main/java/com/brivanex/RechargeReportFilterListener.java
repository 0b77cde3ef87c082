/*
 * Handles the buttons of the recharge report's filter dialog by editing filter state held on
 * RechargeReportActivity. Modes 0 and 1 both clear the seven text filters and their input boxes
 * without reloading. Mode 2 only closes the dialog. Any other mode copies the input boxes into the
 * filters, resets the loaded list and paging state, and calls loadReport with the new filters.
 */
package com.brivanex;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

public final class RechargeReportFilterListener implements View.OnClickListener {
    public final RechargeReportActivity activity; public final AlertDialog dialog; public final int mode;
    public RechargeReportFilterListener(RechargeReportActivity activity, AlertDialog dialog, int mode){
        this.mode=mode; this.activity=activity; this.dialog=dialog;
    }
    @Override
    public final void onClick(View v) {
        switch(mode){
            // This is the same as mode 1: endOfList, the seven filters and their inputs are reset.
            // The status filter, lastRecordId and the items already shown are left untouched, and
            // no reload happens.
            case 0: this.activity.endOfList=false;
                this.activity.mobileNumberFilter=""; this.activity.accountNumberFilter=""; this.activity.operatorFilter=""; this.activity.amountFilter="";
                this.activity.transactionIdFilter=""; this.activity.operatorIdFilter=""; this.activity.requestIdFilter="";
                this.activity.mobileNumberFilterInput.setText(""); this.activity.accountNumberFilterInput.setText(""); this.activity.operatorFilterInput.setText(""); this.activity.amountFilterInput.setText("");
                this.activity.transactionIdFilterInput.setText(""); this.activity.operatorIdFilterInput.setText(""); this.activity.requestIdFilterInput.setText("");
                dialog.dismiss(); break;
            case 1: this.activity.endOfList=false;
                this.activity.mobileNumberFilter=""; this.activity.accountNumberFilter=""; this.activity.operatorFilter=""; this.activity.amountFilter="";
                this.activity.transactionIdFilter=""; this.activity.operatorIdFilter=""; this.activity.requestIdFilter="";
                this.activity.mobileNumberFilterInput.setText(""); this.activity.accountNumberFilterInput.setText(""); this.activity.operatorFilterInput.setText(""); this.activity.amountFilterInput.setText("");
                this.activity.transactionIdFilterInput.setText(""); this.activity.operatorIdFilterInput.setText(""); this.activity.requestIdFilterInput.setText("");
                dialog.dismiss(); break;
            case 2: dialog.dismiss(); break;
            // Any mode above 2 applies the filters.
            default: try {
                this.activity.endOfList = false;
                // Emptying lastRecordId and the item list, and notifying the adapter, means the
                // list shown holds only rows loaded after this point.
                this.activity.lastRecordId = "";
                this.activity.reportItems.clear();
                this.activity.reportAdapter.notifyDataSetChanged();
                // The filters are read from the boxes at click time. An empty box yields an empty
                // string, which is passed on as is.
                this.activity.mobileNumberFilter = this.activity.mobileNumberFilterInput.getText().toString();
                this.activity.accountNumberFilter = this.activity.accountNumberFilterInput.getText().toString();
                this.activity.operatorFilter = this.activity.operatorFilterInput.getText().toString();
                this.activity.amountFilter = this.activity.amountFilterInput.getText().toString();
                this.activity.transactionIdFilter = this.activity.transactionIdFilterInput.getText().toString();
                this.activity.operatorIdFilter = this.activity.operatorIdFilterInput.getText().toString();
                this.activity.requestIdFilter = this.activity.requestIdFilterInput.getText().toString();
                // The date range, status filter and serviceType come from the activity unchanged.
                // The two empty strings and the final null are passed as fixed values.
                this.activity.loadReport(this.activity.fromDate,this.activity.toDate,this.activity.statusFilter,this.activity.mobileNumberFilter,this.activity.accountNumberFilter,this.activity.operatorFilter,this.activity.amountFilter,this.activity.transactionIdFilter,this.activity.operatorIdFilter,this.activity.requestIdFilter,"","",this.activity.serviceType,null);
                dialog.dismiss();
            }
            catch(
            Exception exe){Toast.makeText(this.activity.context,exe.getMessage().toString(),Toast.LENGTH_LONG).show();}
            break;
        }
    }
}
