// Stand-in for the Google Mobile Ads ad request (obfuscated name N1.e), built from a q4.c_2 builder.
package N1;

public class e {
    public e(q4.c_2 builder) {
    }
}
