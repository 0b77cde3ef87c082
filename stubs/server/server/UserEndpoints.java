package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Users and sales orders: a user adds users below them (the roles under their own), lists their
 * downline, reads their per-operator settings, and orders products at the catalogue price.
 */
public final class UserEndpoints {
    private UserEndpoints() {
    }

    /** The roles a user of each role may create. */
    static List<String> creatable(String role) {
        switch (role) {
            case "Admin": return List.of("Distributor", "API");
            case "Distributor": return List.of("SubDistributor", "Retailer");
            case "SubDistributor": return List.of("Retailer");
            default: return List.of();
        }
    }

    /** Per user, per operator settings: DailyLimit, DiscountType, Discount, Recharge. */
    static Map<String, Map<String, Object>> settings(State.User u) {
        Map<String, Map<String, Map<String, Object>>> all = State.get().area("user.settings", LinkedHashMap::new);
        return all.computeIfAbsent(u.userId, k -> {
            Map<String, Map<String, Object>> s = new LinkedHashMap<>();
            double discount = u.userType.equals("Retailer") ? 2.0 : u.userType.equals("SubDistributor") ? 2.5 : 3.0;
            for (JsonElement e : State.get().list("OperatorsList")) {
                JsonObject op = e.getAsJsonObject();
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("ID", op.get("ID").getAsInt());
                row.put("UserID", u.userId);
                row.put("OperatorName", op.get("Name").getAsString());
                row.put("OperatorImageURL", op.get("ImageURL").getAsString());
                row.put("DiscountType", "PERCENT");
                row.put("Recharge", u.active);
                row.put("DailyLimit", u.userType.equals("Retailer") ? 10000.0 : 50000.0);
                row.put("Discount", discount);
                s.put(op.get("Name").getAsString(), row);
            }
            return s;
        });
    }

