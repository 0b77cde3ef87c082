package com.brivanex;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.State;
import server.StubServer;

/** Sign-in rules of the stand-in server, over HTTP (run by Robolectric so it shares the app tests' server copy). */
@RunWith(RobolectricTestRunner.class)
public class ServerTest {

    private static final String LOGIN = "version=1.0&username=9876543210&androidid=new-device&fcmtoken=&requesttype=LOGIN&pagename=LOGIN";

    @Before
    public void start() {
        StubServer.ensureStarted();
        StubServer.reset();
    }

    @Test
    public void newDeviceSignsInOnlyWithTheTextedOtp() throws Exception {
        assertEquals("FAILURE", post("Android/Login", LOGIN + "&password=Retail%40124&otp=").get("Status"));
        assertEquals("LOGINOTP", post("Android/Login", LOGIN + "&password=Retail%40123&otp=").get("Status"));
        String otp = State.get().loginOtp("9876543210");
        String wrong = otp.equals("000000") ? "111111" : "000000";
        assertEquals("FAILURE", post("Android/Login", LOGIN + "&password=Retail%40123&otp=" + wrong).get("Status"));
        assertEquals("SUCCESS", post("Android/Login", LOGIN + "&password=Retail%40123&otp=" + otp).get("StatusDescription"));
        assertEquals("SUCCESS", post("Android/Login", LOGIN + "&password=Retail%40123&otp=").get("Status"));
    }

    @Test
    public void changedPasswordIsTheOneThatWorks() throws Exception {
        String user = "username=9876543210&androidid=0123456789abcdef&password=";
        assertEquals("FAILURE", post("Android/ChangePassword", user + "Retail%40123&oldpassword=Retail%40123&newpassword=weak").get("Status"));
        assertEquals("CHANGEPASSWORD", post("Android/ChangePassword", user + "Retail%40123&oldpassword=Retail%40123&newpassword=Shop%239876").get("StatusType"));
        assertEquals("FAILURE", post("Android/GetUserDetails", user + "Retail%40123").get("Status"));
        assertEquals("Ravi Kumar", post("Android/GetUserDetails", user + "Shop%239876").get("Name"));
    }

    private static Map<?, ?> post(String endpoint, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:18080/" + endpoint).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try {
            return new Gson().fromJson(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8), Map.class);
        } finally {
            c.disconnect();
        }
    }
}
