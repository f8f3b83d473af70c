/*
 * Checks that a broadcast to LocalNotificationReceiver carrying title, message and id extras posts
 * a notification under that id. The test then unwraps the notification's tap intent to confirm it
 * opens UnityActivity and passes the same id back.
 */
package com.elbelor.player;

import static com.androidnative.features.notifications.LocalNotificationsController.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocalNotificationReceiverTest {
    @Test
    public void broadcastShowsNotificationThatOpensUnityActivity() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(app, LocalNotificationReceiver.class)
                .putExtra(TITILE_KEY, "Raid")
                .putExtra(MESSAGE_KEY, "Ready")
                .putExtra(ID_KEY, 7));
        // The broadcast is delivered on the main looper, so idling it runs the receiver before any
        // assertion reads the notification.
        shadowOf(Looper.getMainLooper()).idle();

        // The notification is looked up under 7 because the id extra is expected to become the
        // notification id.
        Notification n = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(7);
        assertEquals("Raid", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Ready", n.extras.getString(Notification.EXTRA_BIG_TEXT));
        // The saved intent is the one wrapped by the PendingIntent, so its component and extras
        // can be read directly.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(UnityActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(7, tap.getIntExtra(ID_KEY, 0));
    }
}
