// Compile-only shell standing in for the Firebase Performance internals (obfuscated).
package k4;

public class a_2 {
    public static a_2 a() {
        return null;
    }
}
