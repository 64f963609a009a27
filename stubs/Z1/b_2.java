// Stand-in for the Google Mobile Ads interstitial load callback (obfuscated name Z1.b_2): b(error)
// on a failed load, c(ad) with the loaded Z1.a_2.
package Z1;

import N1.j_2;

public abstract class b_2 {
    public void b(j_2 error) {
    }

    public void c(Object ad) {
    }
}
