// Stand-in for the I/O library's byte buffer (obfuscated name D5.e) used by the encoder half of
// hpack.HpackEncoder; compile-only.
package D5;

public class e {
    public long q;

    public void v(int b) {
    }

    public byte[] i(long byteCount) {
        return null;
    }
}
