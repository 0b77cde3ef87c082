/*
 * Serves the money-transfer and wallet requests wired up in register, keeping remitters, OTPs,
 * orders, transfers and payment rows in one Data object that State holds under the "payments"
 * area, so each handler sees what earlier calls left there. Every registered handler authenticates
 * the form, then picks its branch either from which form fields are non-empty or from the fixed
 * type string bound at registration, and returns a reply map or throws StubServer.Refusal with a
 * message. Sender verification, beneficiary removal and add-balance crediting each span calls in
 * order: one request creates an OTP or order, and a later request uses it up or credits it once
 * lastOtp or markPaid supplies the other side.
 */
package server;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

/**
 * Money transfer (senders with monthly limits, OTPs, beneficiaries, banks with IFSC, transfers
 * that debit the DMR wallet and the sender's limit) and the wallet (add balance through a payment
 * gateway stand-in, payments to users, payment requests to the upline, EMS pay), written from the
 * app's request forms (MoneyTransferParams2, ParamsRequest2 mode 1, MoneyTransferRequest,
 * MoneyTransferRequest2, the sender form of MoneyTransferActivity) and the keys its reply handlers
 * read. The payment gateway is a plain stand-in: an order stays unpaid until a test calls
 * {@link #markPaid(String)}.
 */
public final class PaymentEndpoints {

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy"), TIME = DateTimeFormatter.ofPattern("HH:mm:ss");

    /** A remitter: verified once its OTP is checked; used counts this month's transfers. */
    static final class Sender {
        String mobile, firstName, lastName, pincode;
        boolean verified;
        double used;
        List<Map<String, Object>> beneficiaries = new ArrayList<>();
    }

    /** An OTP sent to a remitter's mobile for one purpose (sender or beneficiary removal). */
    static final class Otp {
        String mobile, code, purpose, target;
    }

    /** An add-balance order at the gateway stand-in. */
    static final class Order {
        String orderId, userId;
        double amount;
        boolean dmr, paid, credited;
        Map<String, Object> row;
    }

    /** Everything this area keeps; dropped on reset. */
    static final class Data {
        final Map<String, Sender> senders = new LinkedHashMap<>();
        final Map<String, Otp> otps = new LinkedHashMap<>();
        final List<Map<String, Object>> banks = new ArrayList<>();
        final List<Map<String, Object>> transfers = new ArrayList<>();
        final Map<String, Order> orders = new LinkedHashMap<>();
        final List<Map<String, Object>> addBalanceRows = new ArrayList<>();
        final List<Map<String, Object>> paymentRequests = new ArrayList<>();
        final List<Map<String, Object>> payments = new ArrayList<>();
        final Random random = new Random(7);

        Data() {
            for (JsonElement b : State.get().list("MoneyTransferBanks")) {
                this.banks.add(new Gson().fromJson(b, LinkedHashMap.class));
            }
            for (JsonElement e : State.get().list("MoneyTransferSenders")) {
                Sender s = new Gson().fromJson(e, Sender.class);
                senders.put(s.mobile, s);
            }
        }
    }

    /** A number of the data file's PaymentLimits. */
    static double limit(String key) {
        return State.get().data.getAsJsonObject("PaymentLimits").get(key).getAsDouble();
    }

    private PaymentEndpoints() {
    }

    static Data data() {
        return State.get().area("payments", Data::new);
    }

