package com.brivanex;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Handles the payment-request reply, its network error and a returned activity result for one
 * PaymentRequestReportActivity.
 */
public final class PaymentRequestReportCallback implements s1.m_2, s1.l_2, c.c_2 {
    public final PaymentRequestReportActivity activity;

    public PaymentRequestReportCallback(PaymentRequestReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void c(String response) {
        try {
            // Lacking any of the three status keys throws here and shows the EX003 dialog.
            JSONObject jsonObject = new JSONObject(response);
            String Status = jsonObject.getString("Status");
            String StatusDescription = jsonObject.getString("StatusDescription");
            String StatusType = jsonObject.getString("StatusType");
            if (Status.equals("SUCCESS")) {

                if (StatusType.equals("PAYMENTREQUESTLIST")) {

                    try {
                        JSONArray listItems = jsonObject.getJSONArray("PaymentRequestsList");
                        java.lang.reflect.Type listOfType = new PaymentRequestReportListType2().b;
                        List dataList = (List) new com.google.gson.Gson().fromJson(listItems.toString(), listOfType);
                        // A non-empty page adds to the existing rows and clears endOfList so
                        // further pages can follow.
                        if(dataList.size()!=0){
                            activity.endOfList = false;
                            activity.reportList.addAll(dataList);
                            activity.reportAdapter.c();
                            activity.statusText.setText("");
                        } else {
                            // An empty lastRecordId is the only case where an empty page empties
                            // the list and shows "No records found"; otherwise shown rows are
                            // kept.
                            if (activity.lastRecordId.isEmpty()) {
                                activity.reportList.clear();
                                activity.statusText.setText("No records found");
                            }
                            activity.reportAdapter.c();
                            activity.endOfList = true;
                        }
                    }catch (Exception jex) {
                        PaymentRequestReportActivity.showMessageDialog(activity,"ERROR","Error Occurred EX002",true);
                    }

                } else {
                    PaymentRequestReportActivity.showMessageDialog(activity,Status,StatusDescription,false);
                }

            } else {
                PaymentRequestReportActivity.showMessageDialog(activity,Status,StatusDescription,true);
            }
        } catch (Exception e) {
            PaymentRequestReportActivity.showMessageDialog(activity,"ERROR","Error Occurred EX003",true);
        }
        // Runs after either catch as well, so progress is always hidden.
        activity.showProgress(false);
    }

    @Override
    public final void b(s1.o_2 error) {
        // Unlike the other report callbacks, the error's message is not added to the text.
        PaymentRequestReportActivity.showMessageDialog(activity,"ERROR","Error Occurred EX004",true);
        activity.showProgress(false);
    }
    @Override
    public final void a(Object result) {
        c.b_2  rslt = (c.b_2 )result;
        // Any result other than RESULT_OK leaves resultInput unchanged.
        if (rslt.a == activity.RESULT_OK) {
            activity.resultInput.setText(rslt.b.getStringExtra("result"));
            activity.resultInput.setFocusable(true);
            activity.resultInput.setFocusableInTouchMode(true);
            activity.resultInput.requestFocus();
        }
    }
}
