// Compile-only shell standing in for the Play services availability internals (obfuscated).
package r2;

import android.content.Context;

public class u_2 {
    public p2.f_2 s;
    public Context r;
}
