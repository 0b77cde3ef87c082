package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The DTH endpoints: customers per subscriber number (data "DthCustomers"), DTH plans per operator
 * (data "Plans", rows whose operator is a DTH operator), the best offer, and the refresh of a
 * subscriber's box. A customer's balance and last recharge follow the DTH recharges made on
 * Android/Recharge (RechargeEndpoints), which also takes the DTH recharges, history and complaints.
 */
public final class DthEndpoints {

    private DthEndpoints() {
    }

    public static void register() {
        StubServer.register("Android/DthCustomerInfo", DthEndpoints::customerInfo);
        StubServer.register("Android/DthPlans", DthEndpoints::plans);
        StubServer.register("Android/DthRefresh", DthEndpoints::refresh);
    }

    private static JsonObject customer(String subscriber) throws StubServer.Refusal {
        if (subscriber.isEmpty()) {
            throw new StubServer.Refusal("Subscriber Number Required");
        }
        for (JsonElement e : State.get().list("DthCustomers")) {
            if (e.getAsJsonObject().get("SubscriberID").getAsString().equals(subscriber)) {
                return e.getAsJsonObject();
            }
        }
        throw new StubServer.Refusal("Subscriber " + subscriber + " not found");
    }

    /** The customer as the plans screen's CUSTOMER INFO tab reads it (CustomerInfoReportItem). */
    private static JsonObject info(JsonObject c) {
        double balance = c.get("Balance").getAsDouble();
        String rechargeDate = c.get("RechargeDate").getAsString();
        for (RechargeEndpoints.Recharge rc : RechargeEndpoints.recharges()) {
            if (rc.operatorType.equals("DTH") && rc.mobileNumber.equals(c.get("SubscriberID").getAsString()) && !rc.status.equals("FAILURE")) {
                balance += rc.amount;
                rechargeDate = rc.date;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("OperatorName", c.get("Operator").getAsString());
        o.addProperty("MobileNumber", c.get("SubscriberID").getAsString());
        o.addProperty("CustomerName", c.get("CustomerName").getAsString());
        o.addProperty("Balance", State.money(balance));
        o.addProperty("Status", c.get("Status").getAsString());
        o.addProperty("RechargeDate", rechargeDate);
        o.addProperty("MonthlyRecharge", c.get("MonthlyRecharge").getAsString());
        o.addProperty("PlanName", c.get("PlanName").getAsString());
        return o;
    }

    /** {"jresponse":[{tel, operator, records:[plans]}, customer]}: all plans, or the best offers only. */
    private static JsonObject planObject(JsonObject c, boolean bestOnly) {
        String operator = c.get("Operator").getAsString();
        JsonArray records = new JsonArray();
        for (JsonElement e : State.get().list("Plans")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("Operator").getAsString().equalsIgnoreCase(operator) && (!bestOnly || p.get("BestOffer").getAsBoolean())) {
                JsonObject row = new JsonObject();
                row.addProperty("rs", p.get("Amount").getAsString());
                row.addProperty("desc", p.get("Description").getAsString());
                row.addProperty("validity", p.get("Validity").getAsString());
                records.add(row);
            }
        }
        if (records.size() == 0) {
            return null;
        }
        JsonObject first = new JsonObject();
        first.addProperty("tel", c.get("SubscriberID").getAsString());
        first.addProperty("operator", operator);
        first.add("records", records);
        JsonArray jresponse = new JsonArray();
        jresponse.add(first);
        jresponse.add(info(c));
        JsonObject o = new JsonObject();
        o.add("jresponse", jresponse);
        return o;
    }

    /** Subscriber lookup on the DTH recharge screen (operator and best offer); also its complaints. */
    private static Map<String, Object> customerInfo(Map<String, String> form) throws Exception {
        State.get().authenticate(form);
        if (!form.get("compliantmessage").isEmpty() || !form.get("rechargeid").isEmpty()) {
            return RechargeEndpoints.rechargeForm(form);
        }
        JsonObject c = customer(form.get("mobilenumber"));
        Map<String, Object> r = StubServer.ok("BESTOFFER", "Subscriber found");
        r.put("OperatorName", c.get("Operator").getAsString());
        JsonObject best = planObject(c, true);
        r.put("BestOffer", best == null ? "" : best.toString());
        return r;
    }

    /** The operator's DTH plans for the subscriber (the operator sent must be the subscriber's). */
    private static Map<String, Object> plans(Map<String, String> form) throws Exception {
        State.get().authenticate(form);
        JsonObject c = customer(form.get("mobilenumber"));
        if (!form.get("operatorname").isEmpty() && !form.get("operatorname").equalsIgnoreCase(c.get("Operator").getAsString())) {
            throw new StubServer.Refusal("Subscriber " + c.get("SubscriberID").getAsString() + " is not on " + form.get("operatorname"));
        }
        JsonObject all = planObject(c, false);
        if (all == null) {
            throw new StubServer.Refusal("No plans for " + c.get("Operator").getAsString());
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("jresponse", all.get("jresponse"));
        return r;
    }

    /** DTH refresh screen: customer information (requesttype CUSTOMERINFO), else the refresh itself. */
    private static Map<String, Object> refresh(Map<String, String> form) throws Exception {
        State.get().authenticate(form);
        JsonObject c = customer(form.get("mobilenumber"));
        if (form.get("requesttype").equals("CUSTOMERINFO")) {
            JsonObject info = info(c);
            Map<String, Object> r = StubServer.ok("CUSTOMERINFO", "Subscriber found");
            for (String key : new String[]{"OperatorName", "MobileNumber", "CustomerName", "Balance", "RechargeDate", "PlanName"}) {
                r.put(key, info.get(key).getAsString());
            }
            r.put("CustomerStatus", info.get("Status").getAsString());
            return r;
        }
        if (!form.get("operatorname").equalsIgnoreCase(c.get("Operator").getAsString())) {
            throw new StubServer.Refusal("Subscriber " + c.get("SubscriberID").getAsString() + " is not on " + form.get("operatorname"));
        }
        int count = State.get().<Map<String, Integer>>area("dthRefreshes", HashMap::new).merge(c.get("SubscriberID").getAsString(), 1, Integer::sum);
        return StubServer.ok("REFRESH", "Refresh " + count + " sent to " + c.get("Operator").getAsString() + " for " + c.get("SubscriberID").getAsString() + " (" + c.get("CustomerName").getAsString() + ")");
    }
}
