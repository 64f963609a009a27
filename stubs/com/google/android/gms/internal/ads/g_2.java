// Stand-in for the Remote Config settings and their builder (obfuscated name g_2): a is the fetch
// timeout and b the minimum fetch interval, in seconds.
package com.google.android.gms.internal.ads;

public class g_2 {
    public long a = 60L;
    public long b = 43200L;

    public g_2() {
    }

    public g_2(int unused) {
    }

    // Sets the minimum fetch interval.
    public void a(long seconds) {
        this.b = seconds;
    }
}
