package com.onesignal;

// Stand-in for OneSignal's notification-opened handler interface.
public interface NotificationOpenedListener {
    void notificationOpened(PushNotification notification);
}
