package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Start and sign-in endpoints of the stand-in for the company's server, written from the app's
 * callers (VersionRequest, ParamsRequest type 2, LoginRequest, FormRequest types 2 and 4,
 * ParamsRequest2 registration, ChangePasswordRequest) and the handlers that read the replies
 * (SplashSettingsHandler, ApiResponseHandler, DashboardResponseHandler, ForgotPasswordCallback,
 * RegisterResponseHandler, ChangePasswordCallback).
 */
final class AuthEndpoints {

    static final Pattern PASSWORD_RULE = Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@#$%])(?=\\S+$).{8,}$");
    static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final SecureRandom RANDOM = new SecureRandom();

    private AuthEndpoints() {
    }

    static void register() {
        StubServer.register("Android/AppSetting", AuthEndpoints::appSetting);
        StubServer.register("Android/Login", AuthEndpoints::login);
        StubServer.register("Android/ForgotLogin", AuthEndpoints::forgotLogin);
        StubServer.register("Android/Register", AuthEndpoints::register);
        StubServer.register("Android/ChangePassword", AuthEndpoints::changePassword);
        StubServer.register("Android/ChangePin", AuthEndpoints::changePin);
    }

    /** Settings (theme) request: form `version`. */
    static Map<String, Object> appSetting(Map<String, String> form) {
        State s = State.get();
        String current = s.data.get("appVersion").getAsString();
        Map<String, Object> r;
        if (older(form.get("version"), current)) {
            r = StubServer.reply("VERSION_UPDATE", "A new version " + current + " is available. Please update the app.", "APPSETTING");
            r.put("AppLink", s.settings.get("AppLink"));
            return r;
        }
        r = StubServer.ok("APPSETTING", "SUCCESS");
        putSettings(r, s);
        return r;
    }

    /**
     * Sign-in (LoginActivity: version, username, password, androidid, fcmtoken, requesttype, otp,
     * pagename) and the PIN screen's and dashboard refresh's re-sign-in (same fields, no otp).
     * A device the user has not signed in from gets LOGINOTP and an OTP by text message; the same
     * request with that otp completes the sign-in and remembers the device.
     */
    static Map<String, Object> login(Map<String, String> form) throws StubServer.Refusal {
        State s = State.get();
        String current = s.data.get("appVersion").getAsString();
        if (older(form.get("version"), current)) {
            return StubServer.reply("VERSIONUPDATE", "A new version " + current + " is available. Please update the app.", "LOGIN");
        }
        State.User u = s.authenticate(form);
        String device = form.get("androidid");
        if (!u.devices.contains(device)) {
            String otp = form.get("otp");
            State.Otp pending = s.loginOtps.get(u.userName);
            if (otp.isEmpty()) {
                String code = String.format("%06d", RANDOM.nextInt(1000000));
                s.loginOtps.put(u.userName, new State.Otp(device, code));
                s.sms(u, "Your login OTP is " + code);
                return StubServer.reply("LOGINOTP", "OTP sent to your registered mobile number " + masked(u.userName), "LOGIN");
            }
            if (pending == null || !pending.device.equals(device) || !pending.code.equals(otp)) {
                throw new StubServer.Refusal("Invalid OTP");
            }
            s.loginOtps.remove(u.userName);
            u.devices.add(device);
        }
        if (!form.get("fcmtoken").isEmpty()) {
            u.fcmToken = form.get("fcmtoken");
        }
        Map<String, Object> r = StubServer.ok("LOGIN", "SUCCESS");
        r.putAll(State.userFields(u));
        putLists(r, s, u);
        putSettings(r, s);
        return r;
    }

    /** Forgotten login: username, androidid, requesttype FORGOTLOGIN; the login details go by text message. */
    static Map<String, Object> forgotLogin(Map<String, String> form) throws StubServer.Refusal {
        State s = State.get();
        State.User u = s.findUser(form.get("username"));
        if (u == null || !u.active) {
            throw new StubServer.Refusal("Username not registered");
        }
        s.sms(u, "Your login password is " + u.password + " and PIN is " + u.pin);
        return StubServer.ok("FORGOTLOGIN", "Login details sent to your registered mobile number " + masked(u.userName));
    }

