// Stand-in for a Google Mobile Ads settings flag (obfuscated name Z7), compile-only.
package com.google.android.gms.internal.ads;

public class Z7 {
    public static Z7 b;

    public Object s() {
        return null;
    }
}
