// Stand-in for Firebase Cloud Messaging's FirebaseMessaging: no server here, so a topic
// subscription is only noted in the log.
package com.google.firebase.messaging;

import android.util.Log;

public final class FirebaseMessaging {
  private static FirebaseMessaging instance;

  private FirebaseMessaging() {}

  /** The shared instance. */
  public static synchronized FirebaseMessaging d() {
    if (instance == null) {
      instance = new FirebaseMessaging();
    }
    return instance;
  }

  /** Subscribes to a topic. */
  public void j(String topic) {
    Log.i("FirebaseMessaging", "Subscribed to topic " + topic);
  }
}
