// Stand-in for the Remote Config update listener: told which keys a fetch changed.
package registry;

public interface ConfigUpdateListener {
    void onKeysUpdated(r4.a_2 update);
}
