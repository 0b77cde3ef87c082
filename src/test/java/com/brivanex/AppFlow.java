package com.brivanex;

import static com.brivanex.Await.settle;
import static com.brivanex.Await.started;
import static com.brivanex.Await.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** The program's own way in, as the tests take it: launcher, password sign-in, dashboard tile, screen. */
final class AppFlow {

    /** The seeded retailer, its password, and a device the server knows for it (stubs/server/data.json). */
    static final String USER = "9876543210", PASSWORD = "Retail@123", DEVICE = "0123456789abcdef";

    private AppFlow() {
    }

    /** The stub server with its seeded state, on a known device. */
    static void start() {
        StubServer.ensureStarted();
        StubServer.reset();
        device(DEVICE);
    }

    static void device(String androidId) {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, androidId);
    }

    /** The password login screen, filled in and submitted. */
    static LoginActivity login(String user, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.usernameEditText.setText(user);
        login.passwordEditText.setText(password);
        login.submitButton.performClick();
        return login;
    }

    /** Launcher (settings row), then the retailer's password sign-in; returns the dashboard it opens. */
    static DashboardActivity signIn() {
        return signIn(USER, PASSWORD);
    }

    static DashboardActivity signIn(String user, String password) {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> shadowOf(splash).getNextStartedActivity());
        LoginActivity login = login(user, password);
        // The permission request the sign-in screen starts is passed over.
        Intent next = waitFor(() -> started(login, DashboardActivity.class));
        ShadowToast.reset();
        return Robolectric.buildActivity(DashboardActivity.class, next).setup().get();
    }

    /** Binds the tile whose screen name is name and taps it; returns the intent it starts. */
    static Intent tap(DashboardActivity home, String name) {
        RecyclerView grid = home.findViewById(R.id.recyclerView_Dashboard_Menu);
        DashboardMenuAdapter tiles = waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0 ? (DashboardMenuAdapter) grid.getAdapter() : null);
        for (int i = 0; i < tiles.getItemCount(); i++) {
            if (name.equals(((RechargeItem) tiles.items.get(i)).name)) {
                MenuViewHolder tile = tiles.onCreateViewHolder(grid, 0);
                tiles.onBindViewHolder(tile, i);
                tile.cardView.performClick();
                Intent open = shadowOf(home).getNextStartedActivity();
                while (shadowOf(home).getNextStartedActivityForResult() != null || shadowOf(home).getNextStartedActivity() != null) {
                    // the started-activity lists are the application's: the next screen starts with none
                }
                return open;
            }
        }
        throw new AssertionError("no tile " + name + " among " + tiles.getItemCount());
    }

    /** Signs in as the retailer and opens the screen from its dashboard tile. */
    static <T extends Activity> T open(Class<T> screen) {
        return open(screen, USER, PASSWORD);
    }

    /** As open, then waits until the screen's history list (listId) has its adapter. */
    static <T extends Activity> T open(Class<T> screen, int listId) {
        T opened = open(screen);
        waitFor(() -> ((RecyclerView) opened.findViewById(listId)).getAdapter());
        return opened;
    }

    /** Launcher, password sign-in, then the dashboard tile named after screen; opens what the tile starts. */
    static <T extends Activity> T open(Class<T> screen, String user, String password) {
        Intent open = tap(signIn(user, password), screen.getSimpleName());
        assertEquals(screen.getName(), open.getComponent().getClassName());
        ShadowToast.reset();
        ShadowAlertDialog.reset();
        ShadowDialog.reset();
        T opened = Robolectric.buildActivity(screen, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return opened;
    }

    /** Picks an operator from the dropdown the way a tap does: text first, then the item listener. */
    static void pick(AutoCompleteTextView operator, String name) {
        operator.setText(name, false);
        operator.getOnItemClickListener().onItemClick(null, operator, 0, 0);
    }

    /** Row position of list, bound as the list binds it. */
    static View row(RecyclerView list, int position) {
        settle();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** Binds row position of list and clicks the view id in it. */
    static void clickRow(RecyclerView list, int position, int id) {
        row(list, position).findViewById(id).performClick();
        settle();
    }

    /** The message of the first result dialog shown after the dialog before. */
    static String message(AlertDialog before) {
        return waitFor(() -> {
            AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
            return latest != null && latest != before && latest.findViewById(R.id.textView_Response_Message) != null
                    ? ((TextView) latest.findViewById(R.id.textView_Response_Message)).getText().toString() : null;
        });
    }
}
