// Stand-in for OneSignal's handler of a notification that arrives while the app runs; it decides
// whether the notification is shown (m1_2.display).
package com.onesignal;

public interface NotificationReceivedListener {
    void notificationReceived(PushNotification notification);
}
