// Stand-in for the Remote Config real-time update handler: the set of update listeners (guarded by
// this object's lock) and whether updates were started; started listeners are told, on the main
// thread, which keys changed.
package registry;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ListenerRegistry {
    public final LinkedHashSet<ConfigUpdateListener> listeners = new LinkedHashSet<>();
    public boolean started;

    public synchronized void startIfNeeded() {
        if (!listeners.isEmpty()) {
            started = true;
        }
    }

    public void tell(Set<String> changedKeys) {
        List<ConfigUpdateListener> toTell;
        synchronized (this) {
            if (!started) {
                return;
            }
            toTell = new ArrayList<>(listeners);
        }
        r4.a_2 update = new r4.a_2(changedKeys);
        R2.j_2.a.execute(() -> {
            for (ConfigUpdateListener listener : toTell) {
                listener.onKeysUpdated(update);
            }
        });
    }
}
