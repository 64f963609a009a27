// Stand-in for the Remote Config cache of one container (defaults, fetched or active), kept in
// memory; put and b (get) answer with completed tasks.
package configdata;

import R2.r_2;

import android.support.v4.media.session.a_2;

public class ConfigCache {
    public ConfigContainer container;

    public r_2 put(ConfigContainer container) {
        this.container = container;
        return a_2.l(container);
    }

    public r_2 b() {
        return a_2.l(container);
    }

    public void clear() {
        container = null;
    }
}
