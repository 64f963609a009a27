// Compile-only shell standing in for the WorkManager work spec store (obfuscated).
package M0;

public class k_2 {
    public i_2 n(String id) {
        return null;
    }
}
