// Stand-in for androidx.core:core: ContextCompat, only the permission check the app calls.
package androidx.core.content;

import android.content.Context;
import android.os.Process;

public final class ContextCompat {
  private ContextCompat() {}

  /** Grant state of the permission for this process: PERMISSION_GRANTED or PERMISSION_DENIED. */
  public static int checkSelfPermission(Context context, String permission) {
    // No null check here, unlike androidx, which rejects a null permission.
    return context.checkPermission(permission, Process.myPid(), Process.myUid());
  }
}
