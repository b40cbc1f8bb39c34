// Stand-in for androidx.core:core: ActivityCompat, only the permission request the app calls.
package androidx.core.app;

import android.app.Activity;

public final class ActivityCompat {
  private ActivityCompat() {}

  /** Asks through the activity's own request; the answer arrives in onRequestPermissionsResult. */
  public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
    // Unlike androidx, there is no separate path below API 23.
    activity.requestPermissions(permissions, requestCode);
  }
}
