/*
 * Tests, under Robolectric, the notification MyFirebaseMessagingService posts for each push. The
 * push helper starts the service with an intent whose extras the stub reads as the push. It then
 * reads notification id 0 from the shadow NotificationManager, checks the title and text, and
 * returns the intent saved in the notification's tap PendingIntent. The tests then check where
 * that intent leads.
 */
package com.braroza.ludogame.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.braroza.ludogame.LudoMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    private Intent push(Intent intent) {
        Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().startCommand(0, 1);
        // Only id 0 is read, so each push's notification must sit under that id for the helper to
        // see the newest one.
        Notification notification = shadowOf(RuntimeEnvironment.getApplication()
                .getSystemService(NotificationManager.class)).getNotification(0);
        assertEquals("Ludo", notification.extras.getString(Notification.EXTRA_TITLE));
        // For pushes without a body, this expects the notification text to be null as well.
        assertEquals(intent.getStringExtra("body"), notification.extras.getString(Notification.EXTRA_TEXT));
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void plainPushOpensGame() {
        // The first push has only data and the second only a url, so the service must notify even
        // without a title or body.
        push(new Intent().putExtra("game", "1"));
        push(new Intent().putExtra("url", "https://a.example"));
        Intent tap = push(new Intent().putExtra("body", "Hi"));
        assertEquals(LudoMainActivity.class.getName(), tap.getComponent().getClassName());
        // The url saved by the second push must not stay on the tap intent of a later plain push.
        assertFalse(tap.hasExtra("url"));
    }

    @Test
    public void urlPushOpensNewestUrl() {
        push(new Intent().putExtra("body", "Hi").putExtra("url", "https://a.example"));
        // The same component is targeted twice, so this shows the tap intent carries the second
        // url rather than the one saved first.
        Intent tap = push(new Intent().putExtra("body", "Hi").putExtra("url", "https://b.example"));
        // Starting the real activity with the tap intent checks the whole path, from push to the
        // view intent that opens the url.
        LudoMainActivity activity = Robolectric.buildActivity(LudoMainActivity.class, tap).create().get();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://b.example", view.getDataString());
    }
}
