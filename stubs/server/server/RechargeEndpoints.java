/*
 * Serves recharge, plan, bill and broadband requests from handlers registered with StubServer by
 * path; each handler authenticates through State and reads its fixed data lists from State.
 * Recharges, complaints and paid-bill keys of the form operator/number are kept in State areas,
 * which ReportEndpoints also reads for its reports. A new recharge stays PENDING through the first
 * RECHARGELIST request that lists it, which only marks it polled, and reads SUCCESS from the
 * second such request on.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The recharge and bill-payment endpoints (mobile, postpaid, DTH, broadband, electricity): number
 * lookup from the number's prefix (data "NumberSeries"), plans per operator and circle (data
 * "Plans"), bills per account number (data "Bills"), DTH customers (data "DthCustomers"), and
 * the recharge form (requesttype CONFIRM / RECHARGE / GETBILL, a complaint, or the history).
 * A recharge is refused past the balance or with a wrong PIN, debits the balance and starts
 * PENDING; the operator's answer (SUCCESS) is taken on the next history request (a later poll).
 * A paid bill is no longer due.
 */
public final class RechargeEndpoints {

    /** One recharge or bill payment, as the app's RechargeReportItem reads it. */
    public static final class Recharge {
        public int id;
        public String userName, operatorType, operatorName, circleName, rechargeType, mobileNumber, customerMobileNumber, status, date, time;
        public String billNumber = "", customerName = "";
        public double amount, userBalance;
        public boolean polled;
    }

    /** A complaint about one recharge (the complaint report reads these). */
    public static final class Complaint {
        public int id;
        public String userName, rechargeId, message, date, status = "PENDING";
    }

    private RechargeEndpoints() {
    }

    public static List<Recharge> recharges() {
        return State.get().area("recharges", ArrayList::new);
    }

    public static List<Complaint> complaints() {
        return State.get().area("complaints", ArrayList::new);
    }

    /** Account numbers whose bill has been paid. */
    private static List<String> paidBills() {
        return State.get().area("paidBills", ArrayList::new);
    }

    public static void register() {
        StubServer.register("Android/MobileOperator", RechargeEndpoints::mobileOperator);
        StubServer.register("Android/MobilePlans", form -> plans(form, true));
        StubServer.register("Android/CirclePlans", form -> plans(form, false));
        StubServer.register("Android/Recharge", RechargeEndpoints::rechargeForm);
        StubServer.register("Android/RechargeList", RechargeEndpoints::rechargeForm);
        StubServer.register("Android/BroadbandCustomer", RechargeEndpoints::broadbandCustomer);
        StubServer.register("Android/BroadbandPlans", RechargeEndpoints::broadbandPlans);
    }

    /**
     * FormSettings of a recharge form (formname MOBILE, DTH, POSTPAID, BROADBAND or ELECTRICITY):
     * the form's notification names the operators of that type; null for any other form.
     */
    public static Map<String, Object> formSettings(Map<String, String> form) throws StubServer.Refusal {
        String type = form.get("formname");
        List<String> names = new ArrayList<>();
        for (JsonElement e : State.get().list("OperatorsList")) {
            if (e.getAsJsonObject().get("OperatorType").getAsString().equals(type)) {
                names.add(e.getAsJsonObject().get("Name").getAsString());
            }
        }
        if (names.isEmpty()) {
            return null;
        }
        State.get().authenticate(form);
        Map<String, Object> r = StubServer.ok("FORMSETTINGS", "SUCCESS");
        r.put("Notification", type + " operators live: " + String.join(", ", names));
        return r;
    }

