// Stand-in for Firebase Remote Config, a small working replacement: it keeps the defaults, fetches
// values from a local JSON file whose path is the system property "remoteconfig.values"
// ({"key":"value",...}; no property or no file = nothing fetched), activates fetched values,
// answers getString (active, else default, else ""), and tells the update listeners which keys a
// fetch changed. Its work runs on the main thread, posted, never blocking the caller.
package com.google.firebase.remoteconfig;

import R2.r_2;

import android.content.Context;
import android.support.v4.media.session.a_2;

import com.google.android.gms.internal.ads.g_2;

import configdata.ConfigCache;
import configdata.ConfigContainer;

import executors.VoidCallback;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Date;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONObject;

import registry.ListenerRegistry;

public class FirebaseRemoteConfig {
    public static final String VALUES_PROPERTY = "remoteconfig.values";

    public final Context context;
    // Posts to the main thread's queue.
    public final Executor taskExecutor = R2.j_2.a;
    public final ConfigCache defaultsCache = new ConfigCache();
    // Fetched values, not yet active.
    public final ConfigCache d = new ConfigCache();
    // Active values.
    public final ConfigCache e = new ConfigCache();
    public final ListenerRegistry configUpdateListeners = new ListenerRegistry();
    // Fetch timeout (a) and minimum fetch interval (b) in seconds, as set by ConfigFetchTask.
    public g_2 settings = new g_2();

    public FirebaseRemoteConfig(Context context) {
        this.context = context;
    }

    // Reads the values file into the fetched cache; the task's result is the fetched container, or
    // null when there is nothing to fetch. Keys whose value differs from the active one go to the
    // update listeners.
    public r_2 fetch() {
        return a_2.d(taskExecutor, () -> {
            String path = System.getProperty(VALUES_PROPERTY);
            if (path == null || !new File(path).isFile()) {
                return null;
            }
            String text = new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
            ConfigContainer fetched = new ConfigContainer(new JSONObject(text), new Date(), new JSONArray(), new JSONObject(), 0L);
            d.put(fetched);
            ConfigContainer active = e.container;
            Set<String> changed = changedKeys(fetched.configs, active == null ? new JSONObject() : active.configs);
            if (!changed.isEmpty()) {
                configUpdateListeners.tell(changed);
            }
            return fetched;
        });
    }

    // Makes the fetched values active; the task's result is true when something was activated.
    public r_2 activate() {
        r_2 fetchedTask = d.b();
        r_2 activatedTask = e.b();
        return a_2.t(fetchedTask, activatedTask).f(taskExecutor, new G1.b_2(this, fetchedTask, activatedTask, 4));
    }

    public r_2 fetchAndActivate() {
        return fetch().onSuccessTask(VoidCallback.INSTANCE, task -> activate());
    }

    // The step after both caches were read: the fetched container (if any) becomes the active one.
    public r_2 activateFetched(r_2 fetchedTask, r_2 activatedTask) {
        ConfigContainer fetched = fetchedTask.isSuccessful() ? (ConfigContainer) fetchedTask.result : null;
        if (fetched == null) {
            return a_2.l(Boolean.FALSE);
        }
        e.put(fetched);
        d.clear();
        return a_2.l(Boolean.TRUE);
    }

    public String getString(String key) {
        ConfigContainer active = e.container;
        if (active != null && active.configs.has(key)) {
            return active.configs.optString(key);
        }
        ConfigContainer defaults = defaultsCache.container;
        if (defaults != null && defaults.configs.has(key)) {
            return defaults.configs.optString(key);
        }
        return "";
    }

    private static Set<String> changedKeys(JSONObject fetched, JSONObject active) {
        Set<String> keys = new TreeSet<>();
        for (Iterator<String> it = fetched.keys(); it.hasNext(); ) {
            keys.add(it.next());
        }
        for (Iterator<String> it = active.keys(); it.hasNext(); ) {
            keys.add(it.next());
        }
        Set<String> changed = new TreeSet<>();
        for (String key : keys) {
            if (!Objects.equals(fetched.optString(key, null), active.optString(key, null))) {
                changed.add(key);
            }
        }
        return changed;
    }
}
