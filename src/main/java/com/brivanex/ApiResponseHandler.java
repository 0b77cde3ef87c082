/*
 * Handles Volley string responses and errors for several screens, with the int mode choosing what
 * each callback does and how the two Object fields are cast. For mode 0, a successful response is
 * parsed as a payment reply and written onto PaymentActivity. For every other mode, it is parsed
 * as a login reply: the session and each cached list are replaced through MainActivity's view
 * models, and the dashboard opens. onErrorResponse picks the screen by mode, then shows or hides
 * progress and dialogs. The Application constructor instead fills target with Room LiveData over
 * one table chosen by mode.
 */
package com.brivanex;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import androidx.room.RoomSQLiteQuery;

/**
 * Serves as both the success and error listener of one Volley request, so both callbacks see the
 * same mode, target and flag.
 */
public final class ApiResponseHandler implements Response.Listener<String>, Response.ErrorListener {
    /**
     * Fixed at construction and read by the second constructor, handleResponse and onErrorResponse
     * to pick a branch.
     */
    public final int mode;
    /**
     * With the first constructor this is the calling activity, cast per mode to PaymentActivity,
     * MainActivity, DTHRechargeActivity, DashboardActivity, MobileRechargeActivity or
     * MoneyTransferActivity. With the second it is the LiveData built there.
     */
    public final Object target;
    /**
     * The extra value, whose type depends on where it is read. Payment user details and the login
     * Record read it as a String, error modes 3, 8 and the default read it as an AlertDialog, mode
     * 4 reads a ProgressBar, and the second constructor stores a DAO.
     */
    public final Object flag;

    /**
     * Nothing is checked here. The activity and extra must already have the types the chosen mode
     * expects, because the casts happen only when a callback runs.
     */
    public ApiResponseHandler(AppCompatActivity activity, Object extra, int mode) {
        this.mode = mode;
        this.target = activity;
        this.flag = extra;
    }

    /**
     * Each mode pairs one table with one CursorListLoader index, and the LiveData watches only
     * that table. Worked case: mode 13 queries product_table and passes index 7. Mode 15 uses
     * user_table with index 9.
     */
    public ApiResponseHandler(Application application, int mode) {
        this.mode = mode;
        switch (mode) {
            case 2: {
                this.flag = CloudDatabase.getInstance(application).getAppSettingDao();
                CloudAppSettingDao dao = (CloudAppSettingDao) this.flag;
                // The query has no placeholders, so it is acquired with zero bind arguments.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM cloudappsetting_table ORDER BY id", 0);
                // Passing false means the LiveData query does not run in a transaction. When
                // cloudappsetting_table is invalidated, the loader is rerun with its index 1.
                this.target = dao.database.getInvalidationTracker().createLiveData(new String[]{"cloudappsetting_table"}, false, new CursorListLoader(dao, query, 1));
                break;
            }
            case 5: {
                this.flag = CloudDatabase.getInstance(application).getImageGalleryDao();
                CloudAppSettingDao dao = (CloudAppSettingDao) this.flag;
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM imagegallerylist_table ORDER BY id", 0);
                this.target = dao.database.getInvalidationTracker().createLiveData(new String[]{"imagegallerylist_table"}, false, new CursorListLoader(dao, query, 2));
                break;
            }
            case 7: {
                this.flag = CloudDatabase.getInstance(application).getMenuDao();
                CloudAppSettingDao dao = (CloudAppSettingDao) this.flag;
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM menulist_table ORDER BY id", 0);
                this.target = dao.database.getInvalidationTracker().createLiveData(new String[]{"menulist_table"}, false, new CursorListLoader(dao, query, 3));
                break;
            }
            case 10: {
                this.flag = CloudDatabase.getInstance(application).getOperatorDao();
                CloudAppSettingDao dao = (CloudAppSettingDao) this.flag;
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM operator_table ORDER BY id", 0);
                this.target = dao.database.getInvalidationTracker().createLiveData(new String[]{"operator_table"}, false, new CursorListLoader(dao, query, 4));
                break;
            }
            case 11: {
                this.flag = CloudDatabase.getInstance(application).getPaymentRequestDao();
                CloudAppSettingDao dao = (CloudAppSettingDao) this.flag;
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM paymentrequestuserlist_table ORDER BY id", 0);
                this.target = dao.database.getInvalidationTracker().createLiveData(new String[]{"paymentrequestuserlist_table"}, false, new CursorListLoader(dao, query, 5));
                break;
            }
            case 12: {
                this.flag = CloudDatabase.getInstance(application).getPaymentDao();
                CloudAppSettingDao dao = (CloudAppSettingDao) this.flag;
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM paymentuserlist_table ORDER BY id", 0);
                this.target = dao.database.getInvalidationTracker().createLiveData(new String[]{"paymentuserlist_table"}, false, new CursorListLoader(dao, query, 6));
                break;
            }
            case 13: {
                this.flag = CloudDatabase.getInstance(application).getProductDao();
                CloudAppSettingDao dao = (CloudAppSettingDao) this.flag;
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM product_table ORDER BY id", 0);
                this.target = dao.database.getInvalidationTracker().createLiveData(new String[]{"product_table"}, false, new CursorListLoader(dao, query, 7));
                break;
            }
            case 14: {
                this.flag = CloudDatabase.getInstance(application).getRegionDao();
                CloudAppSettingDao dao = (CloudAppSettingDao) this.flag;
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM region_table ORDER BY id", 0);
                this.target = dao.database.getInvalidationTracker().createLiveData(new String[]{"region_table"}, false, new CursorListLoader(dao, query, 8));
                break;
            }
            case 15: {
                this.flag = CloudDatabase.getInstance(application).getUserDao();
                CloudAppSettingDao dao = (CloudAppSettingDao) this.flag;
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM user_table ORDER BY id", 0);
                this.target = dao.database.getInvalidationTracker().createLiveData(new String[]{"user_table"}, false, new CursorListLoader(dao, query, 9));
                break;
            }
            // Any mode not listed above falls here, including 0 and 1, and reads circle_table with
            // loader index 0.
            default: {
                this.flag = CloudDatabase.getInstance(application).getCircleDao();
                CloudAppSettingDao dao = (CloudAppSettingDao) this.flag;
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM circle_table ORDER BY id", 0);
                this.target = dao.database.getInvalidationTracker().createLiveData(new String[]{"circle_table"}, false, new CursorListLoader(dao, query, 0));
                break;
            }
        }
    }

