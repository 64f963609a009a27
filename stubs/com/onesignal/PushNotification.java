// Stand-in for a OneSignal notification: its title, body and additional data (the app reads
// "NewsURL" and "ArticleID" from it).
package com.onesignal;

import org.json.JSONObject;

public class PushNotification {
    public final String title;
    public final String body;
    public final JSONObject additionalData;

    public PushNotification(String title, String body, JSONObject additionalData) {
        this.title = title;
        this.body = body;
        this.additionalData = additionalData;
    }
}
