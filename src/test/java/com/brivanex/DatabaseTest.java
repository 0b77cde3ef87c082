/*
 * Writes rows through the same view models and DatabaseWriteTask the screens use, then reads them
 * back. The tests check that the theme table keeps only the latest settings row, and that filling
 * or clearing one table leaves the others alone. No server is involved, only the Robolectric
 * application context.
 */
package com.brivanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.lang.reflect.Constructor;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ten local tables, written and read through the view models and tasks the screens use. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    /**
     * The Robolectric application gives every view model its context.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void splashSettingsRowIsWhatTheScreensThemeThemselvesFrom() throws Exception {
        ThemeViewModel theme = new ThemeViewModel(app);
        for (String name : new String[]{"Old", "Blue"}) {
            // As SplashSettingsHandler stores each reply: clear, then insert the one row.
            new DatabaseWriteTask((TagMarker) theme.repository.dao, 0, 0).execute(new Void[0]);
            new DatabaseWriteTask((TagMarker) theme.repository.dao, 1, 0).execute(new AppConfig[]{settingsRow(name)});
        }
        // Only the second round's row survives, because each round clears before inserting.
        List rows = theme.loadItems();
        assertEquals(1, rows.size());
        AppConfig row = (AppConfig) rows.get(0);
        assertEquals("Blue", row.themesName);
        // 13 is not a stored setting but the index settingsRow gives each int parameter, so the
        // title bar text size is the constructor's fourteenth parameter.
        assertEquals(13, row.titleBarTextSize);
    }

    @Test
    public void eachViewModelReadsAndClearsOnlyItsOwnTable() throws Exception {
        BankListViewModel circles = new BankListViewModel(app);
        ReportViewModel regions = new ReportViewModel(app);
        ItemViewModel operators = new ItemViewModel(app);
        circles.deleteAll();
        regions.deleteAll();
        operators.deleteAll();
        circles.insert(new CodeLabelPair("Delhi NCR", 5));
        regions.insert(new RegionItem(7, "North", "N1", "Z1,Z2"));
        operators.insert(new Operator(3, "Airtel", "PREPAID", "RECHARGE", true, "a.png", "[]"));
        // Clearing the session table after the inserts must leave the other three tables' rows in
        // place.
        new SessionViewModel(app).deleteAll();

        assertEquals("Delhi NCR", ((CodeLabelPair) circles.loadList().get(0)).label);
        assertEquals("North", ((RegionItem) regions.fetchItems().get(0)).name);
        assertEquals("RECHARGE", operators.loadItem("Airtel").rechargeType);
        // loadList filters by type, so the one PREPAID operator is found and DTH finds none.
        assertEquals(1, operators.loadList("PREPAID").size());
        assertTrue(operators.loadList("DTH").isEmpty());
        assertEquals(1, circles.loadList().size());
    }

    /** A settings row as the splash builds it: every value given, positional. */
    private static AppConfig settingsRow(String theme) throws Exception {
        // Uses the first public constructor; each parameter must be an int or accept a String, or
        // newInstance fails.
        Constructor<?> c = AppConfig.class.getConstructors()[0];
        Class<?>[] types = c.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < args.length; i++) {
            // Ints get their own index and other types the string "v" plus the index, so each
            // value is distinct and traceable to its position.
            args[i] = types[i] == int.class ? (Object) i : "v" + i;
        }
        // Index 0 is set to 1, and index 2 gets the theme name, which comes back as themesName.
        args[0] = 1;
        args[2] = theme;
        return (AppConfig) c.newInstance(args);
    }
}
