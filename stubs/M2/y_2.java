// Compile-only shell standing in for the Firebase Analytics measurement internals (obfuscated).
package M2;

public class y_2 {
    public boolean n() {
        return false;
    }

    public boolean m(String appId, Object flag) {
        return false;
    }
}
