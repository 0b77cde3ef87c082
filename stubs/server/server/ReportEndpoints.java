package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The report endpoints: rows from the server's own state, filtered by the dates, user and status
 * sent, newest first, ten a page, paged by lastrecordid (the ID of the last row the app holds).
 *
 * The other areas' endpoints add their rows through the accessors below (one list per report,
 * kept in State areas, dropped on reset). A row is a map of the report's JSON keys (the app's
 * *ReportItem field names) with "ID" (State.nextId), the owner's user id under "UserID" (or
 * "FUserID" for payments and payment requests) and its date as yyyy-MM-dd under the report's
 * date key (RDate, PDate, TDate, NDate, ODate).
 *
 * Rows the other areas keep in their own state are read from there on each request, so a status
 * they change later shows too: the recharges and complaints of RechargeEndpoints, the transfers,
 * payments, payment requests and add-balance requests of PaymentEndpoints, and each user's
 * notification line. Their dates (dd/MM/yyyy, dd-MM-yyyy) are compared as yyyy-MM-dd.
 */
public final class ReportEndpoints {
    public static final int PAGE = 10;

    private ReportEndpoints() {
    }

    /** RechargesList rows (RechargeReportItem keys). */
    public static List<Map<String, Object>> recharges() {
        return State.get().area("report.recharges", ArrayList::new);
    }

    /** CompliantsList rows (CompliantReportItem keys). */
    public static List<Map<String, Object>> complaints() {
        return State.get().area("report.complaints", ArrayList::new);
    }

    /** PaymentsList rows (PaymentReportItem keys): FUserID pays TUserID. */
    public static List<Map<String, Object>> payments() {
        return State.get().area("report.payments", ArrayList::new);
    }

    /** PaymentRequestsList rows (PaymentRequestReportItem keys). */
    public static List<Map<String, Object>> paymentRequests() {
        return State.get().area("report.paymentRequests", ArrayList::new);
    }

    /** TransactionsList rows (TransactionReportItem keys): one ledger line per balance change. */
    public static List<Map<String, Object>> transactions() {
        return State.get().area("report.transactions", ArrayList::new);
    }

    /** NotificationsList rows (NotificationReportItem keys plus UserID). */
    public static List<Map<String, Object>> notifications() {
        return State.get().area("report.notifications", ArrayList::new);
    }

    /** SalesOrdersList rows (SalesOrderReportItem keys). */
    public static List<Map<String, Object>> salesOrders() {
        return State.get().area("report.salesOrders", ArrayList::new);
    }

    public static String today() {
        return java.time.LocalDate.now().toString();
    }

    public static String now() {
        return java.time.LocalTime.now().withNano(0).toString();
    }

    /** Adds a ledger line for a balance change of u (amount > 0 credit, < 0 debit). */
    public static Map<String, Object> ledger(State.User u, boolean dmr, double amount, String referenceId, String details) {
        double closing = dmr ? u.dmrBalance : u.balance;
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("ID", State.get().nextId("transaction"));
        r.put("TDate", today());
        r.put("TTime", now());
        r.put("UserID", u.userId);
        r.put("ReferenceID", referenceId);
        r.put("TransactionDetails", details);
        r.put("DMR", dmr);
        r.put("OBalance", closing - amount);
        r.put("Debit", amount < 0 ? -amount : 0.0);
        r.put("Credit", amount > 0 ? amount : 0.0);
        r.put("CBalance", closing);
        transactions().add(r);
        return r;
    }

