// Stand-in for the Google Mobile Ads banner helper (obfuscated name i0.a_2): t() gives the banner
// its size and starts a request builder. p() and l() are compile-only.
package i0;

import N1.f_2;
import N1.g_2;
import q4.c_2;

public final class a_2 {
    public static c_2 t(g_2 view, f_2 size) {
        float density = view.getResources().getDisplayMetrics().density;
        view.setMinHeight(Math.round(size.heightDp * density));
        return new c_2(11);
    }

    public static String p(String first, String second, String third) {
        return null;
    }

    public static int l(String text, int extra) {
        return 0;
    }
}
