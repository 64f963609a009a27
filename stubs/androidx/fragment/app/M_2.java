// Compile-only shell standing in for the androidx.fragment internals (obfuscated).
package androidx.fragment.app;

import java.util.ArrayList;

public class M_2 {
    public static void a(int visibility, ArrayList views) {
    }
}