    /** Registration: version, username, name, emailid, address, state, pincode, androidid. */
    static Map<String, Object> register(Map<String, String> form) throws StubServer.Refusal {
        State s = State.get();
        String mobile = form.get("username");
        if (!mobile.matches("\\d{10}")) {
            throw new StubServer.Refusal("Invalid mobile number");
        }
        if (s.findUser(mobile) != null) {
            throw new StubServer.Refusal("Mobile number already registered");
        }
        if (form.get("name").isBlank() || form.get("address").isBlank() || form.get("state").isBlank()) {
            throw new StubServer.Refusal("Name, address and state are required");
        }
        if (!EMAIL.matcher(form.get("emailid")).matches()) {
            throw new StubServer.Refusal("Invalid e-mail address");
        }
        if (!form.get("pincode").matches("\\d{6}")) {
            throw new StubServer.Refusal("Invalid pincode");
        }
        State.User u = new State.User();
        u.id = s.users.stream().mapToInt(x -> x.id).max().orElse(0) + 1;
        u.userId = "U" + (1000 + u.id - 1);
        u.userName = mobile;
        u.name = form.get("name").trim();
        u.email = form.get("emailid").trim();
        u.address = form.get("address").trim();
        u.state = form.get("state");
        u.pincode = form.get("pincode");
        u.userType = "Retailer";
        u.parentId = s.users.get(0).userId;
        u.password = "Pw@" + String.format("%05d", RANDOM.nextInt(100000)) + "x";
        u.pin = String.format("%04d", RANDOM.nextInt(10000));
        u.devices.add(form.get("androidid"));
        s.users.add(u);
        s.sms(u, "Welcome " + u.name + ". Your login password is " + u.password + " and PIN is " + u.pin);
        return StubServer.ok("REGISTER", "Registration successful. Login details sent to " + masked(mobile));
    }

    /** Password change: username, password, androidid, oldpassword, newpassword. */
    static Map<String, Object> changePassword(Map<String, String> form) throws StubServer.Refusal {
        State.User u = State.get().authenticate(form);
        if (!u.password.equals(form.get("oldpassword"))) {
            throw new StubServer.Refusal("Old password is incorrect");
        }
        if (!PASSWORD_RULE.matcher(form.get("newpassword")).matches()) {
            throw new StubServer.Refusal("New password must have 8 characters with a digit, a small and a capital letter and one of @#$%");
        }
        u.password = form.get("newpassword");
        return StubServer.ok("CHANGEPASSWORD", "Password changed successfully. Please login again.");
    }

    /** PIN change: username, password, androidid, oldpin, newpin. */
    static Map<String, Object> changePin(Map<String, String> form) throws StubServer.Refusal {
        State.User u = State.get().authenticate(form);
        if (!u.pin.equals(form.get("oldpin"))) {
            throw new StubServer.Refusal("Old PIN is incorrect");
        }
        if (!form.get("newpin").matches("\\d{4}")) {
            throw new StubServer.Refusal("New PIN must be 4 digits");
        }
        u.pin = form.get("newpin");
        return StubServer.ok("CHANGEPIN", "PIN changed successfully. Please login again.");
    }

    // ------------------------------------------------------------------------------------------

    /** Every settings key (the theme block of the settings, login and refresh replies). */
    static void putSettings(Map<String, Object> r, State s) {
        for (Map.Entry<String, JsonElement> e : s.settings.entrySet()) {
            r.put(e.getKey(), e.getValue());
        }
    }

    /** The eight lists of the login reply; the payment user lists come from the user's place in the tree. */
    static void putLists(Map<String, Object> r, State s, State.User u) {
        JsonArray operators = new JsonArray();
        for (JsonElement e : s.list("OperatorsList")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            if (o.get("InputSetup").isJsonArray()) {
                o.addProperty("InputSetup", o.get("InputSetup").toString());
            }
            operators.add(o);
        }
        r.put("OperatorsList", operators);
        r.put("CirclesList", s.list("CirclesList"));
        List<Object> payees = new ArrayList<>();
        for (State.User c : s.children(u)) {
            payees.add(State.userRow(c));
        }
        r.put("PaymentUserList", payees);
        List<Object> uplines = new ArrayList<>();
        State.User parent = s.findUser(u.parentId);
        if (parent != null) {
            uplines.add(State.userRow(parent));
        }
        r.put("PaymentRequestUserList", uplines);
        r.put("ImageGalleryList", s.list("ImageGalleryList"));
        r.put("MenuList", s.list("MenuList"));
        r.put("RegionsList", s.list("RegionsList"));
        r.put("ProductsList", s.list("ProductsList"));
    }

    /** True when version is older than current (dotted numbers); an absent version is not checked. */
    static boolean older(String version, String current) {
        if (version.isEmpty()) {
            return false;
        }
        String[] a = version.split("\\.");
        String[] b = current.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? number(a[i]) : 0;
            int y = i < b.length ? number(b[i]) : 0;
            if (x != y) {
                return x < y;
            }
        }
        return false;
    }

    private static int number(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String masked(String mobile) {
        return mobile.length() < 4 ? mobile : "XXXXXX" + mobile.substring(mobile.length() - 4);
    }
}
