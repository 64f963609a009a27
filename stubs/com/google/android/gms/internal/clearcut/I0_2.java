// Compile-only shell standing in for the Play services Clearcut logger (obfuscated).
package com.google.android.gms.internal.clearcut;

import android.content.Context;

public class I0_2 {
    public I0_2(Context context) {
    }
}
