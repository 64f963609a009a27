// Compile-only shell standing in for the Material date picker internals (obfuscated).
package com.google.android.material.datepicker;

import android.widget.Button;

public class k_2 {
    public Button O0;

    public void R() {
    }
}
