package com.app.naya11;

import android.app.NotificationChannel;

/**
 * Helper class to create a notification channel.
 */
public final class NotificationChannelApi {

    /**
     * Intentionally empty.
     */
    public static void ensureLoaded() {
    }

    /**
     * Requires API level 26 or higher, where NotificationChannel exists, so callers must check the
     * SDK level first.
     */
    public static NotificationChannel createNotificationChannel(String id, CharSequence channelName, int importance) {
        return new NotificationChannel(id, channelName, importance);
    }
}
