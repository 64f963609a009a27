// Compile-only shell standing in for the Play services measurement internals (obfuscated).
package com.google.android.gms.internal.measurement;

public class Z3_2 {
    public static Z3_2 q;
    public a4_2 p;
}