    public static void register() {
        StubServer.register("Android/RechargeReport", form -> {
            State.User u = State.get().authenticate(form);
            if (!form.get("rechargeid").isEmpty() || !form.get("compliantmessage").isEmpty()) {
                return complain(u, form.get("rechargeid"), form.get("compliantmessage"));
            }
            String operator = form.get("operatorname"), status = form.get("status");
            String balanceType = form.get("balancetype"), mobile = form.get("mobilenumber"), account = form.get("accountnumber");
            String amount = form.get("amount"), transactionId = form.get("transactionid"), operatorId = form.get("operatorid");
            // The account number is the number recharged or paid; the transaction and operator IDs
            // are the operator's reference (the row's "Transaction ID"); the request ID is the row's ID.
            return page(u, form, allRecharges(), "RDate", "UserID", "RECHARGELIST", "RechargesList", r ->
                    contains(r.get("OperatorName"), operator) && same(r.get("Status"), status)
                            && (balanceType.isEmpty() || balanceType.equalsIgnoreCase(Boolean.TRUE.equals(r.get("DMR")) ? "DMR" : "MAIN"))
                            && contains(r.get("MobileNumber"), mobile) && contains(r.get("MobileNumber"), account)
                            && (amount.isEmpty() || amount.matches("\\d+(\\.\\d*)?") && Double.parseDouble(amount) == ((Number) r.get("Amount")).doubleValue())
                            && contains(r.get("OperatorTransactionID"), transactionId) && contains(r.get("OperatorTransactionID"), operatorId)
                            && same(r.get("ID"), form.get("requestid")));
        });
        StubServer.register("Android/CompliantReport", form -> page(State.get().authenticate(form), form, allComplaints(), "RDate", "UserID",
                "COMPLIANTLIST", "CompliantsList", r -> true));
        StubServer.register("Android/NotificationReport", form -> page(State.get().authenticate(form), form, allNotifications(), "NDate", "UserID",
                "NOTIFICATIONLIST", "NotificationsList", r -> true));
        StubServer.register("Android/PaymentReport", form -> {
            String type = form.get("paymenttype"), balanceType = form.get("balancetype");
            return page(State.get().authenticate(form), form, concat(payments(), PaymentEndpoints.data().payments), "PDate", "FUserID", "PAYMENTLIST", "PaymentsList", r ->
                    same(r.get("PaymentType"), type) && (balanceType.isEmpty() || balanceType.equalsIgnoreCase(Boolean.TRUE.equals(r.get("DMR")) ? "DMR" : "MAIN")));
        });
        StubServer.register("Android/PaymentRequestReport", form -> {
            String balanceType = form.get("balancetype");
            return page(State.get().authenticate(form), form, concat(paymentRequests(), PaymentEndpoints.data().paymentRequests, PaymentEndpoints.data().addBalanceRows), "PDate", "FUserID", "PAYMENTREQUESTLIST", "PaymentRequestsList", r ->
                    balanceType.isEmpty() || balanceType.equalsIgnoreCase(Boolean.TRUE.equals(r.get("DMR")) ? "DMR" : "MAIN"));
        });
        StubServer.register("Android/TransactionReport", form -> {
            String type = form.get("transtype"), balanceType = form.get("balancetype");
            return page(State.get().authenticate(form), form, transactions(), "TDate", "UserID", "TRANSACTIONLIST", "TransactionsList", r ->
                    contains(r.get("TransactionDetails"), type)
                            && (balanceType.isEmpty() || balanceType.equalsIgnoreCase(Boolean.TRUE.equals(r.get("DMR")) ? "DMR" : "MAIN")));
        });
        StubServer.register("Android/DayReport", form -> page(State.get().authenticate(form), form, days(), "TDate", "UserID",
                "DAYLIST", "DaysList", r -> true));
    }

    /** Files a complaint against one of u's recharges (or a downline's). */
    static Map<String, Object> complain(State.User u, String rechargeId, String message) throws StubServer.Refusal {
        if (rechargeId.isEmpty() || message.isEmpty()) {
            throw new StubServer.Refusal("RechargeID and Compliant Message Required");
        }
        Map<String, Object> recharge = null;
        for (Map<String, Object> r : allRecharges()) {
            if (String.valueOf(r.get("ID")).equals(rechargeId) && visible(u, String.valueOf(r.get("UserID")))) {
                recharge = r;
            }
        }
        if (recharge == null) {
            throw new StubServer.Refusal("Invalid RechargeID");
        }
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("ID", State.get().nextId("complaint"));
        c.put("RDate", today());
        c.put("RTime", now());
        c.put("UserID", recharge.get("UserID"));
        c.put("RechargeID", rechargeId);
        c.put("MobileNumber", recharge.get("MobileNumber"));
        c.put("Amount", String.valueOf(recharge.get("Amount")));
        c.put("OperatorName", recharge.get("OperatorName"));
        c.put("Message", message);
        c.put("ReplyMessage", "");
        c.put("Status", "OPEN");
        c.put("RequestFrom", "APP");
        c.put("IP", "127.0.0.1");
        c.put("OperatorImageURL", recharge.get("OperatorImageURL"));
        complaints().add(c);
        return StubServer.ok("COMPLIANT", "Compliant registered, ID " + c.get("ID"));
    }

