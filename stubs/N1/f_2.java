// Stand-in for the Google Mobile Ads banner size (obfuscated name N1.f_2): a width and a height in dp.
package N1;

import android.content.Context;

public class f_2 {
    public final int widthDp;
    public final int heightDp;

    public f_2(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    /** A banner as wide as the given width. */
    public static f_2 a(Context context, int widthDp) {
        return new f_2(widthDp, 50);
    }

    /** The standard 320 x 50 banner. */
    public static f_2 b(Context context) {
        return new f_2(320, 50);
    }
}
