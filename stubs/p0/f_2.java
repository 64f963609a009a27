// Compile-only shell standing in for the Room invalidation tracker internals (obfuscated).
package p0;

import android.database.Cursor;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public class f_2 {
    public ReentrantReadWriteLock h;
    public u0.d_2 c;
    public boolean f;

    public Cursor g(G3.y_2 query) {
        return null;
    }
}
