// Compile-only shell standing in for an SDK crash guard (obfuscated).
package o1;

public class a_2 {
    public static boolean b(Object owner) {
        return false;
    }

    public static void a(Object owner, Throwable error) {
    }
}
