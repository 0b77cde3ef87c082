/*
 * Checks the launcher under Robolectric in three cases: a normal start against the stub server, a
 * first start whose settings cannot be read, and a start with the server stopped. Each test builds
 * SplashActivity and then checks the started intent, the rows stored through the view models, or
 * the latest toast.
 */
package com.brivanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.State;
import server.StubServer;

/** The start: the launcher stores the server's settings and opens the PIN screen, or stays with the error. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void serverUp() {
        // Runs after every test because serverDownShowsTheErrorAndStays stops the server, and
        // tests that run later need it up.
        StubServer.ensureStarted();
    }

    @Test
    public void launcherStoresTheSettingsAndOpensTheLoginScreen() throws Exception {
        AppFlow.start();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // nextScreen waits for the intent the launcher starts once it has its settings.
        Intent main = Await.nextScreen(splash);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        AppConfig row = (AppConfig) Await.until(() -> {
            try {
                // Any exception, like an empty result, is treated as not ready yet, so the poll
                // keeps going until the settings row can be read.
                java.util.List rows = new ViewModelProvider((androidx.activity.ComponentActivity) splash).get(ThemeViewModel.class).loadItems();
                return rows.isEmpty() ? null : rows.get(0);
            } catch (Exception e) {
                return null;
            }
        });
        // The stored row must carry the theme name the stub server sends.
        assertEquals("Blue", row.themesName);
        // With no session stored, the PIN screen hands over to the password login.
        new ViewModelProvider((androidx.activity.ComponentActivity) splash).get(SessionViewModel.class).deleteAll();
        // The launcher's intent is passed on, so MainActivity starts as it would after the splash.
        Activity pin = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        assertEquals(LoginActivity.class.getName(), Await.nextScreen(pin).getComponent().getClassName());
    }

    @Test
    public void firstStartWithASettingThatCannotBeReadShowsTheErrorAndStays() throws Exception {
        AppFlow.start();
        // Replaces one setting on the stub server with a value the test expects the launcher to
        // fail on.
        State.get().settings.addProperty("SliderHeight", "");
        // A first start: nothing stored from an earlier one.
        Thread clear = new Thread(CloudDatabase.getInstance(RuntimeEnvironment.getApplication())::clearAllTables);
        clear.start();
        clear.join();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("App Load Settings Error", Await.until(() -> ShadowToast.getTextOfLatestToast()));
        // After the error the launcher must not start any screen.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void serverDownShowsTheErrorAndStays() throws Exception {
        // With the server stopped, only some toast is required, not a particular message.
        StubServer.stop();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNotNull(Await.until(() -> ShadowToast.getLatestToast()));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
