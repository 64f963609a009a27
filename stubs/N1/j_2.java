// Stand-in for the Google Mobile Ads load error (obfuscated name N1.j_2): a code and a message.
package N1;

public class j_2 {
    public final int code;
    public final String message;

    public j_2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
