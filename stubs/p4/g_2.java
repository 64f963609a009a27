// Compile-only shell standing in for the Firebase Performance metric protos (obfuscated).
package p4;

public class g_2 {
    public static void j(g_2 metric, String appId) {
    }

    public static void n(g_2 metric, b_2 info) {
    }
}
