// Stand-in for the Firebase app object (named LinkClickListener here): one per application, it
// hands out the components the app asks for by class (the remote-config provider).
package appcore;

import android.app.ActivityThread;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import remoteconfig.RepositoryProvider;

public class LinkClickListener {
    private static LinkClickListener instance;

    public final Context context;
    public final Map<Class<?>, Object> components = new HashMap<>();

    public LinkClickListener(Context context) {
        this.context = context;
        components.put(RepositoryProvider.class, new RepositoryProvider(context));
    }

    // One instance per running application (a new application, as in a new test, gets a new one).
    public static synchronized LinkClickListener getInstance() {
        Context application = ActivityThread.currentApplication();
        if (instance == null || instance.context != application) {
            instance = new LinkClickListener(application);
        }
        return instance;
    }

    public <T> T get(Class<T> type) {
        return type.cast(components.get(type));
    }
}