    /**
     * Status, StatusDescription and StatusType are all required. If any is missing, or the body is
     * not JSON, the outer catch shows EX003. Progress is hidden after the try whether the reply
     * succeeded or was caught as a failure.
     */
    private void handlePaymentResponse(String response) {
        try {
            JSONObject obj = new JSONObject(response);
            String status = obj.getString("Status");
            String statusDesc = obj.getString("StatusDescription");
            String statusType = obj.getString("StatusType");
            // On SUCCESS the StatusType picks one of three branches. Any other type only reaches
            // the final progress hide.
            if (status.equals("SUCCESS")) {
                if (statusType.equals("PAYMENT")) {
                    // A failure while reading or storing the balances is ignored, so the dialog
                    // and list below still appear. Worked case: Balance 150 is read as a Double
                    // and stored as the string "150.0" in cloudKey.
                    try {
                        Double balance = obj.getDouble("Balance");
                        Double dmrBalance = obj.getDouble("DMRBalance");
                        MyCloudValues cloudValues = (MyCloudValues) ((PaymentActivity) this.target).getApplication();
                        cloudValues.cloudKey = String.valueOf(balance);
                        cloudValues.cloudSecret = String.valueOf(dmrBalance);
                    } catch (Exception e) { }

                    // Success dialogs here pass false and failure dialogs pass true.
                    PaymentActivity.showMessageDialog((PaymentActivity) this.target, "PAYMENT RESPONSE", statusDesc, false);

                    try {
                        // If PaymentsList is missing or does not fit the Gson type from
                        // PaymentReportListTypeB, EX002 is shown on top of the response dialog
                        // already open. Otherwise the list replaces the RecyclerView's adapter,
                        // with a vertical LinearLayoutManager and 20 cached item views.
                        JSONArray jPaymentsList = obj.getJSONArray("PaymentsList");
                        List paymentList = (List) new Gson().fromJson(jPaymentsList.toString(), new PaymentReportListTypeB().getType());
                        RechargeListAdapter adapter = new RechargeListAdapter((PaymentActivity) this.target, ((PaymentActivity) this.target).context, paymentList, 9);
                        ((PaymentActivity) this.target).paymentsRecyclerView.setHasFixedSize(true);
                        ((PaymentActivity) this.target).paymentsRecyclerView.setItemViewCacheSize(20);
                        ((PaymentActivity) this.target).paymentsRecyclerView.setLayoutManager(new LinearLayoutManager(((PaymentActivity) this.target).context, LinearLayoutManager.VERTICAL, false));
                        ((PaymentActivity) this.target).paymentsRecyclerView.setAdapter(adapter);
                    } catch (Exception ex) {
                        PaymentActivity.showMessageDialog((PaymentActivity) this.target, "ERROR", "Error Occurred EX002", true);
                    }
                } else if (statusType.equals("PAYMENTLIST")) {
                    // Uses the same display path as PAYMENT, but it neither updates balances nor
                    // shows the response dialog, and its Gson type comes from
                    // PaymentReportListTypeD.
                    try {
                        JSONArray jPaymentsList = obj.getJSONArray("PaymentsList");
                        List paymentList = (List) new Gson().fromJson(jPaymentsList.toString(), new PaymentReportListTypeD().getType());
                        RechargeListAdapter adapter = new RechargeListAdapter((PaymentActivity) this.target, ((PaymentActivity) this.target).context, paymentList, 9);
                        ((PaymentActivity) this.target).paymentsRecyclerView.setHasFixedSize(true);
                        ((PaymentActivity) this.target).paymentsRecyclerView.setItemViewCacheSize(20);
                        ((PaymentActivity) this.target).paymentsRecyclerView.setLayoutManager(new LinearLayoutManager(((PaymentActivity) this.target).context, LinearLayoutManager.VERTICAL, false));
                        ((PaymentActivity) this.target).paymentsRecyclerView.setAdapter(adapter);
                    } catch (Exception ex) {
                        PaymentActivity.showMessageDialog((PaymentActivity) this.target, "ERROR", "Error Occurred EX002", true);
                    }
                } else if (statusType.equals("PAYMENTUSERDETAILS")) {
                    try {
                        ((PaymentActivity) this.target).textToUserName.setText(obj.getString("Name"));
                        // The flag string "true" shows DMRBalance and forces the discount field to
                        // "0". Any other string shows Balance and the server's
                        // FundTransferDiscount.
                        if (((String) this.flag).equals("true")) {
                            ((PaymentActivity) this.target).textToUserType.setText(obj.getString("DMRBalance"));
                            ((PaymentActivity) this.target).editTextDiscountPercentage.setText("0");
                        } else {
                            ((PaymentActivity) this.target).textToUserType.setText(obj.getString("Balance"));
                            ((PaymentActivity) this.target).editTextDiscountPercentage.setText(obj.getString("FundTransferDiscount"));
                        }
                    } catch (Exception ex) {
                        PaymentActivity.showMessageDialog((PaymentActivity) this.target, "ERROR", "Error Occurred EX002", true);
                    }
                }
            } else {
                // On a failed user-details lookup the recipient fields are reset, so a name and
                // balance from an earlier lookup are not left on screen.
                if (statusType.equals("PAYMENTUSERDETAILS")) {
                    ((PaymentActivity) this.target).textToUserName.setText("");
                    ((PaymentActivity) this.target).textToUserType.setText("");
                    ((PaymentActivity) this.target).editTextDiscountPercentage.setText("0");
                }
                PaymentActivity.showMessageDialog((PaymentActivity) this.target, "PAYMENT RESPONSE", statusDesc, true);
            }
        } catch (Exception e) {
            // Any exception not caught by an inner try, including a malformed body, ends up here.
            // EX003 marks an outer failure and EX002 marks an inner one.
            PaymentActivity.showMessageDialog((PaymentActivity) this.target, "ERROR", "Error Occurred EX003", true);
        }
        ((PaymentActivity) this.target).showProgress(false);
    }

