// Stand-in for a small helper class bundled with the push SDK (obfuscated name com.onesignal.c2_2):
// p, the network metric hook (compile-only).
package com.onesignal;

public final class c2_2 {

    private c2_2() {
    }

    /** Records a failed network request on its metric (compile-only). */
    public static void p(Object stopwatch, Object metricBuilder, Object metric) {
    }
}
