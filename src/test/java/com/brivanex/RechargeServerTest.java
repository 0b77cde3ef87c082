package com.brivanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** The recharge rules of stubs/server, as the recharge screens' requests meet them. */
@RunWith(RobolectricTestRunner.class)
public class RechargeServerTest {
    private static final String USER = "username=9876543210&password=Retail%40123&androidid=t&rechargeid=&compliantmessage=";
    private static final String MOBILE = USER + "&operatortype=MOBILE&mobilenumber=9810012345&operatorname=Airtel&circlename=Delhi+NCR&rechargetype=RECHARGE";

    @Before
    public void start() {
        StubServer.ensureStarted();
        StubServer.reset();
    }

    static JSONObject post(String endpoint, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:18080/Android/" + endpoint).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    @Test
    public void numberPrefixNamesOperatorAndCircle() throws Exception {
        JSONObject r = post("MobileOperator", USER + "&mobilenumber=9810012345&operatortype=MOBILE");
        assertEquals("Airtel", r.getString("OperatorName"));
        assertEquals("Delhi NCR", r.getString("CircleName"));
        assertEquals("FAILURE", post("MobileOperator", USER + "&mobilenumber=98100&operatortype=MOBILE").getString("Status"));
    }

    @Test
    public void rechargeNeedsPinAndBalanceThenDebitsAndSettlesOnAPoll() throws Exception {
        assertEquals("Invalid PIN", post("Recharge", MOBILE + "&amount=199&requesttype=RECHARGE&pinnumber=9999").getString("StatusDescription"));
        assertEquals("Insufficient Balance", post("Recharge", MOBILE + "&amount=6000&requesttype=CONFIRM&pinnumber=").getString("StatusDescription"));
        assertEquals("Amount Required", post("Recharge", MOBILE + "&amount=&requesttype=CONFIRM&pinnumber=").getString("StatusDescription"));
        JSONObject done = post("Recharge", MOBILE + "&amount=199&requesttype=RECHARGE&pinnumber=1234");
        assertEquals(4801.0, done.getDouble("Balance"), 0.001);
        assertEquals("PENDING", done.getJSONArray("RechargesList").getJSONObject(0).getString("Status"));
        String list = USER + "&operatortype=MOBILE&requesttype=";
        post("RechargeList", list);
        assertEquals("SUCCESS", post("RechargeList", list).getJSONArray("RechargesList").getJSONObject(0).getString("Status"));
        int id = done.getJSONArray("RechargesList").getJSONObject(0).getInt("ID");
        assertEquals("COMPLIANT", post("MobileOperator", USER.replace("rechargeid=&compliantmessage=", "rechargeid=" + id + "&compliantmessage=" + URLEncoder.encode("not credited", "UTF-8"))).getString("StatusType"));
    }

    @Test
    public void paidBillIsNoLongerDue() throws Exception {
        String bill = USER + "&operatortype=POSTPAID&mobilenumber=9810012345&operatorname=Airtel+Postpaid&amount=";
        assertEquals("499.00", post("Recharge", bill + "&requesttype=GETBILL").getString("DueAmount"));
        assertTrue(post("Recharge", bill + "&requesttype=RECHARGE&pinnumber=1234").getString("StatusDescription").contains("499.00"));
        assertEquals("FAILURE", post("Recharge", bill + "&requesttype=GETBILL").getString("Status"));
    }
}
