// Compile-only shell standing in for the Play services Clearcut logger (obfuscated).
package com.google.android.gms.internal.clearcut;

import android.content.Context;

public class a0_2 {
    public a0_2(Context context, Object api, Object options, q2.g_2 settings) {
    }
}
