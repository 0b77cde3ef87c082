/*
 * Builds the recharge report screen and requests its first page. onCreate copies colours, sizes
 * and styles from settings into public fields. It then registers a result launcher, builds the
 * list, the filter inputs and the filter dialog, and sends a load with every filter empty. Each
 * later load goes through loadReport, which stores five typed filters in fields and hands the
 * remaining values to sendRequest, which posts one request. Row holders read strokeColor,
 * operatorColor and the label and value styles from this activity, so those fields must be set
 * before the list creates any row.
 */
package com.brivanex;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;
import java.util.List;

import style.ViewStyler;

/**
 * Recharge report: the recharges and money transfers made, by dates, user and the typed filters;
 * a row raises a complaint or shows its details.
 */
public class RechargeReportActivity extends ReportScreen {
    /**
     * Static, so one value is shared by every instance of this screen rather than kept per
     * activity.
     */
    public static int reportFlag = 0;
    public final Context selfRef = this;
    public String username = "", password = "", androidId = "", userType = "", serviceUrl = "";
    public boolean endOfList = false;
    /**
     * Final, so the list object handed to buildScreen stays the same for the life of the screen.
     */
    public final List reportItems = new ArrayList();
    public TextView messageView;
    /**
     * Every filter starts as an empty string, so the first load in onCreate sends them all empty.
     */
    public String fromDate = "", toDate = "", statusFilter = "", serviceType = "";
    public String mobileNumberFilter = "", accountNumberFilter = "", operatorFilter = "", amountFilter = "";
    public String transactionIdFilter = "", operatorIdFilter = "", requestIdFilter = "";
    public EditText fromDateInput, toDateInput, resultInput;
    public EditText mobileNumberFilterInput, accountNumberFilterInput, operatorFilterInput, amountFilterInput;
    public EditText transactionIdFilterInput, operatorIdFilterInput, requestIdFilterInput;
    public ActivityResultLauncher toUserLauncher;

