// Stand-in for the Google Mobile Ads ad listener (obfuscated name N1.b_2): b(error) is told of a
// failed load.
package N1;

public abstract class b_2 {
    public void b(j_2 error) {
    }
}