    /** The number series (first four digits) naming operator and circle. */
    private static JsonObject series(String number) throws StubServer.Refusal {
        if (number.length() != 10) {
            throw new StubServer.Refusal("Mobile Number Required");
        }
        for (JsonElement e : State.get().list("NumberSeries")) {
            if (number.startsWith(e.getAsJsonObject().get("Prefix").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new StubServer.Refusal("Number series not found");
    }

    private static JsonObject operator(String name, String type) {
        for (JsonElement e : State.get().list("OperatorsList")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("Name").getAsString().equalsIgnoreCase(name) && (type.isEmpty() || o.get("OperatorType").getAsString().equals(type))) {
                return o;
            }
        }
        return null;
    }

    /** Mobile number lookup (and, with a complaint message, the mobile screen's complaint). */
    private static Map<String, Object> mobileOperator(Map<String, String> form) throws Exception {
        State.User u = State.get().authenticate(form);
        if (!form.get("compliantmessage").isEmpty()) {
            return complaint(u, form);
        }
        JsonObject s = series(form.get("mobilenumber"));
        JsonObject op = operator(s.get("Operator").getAsString(), "MOBILE");
        Map<String, Object> r = StubServer.ok("MOBILEOPERATOR", "Operator found");
        r.put("OperatorName", op.get("Name").getAsString());
        r.put("CircleName", s.get("Circle").getAsString());
        r.put("RCType", op.get("RCType").getAsBoolean() ? "True" : "False");
        r.put("RechargeType", op.get("RechargeType").getAsString());
        JsonObject best = ((JsonArray) plans(form, true).get("jresponse")).get(0).getAsJsonObject();
        r.put("BestOffer", best.getAsJsonArray("records").size() == 0 ? "" : best.toString());
        return r;
    }

    /**
     * Plans for the operator and circle sent (or found from the number): with both parts
     * {"jresponse":[{tel, operator, records:[best offers]}, {records:{type:[plans]}}]}, else the
     * second part alone.
     */
    private static Map<String, Object> plans(Map<String, String> form, boolean both) throws Exception {
        State.get().authenticate(form);
        String number = form.get("mobilenumber");
        String operatorName = form.get("operatorname");
        String circle = form.get("circlename");
        if (operatorName.isEmpty() || circle.isEmpty()) {
            JsonObject s = series(number);
            operatorName = operatorName.isEmpty() ? s.get("Operator").getAsString() : operatorName;
            circle = circle.isEmpty() ? s.get("Circle").getAsString() : circle;
        }
        JsonArray best = new JsonArray();
        JsonObject records = new JsonObject();
        for (JsonElement e : State.get().list("Plans")) {
            JsonObject p = e.getAsJsonObject();
            if (!p.get("Operator").getAsString().equalsIgnoreCase(operatorName) || !(p.get("Circle").getAsString().isEmpty() || p.get("Circle").getAsString().equalsIgnoreCase(circle))) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("rs", p.get("Amount").getAsString());
            row.addProperty("desc", p.get("Description").getAsString());
            row.addProperty("validity", p.get("Validity").getAsString());
            if (p.get("BestOffer").getAsBoolean()) {
                best.add(row);
            }
            String type = p.get("Type").getAsString();
            if (!records.has(type)) {
                records.add(type, new JsonArray());
            }
            records.getAsJsonArray(type).add(row);
        }
        if (records.size() == 0) {
            throw new StubServer.Refusal("No plans for " + operatorName + " " + circle);
        }
        JsonObject second = new JsonObject();
        second.add("records", records);
        Map<String, Object> r = new LinkedHashMap<>();
        if (!both) {
            r.put("records", records);
            return r;
        }
        JsonObject first = new JsonObject();
        first.addProperty("tel", number);
        first.addProperty("operator", operatorName);
        first.add("records", best);
        JsonArray jresponse = new JsonArray();
        jresponse.add(first);
        jresponse.add(second);
        r.put("jresponse", jresponse);
        return r;
    }

    /**
     * The EMSBROADBAND customer registered under a mobile number (data "BroadbandCustomers"). The
     * reply is not the envelope: success, message and results {f_name, l_name, mobile, total_price, post_code}.
     */
    private static Map<String, Object> broadbandCustomer(Map<String, String> form) throws Exception {
        State.get().authenticate(form);
        Map<String, Object> r = new LinkedHashMap<>();
        for (JsonElement e : State.get().list("BroadbandCustomers")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("Mobile").getAsString().equals(form.get("mobilenumber"))) {
                Map<String, Object> results = new LinkedHashMap<>();
                results.put("f_name", c.get("FirstName").getAsString());
                results.put("l_name", c.get("LastName").getAsString());
                results.put("mobile", c.get("Mobile").getAsString());
                results.put("total_price", c.get("TotalPrice").getAsString());
                results.put("post_code", c.get("PostCode").getAsString());
                r.put("success", true);
                r.put("message", "Customer found");
                r.put("results", results);
                return r;
            }
        }
        r.put("success", false);
        r.put("message", "No customer registered with " + form.get("mobilenumber"));
        return r;
    }

    /** The plans of a broadband operator (data "BroadbandPlans") as PLANLIST. */
    private static Map<String, Object> broadbandPlans(Map<String, String> form) throws Exception {
        State.get().authenticate(form);
        List<Map<String, Object>> plans = new ArrayList<>();
        for (JsonElement e : State.get().list("BroadbandPlans")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("Operator").getAsString().equalsIgnoreCase(form.get("operatorname"))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("ID", p.get("ID").getAsInt());
                m.put("OperatorID", p.get("Operator").getAsString());
                m.put("CircleID", "");
                for (String key : new String[]{"PlanType", "Price", "TalkTime", "Validity", "Description"}) {
                    m.put(key, p.get(key).getAsString());
                }
                plans.add(m);
            }
        }
        if (plans.isEmpty()) {
            throw new StubServer.Refusal("No plans for " + form.get("operatorname"));
        }
        Map<String, Object> r = StubServer.ok("PLANLIST", "Select Plan");
        r.put("PlanList", plans);
        return r;
    }

