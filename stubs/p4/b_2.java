// Compile-only shell standing in for the Firebase Performance metric protos (obfuscated).
package p4;

public class b_2 {
    public static com.google.protobuf.p_2 p() {
        return null;
    }

    public static void j(b_2 info, String packageName) {
    }

    public static void k(b_2 info) {
    }

    public static void l(b_2 info, String versionName) {
    }
}
