// Compile-only shell standing in for the Play services precondition checks (obfuscated).
package t2;

public class B_2 {
    public static void i(Object value) {
    }
}
