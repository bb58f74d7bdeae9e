/*
 * Turns incoming Firebase Cloud Messaging messages into a system notification that opens
 * LudoMainActivity when tapped. onMessageReceived checks the data payload for a "url" key and
 * routes to showUrlNotification if present, otherwise to showNotification. Both builders produce
 * the same sound, icons, app-name title and auto-cancel behaviour. The URL variant also attaches
 * the link to the launch intent.
 */
package com.braroza.ludogame.fcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;

import com.braroza.ludogame.LudoMainActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Chooses the path by the data map only. For example, data {"url": "x"} takes the URL branch
     * even if a notification payload also exists.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        RemoteMessage.Notification notification = remoteMessage.getNotification();
        // A data-only message has no notification payload, so body stays null and the notification
        // shows no content text.
        String body = notification == null ? null : notification.getBody();
        if (remoteMessage.getData().containsKey("url")) {
            showUrlNotification(remoteMessage.getData().get("url"), body);
        } else {
            showNotification(notification == null ? null : notification.getTitle(), body);
        }
    }

    public final void showNotification(String title, String body) {
        Intent intent = new Intent(this, LudoMainActivity.class);
        // If LudoMainActivity is already in the task, CLEAR_TOP finishes the activities above it
        // instead of stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Both methods use request code 0. CANCEL_CURRENT therefore replaces any earlier pending
        // intent, so the newest extras win. ONE_SHOT lets the intent fire once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_CANCEL_CURRENT);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Notification.Builder mBuilder = new Notification.Builder(this);
        mBuilder.setSmallIcon(ludo.ludogame.ludo.queen.ludoqueen.R.drawable.noti_icon);
        mBuilder.setTicker(getResources().getString(ludo.ludogame.ludo.queen.ludoqueen.R.string.app_name));
        mBuilder.setContentTitle(getResources().getString(ludo.ludogame.ludo.queen.ludoqueen.R.string.app_name));
        // The large icon is decoded from the same drawable used for the small icon.
        Bitmap largeIconBitmap = BitmapFactory.decodeResource(getApplicationContext()
                .getResources(), ludo.ludogame.ludo.queen.ludoqueen.R.drawable.noti_icon);
        mBuilder.setLargeIcon(largeIconBitmap);
        mBuilder.setContentText(body);
        mBuilder.setAutoCancel(true);
        mBuilder.setSound(defaultSoundUri);
        mBuilder.setContentIntent(pendingIntent);
        NotificationManager notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        // Fixed id 0 means each new notification replaces the previous one rather than adding
        // another.
        notificationManager.notify(0, mBuilder.build());
    }

    public final void showUrlNotification(String url, String body) {
        Intent intent = new Intent(this, LudoMainActivity.class);
        // Carries the received link to the launched activity as the "url" extra. This extra is the
        // only difference from showNotification's intent.
        intent.putExtra("url", url);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_CANCEL_CURRENT);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Notification.Builder mBuilder = new Notification.Builder(this);
        mBuilder.setSmallIcon(ludo.ludogame.ludo.queen.ludoqueen.R.drawable.noti_icon);
        mBuilder.setTicker(getResources().getString(ludo.ludogame.ludo.queen.ludoqueen.R.string.app_name));
        mBuilder.setContentTitle(getResources().getString(ludo.ludogame.ludo.queen.ludoqueen.R.string.app_name));
        Bitmap largeIconBitmap = BitmapFactory.decodeResource(getApplicationContext()
                .getResources(), ludo.ludogame.ludo.queen.ludoqueen.R.drawable.noti_icon);
        mBuilder.setLargeIcon(largeIconBitmap);
        mBuilder.setContentText(body);
        mBuilder.setAutoCancel(true);
        mBuilder.setSound(defaultSoundUri);
        mBuilder.setContentIntent(pendingIntent);
        NotificationManager notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        // Shares id 0 with showNotification, so plain and URL notifications also overwrite each
        // other.
        notificationManager.notify(0, mBuilder.build());
    }
}
