// Stand-in for Firebase Analytics: each logged event (name and parameters) is written to
// android.util.Log and kept in the events list, which a test can read.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    public static final class Event {
        public static final String GENERATE_LEAD = "generate_lead";
    }

    public static final class Param {
        public static final String ITEM_ID = "item_id";
    }

    public static final class LoggedEvent {
        public final String name;
        public final Bundle params;

        public LoggedEvent(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }

    private static FirebaseAnalytics instance;

    public final Context context;
    public final List<LoggedEvent> events = new ArrayList<>();

    private FirebaseAnalytics(Context context) {
        this.context = context;
    }

    // One instance per application.
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        Context application = context.getApplicationContext();
        // A different application context replaces the instance here, unlike Firebase Analytics,
        // which keeps one instance for the whole process.
        if (instance == null || instance.context != application) {
            instance = new FirebaseAnalytics(application);
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Bundle copy = params == null ? null : new Bundle(params);
        synchronized (events) {
            events.add(new LoggedEvent(name, copy));
        }
        Log.d("FirebaseAnalytics", "Logging event: " + name + ", params: " + copy);
    }
}