    static JsonObject product(String name, String category) {
        for (JsonElement e : State.get().list("ProductsList")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("Name").getAsString().equals(name) && p.get("Category").getAsString().equals(category)) {
                return p;
            }
        }
        return null;
    }

    static List<Map<String, Object>> ordersOf(State.User u) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> o : ReportEndpoints.salesOrders()) {
            if (u.userId.equals(o.get("UserID"))) {
                rows.add(0, o);
            }
        }
        return rows;
    }

    public static void register() {
        StubServer.register("Android/AddUser", form -> {
            State.User creator = State.get().authenticate(form);
            String userName = form.get("tusername"), name = form.get("tname").trim(), email = form.get("temailid").trim(), type = form.get("tusertype");
            if (!userName.matches("\\d{10}")) {
                throw new StubServer.Refusal("UserName must be a 10 digit mobile number");
            }
            if (State.get().findUser(userName) != null) {
                throw new StubServer.Refusal("UserName already registered");
            }
            if (name.isEmpty() || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new StubServer.Refusal("Name and a valid EmailID are required");
            }
            if (!creatable(creator.userType).contains(type)) {
                throw new StubServer.Refusal("You cannot add a " + type);
            }
            State.User u = new State.User();
            do {
                u.id = State.get().nextId("user");
                u.userId = "U" + u.id;
            } while (State.get().findUser(u.userId) != null);
            u.userName = userName;
            u.name = name;
            u.email = email;
            u.userType = type;
            u.parentId = creator.userId;
            u.password = "Pw" + u.id + "@" + userName.substring(6);
            u.pin = userName.substring(6);
            State.get().users.add(u);
            State.get().sms(u, "Your account " + userName + " is ready. Password " + u.password + ", PIN " + u.pin);
            return StubServer.ok("ADDUSER", "User " + u.userId + " added; the password was sent to " + userName);
        });
        StubServer.register("Android/UserList", form -> {
            State.User u = State.get().authenticate(form);
            String last = form.get("lastrecordid");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (State.User c : State.get().children(u)) {
                if (last.isEmpty() || c.id > Integer.parseInt(last)) {
                    Map<String, Object> r = new LinkedHashMap<>();
                    r.put("ID", c.id);
                    r.put("UserID", c.userId);
                    r.put("UserName", c.userName);
                    r.put("ParentID", c.parentId);
                    r.put("Name", c.name);
                    r.put("UserType", c.userType);
                    r.put("Status", c.active);
                    r.put("Balance", c.balance);
                    r.put("DMRBalance", c.dmrBalance);
                    rows.add(r);
                }
            }
            rows.sort((a, b) -> Integer.compare((int) a.get("ID"), (int) b.get("ID")));
            Map<String, Object> reply = StubServer.ok("USERLIST", rows.isEmpty() ? "No records found" : "SUCCESS");
            reply.put("UsersList", rows.subList(0, Math.min(ReportEndpoints.PAGE, rows.size())));
            return reply;
        });
        StubServer.register("Android/GetUserSettingDetails", form -> {
            State.User u = State.get().authenticate(form);
            Map<String, Object> reply = StubServer.ok("USERSETTINGDETAILS", "SUCCESS");
            reply.put("UserSettingDetailsList", new ArrayList<>(settings(u).values()));
            return reply;
        });
        StubServer.register("Android/FormSettings", form -> {
            State.get().authenticate(form);
            if (form.get("formname").equals("MONEYTRANSFER")) {
                return PaymentEndpoints.formSettings(form);
            }
            if (RechargeEndpoints.formSettings(form) != null) {
                return RechargeEndpoints.formSettings(form);
            }
            if (!form.get("formname").equals("SalesOrder")) {
                throw new StubServer.Refusal("Unknown form " + form.get("formname"));
            }
            int products = State.get().list("ProductsList").size();
            Map<String, Object> reply = StubServer.ok("FORMSETTINGS", "SUCCESS");
            reply.put("Notification", products + " products available. Orders are delivered within 3 days.");
            return reply;
        });
        StubServer.register("Android/SalesOrder", form -> {
            State.User u = State.get().authenticate(form);
            JsonObject p = product(form.get("productname"), form.get("productcategory"));
            if (p == null) {
                throw new StubServer.Refusal("Invalid Product");
            }
            int qty;
            try {
                qty = Integer.parseInt(form.get("qty").trim());
            } catch (NumberFormatException e) {
                qty = 0;
            }
            if (qty <= 0) {
                throw new StubServer.Refusal("Invalid Qty");
            }
            double price = Double.parseDouble(p.get("Price").getAsString());
            double total = price * qty;
            double sentTotal;
            try {
                sentTotal = Double.parseDouble(form.get("totalamount").replace(',', '.'));
            } catch (NumberFormatException e) {
                sentTotal = -1;
            }
            if (Math.abs(sentTotal - total) > 0.005) {
                throw new StubServer.Refusal("Total Amount must be " + State.money(total));
            }
            if (!form.get("mobilenumber").matches("\\d{10}") || form.get("customername").trim().isEmpty()
                    || form.get("address").trim().isEmpty() || !form.get("pincode").matches("\\d{6}")) {
                throw new StubServer.Refusal("Mobile Number, Name, Address and a 6 digit PinCode are required");
            }
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("ID", State.get().nextId("salesorder"));
            o.put("ODate", ReportEndpoints.today());
            o.put("OTime", ReportEndpoints.now());
            o.put("DDate", java.time.LocalDate.now().plusDays(3).toString());
            o.put("DTime", "");
            o.put("UserID", u.userId);
            o.put("ProductName", p.get("Name").getAsString());
            o.put("ProductImageURL", p.get("ImageURL").getAsString());
            o.put("ProductCategory", p.get("Category").getAsString());
            o.put("Amount", price);
            o.put("Qty", qty);
            o.put("TotalAmount", total);
            o.put("MobileNumber", form.get("mobilenumber"));
            o.put("CustomerName", form.get("customername").trim());
            o.put("Address", form.get("address").trim());
            o.put("PinCode", form.get("pincode"));
            o.put("Status", "PENDING");
            o.put("Remarks", "");
            ReportEndpoints.salesOrders().add(o);
            Map<String, Object> reply = StubServer.ok("SALESORDER", "Order " + o.get("ID") + " placed, total " + State.money(total));
            reply.put("SalesOrdersList", ordersOf(u));
            return reply;
        });
        StubServer.register("Android/SalesOrderList", form -> {
            State.User u = State.get().authenticate(form);
            if (form.get("reporttype").equals("FULL")) {
                return ReportEndpoints.page(u, form, ReportEndpoints.salesOrders(), "ODate", "UserID", "SALESORDERLIST", "SalesOrdersList", r -> true);
            }
            Map<String, Object> reply = StubServer.ok("SALESORDERLIST", "SUCCESS");
            reply.put("SalesOrdersList", ordersOf(u));
            return reply;
        });
    }
}
