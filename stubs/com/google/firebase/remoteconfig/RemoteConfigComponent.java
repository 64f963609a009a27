// Stand-in for the Firebase Remote Config component: one FirebaseRemoteConfig per namespace
// ("firebase").
package com.google.firebase.remoteconfig;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Makes one FirebaseRemoteConfig per namespace on first request and reuses it; unlike the library,
 * each instance starts with empty caches and loads nothing saved on disk.
 */
public class RemoteConfigComponent {
    public final Context context;
    public final Map<String, FirebaseRemoteConfig> repositories = new HashMap<>();

    public RemoteConfigComponent(Context context) {
        this.context = context;
    }

    public synchronized FirebaseRemoteConfig get(String namespace) {
        FirebaseRemoteConfig repository = repositories.get(namespace);
        if (repository == null) {
            repository = new FirebaseRemoteConfig(context);
            repositories.put(namespace, repository);
        }
        return repository;
    }
}
