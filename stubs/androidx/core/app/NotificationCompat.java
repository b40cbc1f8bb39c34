// Stand-in for androidx.core:core: NotificationCompat.Builder, handing on to Notification.Builder.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

public final class NotificationCompat {
  private NotificationCompat() {}

  public static class Builder {
    private final Notification.Builder builder;

    /** The channel id is used from API 26 and ignored below, where channels do not exist. */
    @SuppressWarnings("deprecation")
    public Builder(Context context, String channelId) {
      builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
          ? new Notification.Builder(context, channelId)
          : new Notification.Builder(context);
    }

    /** Small icon. */
    public Builder u(int icon) {
      builder.setSmallIcon(icon);
      return this;
    }

    public Builder setLargeIcon(Bitmap icon) {
      builder.setLargeIcon(icon);
      return this;
    }

    /** Title. */
    public Builder k(CharSequence title) {
      builder.setContentTitle(title);
      return this;
    }

    /** Text. */
    public Builder j(CharSequence text) {
      builder.setContentText(text);
      return this;
    }

    /** Auto-cancel. */
    public Builder f(boolean autoCancel) {
      builder.setAutoCancel(autoCancel);
      return this;
    }

    /** Content intent. */
    public Builder i(PendingIntent intent) {
      builder.setContentIntent(intent);
      return this;
    }

    /** Priority (Notification.PRIORITY_*). */
    @SuppressWarnings("deprecation")
    public Builder s(int priority) {
      builder.setPriority(priority);
      return this;
    }

    @SuppressWarnings("deprecation")
    public Builder setSound(Uri sound) {
      builder.setSound(sound);
      return this;
    }

    /** Build. */
    public Notification b() {
      return builder.build();
    }
  }
}
