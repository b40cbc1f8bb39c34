/*
 * Turns Firebase Cloud Messaging data messages into notifications. onMessageReceived passes a
 * non-empty data map to handleMessageData, which reads title, message and pushType and creates a
 * channel on Android O and later. An "updateApp" message always gets a store-link notification.
 * Any other message gets one that opens MainActivity, but only when the app's process is not in
 * the foreground. Both builders reuse the launchIntent field, which each call overwrites.
 */
package com.braravan.dollmakeupsalon.android.notification;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.braravan.dollmakeupsalon.R;
import com.braravan.dollmakeupsalon.android.MainActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.List;
import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Holds state only for the duration of one show call; each call overwrites it.
     */
    private Intent launchIntent;

    /**
     * Runs for every message. Android keeps the lights and vibration settings from a channel's
     * first creation and does not reset them when the same ID is created again.
     */
    private String createNotificationChannel(String channelID, String channelName){
        NotificationChannel chan = new NotificationChannel(channelID,
                channelName, NotificationManager.IMPORTANCE_DEFAULT);
        chan.enableLights(true);
        chan.enableVibration(true);
        chan.setVibrationPattern(new long[] { 100, 200, 300, 400, 500, 400, 300, 200, 400 });
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(chan);
        return channelID;
    }

    /**
     * Returns true only for a running process named exactly as the package with
     * IMPORTANCE_FOREGROUND. A null process list gives false.
     */
    private boolean isAppInForeground(Context context) {
        ActivityManager mActivityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = mActivityManager.getRunningAppProcesses();
        if (runningAppProcesses == null) {
            return  false;
        }
        String packageName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo processInfo : runningAppProcesses) {
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && processInfo.processName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    private void handleMessageData(Map<String, String> dataValues) {
        // String.valueOf turns a missing key into the text "null". A missing title then shows as
        // "null", and a missing pushType never equals "updateApp", so it takes the else branch.
        String title = String.valueOf(dataValues.get("title"));
        String message = String.valueOf(dataValues.get("message"));
        String pushType = String.valueOf(dataValues.get("pushType"));
        // Stays empty below O, where NotificationCompat ignores the channel ID.
        String channelID = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelID = createNotificationChannel("my_channel_id", "Doll_Makeover");
        }
        // Update notifications are shown whether or not the app is in the foreground.
        if (pushType.equals("updateApp")) {
            showUpdateNotification(title, message, channelID);
        } else {
            if (!isAppInForeground(this)) {
                showNotification(title, message, channelID);
            }
        }
    }

    private void showUpdateNotification(String title, String message, String channelID) {
        String packageName = getPackageName();
        try {
            launchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            // Without a store app nothing opens the market link, so the web page is used.
            if (launchIntent.resolveActivity(getPackageManager()) == null) throw new ActivityNotFoundException();
        } catch (ActivityNotFoundException anfe) {
            launchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
        }
        // The fixed request code 1 and notification ID 1 make each update notification replace the
        // last. FLAG_UPDATE_CURRENT refreshes the stored intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 1, launchIntent,PendingIntent.FLAG_UPDATE_CURRENT);
        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelID);
        notificationBuilder.setSmallIcon(R.drawable.ic_launcher);
        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(),R.drawable.ic_launcher));
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(message);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setContentIntent(pendingIntent);
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
        notificationBuilder.setSound(sound);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(1, notificationBuilder.build());
    }

    private void showNotification(String title, String message, String channelID) {
        launchIntent = new Intent(this, MainActivity.class);
        // Tapping starts MainActivity in a fresh task and clears any activities already in it.
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The clock is truncated to int and read again below for the notification ID. The two
        // values can differ, and two messages in the same millisecond share an ID.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), launchIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelID);
        notificationBuilder.setSmallIcon(R.drawable.ic_launcher);
        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(),R.drawable.ic_launcher));
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(message);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setContentIntent(pendingIntent);
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
        notificationBuilder.setSound(sound);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // A time-based ID makes these notifications stack instead of replacing one another.
        notificationManager.notify((int) System.currentTimeMillis(), notificationBuilder.build());
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Sender and data are logged for every message, including ones with an empty data map.
        Log.d("MyFirebaseMsgService", "From: " + remoteMessage.getFrom());
        Log.d("MyFirebaseMsgService", "Data" + remoteMessage.getData());
        // A message with an empty data map is only logged.
        if (remoteMessage.getData().size() > 0) {
            Log.d("MyFirebaseMsgService", "Message data payload: " + remoteMessage.getData());
            handleMessageData(remoteMessage.getData());
        }
    }

    @Override
    public void onNewToken(String token) {
        // The token is only passed to the superclass; it is not stored or sent here.
        super.onNewToken(token);
    }


}
