// Stand-in for the notification-builder library: hands on to Android's own Notification.Builder.
package abc.example;

import android.content.Context;

public class Notifications {

    public static class Builder extends android.app.Notification.Builder {
        public Builder(Context context) {
            super(context);
        }
    }
}
