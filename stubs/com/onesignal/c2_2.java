// Stand-in for a small string helper class bundled with the push SDK (obfuscated name
// com.onesignal.c2_2): concatenations, plus p, the network metric hook (compile-only).
package com.onesignal;

public final class c2_2 {

    private c2_2() {
    }

    /** a + b. */
    public static String r(String a, String b) {
        return a + b;
    }

    /** a + b + c. */
    public static String j(String a, String b, String c) {
        return a + b + c;
    }

    /** Appends a and b to the builder and returns its text. */
    public static String l(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }

    /** Records a failed network request on its metric (compile-only). */
    public static void p(Object stopwatch, Object metricBuilder, Object metric) {
    }
}
