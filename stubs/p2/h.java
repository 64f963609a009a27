// Compile-only shell standing in for the Play services availability internals (obfuscated).
package p2;

import java.util.concurrent.atomic.AtomicBoolean;

public class h {
    public static AtomicBoolean a;
}
