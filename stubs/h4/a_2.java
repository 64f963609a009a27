// Compile-only shell standing in for the Firebase Performance internals (obfuscated).
package h4;

public class a_2 {
    public b_2 c;

    public static a_2 f() {
        return null;
    }

    public String a() {
        return null;
    }
}