    @SafeVarargs
    static List<Map<String, Object>> concat(List<Map<String, Object>>... lists) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (List<Map<String, Object>> list : lists) {
            all.addAll(list);
        }
        return all;
    }

    /** The recharge report's rows: fed rows, the recharge form's recharges and the money transfers. */
    static List<Map<String, Object>> allRecharges() {
        List<Map<String, Object>> all = concat(recharges(), PaymentEndpoints.data().transfers);
        for (RechargeEndpoints.Recharge rc : RechargeEndpoints.recharges()) {
            all.add(RechargeEndpoints.row(rc));
        }
        return all;
    }

    /** The complaint report's rows: those filed here and those filed on the recharge screens. */
    static List<Map<String, Object>> allComplaints() {
        List<Map<String, Object>> all = concat(complaints());
        for (RechargeEndpoints.Complaint k : RechargeEndpoints.complaints()) {
            Map<String, Object> recharge = new LinkedHashMap<>();
            for (Map<String, Object> r : allRecharges()) {
                if (String.valueOf(r.get("ID")).equals(k.rechargeId)) {
                    recharge = r;
                }
            }
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("ID", k.id);
            c.put("RDate", k.date);
            c.put("RTime", recharge.getOrDefault("RTime", ""));
            c.put("UserID", k.userName);
            c.put("RechargeID", k.rechargeId);
            c.put("MobileNumber", recharge.getOrDefault("MobileNumber", ""));
            c.put("Amount", String.valueOf(recharge.getOrDefault("Amount", "")));
            c.put("OperatorName", recharge.getOrDefault("OperatorName", ""));
            c.put("Message", k.message);
            c.put("ReplyMessage", "");
            c.put("Status", k.status);
            c.put("RequestFrom", "APP");
            c.put("IP", "127.0.0.1");
            c.put("OperatorImageURL", recharge.getOrDefault("OperatorImageURL", ""));
            all.add(c);
        }
        return all;
    }

    /** The notification report's rows: fed rows and each user's notification line. */
    static List<Map<String, Object>> allNotifications() {
        List<Map<String, Object>> all = concat(notifications());
        for (State.User x : State.get().users) {
            if (!x.notification.isEmpty()) {
                Map<String, Object> n = new LinkedHashMap<>();
                n.put("ID", x.id);
                n.put("NDate", today());
                n.put("NTime", "00:00:00");
                n.put("MessageType", "GENERAL");
                n.put("Message", x.notification);
                n.put("UserID", x.userId);
                all.add(n);
            }
        }
        return all;
    }

    /** A row's date as yyyy-MM-dd (the areas write dd/MM/yyyy or dd-MM-yyyy). */
    static String day(String date) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d{2})[/-](\\d{2})[/-](\\d{4})").matcher(date);
        return m.matches() ? m.group(3) + "-" + m.group(2) + "-" + m.group(1) : date;
    }

    /** Day rows computed from the ledger: one per user and date. */
    static List<Map<String, Object>> days() {
        Map<String, Map<String, Object>> days = new LinkedHashMap<>();
        for (Map<String, Object> t : transactions()) {
            String key = t.get("UserID") + "|" + t.get("TDate");
            Map<String, Object> d = days.computeIfAbsent(key, k -> {
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("ID", t.get("ID"));
                r.put("TDate", t.get("TDate"));
                r.put("UserID", t.get("UserID"));
                for (String p : new String[]{"Main", "DMR"}) {
                    for (String f : new String[]{"OpeningBalance", "TotalPaymentCredit", "TotalPaymentDebit", "TotalRecharge", "TotalDiscount", "TotalSMSCost", "ClosingBalance"}) {
                        r.put(p + f, null);
                    }
                }
                return r;
            });
            String p = Boolean.TRUE.equals(t.get("DMR")) ? "DMR" : "Main";
            if (d.get(p + "OpeningBalance") == null) {
                d.put(p + "OpeningBalance", t.get("OBalance"));
            }
            d.put(p + "ClosingBalance", t.get("CBalance"));
            String details = String.valueOf(t.get("TransactionDetails")).toUpperCase(Locale.ROOT);
            String field = details.contains("RECHARGE") ? "TotalRecharge" : (double) t.get("Credit") > 0 ? "TotalPaymentCredit" : "TotalPaymentDebit";
            double value = (double) t.get("Credit") + (double) t.get("Debit");
            d.put(p + field, (d.get(p + field) == null ? 0.0 : (double) d.get(p + field)) + value);
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> d : days.values()) {
            d.replaceAll((k, v) -> v == null ? 0.0 : v);
            rows.add(d);
        }
        return rows;
    }

    /** True when rowUser is u or below u (an Admin sees everyone). */
    static boolean visible(State.User u, String rowUser) {
        State.User x = State.get().findUser(rowUser);
        if (u.userType.equals("Admin") || u.userId.equals(rowUser) || x == u) {
            return true;
        }
        while (x != null && !x.parentId.isEmpty()) {
            if (x.parentId.equals(u.userId)) {
                return true;
            }
            x = State.get().findUser(x.parentId);
        }
        return false;
    }

    /**
     * One page of rows: visible to the signed-in user, of the user sent as userid (if any), dated
     * within fromdate..todate (yyyy-MM-dd, either may be empty), passing the report's own filter,
     * newest (highest ID) first, after lastrecordid.
     */
    static Map<String, Object> page(State.User u, Map<String, String> form, List<Map<String, Object>> all, String dateKey, String userKey,
                                    String statusType, String listKey, Predicate<Map<String, Object>> filter) throws StubServer.Refusal {
        String from = form.get("fromdate"), to = form.get("todate"), userId = form.get("userid"), last = form.get("lastrecordid");
        State.User picked = State.get().findUser(userId);
        if (!userId.isEmpty() && !visible(u, userId)) {
            throw new StubServer.Refusal("Invalid UserID");
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> r : all) {
            String owner = String.valueOf(r.get(userKey));
            String date = day(String.valueOf(r.get(dateKey)));
            boolean mine = visible(u, owner) || (r.containsKey("TUserID") && visible(u, String.valueOf(r.get("TUserID"))));
            if (mine && (userId.isEmpty() || userId.equals(owner) || userId.equals(r.get("TUserID"))
                    || picked != null && (picked == State.get().findUser(owner) || picked == State.get().findUser(String.valueOf(r.get("TUserID")))))
                    && (from.isEmpty() || date.compareTo(from) >= 0) && (to.isEmpty() || date.compareTo(to) <= 0)
                    && (last.isEmpty() || id(r) < Integer.parseInt(last)) && filter.test(r)) {
                rows.add(r);
            }
        }
        rows.sort((a, b) -> Integer.compare(id(b), id(a)));
        Map<String, Object> reply = StubServer.ok(statusType, rows.isEmpty() ? "No records found" : "SUCCESS");
        reply.put(listKey, rows.subList(0, Math.min(PAGE, rows.size())));
        return reply;
    }

    static int id(Map<String, Object> r) {
        return ((Number) r.get("ID")).intValue();
    }

    static boolean contains(Object value, String part) {
        return part.isEmpty() || String.valueOf(value).toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT));
    }

    static boolean same(Object value, String wanted) {
        return wanted.isEmpty() || String.valueOf(value).equalsIgnoreCase(wanted);
    }
}
