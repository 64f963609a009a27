/*
 * At process start, passes the application and the app id to the com.onesignal class m1_2, then
 * installs a NotificationOpenedHandler with code 14 and a NotificationReceivedHandler that holds
 * this application. The last call, m1_2.h, runs only when the static flag m is set.
 */
package com.velbenia.telugucalendarpanchangam2019;

import A3.NotificationOpenedHandler;

import B1.NotificationReceivedHandler;

import android.app.Application;

import com.onesignal.m1_2;

public class MyApplication extends Application {
    // Enter your OneSignal app id here!
    private static final String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";

    @Override
    public void onCreate(){
        super.onCreate();

        m1_2.z(this);

        // OneSignal Initialization
        m1_2.O(ONESIGNAL_APP_ID);

        m1_2.R(true);
        m1_2.k = new NotificationOpenedHandler(14);
        NotificationReceivedHandler notificationReceivedHandler = new NotificationReceivedHandler();
        notificationReceivedHandler.application = this;
        m1_2.l = notificationReceivedHandler;
        if (m1_2.m) {
            m1_2.h();
        }
    }
}
