// Stand-in for a Google Mobile Ads settings flag (obfuscated name e8): every flag is off, so the
// native ad loads on the direct path.
package com.google.android.gms.internal.ads;

public class e8 {
    public static final e8 c = new e8();

    public Object s() {
        return Boolean.FALSE;
    }
}
