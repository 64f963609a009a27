// Compile-only shell standing in for the androidx.core ViewCompat internals (obfuscated).
package Q;

import java.util.WeakHashMap;

public class S_2 {
    public static WeakHashMap a;
}
