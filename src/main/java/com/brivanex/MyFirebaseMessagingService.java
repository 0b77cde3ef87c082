package com.brivanex;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import com.google.firebase.messaging.FirebaseMessagingService;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public final void d() {

    }

    /**
     * Reads the "title" and "text" entries, and a missing entry gives null. Any exception drops
     * the message without showing anything.
     */
    @Override
    public final void c(b6.u_2 remoteMessage)
    {
        try {

			String title = (String) ((q.j_2) remoteMessage.a()).getOrDefault("title", null);

			String message = (String) ((q.j_2) remoteMessage.a()).getOrDefault("text", null);

			showNotification(title, message);

        } catch (Exception e) {}
    }

    public final void showNotification(String title, String messageBody) {

        Intent intent = new Intent(this, MainActivity.class);

        // CLEAR_TOP brings back an existing MainActivity by clearing the activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // FLAG_IMMUTABLE is required for pending intents on API 31 and above.
        PendingIntent pendingIntent = PendingIntent.getActivity(this,

        /* Request code */ 0, intent,

        PendingIntent.FLAG_IMMUTABLE);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // The builder and the channel must use the same id, or the notification is not shown on
        // API 26 and above.
        String channelId = "Notification";

        b0.r_2 notificationBuilder = new b0.r_2(this, channelId);

        notificationBuilder.s.icon = R.drawable.nicon;

        notificationBuilder.o = getResources().getColor(R.color.colorPrimary);

        notificationBuilder.e = b0.r_2.b(title);

        notificationBuilder.f = b0.r_2.b(messageBody);

        // keep the notification after it is tapped
        notificationBuilder.c(false);

        // maximum priority
        notificationBuilder.j = 2;

        notificationBuilder.f(new b0.q_2());

        notificationBuilder.e(defaultSoundUri);

        notificationBuilder.g = pendingIntent;

        NotificationManager notificationManager =

                (NotificationManager) getSystemService(
                        NOTIFICATION_SERVICE);

        //If on Oreo then notification required a notification channel.

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // Creating a channel that already exists does nothing, so changing this importance
            // later does not affect installed apps.
            NotificationChannel channel = new NotificationChannel(channelId,

                    "Notification",

                    NotificationManager.IMPORTANCE_DEFAULT);

            notificationManager.createNotificationChannel(channel);

        }

        // The fixed id 999 makes every new notification replace the previous one.
        notificationManager.notify(999 /* ID of notification */,

                notificationBuilder.a());

    }
}
