package B1;

import android.app.Application;

import com.onesignal.NotificationReceivedListener;
import com.onesignal.PushNotification;
import com.onesignal.m1_2;

/**
 * Handles a push notification that arrives while the app runs: it is shown in the status bar.
 */
public final class NotificationReceivedHandler implements NotificationReceivedListener {
    public Application application;

    @Override
    public final void notificationReceived(PushNotification notification) {
        m1_2.display(application, notification);
    }
}
