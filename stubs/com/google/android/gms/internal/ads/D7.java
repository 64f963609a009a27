// Stand-in for the Google Mobile Ads flag registry (obfuscated name D7): a(context) has nothing to
// set up; La is the background-load flag.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class D7 {
    public static final e8 La = new e8();

    public static void a(Context context) {
    }
}
