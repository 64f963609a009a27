// Stand-in for a Google Mobile Ads internal content fetcher (obfuscated name T5), compile-only.
package com.google.android.gms.internal.ads;

public class T5 {
    public void b() {
    }
}
