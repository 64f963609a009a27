// Compile-only shell standing in for the Material date picker internals (obfuscated).
package com.google.android.material.datepicker;

public class j_2 {
    public int l0;

    public void P(int mode) {
    }
}
