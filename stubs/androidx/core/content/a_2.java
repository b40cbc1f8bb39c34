// Stand-in for androidx.core:core: the permission check helper the app calls as a_2.a.
package androidx.core.content;

import android.content.Context;
import android.os.Process;

public final class a_2 {
  private a_2() {}

  /** Grant state of the permission for this process: PERMISSION_GRANTED or PERMISSION_DENIED. */
  public static int a(Context context, String permission) {
    return context.checkPermission(permission, Process.myPid(), Process.myUid());
  }
}
