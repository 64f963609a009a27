// Stand-in for OneSignal's notification-opened handler interface.
package com.onesignal;

public interface NotificationOpenedListener {
    void notificationOpened(PushNotification notification);
}
