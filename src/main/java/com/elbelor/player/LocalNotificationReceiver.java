/*
 * Turns a broadcast carrying a title, message and id into a system notification whose tap opens
 * UnityActivity with that id as an extra. The same id is used as the PendingIntent request code
 * and as the notification id, so each id keeps at most one live notification.
 */
package com.elbelor.player;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.Brigade_Mafia_Cars.R;
import com.androidnative.features.notifications.LocalNotificationsController;

public class LocalNotificationReceiver extends BroadcastReceiver {
    @SuppressLint("NewApi")
	@Override
    public void onReceive(Context context, Intent intent) {
        Bundle b = intent.getExtras();
        
        String title = b.getString(LocalNotificationsController.TITILE_KEY);
        String message = b.getString(LocalNotificationsController.MESSAGE_KEY);
        // Bundle.getInt returns 0 when the id key is absent.
        int id = b.getInt(LocalNotificationsController.ID_KEY);
        
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent startIntent = new Intent(context, UnityActivity.class);
        startIntent.putExtra(LocalNotificationsController.ID_KEY, id);
        
        // FLAG_CANCEL_CURRENT discards an earlier pending intent with this request code, so the
        // new extras are used; FLAG_ONE_SHOT lets it fire once.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, startIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_CANCEL_CURRENT);
        Log.d("AndroidNative", "Notification recived");

        // BigTextStyle shows the full message when expanded, while the content text is the
        // collapsed single line.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.app_icon)
                .setDefaults(Notification.DEFAULT_LIGHTS | Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                .setContentTitle(title)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setContentText(message);

        // Auto-cancel removes the notification once the user taps it.
        mBuilder.setContentIntent(pendingIntent).setAutoCancel(true);
        // Reusing an id replaces the notification already shown under it.
        mNotificationManager.notify(id, mBuilder.build());
    }
}
