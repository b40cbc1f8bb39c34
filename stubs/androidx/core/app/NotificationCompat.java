// Stand-in for androidx.core:core: NotificationCompat.Builder, handing on to Notification.Builder.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

/**
 * Only PRIORITY_HIGH is defined here; androidx also has the other priority constants.
 */
public final class NotificationCompat {
  @SuppressWarnings("deprecation")
  public static final int PRIORITY_HIGH = Notification.PRIORITY_HIGH;

  private NotificationCompat() {}

  /**
   * Only these setters exist here; the androidx builder has many more.
   */
  public static class Builder {
    private final Notification.Builder builder;

    /** The channel id is used from API 26 and ignored below, where channels do not exist. */
    @SuppressWarnings("deprecation")
    public Builder(Context context, String channelId) {
      builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
          ? new Notification.Builder(context, channelId)
          : new Notification.Builder(context);
    }

    public Builder setSmallIcon(int icon) {
      builder.setSmallIcon(icon);
      return this;
    }

    public Builder setLargeIcon(Bitmap icon) {
      builder.setLargeIcon(icon);
      return this;
    }

    public Builder setContentTitle(CharSequence title) {
      builder.setContentTitle(title);
      return this;
    }

    public Builder setContentText(CharSequence text) {
      builder.setContentText(text);
      return this;
    }

    public Builder setAutoCancel(boolean autoCancel) {
      builder.setAutoCancel(autoCancel);
      return this;
    }

    public Builder setContentIntent(PendingIntent intent) {
      builder.setContentIntent(intent);
      return this;
    }

    /** Priority (PRIORITY_*). */
    @SuppressWarnings("deprecation")
    public Builder setPriority(int priority) {
      builder.setPriority(priority);
      return this;
    }

    @SuppressWarnings("deprecation")
    public Builder setSound(Uri sound) {
      builder.setSound(sound);
      return this;
    }

    public Notification build() {
      return builder.build();
    }
  }
}
