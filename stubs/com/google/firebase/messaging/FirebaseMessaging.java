// Stand-in for Firebase Cloud Messaging's FirebaseMessaging: no server here, so a topic
// subscription is only noted in the log.
package com.google.firebase.messaging;

import android.util.Log;

public final class FirebaseMessaging {
  private static FirebaseMessaging instance;

  private FirebaseMessaging() {}

  public static synchronized FirebaseMessaging getInstance() {
    if (instance == null) {
      instance = new FirebaseMessaging();
    }
    return instance;
  }

  /**
   * Void here; the real method returns a Task.
   */
  public void subscribeToTopic(String topic) {
    Log.i("FirebaseMessaging", "Subscribed to topic " + topic);
  }
}
