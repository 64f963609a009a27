// Compile-only shell standing in for the Google Mobile Ads client internals (obfuscated).
package U1;

import com.google.android.gms.internal.ads.U9;

public class P0_2 {
    public U9 p;
}
