// Stand-in for Firebase Cloud Messaging: RemoteMessage, a message read from a Bundle.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
  private final String from;
  private final Map<String, String> data = new HashMap<>();

  /** The "from" key is the sender; the other string values are the data. */
  public RemoteMessage(Bundle bundle) {
    from = bundle.getString("from");
    for (String key : bundle.keySet()) {
      @SuppressWarnings("deprecation")
      Object value = bundle.get(key);
      // Only from is skipped; the real class also drops reserved keys like collapse_key.
      if (value instanceof String && !key.equals("from")) {
        data.put(key, (String) value);
      }
    }
  }

  public Map<String, String> getData() {
    return Collections.unmodifiableMap(data);
  }

  public String getFrom() {
    return from;
  }
}