    /**
     * Mode 0 goes to the payment path. Every other mode treats the body as a login reply for
     * MainActivity.
     */
    public final void handleResponse(String response) {
        switch (this.mode) {
            case 0:
                handlePaymentResponse(response);
                return;
            default:
                try {
                    JSONObject obj = new JSONObject(response);
                    String status = obj.getString("Status");
                    String statusDesc = obj.getString("StatusDescription");
                    // The value is discarded, but the read still makes a missing StatusType throw
                    // and end in the "Login Error" toast.
                    obj.getString("StatusType");
                    // Non-success statuses: VERSIONUPDATE shows a dialog, LOGINOTP clears the
                    // session and opens LoginActivity, and anything else is shown as a toast.
                    if (!status.equals("SUCCESS")) {
                        if (status.equals("VERSIONUPDATE")) {
                            AlertDialog.Builder alertBld = new AlertDialog.Builder(((MainActivity) this.target).selfRef);
                            alertBld.setTitle("New Update");
                            alertBld.setMessage(statusDesc);
                            // The dialog cannot be cancelled, so it closes only through the OK
                            // listener, which gets this handler.
                            alertBld.setCancelable(false);
                            alertBld.setPositiveButton("OK", new UrlDialogClickListener(1, this));
                            AlertDialog alertDialog = alertBld.create();
                            alertDialog.show();
                        } else if (status.equals("LOGINOTP")) {
                            // A failed session delete is ignored so that the move to LoginActivity
                            // still happens.
                            try {
                                ((MainActivity) this.target).sessionModel.deleteAll();
                            } catch (Exception e) {
                            }
                            ((MainActivity) this.target).startActivity(new Intent(((MainActivity) this.target).selfRef, LoginActivity.class));
                        } else {
                            Toast.makeText(((MainActivity) this.target).selfRef, statusDesc, Toast.LENGTH_LONG).show();
                        }
                    } else if (statusDesc.equals("SUCCESS")) {
                        // Every key is read with getString, so a missing one throws. The steps run
                        // in order, so a failure partway leaves the earlier writes in place before
                        // the toast.
                        String name = obj.getString("Name");
                        String userID = obj.getString("UserID");
                        String userName = obj.getString("UserName");
                        String mPin = obj.getString("MPin");
                        String userType = obj.getString("UserType");
                        String balance = obj.getString("Balance");
                        String dmrBalance = obj.getString("DMRBalance");
                        // The balances are stored exactly as the strings received, unlike the
                        // payment path, which goes through Double.
                        MyCloudValues cloudValues = (MyCloudValues) ((MainActivity) this.target).getApplication();
                        cloudValues.cloudKey = balance;
                        cloudValues.cloudSecret = dmrBalance;
                        String notification = obj.getString("Notification");
                        // The flag string takes the third position of the session Record.
                        Record sessionUsers = new Record(userID, userName, (String) this.flag, mPin, name, userType, balance, dmrBalance, notification);
                        // The delete comes before the insert so that the session model holds only
                        // this login. A failed delete is ignored.
                        try {
                            ((MainActivity) this.target).sessionModel.deleteAll();
                        } catch (Exception e) {
                        }
                        ((MainActivity) this.target).sessionModel.insert(sessionUsers);

                        // Each list clears its model only when the array has items, so an empty
                        // array keeps the previously cached rows. Worked case: 3 operators means
                        // one deleteAll, 3 inserts and 3 image preloads, while 0 operators leaves
                        // the old rows untouched.
                        JSONArray jOperatorsList = obj.getJSONArray("OperatorsList");
                        if (jOperatorsList.length() > 0) {
                            ((MainActivity) this.target).accountModel.deleteAll();
                        }
                        for (int i_l = 0; i_l < jOperatorsList.length(); i_l++) {
                            JSONObject operator = jOperatorsList.getJSONObject(i_l);
                            int oID = operator.getInt("ID");

                            String oName = operator.getString("Name");
                            String oOperatorType = operator.getString("OperatorType");
                            String oRechargeType = operator.getString("RechargeType");
                            boolean oRCType = operator.getBoolean("RCType");
                            String oImageURL = operator.getString("ImageURL");
                            String oInputSetup = operator.getString("InputSetup");

                            Operator log = new Operator(oID, oName, oOperatorType, oRechargeType, oRCType, oImageURL, oInputSetup);
                            ((MainActivity) this.target).accountModel.insert(log);
                            // Glide fetches the image into its cache now, so later screens can
                            // show it without waiting.
                            Glide.with(((MainActivity) this.target).selfRef).load(oImageURL).preload();
                        }
                        // The circle name comes first in CodeLabelPair and the ID second.
                        JSONArray jCirclesList = obj.getJSONArray("CirclesList");
                        if (jCirclesList.length() > 0) {
                            ((MainActivity) this.target).rechargeModel.deleteAll();
                        }
                        for (int i_l = 0; i_l < jCirclesList.length(); i_l++) {
                            JSONObject operator = jCirclesList.getJSONObject(i_l);
                            int cID = operator.getInt("ID");
                            String cName = operator.getString("Name");

                            CodeLabelPair log = new CodeLabelPair(cName, cID);
                            ((MainActivity) this.target).rechargeModel.insert(log);
                        }
                        // PaymentUserList rows go to contactModel, with the same rule that only a
                        // non-empty array clears it.
                        JSONArray jPaymentUserList = obj.getJSONArray("PaymentUserList");
                        if (jPaymentUserList.length() > 0) {
                            ((MainActivity) this.target).contactModel.deleteAll();
                        }
                        for (int i_l = 0; i_l < jPaymentUserList.length(); i_l++) {
                            JSONObject operator = jPaymentUserList.getJSONObject(i_l);
                            int piID = operator.getInt("ID");

                            String piName = operator.getString("Name");
                            String piUserID = operator.getString("UserID");
                            String piUserName = operator.getString("UserName");
                            String piUserType = operator.getString("UserType");

                            PaymentUserList log = new PaymentUserList(piID, piName, piUserID, piUserName, piUserType);
                            ((MainActivity) this.target).contactModel.insert(log);
                        }
                        // PaymentRequestUserList rows go to balanceModel as PaymentUser objects.
                        JSONArray jPaymentRequestUserList = obj.getJSONArray("PaymentRequestUserList");
                        if (jPaymentRequestUserList.length() > 0) {
                            ((MainActivity) this.target).balanceModel.deleteAll();
                        }
                        for (int i_l = 0; i_l < jPaymentRequestUserList.length(); i_l++) {
                            JSONObject operator = jPaymentRequestUserList.getJSONObject(i_l);
                            int prID = operator.getInt("ID");

                            String prName = operator.getString("Name");
                            String prUserID = operator.getString("UserID");
                            String prUserName = operator.getString("UserName");
                            String prUserType = operator.getString("UserType");

                            PaymentUser log = new PaymentUser(prID, prName, prUserID, prUserName, prUserType);
                            ((MainActivity) this.target).balanceModel.insert(log);
                        }
                        // ImageGalleryList rows go to configModel, and each image is preloaded
                        // like the operator icons.
                        JSONArray jImageGalleryList = obj.getJSONArray("ImageGalleryList");
                        if (jImageGalleryList.length() > 0) {
                            ((MainActivity) this.target).configModel.deleteAll();
                        }
                        for (int i_l = 0; i_l < jImageGalleryList.length(); i_l++) {
                            JSONObject operator = jImageGalleryList.getJSONObject(i_l);
                            int igID = operator.getInt("ID");

                            String igName = operator.getString("Name");
                            String igDescription = operator.getString("Description");
                            String igImageURL = operator.getString("ImageURL");
                            String igAction = operator.getString("Action");
                            String igTarget = operator.getString("Target");

                            ReportItem log = new ReportItem(igID, igName, igDescription, igImageURL, igAction, igTarget);
                            ((MainActivity) this.target).configModel.insert(log);
                            Glide.with(((MainActivity) this.target).selfRef).load(igImageURL).preload();
                        }
                        // MenuList rows go to notificationModel, and their images are preloaded
                        // too.
                        JSONArray jMenuList = obj.getJSONArray("MenuList");
                        if (jMenuList.length() > 0) {
                            ((MainActivity) this.target).notificationModel.deleteAll();
                        }
                        for (int i_l = 0; i_l < jMenuList.length(); i_l++) {
                            JSONObject operator = jMenuList.getJSONObject(i_l);
                            int mID = operator.getInt("ID");

                            String mName = operator.getString("Name");
                            String mTitle = operator.getString("Title");
                            String mImageURL = operator.getString("ImageURL");

                            RechargeItem log = new RechargeItem(mID, mName, mTitle, mImageURL);
                            ((MainActivity) this.target).notificationModel.insert(log);
                            Glide.with(((MainActivity) this.target).selfRef).load(mImageURL).preload();
                        }
                        // RegionsList rows go to planModel. Zones is kept as a single string.
                        JSONArray jRegionList = obj.getJSONArray("RegionsList");
                        if (jRegionList.length() > 0) {
                            ((MainActivity) this.target).planModel.deleteAll();
                        }
                        for (int i_l = 0; i_l < jRegionList.length(); i_l++) {
                            JSONObject operator = jRegionList.getJSONObject(i_l);
                            int rID = operator.getInt("ID");

                            String rName = operator.getString("Name");
                            String rCode = operator.getString("Code");
                            String rZones = operator.getString("Zones");

                            RegionItem log = new RegionItem(rID, rName, rCode, rZones);
                            ((MainActivity) this.target).planModel.insert(log);
                        }
                        // ProductsList rows go to historyModel. Price is kept as a string, not
                        // parsed.
                        JSONArray jProductsList = obj.getJSONArray("ProductsList");
                        if (jProductsList.length() > 0) {
                            ((MainActivity) this.target).historyModel.deleteAll();
                        }
                        for (int i_l = 0; i_l < jProductsList.length(); i_l++) {
                            JSONObject operator = jProductsList.getJSONObject(i_l);
                            int pID = operator.getInt("ID");

                            String pName = operator.getString("Name");
                            String pCategory = operator.getString("Category");
                            String pPrice = operator.getString("Price");
                            String pImageURL = operator.getString("ImageURL");

                            CatalogItem log = new CatalogItem(pID, pName, pCategory, pPrice, pImageURL);
                            ((MainActivity) this.target).historyModel.insert(log);
                        }

                        ((MainActivity) this.target).pinInput.setText("");
                        ((MainActivity) this.target).loginInProgress = true;
                        ((MainActivity) this.target).startActivity(new Intent(((MainActivity) this.target).selfRef, DashboardActivity.class));
                    }
                } catch (Exception e) {
                    // This single toast covers every failure on the login path, whether from
                    // parsing, a missing key or a model write.
                    Toast.makeText(((MainActivity) this.target).selfRef, "Login Error", Toast.LENGTH_LONG).show();
                }
                // This method sets loginInProgress only on the full success path, so the progress
                // indicator stays up while the dashboard opens and is hidden otherwise.
                if (!((MainActivity) this.target).loginInProgress) {
                    ((MainActivity) this.target).showProgress(false);
                }
                return;

        }
    }