    public static void register() {
        StubServer.register("Android/MoneyTransfer", PaymentEndpoints::moneyTransfer);
        StubServer.register("Android/GetUserBalanceRequest", form -> addBalance(form, "GETUSERBALANCEREQUEST"));
        StubServer.register("Android/AddBalanceRequest", form -> addBalance(form, "ADDBALANCEREQUEST"));
        StubServer.register("Android/CheckBalanceRequest", form -> addBalance(form, "CHECKBALANCEREQUEST"));
        StubServer.register("Android/AddBalanceRequestList", form -> addBalance(form, "PAYMENTREQUESTLIST"));
        StubServer.register("Android/PaymentUserDetails", form -> payment(form, "PAYMENTUSERDETAILS"));
        StubServer.register("Android/Payment", form -> payment(form, "PAYMENT"));
        StubServer.register("Android/PaymentList", form -> payment(form, "PAYMENTLIST"));
        StubServer.register("Android/EMSPay", form -> payment(form, "EMSPAY"));
        StubServer.register("Android/EMSPayList", form -> payment(form, "EMSPAYLIST"));
        StubServer.register("Android/PaymentRequestUserDetails", form -> paymentRequest(form, "PAYMENTREQUESTUSERDETAILS"));
        StubServer.register("Android/PaymentRequest", form -> paymentRequest(form, "PAYMENTREQUEST"));
        StubServer.register("Android/PaymentRequestList", form -> paymentRequest(form, "PAYMENTREQUESTLIST"));
    }

    // ---- for tests: the stand-ins' other side ----

    /** The gateway reports the order paid (what a real payment app would do); the next status check credits the wallet. */
    public static synchronized void markPaid(String orderId) {
        data().orders.get(orderId).paid = true;
    }

    /** The last OTP "sent" to this remitter mobile, or null. */
    public static synchronized String lastOtp(String mobile) {
        String code = null;
        for (Otp o : data().otps.values()) {
            if (o.mobile.equals(mobile)) {
                code = o.code;
            }
        }
        return code;
    }

    /** The last add-balance order id, or null. */
    public static synchronized String lastOrderId() {
        String id = null;
        for (String k : data().orders.keySet()) {
            id = k;
        }
        return id;
    }

    // ---- page notification ----

    /** FormRequest type 5 (formname MONEYTRANSFER, through Android/FormSettings): the user's notification line. */
    static Map<String, Object> formSettings(Map<String, String> form) throws StubServer.Refusal {
        State.User u = State.get().authenticate(form);
        Map<String, Object> r = StubServer.ok("FORMSETTINGS", form.get("formname"));
        r.put("Notification", u.notification);
        r.put("FontColor", "#E65100");
        r.put("BackgroundColor", "#FFF8E1");
        return r;
    }

    // ---- money transfer ----

    static Map<String, Object> moneyTransfer(Map<String, String> form) throws StubServer.Refusal {
        State.User u = State.get().authenticate(form);
        if (!form.get("apitype").isEmpty()) {
            return removeBeneficiary(u, form);
        }
        if (!form.get("operatortype").isEmpty()) {
            return transferForm(u, form);
        }
        return sender(form);
    }

