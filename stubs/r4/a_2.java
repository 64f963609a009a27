// Stand-in for the Remote Config update (obfuscated name r4.a_2): a holds the keys that changed.
package r4;

import java.util.Set;

public class a_2 {
    public final Set<String> a;

    public a_2(Set<String> a) {
        this.a = a;
    }
}