    /**
     * Both branches call handleResponse, which does the real mode split.
     */
    @Override
    public final void onResponse(String response) {
        switch (this.mode) {
            case 0:
                handleResponse(response);
                return;
            default:
                handleResponse(response);
                return;
        }
    }

    /**
     * Modes 3 and 8 show EX004 on their screen, hide progress and dismiss the AlertDialog held in
     * flag. Mode 4 shows Volley's message and hides the ProgressBar. Every other mode is treated
     * as MoneyTransferActivity and only hides progress and dismisses the dialog.
     */
    @Override
    public final void onErrorResponse(VolleyError error) {
        switch (this.mode) {
            case 3:
                DTHRechargeActivity.showMessageDialog((DTHRechargeActivity) this.target, "ERROR", "Error Occurred EX004", true);
                ((DTHRechargeActivity) this.target).showProgress(false);
                // A failure to dismiss the dialog is ignored, because the error message and
                // progress state are already handled.
                try  {
                    if ((AlertDialog) this.flag != null) {
                        ((AlertDialog) this.flag).dismiss();
                    }
                } catch (Exception ex) { }
                return;
            case 4:
                // Mode 4 shows the error's own message rather than a fixed code.
                Toast.makeText(((DashboardActivity) this.target).context, error.getMessage(), Toast.LENGTH_LONG).show();
                ((ProgressBar) this.flag).setVisibility(View.GONE);
                return;
            case 8:
                MobileRechargeActivity.showMessageDialog((MobileRechargeActivity) this.target, "ERROR", "Error Occurred EX004", true);
                ((MobileRechargeActivity) this.target).showProgress(false);
                try  {
                    if ((AlertDialog) this.flag != null) {
                        ((AlertDialog) this.flag).dismiss();
                    }
                } catch (Exception ex) { }
                return;
            default:
                ((MoneyTransferActivity) this.target).showProgress(false);
                try  {
                    if ((AlertDialog) this.flag != null) {
                        ((AlertDialog) this.flag).dismiss();
                    }
                } catch (Exception ex) { }
                return;
        }
    }
}
