// Stand-in for the OneSignal push SDK entry point (obfuscated name m1_2): keeps the app id and the
// opened (k) and received (l) handlers, and hands them the notifications the host delivers
// (deliverOpened, deliverReceived); display shows a notification through NotificationManager.
package com.onesignal;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class m1_2 {
    public static final String CHANNEL_ID = "push_notifications";

    public static Context appContext;
    public static String appId;
    public static boolean unsubscribeWhenNotificationsDisabled;
    public static NotificationOpenedListener k;
    public static NotificationReceivedListener l;
    // Set once both the context and the app id are known.
    public static boolean m;
    // Opened notifications not yet handed to k.
    public static final List<PushNotification> pendingOpened = new ArrayList<>();
    private static int lastNotificationId;

    public static void z(Context context) {
        appContext = context.getApplicationContext();
        m = appContext != null && appId != null;
    }

    public static void O(String id) {
        appId = id;
        m = appContext != null && appId != null;
    }

    public static void R(boolean unsubscribe) {
        unsubscribeWhenNotificationsDisabled = unsubscribe;
    }

    // Hands the waiting opened notifications to the opened handler.
    public static void h() {
        if (k == null) {
            return;
        }
        List<PushNotification> ready;
        synchronized (pendingOpened) {
            ready = new ArrayList<>(pendingOpened);
            pendingOpened.clear();
        }
        for (PushNotification notification : ready) {
            k.notificationOpened(notification);
        }
    }

    // The host (or a test) delivers a notification the user opened.
    public static void deliverOpened(PushNotification notification) {
        synchronized (pendingOpened) {
            pendingOpened.add(notification);
        }
        if (m) {
            h();
        }
    }

    // The host (or a test) delivers a notification that arrived; without a received handler it is
    // shown as it is.
    public static void deliverReceived(PushNotification notification) {
        if (l != null) {
            l.notificationReceived(notification);
        } else {
            display(appContext, notification);
        }
    }

    // Shows the notification in the status bar; returns its id.
    public static int display(Context context, PushNotification notification) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
        Notification shown = new Notification.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(notification.title)
                .setContentText(notification.body)
                .setAutoCancel(true)
                .build();
        int id;
        synchronized (pendingOpened) {
            id = ++lastNotificationId;
        }
        manager.notify(id, shown);
        return id;
    }
}