    private static JsonObject bill(String operatorName, String account) {
        for (JsonElement e : State.get().list("Bills")) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("Operator").getAsString().equalsIgnoreCase(operatorName) && b.get("AccountNumber").getAsString().equals(account)) {
                return b;
            }
        }
        return null;
    }

    private static double amountOf(String text) throws StubServer.Refusal {
        try {
            double amount = Double.parseDouble(text);
            if (amount > 0) {
                return amount;
            }
        } catch (NumberFormatException ignored) {
        }
        throw new StubServer.Refusal("Amount Required");
    }

    /** The recharge form of every recharge screen (keys of RechargeSubmitRequest / RechargeRequest). */
    static Map<String, Object> rechargeForm(Map<String, String> form) throws Exception {
        State.User u = State.get().authenticate(form);
        String type = form.get("operatortype");
        String requestType = form.get("requesttype");
        String number = form.get("mobilenumber");
        if (!form.get("compliantmessage").isEmpty() || !form.get("rechargeid").isEmpty()) {
            return complaint(u, form);
        }
        if (requestType.isEmpty()) {
            return history(u, type, "RECHARGELIST", "Recharge List");
        }
        JsonObject op = operator(form.get("operatorname"), type);
        if (op == null) {
            throw new StubServer.Refusal("Operator Required");
        }
        if (number.isEmpty() || (type.equals("MOBILE") && number.length() != 10)) {
            throw new StubServer.Refusal("Mobile Number Required");
        }
        JsonObject bill = type.equals("MOBILE") || type.equals("DTH") ? null : bill(op.get("Name").getAsString(), number);
        if (requestType.equals("GETBILL")) {
            if (bill == null || paidBills().contains(op.get("Name").getAsString() + "/" + number)) {
                throw new StubServer.Refusal("No bill due for " + number);
            }
            Map<String, Object> r = StubServer.ok("GETBILL", "Bill fetched");
            putBill(r, bill);
            return r;
        }
        double amount = amountOf(form.get("amount").isEmpty() && bill != null ? bill.get("DueAmount").getAsString() : form.get("amount"));
        if (amount > u.balance) {
            throw new StubServer.Refusal("Insufficient Balance");
        }
        if (requestType.equals("CONFIRM")) {
            Map<String, Object> r = StubServer.ok("CONFIRM", "Confirm the recharge");
            r.put("MobileNumber", number);
            r.put("OperatorName", op.get("Name").getAsString());
            r.put("CircleName", form.get("circlename"));
            r.put("RechargeType", form.get("rechargetype"));
            r.put("CustomerMobileNumber", form.get("customermobilenumber"));
            r.put("LandlineNumber", form.get("landlinenumber"));
            r.put("Amount", State.money(amount));
            r.put("PinRequired", true);
            putBill(r, bill);
            r.put("ExtraAmount", bill == null ? null : "0.00");
            r.put("TotalAmount", bill == null ? null : State.money(amount));
            return r;
        }
        if (!requestType.equals("RECHARGE")) {
            throw new StubServer.Refusal("Invalid Request");
        }
        if (!u.pin.equals(form.get("pinnumber"))) {
            throw new StubServer.Refusal("Invalid PIN");
        }
        u.balance -= amount;
        Recharge rc = new Recharge();
        rc.id = State.get().nextId("recharge");
        rc.userName = u.userName;
        rc.operatorType = type;
        rc.operatorName = op.get("Name").getAsString();
        rc.circleName = form.get("circlename");
        rc.rechargeType = form.get("rechargetype");
        rc.mobileNumber = number;
        rc.customerMobileNumber = form.get("customermobilenumber");
        rc.customerName = form.get("customername");
        rc.billNumber = form.get("billnumber");
        rc.amount = amount;
        rc.userBalance = u.balance;
        rc.status = "PENDING";
        rc.date = new SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).format(new Date());
        rc.time = new SimpleDateFormat("HH:mm:ss", Locale.ROOT).format(new Date());
        recharges().add(rc);
        ReportEndpoints.ledger(u, false, -amount, String.valueOf(rc.id), "Recharge " + rc.operatorName + " " + number);
        if (bill != null) {
            paidBills().add(rc.operatorName + "/" + number);
        }
        return history(u, type, "RECHARGE", "Recharge of " + State.money(amount) + " to " + number + " accepted, ID " + rc.id);
    }

    /** The bill keys of a bill reply; each null where there is no bill (the app's bill handlers read every key). */
    private static void putBill(Map<String, Object> r, JsonObject bill) {
        for (String key : new String[]{"BillID", "BillNumber", "BillDate", "BillPeriod", "DueDate", "DueAmount", "ReferenceID", "CustomerName"}) {
            r.put(key, bill == null ? null : bill.get(key).getAsString());
        }
    }

    private static Map<String, Object> complaint(State.User u, Map<String, String> form) throws StubServer.Refusal {
        Recharge rc = null;
        for (Recharge r : recharges()) {
            if (String.valueOf(r.id).equals(form.get("rechargeid")) && r.userName.equals(u.userName)) {
                rc = r;
            }
        }
        if (rc == null) {
            throw new StubServer.Refusal("Recharge ID not found");
        }
        if (form.get("compliantmessage").isEmpty()) {
            throw new StubServer.Refusal("Compliant Message Required");
        }
        Complaint c = new Complaint();
        c.id = State.get().nextId("complaint");
        c.userName = u.userName;
        c.rechargeId = form.get("rechargeid");
        c.message = form.get("compliantmessage");
        c.date = rc.date;
        complaints().add(c);
        return StubServer.ok("COMPLIANT", "Complaint " + c.id + " registered for recharge " + c.rechargeId);
    }

    /** The user's recharges of this type, newest first; PENDING ones settle once polled. */
    private static Map<String, Object> history(State.User u, String type, String statusType, String description) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Recharge rc : recharges()) {
            if (!rc.userName.equals(u.userName) || !rc.operatorType.equals(type)) {
                continue;
            }
            if (statusType.equals("RECHARGELIST") && rc.status.equals("PENDING")) {
                if (rc.polled) {
                    rc.status = "SUCCESS";
                }
                rc.polled = true;
            }
            rows.add(0, row(rc));
        }
        Map<String, Object> r = StubServer.ok(statusType, description);
        r.put("Balance", State.money(u.balance));
        r.put("DMRBalance", State.money(u.dmrBalance));
        r.put("RechargesList", rows);
        return r;
    }

    public static Map<String, Object> row(Recharge rc) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("ID", rc.id);
        m.put("SDate", rc.date);
        m.put("STime", rc.time);
        m.put("RDate", rc.date);
        m.put("RTime", rc.time);
        m.put("DMR", false);
        m.put("UserID", rc.userName);
        m.put("OperatorName", rc.operatorName);
        m.put("CircleName", rc.circleName);
        m.put("RechargeType", rc.rechargeType);
        m.put("MobileNumber", rc.mobileNumber);
        m.put("Amount", rc.amount);
        m.put("CustomerMobileNumber", rc.customerMobileNumber);
        m.put("Field1", rc.customerName);
        m.put("Field2", rc.billNumber);
        m.put("Field3", "");
        m.put("Status", rc.status);
        m.put("OperatorTransactionID", rc.status.equals("SUCCESS") ? "OP" + rc.id : "");
        m.put("ExtraAmount", 0.0);
        m.put("TotalAmount", rc.amount);
        m.put("DebitedAmount", rc.amount);
        m.put("UserBalance", rc.userBalance);
        m.put("RequestFrom", "APP");
        m.put("IP", "127.0.0.1");
        JsonObject op = operator(rc.operatorName, rc.operatorType);
        m.put("OperatorImageURL", op == null ? "" : op.get("ImageURL").getAsString());
        return m;
    }
}
