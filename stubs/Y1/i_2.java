// Compile-only shell standing in for the Google Mobile Ads logger (obfuscated).
package Y1;

public class i_2 {
    public static void h(String message) {
    }

    public static void j(String message, Throwable error) {
    }

    public static void k(String message, Throwable error) {
    }
}
