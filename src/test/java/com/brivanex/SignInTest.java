/*
 * Drives the sign-in screens under Robolectric against the stub server, and checks the results in
 * the server's in-memory State as well as on screen. setUp runs AppFlow.start and then the
 * launcher until it starts MainActivity, so every test begins with the settings row stored. signIn
 * performs a password login and then polls until MainActivity stops redirecting, which is the
 * point where the session is stored and the PIN screen can be used. Tests set fields on activity
 * members directly, click, and wait with Await.until or nextScreen for a toast, dialog, started
 * intent or server change.
 */
package com.brivanex;

import static com.brivanex.AppFlow.PASSWORD;
import static com.brivanex.AppFlow.USER;
import static com.brivanex.AppFlow.device;
import static com.brivanex.AppFlow.login;
import static com.brivanex.Await.nextScreen;
import static com.brivanex.Await.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.State;

/** Sign-in screens against stubs/server: PIN, password + OTP, forgot, register, change password/PIN, contact, push. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /**
     * The tests treat this as the stored PIN of USER: typing it opens the dashboard, and it is
     * sent as the old PIN when the PIN is changed.
     */
    static final String PIN = "1234";

    @Before
    public void setUp() throws Exception {
        AppFlow.start();
        // The launcher stores the server's settings row and opens MainActivity.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // getNextStartedActivity returns null until the launcher has started something, so until
        // retries it; the assertion then fails the setup if the launcher opened any screen other
        // than MainActivity.
        Intent main = until(() -> shadowOf(splash).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }

    static String nextScreenName(Activity activity) {
        Intent next = nextScreen(activity);
        // The null check lets a caller compare the result with a class name and get a failed
        // assertion, rather than a NullPointerException, when no screen was started.
        return next == null ? null : next.getComponent().getClassName();
    }

    static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Password login on a known device; leaves the session stored. */
    static LoginActivity signIn() {
        LoginActivity login = login(USER, PASSWORD);
        // The dashboard must open straight after the password, with no OTP dialog in between.
        assertEquals(DashboardActivity.class.getName(), nextScreenName(login));
        // The session row is written by a background task: MainActivity stays on the PIN screen once it is there.
        assertNotNull(until(() -> {
            // Each attempt builds a fresh MainActivity, because the redirect decision is made at
            // setup from whatever session is stored at that moment.
            Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            Intent next = shadowOf(main).getNextStartedActivity();
            // Starting nothing, or an intent without a component, counts as staying on the PIN
            // screen and ends the wait; any redirect, such as to the password login while no
            // session is stored, returns null so until tries again.
            return next == null || next.getComponent() == null ? main : null;
        }));
        return login;
    }

    @Test
    public void pinLoginOpensDashboard() throws Exception {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // No click follows: typing the full PIN is enough for the screen to act, which the
        // dashboard intent then proves.
        main.pinInput.setText(PIN);
        assertEquals(DashboardActivity.class.getName(), nextScreenName(main));
    }

    @Test
    public void wrongOrShortPinIsRefused() throws Exception {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A two-digit PIN is only checked when submit is clicked, and it is refused with a field
        // error.
        main.pinInput.setText("12");
        main.submitButton.performClick();
        assertEquals("Invalid Pin", main.pinInput.getError().toString());
        main.pinInput.setText("9999");
        // A full-length wrong PIN is checked as soon as it is typed; idling the main looper lets
        // the toast be posted before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Invalid Pin", latestToast());
        assertNull(nextScreen(main));
    }

    @Test
    public void passwordLoginAsksForTheOtpTheServerIssued() throws Exception {
        // Switches the device id before the login, and the test expects the OTP dialog for it;
        // after the right code, this id is in the user's device list.
        device("feedfacecafe0001");
        LoginActivity login = login(USER, PASSWORD);
        AlertDialog otpDialog = until(() -> (AlertDialog) ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(otpDialog.isShowing());
        // Enters a code sure to differ from the one the server issued: 111111 if the issued code
        // is 000000, otherwise 000000.
        login.otpNumberEditText.setText("000000".equals(State.get().loginOtp(USER)) ? "111111" : "000000");
        login.submitButton.performClick();
        // The wait compares the exact text, so a toast left over from an earlier step cannot end
        // it early.
        assertEquals("Invalid OTP", until(() -> "Invalid OTP".equals(latestToast()) ? latestToast() : null));
        // The correct code is read back from the server's State, so the test does not depend on
        // how codes are generated.
        login.otpNumberEditText.setText(State.get().loginOtp(USER));
        login.submitButton.performClick();
        assertEquals(DashboardActivity.class.getName(), nextScreenName(login));
        assertTrue(State.get().findUser(USER).devices.contains("feedfacecafe0001"));
        assertTrue(State.get().findUser(USER).fcmToken.startsWith("device-"));
    }

    @Test
    public void badUsernameIsRefused() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The five-digit name is refused by the form itself with a field error; the ten-digit one
        // passes that check and is refused afterwards with a toast, which is awaited with until.
        login.usernameEditText.setText("98765");
        login.passwordEditText.setText(PASSWORD);
        login.submitButton.performClick();
        assertEquals("Invalid Username", login.usernameEditText.getError().toString());
        login.usernameEditText.setText("9999999999");
        login.submitButton.performClick();
        assertEquals("Invalid Username or Password", until(() -> latestToast()));
        assertNull(nextScreen(login));
    }

    @Test
    public void forgotLoginSendsTheDetails() throws Exception {
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        // A nine-digit name is refused with the same message as an empty one.
        forgot.usernameEditText.setText("987654321");
        forgot.submitButton.performClick();
        assertEquals("Username Required", forgot.usernameEditText.getError().toString());
        forgot.usernameEditText.setText(USER);
        forgot.submitButton.performClick();
        assertEquals(MainActivity.class.getName(), nextScreenName(forgot));
        // Only the newest outbox entry is checked, so messages sent by earlier steps do not affect
        // the result.
        assertEquals(USER, State.get().outbox.get(State.get().outbox.size() - 1).to);
    }

    @Test
    public void registrationChecksTheFormAndCreatesTheUser() throws Exception {
        RegisterActivity register = AppFlow.open(RegisterActivity.class);
        register.usernameInput.setText("9811111111");
        register.nameInput.setText("New Shop");
        // Every field but the email is valid, so the only error expected is on the email field.
        register.emailInput.setText("not-an-email");
        register.addressInput.setText("7 Lake Road");
        register.pinCodeInput.setText("110002");
        register.stateInput.setText("Delhi");
        register.submitButton.performClick();
        assertEquals("EMailID Not Valid", register.emailInput.getError().toString());
        register.emailInput.setText("shop@example.com");
        register.submitButton.performClick();
        assertEquals(LoginActivity.class.getName(), nextScreenName(register));
        // The new user is looked up on the server by the username entered above.
        assertEquals("New Shop", State.get().findUser("9811111111").name);
        // The login link on the same screen must also lead to LoginActivity.
        register.loginText.performClick();
        assertEquals(LoginActivity.class.getName(), nextScreenName(register));
    }

    @Test
    public void changePasswordFollowsThePatternAndSignsOut() throws Exception {
        signIn();
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        change.oldPasswordEdit.setText(PASSWORD);
        // weakpass fails the new-password pattern, while Strong@456 passes it.
        change.newPasswordEdit.setText("weakpass");
        change.confirmPasswordEdit.setText("weakpass");
        change.submitPasswordButton.performClick();
        assertEquals("New Password not valid please check password conditions", change.newPasswordEdit.getError().toString());
        change.newPasswordEdit.setText("Strong@456");
        change.confirmPasswordEdit.setText("Strong@456");
        change.submitPasswordButton.performClick();
        // The change is saved in the background, so the test polls the server's copy of the
        // password.
        assertNotNull(until(() -> "Strong@456".equals(State.get().findUser(USER).password) ? true : null));
        // The wait returns null until a dialog exists whose title view can be found, and only then
        // yields that view.
        TextView title = until(() -> ShadowAlertDialog.getLatestAlertDialog() == null ? null
                : (TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.textView_Response_Title));
        assertEquals("SUCCESS", title.getText().toString());
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.materialButton_Response_Ok).performClick();
        // Pressing OK on the success dialog goes to the password login.
        assertEquals(LoginActivity.class.getName(), nextScreenName(change));
        // The session was cleared: MainActivity sends the user to the password login.
        assertNotNull(until(() -> {
            // A fresh MainActivity is built on each attempt, until one redirects to LoginActivity,
            // which shows that the stored session is gone.
            Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            Intent next = shadowOf(main).getNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(LoginActivity.class.getName()) ? next : null;
        }));
    }

    @Test
    public void changePinNeedsMatchingFourDigits() throws Exception {
        signIn();
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        change.oldPinEdit.setText(PIN);
        change.newPinEdit.setText("4321");
        // The confirmation differs from the new PIN by one digit.
        change.confirmPinEdit.setText("4322");
        change.submitPinButton.performClick();
        // The toast is read without waiting, so the mismatch must be reported during the click
        // itself.
        assertEquals("New Pin and Confirm Pin not same", latestToast());
        change.confirmPinEdit.setText("4321");
        change.submitPinButton.performClick();
        // The new PIN is saved in the background, so the test polls the server for it.
        assertNotNull(until(() -> "4321".equals(State.get().findUser(USER).pin) ? true : null));
    }

    @Test
    public void contactOpensWhatsAppAndOtherShowsTheFooter() throws Exception {
        ContactActivity contact = Robolectric.buildActivity(ContactActivity.class).setup().get();
        contact.whatsappBody.performClick();
        Intent view = nextScreen(contact);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The link must begin with the WhatsApp send address followed by the number the screen
        // holds in whatsappText.
        assertTrue(view.getData().toString().startsWith("https://api.whatsapp.com/send?phone=" + contact.whatsappText));
        OtherActivity other = Robolectric.buildActivity(OtherActivity.class).setup().get();
        // The footer must end with a space, v and the app_version string resource.
        assertTrue(other.footerText.getText().toString().endsWith(" v" + other.getString(R.string.app_version)));
    }

    @Test
    public void pushMessageShowsANotificationThatOpensMain() throws Exception {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // Delivers a data-only message straight to the service, with the title and text as data
        // keys, without going through Firebase.
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("title", "Offer").addData("text", "Cashback today").build());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Looks the notification up under id 999, the id the service is expected to post it with.
        Notification notification = shadowOf(manager).getNotification(999);
        assertEquals("Offer", shadowOf(notification).getContentTitle().toString());
        // The pending intent's saved intent shows which screen a tap would open.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
    }
}
