// Compile-only shell standing in for the AppCompat menu item internals (obfuscated).
package l;

public class n_2 {
    public boolean collapseActionView() {
        return false;
    }
}
