package com.brivanex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import java.util.function.Supplier;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Lets Volley and the database tasks answer: runs the main looper until a probe has a value. */
final class Await {

    private Await() {
    }

    /** The probe's first non-null, non-false value within ten seconds, else null. */
    static <T> T until(Supplier<T> probe) {
        return poll(probe, 200);
    }

    /** The probe's first non-null, non-false value within fifteen seconds; fails when there is none. */
    static <T> T waitFor(Supplier<T> probe) {
        T value = poll(probe, 300);
        if (value == null) {
            throw new AssertionError("timed out");
        }
        return value;
    }

    private static <T> T poll(Supplier<T> probe, int times) {
        for (int i = 0; i < times; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = probe.get();
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            sleep();
        }
        return null;
    }

    /** Half a second of main looper and HTTP replies. */
    static void settle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The next screen the activity opened; permission requests are not screens. */
    static Intent nextScreen(Activity activity) {
        return until(() -> {
            Intent next = shadowOf(activity).getNextStartedActivity();
            while (next != null && next.getComponent() == null && !Intent.ACTION_VIEW.equals(next.getAction())) {
                next = shadowOf(activity).getNextStartedActivity();
            }
            return next;
        });
    }

    /** The next activity started that is of the given class, or null; the others before it are passed over. */
    static Intent started(Activity from, Class<?> screen) {
        for (Intent intent = shadowOf(from).getNextStartedActivity(); intent != null; intent = shadowOf(from).getNextStartedActivity()) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(screen.getName())) {
                return intent;
            }
        }
        return null;
    }

    /** The latest shown dialog holding the view id, or null. */
    static Dialog dialogWith(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && d.findViewById(id) != null ? d : null;
    }

    /** The latest alert dialog if it has the title, or null. */
    static AlertDialog title(String title) {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        return d != null && title.equals(shadowOf(d).getTitle().toString()) ? d : null;
    }
}