    /**
     * Each row's card stroke is set with Color.parseColor(strokeColor), so this must hold a colour
     * string that call accepts before any row is built.
     */
    public String strokeColor = "", operatorColor = "";
    public final ViewStyler styler = new ViewStyler();
    public String successTextColor = "", successBackgroundColor = "", failureTextColor = "", failureBackgroundColor = "";
    public String suspenseTextColor = "", suspenseBackgroundColor = "", refundTextColor = "", refundBackgroundColor = "";
    public String defaultTextColor = "", defaultBackgroundColor = "";
    public String dmrTextColor = "", dmrBackgroundColor = "", mainTextColor = "", mainBackgroundColor = "";
    // Complaint and details dialogs: title bar, close icon, input boxes and text, submit and
    // cancel buttons and progress. Their input labels and detail rows use the label and value
    // styles above.
    public String titleBarColor = "", closeIconUrl = "", inputBoxColor = "", inputTextColor = "";
    public String submitButtonColor = "", submitButtonTextColor = "", cancelButtonColor = "", cancelButtonTextColor = "", progressColor = "";
    public int titleTextSize, titleTextStyle, inputTextSize, inputTextStyle, submitButtonTextSize, submitButtonTextStyle, submitButtonCornerRadius, cancelButtonTextSize, cancelButtonTextStyle, cancelButtonCornerRadius;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When settings is null, every style field keeps its default, "" for strings and 0 for
        // ints.
        if (settings != null) {
            // Chained assignment: the title bar background colour becomes both the card stroke
            // colour and the dialog title bar colour.
            strokeColor = titleBarColor = settings.titleBarBackgroundColor;
            titleTextSize = settings.titleBarTextSize;
            titleTextStyle = settings.titleBarTextStyle;
            operatorColor = settings.reportBackgroundColor;
            successTextColor = settings.successTextColor;
            successBackgroundColor = settings.successBackgroundColor;
            failureTextColor = settings.failureTextColor;
            failureBackgroundColor = settings.failureBackgroundColor;
            suspenseTextColor = settings.suspenseTextColor;
            suspenseBackgroundColor = settings.suspenseBackgroundColor;
            refundTextColor = settings.refundTextColor;
            refundBackgroundColor = settings.refundBackgroundColor;
            // The pending-status colours are stored in the default fields.
            defaultTextColor = settings.pendingTextColor;
            defaultBackgroundColor = settings.pendingBackgroundColor;
            dmrTextColor = settings.dmrBalanceTextColor;
            dmrBackgroundColor = settings.dmrBalanceBackgroundColor;
            mainTextColor = settings.normalBalanceTextColor;
            mainBackgroundColor = settings.normalBalanceBackgroundColor;
            closeIconUrl = settings.closeIconUrl;
            inputBoxColor = settings.textBoxNormalColor;
            inputTextColor = settings.textBoxTextColor;
            inputTextSize = settings.textBoxTextSize;
            inputTextStyle = settings.textBoxTextStyle;
            submitButtonColor = settings.submitButtonBackgroundColor;
            submitButtonTextColor = settings.submitButtonTextColor;
            submitButtonTextSize = settings.submitButtonTextSize;
            submitButtonTextStyle = settings.submitButtonTextStyle;
            submitButtonCornerRadius = settings.submitButtonCornerRadius;
            cancelButtonColor = settings.cancelButtonBackgroundColor;
            cancelButtonTextColor = settings.cancelButtonTextColor;
            cancelButtonTextSize = settings.cancelButtonTextSize;
            cancelButtonTextStyle = settings.cancelButtonTextStyle;
            cancelButtonCornerRadius = settings.cancelButtonCornerRadius;
            progressColor = settings.progressBarColor;
        }
        // AndroidX requires registerForActivityResult to be called before the activity is started,
        // which is why it sits in onCreate.
        toUserLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this));
        messageView = buildScreen(reportItems, 6, 5);
        // The session array is read by position: 0 is the user name, 1 the password and 2 the user
        // type.
        String[] session = session();
        username = session[0];
        password = session[1];
        userType = session[2];
        androidId = androidId();
        // The path is appended with no separator, so any slash between the domain and
        // "Android/RechargeReport" must come from the string resource.
        serviceUrl = getResources().getString(R.string.domain_name) + "Android/RechargeReport";

        View filterView = filterView();
        // Both date pickers start from the same today() values and differ only in their last
        // argument: 0 for the from-date field, 1 for the to-date field.
        int[] today = today();
        fromDateInput = pickerInput(filterView, R.id.editText_ReportFilter_FromDate, "From Date", new DatePickerClickListener4(this, today[0], today[1], today[2], 0));
        toDateInput = pickerInput(filterView, R.id.editText_ReportFilter_ToDate, "To Date", new DatePickerClickListener4(this, today[0], today[1], today[2], 1));
        // The text of this User ID field is read each time loadReport runs, so it must be assigned
        // before the first loadReport call at the end of onCreate.
        resultInput = pickerInput(filterView, R.id.editText_ReportFilter_UserID, "User ID", new CloseClickListener(9, this));
        mobileNumberFilterInput = input(filterView, R.id.editText_ReportFilter_Field1, "Mobile Number");
        accountNumberFilterInput = input(filterView, R.id.editText_ReportFilter_Field2, "Account Number");
        operatorFilterInput = input(filterView, R.id.editText_ReportFilter_Field3, "Operator");
        amountFilterInput = input(filterView, R.id.editText_ReportFilter_Field4, "Amount");
        transactionIdFilterInput = input(filterView, R.id.editText_ReportFilter_Field5, "Transaction ID");
        operatorIdFilterInput = input(filterView, R.id.editText_ReportFilter_Field6, "Operator ID");
        requestIdFilterInput = input(filterView, R.id.editText_ReportFilter_Field7, "Request ID");
        // This must run before setFilterButtons, because the four listeners below capture the
        // filterDialog field when they are constructed.
        buildFilterDialog(filterView);
        // The four listeners differ only in their index, 0 to 3.
        setFilterButtons(filterView, new RechargeReportFilterListener(this, filterDialog, 0), new RechargeReportFilterListener(this, filterDialog, 1),
                new RechargeReportFilterListener(this, filterDialog, 2), new RechargeReportFilterListener(this, filterDialog, 3));

        // An empty recharge id and message, together with a null dialog, make this a plain page
        // load rather than a complaint.
        loadReport(fromDate, toDate, statusFilter, mobileNumberFilter, accountNumberFilter, operatorFilter, amountFilter,
                transactionIdFilter, operatorIdFilter, requestIdFilter, "", "", serviceType, null);
    }

    /**
     * Loads one page of the report. The request carries the dates, operator, status, balance type
     * (serviceType), mobile number and the picked user in its slots; the other typed filters it
     * reads from this screen's fields, set here.
     */
    public void loadReport(String fromDate, String toDate, String statusFilter, String mobileNumberF, String accountNumberF, String operatorF,
                           String amountF, String transactionIdF, String operatorIdF, String requestIdF, String rechargeId, String message,
                           String serviceType, AlertDialog dialog) {
        // These five filters are kept only in fields; none of them is among sendRequest's
        // arguments.
        accountNumberFilter = accountNumberF;
        amountFilter = amountF;
        transactionIdFilter = transactionIdF;
        operatorIdFilter = operatorIdF;
        requestIdFilter = requestIdF;
        // Values are passed by position: operatorF fills the operator slot, serviceType fills the
        // balance type slot and mobileNumberF fills the mobile number slot. The user id is read
        // from resultInput at the moment of the call.
        sendRequest(username, password, androidId, fromDate, toDate, operatorF, statusFilter, serviceType, mobileNumberF,
                resultInput.getText().toString(), rechargeId, message, serviceUrl, dialog);
    }

    /** Posts the report request; a recharge id and message make it a complaint instead. */
    public void sendRequest(String username, String password, String androidId, String fromDate, String toDate, String operatorName,
                            String status, String balanceType, String mobileNumber, String userId, String rechargeId, String message,
                            String url, AlertDialog dialog) {
        // One handler object fills both of the request's listener slots. It receives the dialog,
        // which is null for the load made in onCreate.
        RechargeReportResponseHandler handler = new RechargeReportResponseHandler(this, dialog);
        RechargeSubmitRequest request = new RechargeSubmitRequest(this, url, handler, handler, username, password, androidId, fromDate, toDate,
                operatorName, status, balanceType, mobileNumber, userId, rechargeId, message, 2);
        send(request);
    }

    /**
     * Passes the flag straight to the base screen's setLoading.
     */
    public void showProgress(boolean loading) {
        setLoading(loading);
    }

    /**
     * Static, so the caller must pass the activity to show the response on. The title, message and
     * error flag go to showResponse unchanged.
     */
    public static void showMessage(RechargeReportActivity activity, String title, String message, boolean isError) {
        activity.showResponse(title, message, isError);
    }
}
