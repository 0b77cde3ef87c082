package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Supplier;

/**
 * The stand-in server's state (part of the stand-in for the company's server, written from the
 * app's callers). Seeded from one data file, stubs/server/data.json (or the file named by the
 * system property stub.data); {@link StubServer#reset()} reloads it.
 * <ul>
 * <li>{@link #users}: the accounts (login name = 10-digit mobile, password, PIN, balances, upline).</li>
 * <li>{@link #settings}: the app settings (theme keys) the settings and refresh replies carry.</li>
 * <li>{@link #data}: the whole file; areas read their own top-level key from it.</li>
 * <li>{@link #area}: state an area keeps for itself (recharges, transfers, ...), dropped on reset.</li>
 * </ul>
 */
public final class State {

    /** One account. Field names are the data file's keys. */
    public static final class User {
        public int id;
        public String userId = "";
        public String userName = "";
        public String password = "";
        public String pin = "";
        public String name = "";
        public String email = "";
        public String userType = "Retailer";
        /** userId of the upline (the user who created this one); "" for the top. */
        public String parentId = "";
        public double balance;
        public double dmrBalance;
        public String businessName = "";
        public String aadhaarNumber = "";
        public String panNumber = "";
        public String gstNumber = "";
        public String gstType = "";
        public String address = "";
        public String state = "";
        public String pincode = "";
        public String notification = "";
        public boolean active = true;
        /** The messaging token the app last signed in with (fcmtoken). */
        public String fcmToken = "";
        /** Device ids (androidid) this user has signed in from; a new one needs a login OTP. */
        public List<String> devices = new ArrayList<>();
    }

    private static State current;

    public final JsonObject data;
    public final List<User> users;
    public final JsonObject settings;
    private final Map<String, Object> areas = new HashMap<>();
    private final Map<String, Integer> counters = new HashMap<>();
    /** Login OTPs waiting to be entered, by user login name. */
    public final Map<String, Otp> loginOtps = new HashMap<>();
    /** Text messages the server "sent" (login details, OTPs), oldest first; tests read them here. */
    public final List<Sms> outbox = new ArrayList<>();

    /** A login OTP issued for one device. */
    public static final class Otp {
        public final String device;
        public final String code;

        Otp(String device, String code) {
            this.device = device;
            this.code = code;
        }
    }

    /** A text message to a user's mobile. */
    public static final class Sms {
        public final String to;
        public final String text;

        Sms(String to, String text) {
            this.to = to;
            this.text = text;
        }
    }

    private State(JsonObject data) {
        this.data = data;
        this.users = new Gson().fromJson(data.get("users"), new TypeToken<List<User>>() { }.getType());
        this.settings = data.getAsJsonObject("settings");
    }

    public static synchronized State get() {
        if (current == null) {
            current = load();
        }
        return current;
    }

    static synchronized void reload() {
        current = load();
    }

    public static Path dataFile() {
        return Paths.get(System.getProperty("stub.data", "stubs/server/data.json"));
    }

    private static State load() {
        try {
            String text = new String(Files.readAllBytes(dataFile()), StandardCharsets.UTF_8);
            return new State(JsonParser.parseString(text).getAsJsonObject());
        } catch (IOException e) {
            throw new UncheckedIOException("stub server data file " + dataFile().toAbsolutePath(), e);
        }
    }

    /** The state an area keeps for itself under key, made by make on first use after a reset. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T area(String key, Supplier<T> make) {
        return (T) areas.computeIfAbsent(key, k -> make.get());
    }

    /** A top-level list of the data file (an empty one when the key is absent). */
    public JsonArray list(String key) {
        JsonElement e = data.get(key);
        return e == null ? new JsonArray() : e.getAsJsonArray();
    }

    /** The next number of a sequence (1000 + n), for record ids and references. */
    public synchronized int nextId(String sequence) {
        int n = counters.merge(sequence, 1, Integer::sum);
        return 1000 + n;
    }

    /** The user whose login name (mobile) or user id is nameOrId, or null. */
    public User findUser(String nameOrId) {
        if (nameOrId == null || nameOrId.isEmpty()) {
            return null;
        }
        for (User u : users) {
            if (nameOrId.equals(u.userName) || nameOrId.equals(u.userId)) {
                return u;
            }
        }
        return null;
    }

    /** The user the form's username and password name; refuses an unknown user or a wrong password. */
    public User authenticate(Map<String, String> form) throws StubServer.Refusal {
        User u = findUser(form.get("username"));
        if (u == null || !u.password.equals(form.get("password"))) {
            throw new StubServer.Refusal("Invalid Username or Password");
        }
        if (!u.active) {
            throw new StubServer.Refusal("User is not active");
        }
        return u;
    }

    /** "Sends" a text message to the user's mobile (kept in the outbox). */
    public synchronized void sms(User to, String text) {
        outbox.add(new Sms(to.userName, text));
    }

    /** The OTP waiting for this login name, or null. */
    public synchronized String loginOtp(String userName) {
        Otp otp = loginOtps.get(userName);
        return otp == null ? null : otp.code;
    }

    /** Amounts as the app shows and parses them: "1234.50". */
    public static String money(double amount) {
        return String.format(Locale.ROOT, "%.2f", amount);
    }

    /** The user keys every login-shaped reply carries (ApiResponseHandler, DashboardResponseHandler). */
    public static Map<String, Object> userFields(User u) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("Name", u.name);
        r.put("UserID", u.userId);
        r.put("UserName", u.userName);
        r.put("MPin", u.pin);
        r.put("UserType", u.userType);
        r.put("Balance", money(u.balance));
        r.put("DMRBalance", money(u.dmrBalance));
        r.put("Notification", u.notification);
        return r;
    }

    /** One row of PaymentUserList / PaymentRequestUserList. */
    public static Map<String, Object> userRow(User u) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("ID", u.id);
        r.put("Name", u.name);
        r.put("UserID", u.userId);
        r.put("UserName", u.userName);
        r.put("UserType", u.userType);
        return r;
    }

    /** The users whose upline is u (the ones u pays to). */
    public List<User> children(User u) {
        List<User> r = new ArrayList<>();
        for (User x : users) {
            if (x.parentId.equals(u.userId)) {
                r.add(x);
            }
        }
        return r;
    }
}
