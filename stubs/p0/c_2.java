// Compile-only shell standing in for the Room invalidation tracker internals (obfuscated).
package p0;

import java.util.concurrent.atomic.AtomicBoolean;

public class c_2 {
    public f_2 c;
    public AtomicBoolean d;
    public o.g_2 h;
    public u0.g_2 f;

    public boolean a() {
        return false;
    }
}
