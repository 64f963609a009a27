// Compile-only shell standing in for the Google Mobile Ads internals (content fetcher, obfuscated).
package X1;

import com.google.android.gms.internal.ads.T5;

public class F_2 {
    public boolean b;
    public Object a;
    public T5 e;

    public boolean k() {
        return false;
    }

    public boolean l() {
        return false;
    }
}
