// Compile-only shell standing in for the Google Mobile Ads internals (obfuscated).
package T1;

import X1.I_2;

public class l_2 {
    public static l_2 B;
    public I_2 c;
}
