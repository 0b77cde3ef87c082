package server;

import java.util.Map;
import java.util.regex.Pattern;

import com.google.gson.JsonElement;

/**
 * Dashboard and profile endpoints of the stand-in for the company's server, written from the
 * app's callers (FormRequest type 7, RegistrationRequest) and ProfileCallback, which reads the
 * replies. The dashboard's refresh posts requesttype LOGIN and reads the login reply (with the
 * settings block when its extra is REFRESH): it is Android/Login in AuthEndpoints.
 */
final class DashboardEndpoints {

    private static final Pattern PAN = Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]");
    private static final Pattern GST = Pattern.compile("[0-9]{2}[A-Z0-9]{13}");

    private DashboardEndpoints() {
    }

    static void register() {
        StubServer.register("Android/GetUserDetails", DashboardEndpoints::getUserDetails);
        StubServer.register("Android/UpdateUserDetails", DashboardEndpoints::updateUserDetails);
    }

    /** Profile: username, password, androidid. */
    static Map<String, Object> getUserDetails(Map<String, String> form) throws StubServer.Refusal {
        State s = State.get();
        State.User u = s.authenticate(form);
        Map<String, Object> r = StubServer.ok("GETUSERDETAILS", "SUCCESS");
        r.put("UserID", u.userId);
        r.put("UserName", u.userName);
        r.put("Name", u.name);
        r.put("EMailID", u.email);
        r.put("BusinessName", u.businessName);
        r.put("AadhaarNumber", u.aadhaarNumber);
        r.put("PanNumber", u.panNumber);
        r.put("GSTNumber", u.gstNumber);
        r.put("Address", u.address);
        r.put("Pincode", u.pincode);
        r.put("GSTType", u.gstType);
        r.put("State", u.state);
        r.put("GSTTypesList", s.list("GSTTypesList"));
        r.put("StatesList", s.list("StatesList"));
        return r;
    }

    /**
     * Profile update: username, password, androidid, name, emailid, businessname, aadhaarnumber,
     * pannumber, gstnumber, gsttype, address, state, pincode. Checked, then stored.
     */
    static Map<String, Object> updateUserDetails(Map<String, String> form) throws StubServer.Refusal {
        State s = State.get();
        State.User u = s.authenticate(form);
        String aadhaar = form.get("aadhaarnumber").trim();
        String pan = form.get("pannumber").trim().toUpperCase();
        String gst = form.get("gstnumber").trim().toUpperCase();
        if (form.get("name").isBlank()) {
            throw new StubServer.Refusal("Name is required");
        }
        if (!AuthEndpoints.EMAIL.matcher(form.get("emailid").trim()).matches()) {
            throw new StubServer.Refusal("Invalid e-mail address");
        }
        if (!aadhaar.isEmpty() && !aadhaar.matches("\\d{12}")) {
            throw new StubServer.Refusal("Aadhaar number must be 12 digits");
        }
        if (!pan.isEmpty() && !PAN.matcher(pan).matches()) {
            throw new StubServer.Refusal("Invalid PAN number");
        }
        if (!gst.isEmpty() && !GST.matcher(gst).matches()) {
            throw new StubServer.Refusal("Invalid GST number");
        }
        if (!form.get("gsttype").isEmpty() && !named(s, "GSTTypesList", form.get("gsttype"))) {
            throw new StubServer.Refusal("Invalid GST type");
        }
        if (!named(s, "StatesList", form.get("state"))) {
            throw new StubServer.Refusal("Select a state");
        }
        if (!form.get("pincode").matches("\\d{6}")) {
            throw new StubServer.Refusal("Pincode must be 6 digits");
        }
        u.name = form.get("name").trim();
        u.email = form.get("emailid").trim();
        u.businessName = form.get("businessname").trim();
        u.aadhaarNumber = aadhaar;
        u.panNumber = pan;
        u.gstNumber = gst;
        u.gstType = form.get("gsttype");
        u.address = form.get("address").trim();
        u.state = form.get("state");
        u.pincode = form.get("pincode");
        return StubServer.ok("UPDATEUSERDETAILS", "Profile updated successfully");
    }

    private static boolean named(State s, String list, String name) {
        for (JsonElement e : s.list(list)) {
            if (e.getAsJsonObject().get("Name").getAsString().equals(name)) {
                return true;
            }
        }
        return false;
    }
}
