// Compile-only shell standing in for the Firebase Performance internals (obfuscated).
package g4;

public class b_2 {
    public static b_2 a() {
        return null;
    }
}
