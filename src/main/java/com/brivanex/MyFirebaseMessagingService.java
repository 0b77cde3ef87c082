/*
 * Turns incoming Firebase data messages into notifications. onMessageReceived pulls "title" and
 * "text" from the data payload and passes them to showNotification. That method builds a
 * notification on the "Notification" channel which opens MainActivity when tapped. Each
 * notification is posted with the fixed ID 999, so a newer one replaces one still shown.
 */
package com.brivanex;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Left empty: nothing is done when the server reports that pending messages were dropped.
     */
    @Override
    public final void onDeletedMessages() {

    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage)
    {
        try {

			// Missing keys yield null; any exception in this method is swallowed and no
			// notification is shown.
			String title = remoteMessage.getData().getOrDefault("title", null);

			String message = remoteMessage.getData().getOrDefault("text", null);

			showNotification(title, message);

        } catch (Exception e) {}
    }

    public final void showNotification(String title, String messageBody) {

        Intent intent = new Intent(this, MainActivity.class);

        // Removes activities above an existing MainActivity in the task when it is opened from the
        // notification.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // FLAG_IMMUTABLE keeps other apps from altering the wrapped intent; recent Android
        // versions require a mutability flag here.
        PendingIntent pendingIntent = PendingIntent.getActivity(this,

        /* Request code */ 0, intent,

        PendingIntent.FLAG_IMMUTABLE);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        String channelId = "Notification";

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId);

        notificationBuilder.setSmallIcon(R.drawable.nicon);

        notificationBuilder.setColor(getResources().getColor(R.color.colorPrimary));

        notificationBuilder.setContentTitle(title);

        notificationBuilder.setContentText(messageBody);

        // keep the notification after it is tapped
        notificationBuilder.setAutoCancel(false);

        // maximum priority
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);

        notificationBuilder.setStyle(new NotificationCompat.BigTextStyle());

        notificationBuilder.setSound(defaultSoundUri);

        notificationBuilder.setContentIntent(pendingIntent);

        NotificationManager notificationManager =

                (NotificationManager) getSystemService(
                        NOTIFICATION_SERVICE);

        //If on Oreo then notification required a notification channel.

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationChannel channel = new NotificationChannel(channelId,

                    "Notification",

                    NotificationManager.IMPORTANCE_DEFAULT);

            // Creating a channel that already exists has no further effect, so this runs on every
            // message without changing the channel.
            notificationManager.createNotificationChannel(channel);

        }

        notificationManager.notify(999 /* ID of notification */,

                notificationBuilder.build());

    }
}
