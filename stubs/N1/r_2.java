// Stand-in for the Google Mobile Ads full-screen content callback (obfuscated name N1.r_2): d() is
// called when the ad is dismissed.
package N1;

public abstract class r_2 {
    public void a() {
    }

    public void d() {
    }
}
