// Stand-in for the Remote Config background call (obfuscated multi-kind callable); kind 1 stores
// the config settings on the repository.
package fetch;

import com.google.android.gms.internal.ads.g_2;

import java.util.concurrent.Callable;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class ConfigFetchTask implements Callable<Object> {
    public final FirebaseRemoteConfig repository;
    public final int kind;
    public final g_2 settings;

    public ConfigFetchTask(FirebaseRemoteConfig repository, int kind, g_2 settings) {
        this.repository = repository;
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public Object call() {
        switch (this.kind) {
            case 1:
                repository.settings = settings;
                return null;
            default:
                return null;
        }
    }
}
