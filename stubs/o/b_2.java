// Compile-only shell standing in for the androidx.arch.core map internals (obfuscated).
package o;

import java.util.Iterator;

public class b_2 implements Iterator {
    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        return null;
    }
}
