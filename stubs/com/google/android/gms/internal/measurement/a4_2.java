// Compile-only shell standing in for the Play services measurement internals (obfuscated).
package com.google.android.gms.internal.measurement;

public class a4_2 {
    public void a() {
    }
}
