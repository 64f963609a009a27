// Compile-only shell standing in for the Firebase Analytics measurement internals (obfuscated).
package M2;

public class S_2 {
    public long a() {
        return 0;
    }

    public void b(long value) {
    }
}
