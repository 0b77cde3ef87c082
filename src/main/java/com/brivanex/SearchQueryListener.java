package com.brivanex;

import androidx.appcompat.app.AppCompatActivity;

import android.widget.SearchView;

/**
 * One query listener serves ten search screens. The action code picks the screen, and host must be
 * the activity for that code, or the cast throws ClassCastException.
 */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {

    public final int action;
    public final AppCompatActivity host;
    public final SearchView searchView;

    public SearchQueryListener(AppCompatActivity host, SearchView searchView, int action) {
        this.action = action;
        this.host = host;
        this.searchView = searchView;
    }

    @Override
    public final boolean onQueryTextSubmit(String text) {
        // Every code only clears focus on submit, so the code matters only when the text changes.
        // Codes above 8 or below 0 go to the user list handler.
        switch (action) {
            case 0:
                clearCompliantReportSearchFocus(searchView);
                break;
            case 1:
                clearDayReportSearchFocus(searchView);
                break;
            case 2:
                clearNotificationReportSearchFocus(searchView);
                break;
            case 3:
                clearPaymentReportSearchFocus(searchView);
                break;
            case 4:
                clearPaymentRequestReportSearchFocus(searchView);
                break;
            case 5:
                clearRechargeReportSearchFocus(searchView);
                break;
            case 6:
                clearSalesOrderReportSearchFocus(searchView);
                break;
            case 7:
                clearToUserListSearchFocus(searchView);
                break;
            case 8:
                clearTransactionReportSearchFocus(searchView);
                break;
            default:
                clearUserListSearchFocus(searchView);
                break;
        }
        // Returning false lets SearchView run its default submit handling as well.
        return false;
    }

    @Override
    public final boolean onQueryTextChange(String text) {
        // Filters on every text change. Code 7 and the default use userAdapter; every other code
        // uses reportAdapter.
        switch (action) {
            case 0:
                filterCompliantReport(text, host);
                break;
            case 1:
                filterDayReport(text, host);
                break;
            case 2:
                filterNotificationReport(text, host);
                break;
            case 3:
                filterPaymentReport(text, host);
                break;
            case 4:
                filterPaymentRequestReport(text, host);
                break;
            case 5:
                filterRechargeReport(text, host);
                break;
            case 6:
                filterSalesOrderReport(text, host);
                break;
            case 7:
                filterToUserList(text, host);
                break;
            case 8:
                filterTransactionReport(text, host);
                break;
            default:
                filterUserList(text, host);
                break;
        }
        // Returning false leaves the text change unhandled as far as SearchView is concerned, so
        // it can still show suggestions.
        return false;
    }

    /**
     * All ten clear methods behave the same; they differ only in which action code reaches them.
     */
    private static void clearCompliantReportSearchFocus(SearchView searchView) {
        // Drop focus from the search view once the query is submitted
        searchView.clearFocus();
    }

    private static void clearDayReportSearchFocus(SearchView searchView) {
        // Drop focus from the search view once the query is submitted
        searchView.clearFocus();
    }

    private static void clearNotificationReportSearchFocus(SearchView searchView) {
        // Drop focus from the search view once the query is submitted
        searchView.clearFocus();
    }

    private static void clearPaymentReportSearchFocus(SearchView searchView) {
        // Drop focus from the search view once the query is submitted
        searchView.clearFocus();
    }

    private static void clearPaymentRequestReportSearchFocus(SearchView searchView) {
        // Drop focus from the search view once the query is submitted
        searchView.clearFocus();
    }

    private static void clearRechargeReportSearchFocus(SearchView searchView) {
        // Drop focus from the search view once the query is submitted
        searchView.clearFocus();
    }

    private static void clearSalesOrderReportSearchFocus(SearchView searchView) {
        // Drop focus from the search view once the query is submitted
        searchView.clearFocus();
    }

    private static void clearToUserListSearchFocus(SearchView searchView) {
        // Drop focus from the search view once the query is submitted
        searchView.clearFocus();
    }

    private static void clearTransactionReportSearchFocus(SearchView searchView) {
        // Drop focus from the search view once the query is submitted
        searchView.clearFocus();
    }

    private static void clearUserListSearchFocus(SearchView searchView) {
        // Drop focus from the search view once the query is submitted
        searchView.clearFocus();
    }

    /**
     * The cast must match code 0; each filter method below relies on its own code in the same way.
     */
    private static void filterCompliantReport(String text, AppCompatActivity host) {
        // Filter the list based on the search query when the user enters text
        ((CompliantReportActivity) host).reportAdapter.getSearchFilter().filter(text);
    }

    private static void filterDayReport(String text, AppCompatActivity host) {
        // Filter the list based on the search query when the user enters text
        ((DayReportActivity) host).reportAdapter.getSearchFilter().filter(text);
    }

    private static void filterNotificationReport(String text, AppCompatActivity host) {
        // Filter the list based on the search query when the user enters text
        ((NotificationReportActivity) host).reportAdapter.getSearchFilter().filter(text);
    }

    private static void filterPaymentReport(String text, AppCompatActivity host) {
        // Filter the list based on the search query when the user enters text
        ((PaymentReportActivity) host).reportAdapter.getSearchFilter().filter(text);
    }

    private static void filterPaymentRequestReport(String text, AppCompatActivity host) {
        // Filter the list based on the search query when the user enters text
        ((PaymentRequestReportActivity) host).reportAdapter.getSearchFilter().filter(text);
    }

    private static void filterRechargeReport(String text, AppCompatActivity host) {
        // Filter the list based on the search query when the user enters text
        ((RechargeReportActivity) host).reportAdapter.getSearchFilter().filter(text);
    }

    private static void filterSalesOrderReport(String text, AppCompatActivity host) {
        // Filter the list based on the search query when the user enters text
        ((SalesOrderReportActivity) host).reportAdapter.getSearchFilter().filter(text);
    }

    private static void filterToUserList(String text, AppCompatActivity host) {
        // Filter the list based on the search query when the user enters text
        ((ToUserListActivity) host).adapter.getSearchFilter().filter(text);
    }

    private static void filterTransactionReport(String text, AppCompatActivity host) {
        // Filter the list based on the search query when the user enters text
        ((TransactionReportActivity) host).reportAdapter.getSearchFilter().filter(text);
    }

    private static void filterUserList(String text, AppCompatActivity host) {
        // Filter the list based on the search query when the user enters text
        ((UserListActivity) host).adapter.getSearchFilter().filter(text);
    }
}
