/*
 * Signs in through AppFlow and checks the home screen against the server State. The tests cover
 * the name and balances, the toolbar refresh that reloads the stores and restarts the screen, and
 * tiles that start their screens. They also cover the banner pager and its dots, toolbar icons and
 * sharing, push-topic failures and profile editing. Several tests change State after sign-in, so
 * the change can only show up through what the app displays or stores afterwards. addTile appends
 * to the server's menu list and must run before the screen or refresh reads that list.
 */
package com.brivanex;

import static com.brivanex.AppFlow.USER;
import static com.brivanex.AppFlow.signIn;
import static com.brivanex.AppFlow.tap;
import static com.brivanex.Await.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.State;

/** The home screen after sign-in and the profile screen, from the launcher on, against stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    @Before
    public void start() {
        AppFlow.start();
    }

    @Test
    public void homeScreenShowsTheSignedInUser() {
        DashboardActivity home = signIn();
        assertEquals("Ravi Kumar", text(home, R.id.textView_Dashboard_Name));
        // The balance shows with a rupee sign and two decimals; the cloud key below holds the same
        // value without the sign.
        assertEquals("₹5000.00", text(home, R.id.textView_Dashboard_Balance));
        assertEquals("₹2000.00", text(home, R.id.textView_Dashboard_DMRBalance));
        assertTrue(home.findViewById(R.id.textView_Dashboard_Notification).isSelected());
        assertEquals("5000.00", ((MyCloudValues) home.getApplication()).getCloudKey());
    }

    @Test
    public void refreshReloadsBalancesAndRestarts() throws Exception {
        DashboardActivity home = signIn();
        // These server values change after sign-in, so only a reload can bring the new balance,
        // app name and extra tile into the app.
        State.get().findUser(USER).balance = 7250.5;
        State.get().settings.addProperty("AppName", "Shop Two");
        addTile("ContactActivity", "Contact");
        shadowOf(home).clickMenuItem(R.id.refresh);
        // The refresh ends by finishing this activity, so waiting for isFinishing waits out the
        // whole reload.
        waitFor(() -> home.isFinishing() ? true : null);
        // 7250.5 comes back with two decimals, "₹7250.50" on screen and "7250.50" in the cloud key
        // and the stored session.
        assertEquals("₹7250.50", text(home, R.id.textView_Dashboard_Balance));
        assertEquals("7250.50", ((MyCloudValues) home.getApplication()).getCloudKey());
        assertEquals("7250.50", DashboardActivity.getUserStore(home).loadSession().balance);
        assertEquals("Shop Two", ((AppConfig) DashboardActivity.getThemeStore(home).loadItems().get(0)).appName);
        // The server list now includes the added tile, so a matching size shows the menu store was
        // rewritten from the new reply.
        assertEquals(State.get().list("MenuList").size(), DashboardActivity.getMenuStore(home).loadItems().size());
        // The restart is a fresh DashboardActivity started from the old one.
        assertEquals(DashboardActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refreshRefusedKeepsTheScreen() {
        DashboardActivity home = signIn();
        // A changed server password makes the sign-in behind refresh fail.
        State.get().findUser(USER).password = "Changed@999";
        shadowOf(home).clickMenuItem(R.id.refresh);
        waitFor(() -> "Login Failed".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        // After the refusal the progress bar is hidden again and the old balance stays on screen.
        assertEquals(View.GONE, home.findViewById(R.id.progressBar_Dashboard).getVisibility());
        assertEquals("₹5000.00", text(home, R.id.textView_Dashboard_Balance));
    }

    @Test
    public void menuTileOpensItsScreenWithTheTitle() {
        DashboardActivity home = signIn();
        Intent profile = tap(home, "ProfileActivity");
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("My Profile", profile.getStringExtra("title"));
        // The Exit tile goes back to MainActivity and finishes the dashboard.
        assertEquals(MainActivity.class.getName(), tap(home, "Exit").getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void unknownMenuNameOpensOtherActivity() {
        addTile("NoSuchScreen", "Soon");
        // A tile whose name matches no screen falls back to OtherActivity.
        assertEquals(OtherActivity.class.getName(), tap(signIn(), "NoSuchScreen").getComponent().getClassName());
    }

    @Test
    public void bannersScrollWithDotsAndOpenTheirTarget() {
        DashboardActivity home = signIn();
        ViewPager pager = home.findViewById(R.id.viewPager_Dashboard_Slider);
        assertEquals(3, pager.getAdapter().getCount());
        // The scroller is built by hand and run directly instead of waiting for a timed post; two
        // runs leave the pager on page 1.
        PagerAutoScroller scroller = new PagerAutoScroller(home, pager);
        scroller.run();
        scroller.run();
        assertEquals(1, pager.getCurrentItem());
        // Only the current page's dot uses the active drawable.
        assertEquals(R.drawable.active_dot, shadowOf(home.dotViews[1].getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.non_active_dot, shadowOf(home.dotViews[0].getDrawable()).getCreatedFromResId());
        // instantiateItem returns the page view, whose card opens the banner's target: page 1
        // opens a web URL through ACTION_VIEW, and page 0 opens the mobile recharge screen.
        View web = (View) pager.getAdapter().instantiateItem(pager, 1);
        web.findViewById(R.id.cardView_ImageGallery).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://127.0.0.1:18080/images/help.png", opened.getDataString());
        ((View) pager.getAdapter().instantiateItem(pager, 0)).findViewById(R.id.cardView_ImageGallery).performClick();
        assertEquals(MobileRechargeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void toolbarIconsLoadAndShareSendsTheAppLink() {
        DashboardActivity home = signIn();
        // A PopupMenu supplies an empty Menu, so onCreateOptionsMenu and onPrepareOptionsMenu can
        // be called directly.
        Menu menu = new PopupMenu(home, home.findViewById(R.id.DashboardScreen)).getMenu();
        home.onCreateOptionsMenu(menu);
        home.onPrepareOptionsMenu(menu);
        // The whatsapp icon loads asynchronously and is a BitmapDrawable only once loaded.
        waitFor(() -> menu.findItem(R.id.whatsapp).getIcon() instanceof BitmapDrawable ? true : null);
        shadowOf(home).clickMenuItem(R.id.share);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        // The share goes out through a chooser whose EXTRA_INTENT holds the text.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("http://127.0.0.1:18080/app"));
    }

    @Test
    public void pushTopicSubscribedAtStartAndAFailureIsShown() {
        DashboardActivity home = signIn();
        // No toast after sign-in means subscribing at start reported no failure.
        assertNull(ShadowToast.getTextOfLatestToast());
        // Feeding the listener a failed Task shows the failure toast without a real push service.
        new DashboardNotificationListener(home, 0).onComplete(Tasks.forException(new Exception("offline")));
        assertEquals("Notification Not Subscribed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void profileLoadsAndSaves() {
        Intent open = tap(signIn(), "ProfileActivity");
        // Building the profile from the tile's intent passes its extras along.
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, open).setup().get();
        waitFor(() -> "Ravi Kumar".equals(profile.nameEdit.getText().toString()) ? true : null);
        profile.emailEdit.setText("ravi.at.shop");
        profile.submitButton.performClick();
        // An address without an @ is rejected on the field and nothing is sent.
        assertEquals("EMailID Not Valid", profile.emailEdit.getError().toString());
        profile.nameEdit.setText("Ravi K");
        profile.emailEdit.setText("ravi@shop.example");
        // Cleared so the wait below returns only the dialog the save reply opens.
        ShadowAlertDialog.reset();
        profile.submitButton.performClick();
        waitFor(ShadowAlertDialog::getLatestAlertDialog);
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.materialButton_Response_Ok).performClick();
        // Pressing Ok on the reply closes the profile, and the server now holds the new name.
        assertTrue(profile.isFinishing());
        assertEquals("Ravi K", State.get().findUser(USER).name);
    }

    /** One more dashboard tile in the server's menu list. */
    private static void addTile(String name, String title) {
        JsonObject row = new JsonObject();
        row.addProperty("ID", 99);
        row.addProperty("Name", name);
        row.addProperty("Title", title);
        // The image URL uses the lower-cased title, so "Contact" gives
        // .../images/menu-contact.png.
        row.addProperty("ImageURL", "http://127.0.0.1:18080/images/menu-" + title.toLowerCase() + ".png");
        State.get().list("MenuList").add(row);
    }

    private static String text(Activity activity, int id) {
        // The id must name a TextView, or the cast fails.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