    private static Map<String, Object> details(String statuscode, String status, Object data) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("statuscode", statuscode);
        d.put("status", status);
        d.put("data", data == null ? new LinkedHashMap<>() : data);
        return d;
    }

    private static Map<String, Object> withDetails(String statusType, String description, Map<String, Object> details) {
        Map<String, Object> r = StubServer.ok(statusType, description);
        r.put("ResponseDetails", new Gson().toJson(details));
        return r;
    }

    private static Otp sendOtp(String mobile, String purpose, String target) {
        Data d = data();
        Otp o = new Otp();
        o.mobile = mobile;
        o.code = String.valueOf(100000 + d.random.nextInt(900000));
        o.purpose = purpose;
        o.target = target;
        d.otps.put("REF" + State.get().nextId("otp"), o);
        return o;
    }

    private static String reference(Otp o) {
        for (Map.Entry<String, Otp> e : data().otps.entrySet()) {
            if (e.getValue() == o) {
                return e.getKey();
            }
        }
        return "";
    }

    /** Checks the OTP under its reference for this mobile and purpose, and uses it up. */
    private static Otp checkOtp(String reference, String code, String mobile, String purpose) throws StubServer.Refusal {
        Otp o = data().otps.get(reference);
        if (o == null || !o.mobile.equals(mobile) || !o.purpose.equals(purpose) || !o.code.equals(code)) {
            throw new StubServer.Refusal("Invalid OTP");
        }
        data().otps.remove(reference);
        return o;
    }

    /**
     * The sender form: sendermobilenumber, and firstname/lastname/pincode to add a sender, or
     * senderotp/senderotpref to verify one. A lookup of a known sender sends an OTP first.
     */
    static Map<String, Object> sender(Map<String, String> form) throws StubServer.Refusal {
        Data d = data();
        String mobile = form.get("sendermobilenumber");
        if (!mobile.matches("[0-9]{10}")) {
            throw new StubServer.Refusal("Invalid remitter mobile number");
        }
        Sender s = d.senders.get(mobile);
        if (!form.get("senderotp").isEmpty()) {
            Otp o = checkOtp(form.get("senderotpref"), form.get("senderotp"), mobile, "SENDER");
            s.verified = true;
            Map<String, Object> r = withDetails(o.target, "Sender verified", details("TXN", "Success", senderData(s)));
            Map<String, Object> banks = new LinkedHashMap<>();
            banks.put("data", d.banks);
            r.put("BankList", new Gson().toJson(banks));
            return r;
        }
        if (!form.get("firstname").isEmpty()) {
            if (form.get("lastname").isEmpty() || !form.get("pincode").matches("[0-9]{6}")) {
                throw new StubServer.Refusal("Sender name and 6 digit pincode required");
            }
            if (s == null) {
                s = new Sender();
                s.mobile = mobile;
                d.senders.put(mobile, s);
            }
            s.firstName = form.get("firstname");
            s.lastName = form.get("lastname");
            s.pincode = form.get("pincode");
            return otpReply("SENDEROTP", sendOtp(mobile, "SENDER", "SENDEROTP"));
        }
        if (s == null) {
            return withDetails("SENDERDETAILS", "Remitter Not Found", details("RNF", "Remitter Not Found", null));
        }
        return otpReply("SENDERDETAILS", sendOtp(mobile, "SENDER", "SENDERDETAILS"));
    }

    private static Map<String, Object> otpReply(String statusType, Otp o) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("otpReference", reference(o));
        return withDetails(statusType, "OTP sent", details("OTP", "OTP sent to remitter mobile number " + o.mobile, data));
    }

    private static Map<String, Object> senderData(Sender s) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("mobile", s.mobile);
        m.put("firstName", s.firstName);
        m.put("lastName", s.lastName);
        m.put("limitAvailable", State.money(limit("SenderMonthlyLimit") - s.used));
        m.put("beneficiaries", s.beneficiaries);
        return m;
    }

    static Map<String, Object> beneficiary(Data d, String name, String account, String ifsc, String bank) {
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("id", "B" + (1000 + d.random.nextInt(9000)));
        b.put("name", name);
        b.put("account", account);
        b.put("ifsc", ifsc);
        b.put("bank", bank);
        b.put("verificationDt", "");
        return b;
    }

    /** ParamsRequest2 mode 1: sendermobilenumber, beneficiaryapibid, beneficiaryotp, beneficiaryotpref. */
    static Map<String, Object> removeBeneficiary(State.User u, Map<String, String> form) throws StubServer.Refusal {
        Sender s = data().senders.get(form.get("sendermobilenumber"));
        String id = form.get("beneficiaryapibid");
        Map<String, Object> b = null;
        for (Map<String, Object> x : s == null ? new ArrayList<Map<String, Object>>() : s.beneficiaries) {
            if (x.get("id").equals(id)) {
                b = x;
            }
        }
        if (b == null) {
            throw new StubServer.Refusal("Beneficiary not found");
        }
        if (form.get("beneficiaryotp").isEmpty()) {
            return otpReply("BENEFICIARYREMOVE", sendOtp(s.mobile, "REMOVE", id));
        }
        Otp o = checkOtp(form.get("beneficiaryotpref"), form.get("beneficiaryotp"), s.mobile, "REMOVE");
        if (!o.target.equals(id)) {
            throw new StubServer.Refusal("Invalid OTP");
        }
        s.beneficiaries.remove(b);
        return withDetails("BENEFICIARYREMOVE", "Beneficiary removed", details("TXN", "Beneficiary removed successfully", null));
    }

    private static Map<String, Object> bankByIfsc(String ifsc) {
        for (Map<String, Object> b : data().banks) {
            if (ifsc.length() == 11 && ifsc.startsWith((String) b.get("ifscAlias"))) {
                return b;
            }
        }
        return null;
    }

    /** MoneyTransferParams2: confirm, beneficiary name, transfer, list, complaint. */
    static Map<String, Object> transferForm(State.User u, Map<String, String> form) throws StubServer.Refusal {
        Data d = data();
        if (!form.get("compliantmessage").isEmpty()) {
            return ReportEndpoints.complain(u, form.get("rechargeid"), form.get("compliantmessage"));
        }
        String requestType = form.get("requesttype");
        if (requestType.isEmpty() && form.get("amount").isEmpty()) {
            Map<String, Object> r = StubServer.ok("RECHARGELIST", "SUCCESS");
            r.put("RechargesList", rows(d.transfers, u));
            return r;
        }
        Sender s = d.senders.get(form.get("customermobilenumber"));
        if (s == null || !s.verified) {
            throw new StubServer.Refusal("Remitter not verified");
        }
        String account = form.get("mobilenumber");
        Map<String, Object> bank = bankByIfsc(form.get("ifsc").toUpperCase());
        if (!account.matches("[0-9]{9,18}") || bank == null) {
            throw new StubServer.Refusal("Invalid account number or IFSC");
        }
        if (requestType.equals("GETBENEFICIARYNAME")) {
            Map<String, Object> r = StubServer.ok("GETBENEFICIARYNAME", "Account verified");
            String name = "Account Holder " + account.substring(account.length() - 4);
            for (Map<String, Object> b : s.beneficiaries) {
                if (b.get("account").equals(account)) {
                    name = (String) b.get("name");
                }
            }
            r.put("BeneficiaryName", name);
            return r;
        }
        double amount;
        try {
            amount = Double.parseDouble(form.get("amount"));
        } catch (NumberFormatException e) {
            throw new StubServer.Refusal("Invalid amount");
        }
        if (amount < 10 || form.get("customername").isEmpty()) {
            throw new StubServer.Refusal("Beneficiary name and an amount of at least 10 required");
        }
        if (amount > limit("SenderMonthlyLimit") - s.used) {
            throw new StubServer.Refusal("Amount exceeds the sender's monthly limit of " + State.money(limit("SenderMonthlyLimit") - s.used));
        }
        if (amount > u.dmrBalance) {
            throw new StubServer.Refusal("Insufficient DMR balance");
        }
        if (requestType.equals("CONFIRM")) {
            Map<String, Object> r = StubServer.ok("CONFIRM", "Confirm the transfer");
            r.put("MobileNumber", account);
            r.put("CustomerMobileNumber", s.mobile);
            r.put("BankName", bank.get("name"));
            r.put("IFSC", form.get("ifsc").toUpperCase());
            r.put("BeneficiaryName", form.get("customername"));
            r.put("Amount", State.money(amount));
            r.put("APIBID", form.get("beneficiaryid"));
            r.put("BankID", bank.get("bankId"));
            r.put("PinRequired", true);
            return r;
        }
        if (!u.pin.equals(form.get("pinnumber"))) {
            throw new StubServer.Refusal("Invalid PIN");
        }
        u.dmrBalance -= amount;
        s.used += amount;
        boolean known = false;
        for (Map<String, Object> b : s.beneficiaries) {
            known |= b.get("account").equals(account);
        }
        if (!known) {
            s.beneficiaries.add(beneficiary(d, form.get("customername"), account, form.get("ifsc").toUpperCase(), (String) bank.get("name")));
        }
        Map<String, Object> row = row(d.transfers, u);
        row.put("OperatorName", "MONEYTRANSFER");
        row.put("RechargeType", form.get("mode"));
        row.put("MobileNumber", account);
        row.put("Amount", amount);
        row.put("CustomerMobileNumber", s.mobile);
        row.put("Field1", form.get("customername"));
        row.put("Field2", form.get("ifsc").toUpperCase());
        row.put("Field3", bank.get("name"));
        row.put("DMR", true);
        row.put("Status", "SUCCESS");
        row.put("OperatorTransactionID", "IMPS" + State.get().nextId("imps"));
        row.put("TotalAmount", amount);
        row.put("DebitedAmount", amount);
        row.put("UserBalance", u.dmrBalance);
        ReportEndpoints.ledger(u, true, -amount, String.valueOf(row.get("ID")), "Money transfer to " + account);
        Map<String, Object> r = StubServer.ok("RECHARGE", "Transfer of " + State.money(amount) + " to " + form.get("customername") + " successful");
        r.put("Balance", u.balance);
        r.put("DMRBalance", u.dmrBalance);
        r.put("RechargesList", rows(d.transfers, u));
        return r;
    }

    /** A new report row of this user, dated now, with an ID; added first in the list. */
    private static Map<String, Object> row(List<Map<String, Object>> list, State.User u) {
        Map<String, Object> row = new LinkedHashMap<>();
        LocalDateTime now = LocalDateTime.now();
        row.put("ID", State.get().nextId("recharge"));
        row.put("SDate", now.format(DATE));
        row.put("STime", now.format(TIME));
        row.put("RDate", now.format(DATE));
        row.put("RTime", now.format(TIME));
        row.put("PDate", now.format(DATE));
        row.put("PTime", now.format(TIME));
        row.put("UserID", u.userId);
        row.put("owner", u.userId);
        list.add(0, row);
        return row;
    }

    private static List<Map<String, Object>> rows(List<Map<String, Object>> list, State.User u) {
        List<Map<String, Object>> r = new ArrayList<>();
        for (Map<String, Object> x : list) {
            if (u.userId.equals(x.get("owner")) || u.userId.equals(x.get("FUserID")) || u.userId.equals(x.get("TUserID"))) {
                r.add(x);
            }
        }
        return r;
    }

    // ---- add balance (MoneyTransferRequest: orderid, dmr, amount, fbankdetails, modesofpayment, tbankdetails) ----

    static Map<String, Object> addBalance(Map<String, String> form, String type) throws StubServer.Refusal, IOException {
        Data d = data();
        State.User u = State.get().authenticate(form);
        if (type.equals("GETUSERBALANCEREQUEST")) {
            Map<String, Object> r = StubServer.ok(type, "SUCCESS");
            r.put("Balance", u.balance);
            r.put("DMRBalance", u.dmrBalance);
            r.put("minAmount", limit("AddBalanceMin"));
            r.put("maxAmount", limit("AddBalanceMax"));
            return r;
        }
        if (type.equals("PAYMENTREQUESTLIST")) {
            Map<String, Object> r = StubServer.ok(type, "SUCCESS");
            r.put("PaymentRequestsList", rows(d.addBalanceRows, u));
            return r;
        }
        if (type.equals("ADDBALANCEREQUEST")) {
            double amount;
            try {
                amount = Double.parseDouble(form.get("amount"));
            } catch (NumberFormatException e) {
                throw new StubServer.Refusal("Invalid amount");
            }
            if (amount < limit("AddBalanceMin") || amount > limit("AddBalanceMax")) {
                throw new StubServer.Refusal("Amount must be between " + State.money(limit("AddBalanceMin")) + " and " + State.money(limit("AddBalanceMax")));
            }
            Order o = new Order();
            o.orderId = "ORD" + State.get().nextId("order");
            o.userId = u.userId;
            o.amount = amount;
            o.dmr = form.get("dmr").equals("true");
            o.row = row(d.addBalanceRows, u);
            o.row.put("DMR", o.dmr);
            o.row.put("FUserID", u.userId);
            o.row.put("TUserID", "GATEWAY");
            o.row.put("Amount", amount);
            o.row.put("FBankDetails", form.get("fbankdetails"));
            o.row.put("ModesOfPayment", form.get("modesofpayment") + " " + form.get("tbankdetails"));
            o.row.put("TBankDetails", o.orderId);
            o.row.put("ReferenceNumber", o.orderId);
            o.row.put("Remarks", "");
            o.row.put("Status", "PENDING");
            d.orders.put(o.orderId, o);
            String link = "upi://pay?pa=wallet@gateway&pn=Wallet&am=" + State.money(amount) + "&tr=" + o.orderId;
            Map<String, Object> r = StubServer.ok(type, "Order created");
            r.put("orderid", o.orderId);
            r.put("paymentgatewayname", "UPIGATEWAY");
            r.put("deeplink", link);
            r.put("deeplink1", link);
            r.put("qrimage", qr(o.orderId));
            r.put("qrimage1", qr(o.orderId));
            r.put("waitminutes", (int) limit("QrWaitMinutes"));
            r.put("closebuttonwaitseconds", (int) limit("QrCloseButtonWaitSeconds"));
            return r;
        }
        Order o = d.orders.get(form.get("orderid"));
        if (o == null || !o.userId.equals(u.userId)) {
            throw new StubServer.Refusal("Order not found");
        }
        if (!o.paid) {
            Map<String, Object> r = StubServer.reply("PENDING", "Payment pending for order " + o.orderId, type);
            r.put("Balance", u.balance);
            r.put("DMRBalance", u.dmrBalance);
            return r;
        }
        if (!o.credited) {
            o.credited = true;
            if (o.dmr) {
                u.dmrBalance += o.amount;
            } else {
                u.balance += o.amount;
            }
            o.row.put("Status", "SUCCESS");
            ReportEndpoints.ledger(u, o.dmr, o.amount, o.orderId, "Add balance " + o.orderId);
        }
        Map<String, Object> r = StubServer.ok(type, "Payment received, " + State.money(o.amount) + " added");
        r.put("Balance", u.balance);
        r.put("DMRBalance", u.dmrBalance);
        return r;
    }

    /** A plain square PNG (no real QR: the gateway is a stand-in), Base64. */
    private static String qr(String text) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics g = image.getGraphics();
        g.setColor(new Color(text.hashCode() & 0xFFFFFF));
        g.fillRect(0, 0, 64, 64);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    // ---- payments to users and EMS pay (MoneyTransferRequest2 type 0/1: userid, amount, dp, dmr, received, paymenttype, remarks) ----

    static Map<String, Object> payment(Map<String, String> form, String type) throws StubServer.Refusal {
        State s = State.get();
        Data d = data();
        State.User u = s.authenticate(form);
        if (type.equals("PAYMENTLIST") || type.equals("EMSPAYLIST")) {
            Map<String, Object> r = StubServer.ok(type, "SUCCESS");
            r.put("PaymentsList", paymentRows(d, u, type.startsWith("EMS")));
            return r;
        }
        boolean dmr = form.get("dmr").equals("true");
        if (type.equals("PAYMENTUSERDETAILS")) {
            State.User to = s.findUser(form.get("userid"));
            if (to == null || !s.children(u).contains(to)) {
                throw new StubServer.Refusal("User not found in your list");
            }
            Map<String, Object> r = StubServer.ok(type, "SUCCESS");
            r.put("Name", to.name);
            r.put("Balance", State.money(to.balance));
            r.put("DMRBalance", State.money(to.dmrBalance));
            r.put("FundTransferDiscount", "0");
            return r;
        }
        double amount;
        try {
            amount = Double.parseDouble(form.get("amount"));
        } catch (NumberFormatException e) {
            throw new StubServer.Refusal("Invalid amount");
        }
        double dp = form.get("dp").isEmpty() ? 0 : Double.parseDouble(form.get("dp"));
        double total = amount - amount * dp / 100;
        if (amount <= 0) {
            throw new StubServer.Refusal("Invalid amount");
        }
        if ((dmr ? u.dmrBalance : u.balance) < total) {
            throw new StubServer.Refusal("Insufficient balance");
        }
        Map<String, Object> row = row(d.payments, u);
        String toId;
        if (type.equals("EMSPAY")) {
            if (form.get("remarks").isEmpty()) {
                d.payments.remove(row);
                throw new StubServer.Refusal("Bill number required");
            }
            toId = "EMS";
            row.put("EMS", true);
        } else {
            State.User to = s.findUser(form.get("userid"));
            if (to == null || !s.children(u).contains(to)) {
                d.payments.remove(row);
                throw new StubServer.Refusal("Select a user from your list");
            }
            toId = to.userId;
            if (dmr) {
                to.dmrBalance += total;
            } else {
                to.balance += total;
            }
        }
        if (dmr) {
            u.dmrBalance -= total;
        } else {
            u.balance -= total;
        }
        row.put("DMR", dmr);
        row.put("FUserID", u.userId);
        row.put("TUserID", toId);
        row.put("TransactionDetails", (type.equals("EMSPAY") ? "EMS bill " : "Fund transfer ") + form.get("remarks"));
        row.put("Amount", amount);
        row.put("DP", dp);
        row.put("DA", amount - total);
        row.put("TotalAmount", total);
        row.put("PaymentType", form.get("paymenttype"));
        row.put("Reason", "");
        row.put("Status", true);
        row.put("Remarks", form.get("remarks"));
        ReportEndpoints.ledger(u, dmr, -total, String.valueOf(row.get("ID")), "Payment to " + toId);
        if (!toId.equals("EMS")) {
            ReportEndpoints.ledger(s.findUser(toId), dmr, total, String.valueOf(row.get("ID")), "Payment from " + u.userId);
        }
        Map<String, Object> r = StubServer.ok(type, "Payment of " + State.money(total) + " done");
        r.put("Balance", u.balance);
        r.put("DMRBalance", u.dmrBalance);
        r.put("PaymentsList", paymentRows(d, u, type.equals("EMSPAY")));
        return r;
    }

    private static List<Map<String, Object>> paymentRows(Data d, State.User u, boolean ems) {
        List<Map<String, Object>> r = new ArrayList<>();
        for (Map<String, Object> x : rows(d.payments, u)) {
            if (ems == x.containsKey("EMS")) {
                r.add(x);
            }
        }
        return r;
    }

    // ---- payment requests (MoneyTransferRequest2: type 0 userid; default userid, dmr, amount, fbankdetails, modesofpayment, tbankdetails, referencenumber) ----

    static Map<String, Object> paymentRequest(Map<String, String> form, String type) throws StubServer.Refusal {
        State s = State.get();
        Data d = data();
        State.User u = s.authenticate(form);
        if (type.equals("PAYMENTREQUESTLIST")) {
            Map<String, Object> r = StubServer.ok(type, "SUCCESS");
            r.put("PaymentRequestsList", rows(d.paymentRequests, u));
            return r;
        }
        State.User to = s.findUser(form.get("userid"));
        if (to == null || !to.userId.equals(u.parentId) && !s.children(to).contains(u)) {
            throw new StubServer.Refusal("Select your upline user");
        }
        if (type.equals("PAYMENTREQUESTUSERDETAILS")) {
            Map<String, Object> r = StubServer.ok(type, "SUCCESS");
            List<String> banks = new ArrayList<>();
            for (Map<String, Object> b : d.banks) {
                banks.add(b.get("name") + " - " + to.name + " - " + b.get("ifscGlobal"));
            }
            r.put("FBankList", banks);
            return r;
        }
        if (form.get("referencenumber").isEmpty()) {
            throw new StubServer.Refusal("Reference number required");
        }
        double amount;
        try {
            amount = Double.parseDouble(form.get("amount"));
        } catch (NumberFormatException e) {
            throw new StubServer.Refusal("Invalid amount");
        }
        if (amount <= 0 || form.get("fbankdetails").isEmpty() || form.get("modesofpayment").isEmpty()) {
            throw new StubServer.Refusal("Bank, mode and amount required");
        }
        Map<String, Object> row = row(d.paymentRequests, u);
        row.put("DMR", form.get("dmr").equals("true"));
        row.put("FUserID", u.userId);
        row.put("TUserID", to.userId);
        row.put("Amount", amount);
        row.put("FBankDetails", form.get("tbankdetails"));
        row.put("ModesOfPayment", form.get("modesofpayment"));
        row.put("TBankDetails", form.get("fbankdetails"));
        row.put("ReferenceNumber", form.get("referencenumber"));
        row.put("Remarks", "Waiting for approval by " + to.name);
        row.put("Status", "PENDING");
        return StubServer.ok(type, "Payment request of " + State.money(amount) + " sent to " + to.name);
    }
}
