// Stand-in for a stream subscriber of the Remote Config internals (obfuscated name s4.k_2).
// Compile-only shell.
package s4;

public class k_2 {
    public boolean d;

    public void h(r4.e subscription) {
    }
}
