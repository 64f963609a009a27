// Compile-only shell standing in for the Firebase Performance internals (obfuscated).
package l4;

public class a_2 {
    public boolean b;

    public static a_2 c() {
        return null;
    }
}
