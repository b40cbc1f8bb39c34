/*
 * Drives the push-message service under Robolectric and checks, through the shadow notification
 * manager, which notifications it posts. Each test first fixes how important the app's own process
 * looks to ActivityManager. It then feeds messages through push, which builds the Bundle a
 * received message carries, and opens reads back the intent behind a notification's tap. An
 * updateApp push is posted even in the foreground and always uses id 1, so a later one replaces
 * it. Other pushes show only when the process is in the background, and an empty one posts
 * nothing.
 */
package com.braravan.dollmakeupsalon.android.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;

import com.braravan.dollmakeupsalon.android.MainActivity;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
  /**
   * JUnit makes a new instance for each test method, so these fields give every test a fresh
   * service and a notification manager with nothing posted.
   */
  private final MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
  private final NotificationManager manager =
      (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
  private final ShadowNotificationManager posted = shadowOf(manager);

  /** The app's own process, the only one ActivityManager lists to it, with the given importance. */
  private void appProcess(int importance) {
    String name = service.getPackageName();
    RunningAppProcessInfo info = new RunningAppProcessInfo(name, android.os.Process.myPid(), new String[] {name});
    info.importance = importance;
    ActivityManager activityManager = (ActivityManager) service.getSystemService(Context.ACTIVITY_SERVICE);
    // setProcesses replaces the whole list, so calling appProcess again, as the second test does,
    // changes the importance the service sees instead of adding a second process.
    shadowOf(activityManager).setProcesses(Collections.singletonList(info));
  }

  /** Hands the service a message as the push server sends it: the sender and string data. */
  private void push(String... data) {
    Bundle bundle = new Bundle();
    bundle.putString("from", "/topics/com.braravan.dollmakeover");
    // Arguments come in key, value pairs: push("title", "Hello") stores title=Hello. An odd count
    // throws ArrayIndexOutOfBoundsException at data[i + 1].
    for (int i = 0; i < data.length; i += 2) {
      bundle.putString(data[i], data[i + 1]);
    }
    service.onMessageReceived(new RemoteMessage(bundle));
  }

  private static Intent opens(Notification notification) {
    // The content intent is a PendingIntent; its shadow keeps the Intent it was made from, so its
    // action, data and component can be compared.
    return shadowOf(notification.contentIntent).getSavedIntent();
  }

  @Test
  public void updatePushPostsStoreNotificationThatTheNextReplaces() throws Exception {
    // The phone has a store app, which opens market links.
    ComponentName store = new ComponentName("com.android.vending", "Store");
    shadowOf(service.getPackageManager()).addActivityIfNotPresent(store);
    IntentFilter market = new IntentFilter(Intent.ACTION_VIEW);
    market.addCategory(Intent.CATEGORY_DEFAULT);
    market.addDataScheme("market");
    // This filter matches a VIEW intent with the market scheme, so such an intent resolves to the
    // store activity on this package manager.
    shadowOf(service.getPackageManager()).addIntentFilterForActivity(store, market);
    appProcess(RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
    push("pushType", "updateApp", "title", "Update", "message", "New looks");
    push("pushType", "updateApp", "title", "Update again", "message", "More looks");

    List<Notification> all = posted.getAllNotifications();
    // Two update pushes leave only one notification: both are posted under id 1, so the second
    // replaces the first and its title is the one shown.
    assertEquals(1, all.size());
    Notification notification = posted.getNotification(1);
    assertEquals("Update again", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    assertEquals("my_channel_id", notification.getChannelId());
    assertNotNull(manager.getNotificationChannel("my_channel_id"));
    assertEquals(Intent.ACTION_VIEW, opens(notification).getAction());
    assertEquals(Uri.parse("market://details?id=" + service.getPackageName()), opens(notification).getData());
  }

  @Test
  public void otherPushOpensGameOnlyFromBackgroundAndEmptyMessagePostsNothing() {
    appProcess(RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
    push("title", "Hello", "message", "Come back");
    // A push without pushType posts nothing while the process is in the foreground.
    assertTrue(posted.getAllNotifications().isEmpty());

    // In the background the process runs only this service, which the push woke.
    appProcess(RunningAppProcessInfo.IMPORTANCE_SERVICE);
    // With no pairs the message carries only the sender, so it has no title or message and nothing
    // is posted even in the background.
    push();
    assertTrue(posted.getAllNotifications().isEmpty());
    push("title", "Hello", "message", "Come back");
    List<Notification> all = posted.getAllNotifications();
    assertEquals(1, all.size());
    assertEquals("Hello", all.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    // A tap opens MainActivity, checked through the class name of the saved intent's component.
    assertEquals(MainActivity.class.getName(), opens(all.get(0)).getComponent().getClassName());
  }
}
