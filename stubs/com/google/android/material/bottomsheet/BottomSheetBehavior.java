// Compile-only shell standing in for the Material bottom sheet behavior.
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {
    public X.d_2 M;
    public int L;

    public void A(int state) {
    }
}
