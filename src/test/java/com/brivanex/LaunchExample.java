package com.brivanex;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import server.StubServer;

/**
 * The README's start: starts stubs/server, launches the app's MAIN/LAUNCHER activity as the
 * manifest names it, follows each screen it opens (signing in as the seeded retailer on the login
 * screen) and saves a screenshot of each to target/screens. Run it with: mvn -q test -Dtest=LaunchExample
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchExample {

    @Test
    public void launch() throws Exception {
        StubServer.ensureStarted();
        // A device has an ANDROID_ID (Robolectric's has none); this is the one the seeded users know.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0).get(0);
        Activity screen = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), intent).setup().get();
        new File("target/screens").mkdirs();
        for (int n = 1; screen != null && n <= 5; n++) {
            if (screen instanceof LoginActivity) {
                // The seeded retailer of stubs/server/data.json signs in.
                ((TextView) screen.findViewById(R.id.textInputEditText_Login_Username)).setText("9876543210");
                ((TextView) screen.findViewById(R.id.textInputEditText_Login_password)).setText("Retail@123");
                save(screen, n + "-" + screen.getClass().getSimpleName());
                screen.findViewById(R.id.materialButton_Login_Submit).performClick();
                n++;
            }
            Intent next = Await.nextScreen(screen);
            save(screen, n + "-" + screen.getClass().getSimpleName());
            screen = next == null ? null : Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }

    private static void save(Activity screen, String name) throws Exception {
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
