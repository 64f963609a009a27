// Compile-only shell standing in for the androidx.arch.core map internals (obfuscated).
package o;

import java.util.Iterator;

public class g_2 implements Iterable {
    @Override
    public Iterator iterator() {
        return null;
    }
}
