// Stand-in for the I/O library's byte string (obfuscated name D5.h) used by the encoder half of
// hpack.HpackEncoder; compile-only.
package D5;

public class h {
    public static Object s;
    public byte[] p;

    public h(byte[] bytes) {
        this.p = bytes;
    }

    public int l() {
        return 0;
    }

    public byte g(int index) {
        return 0;
    }

    public boolean k(h prefix, int length) {
        return false;
    }

    public h n() {
        return null;
    }

    public void p(e sink) {
    }
}
