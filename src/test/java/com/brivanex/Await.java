package com.brivanex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.util.function.Supplier;

/** Lets Volley and the database tasks answer: runs the main looper until a probe has a value. */
final class Await {

    private Await() {
    }

    /** The probe's first non-null, non-false value within ten seconds, else null. */
    static <T> T until(Supplier<T> probe) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = probe.get();
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            Thread.sleep(50);
        }
        return null;
    }

    /** The next screen the activity opened; permission requests are not screens. */
    static Intent nextScreen(Activity activity) throws InterruptedException {
        return until(() -> {
            Intent next = shadowOf(activity).getNextStartedActivity();
            while (next != null && next.getComponent() == null && !Intent.ACTION_VIEW.equals(next.getAction())) {
                next = shadowOf(activity).getNextStartedActivity();
            }
            return next;
        });
    }
}
