/*
 * Groups constant int arrays named by single letters. Ten of the 27 arrays are empty. Because the
 * class is abstract, it cannot be instantiated directly, so the arrays are reached through the
 * class itself.
 */
package attrs;

public abstract class StyleableIds {
    /**
     * final fixes only the array reference; the contents of these public arrays can still be
     * changed by any code that reads them.
     */
    public static final int[] a = new int[0];
    public static final int[] b = new int[0];
    public static final int[] c = {2130903258, 2130903261};
    public static final int[] d = {2130903259, 2130903816, 2130904006};
    /**
     * Some arrays share values: e and f both contain 2130903141, and p and q share their last two
     * entries.
     */
    public static final int[] e = {2130903141, 2130903142};
    public static final int[] f = {2130903141};
    public static final int[] g = {16843017, 16843264, 2130903587};
    public static final int[] h = {16843296, 16843916, 2130904032, 2130904033, 2130904034, 2130904035};
    public static final int[] i = new int[0];
    public static final int[] j = {16842766, 2130903217, 2130904005, 2130904038};
    public static final int[] k = new int[0];
    public static final int[] l = new int[0];
    public static final int[] m = new int[0];
    public static final int[] n = {2130903191, 2130904273};
    public static final int[] o = {2130904008, 2130904016};
    public static final int[] p = {16843958, 16844159, 2130903762};
    public static final int[] q = {16842804, 16844159, 2130903762};
    public static final int[] r = {2130903781, 2130903783, 2130903907, 2130904085, 2130904221};
    public static final int[] s = {2130903816};
    public static final int[] t = {2130903148};
    public static final int[] u = {2130903401, 2130903402, 2130903403, 2130903404, 2130903405, 2130903407, 2130903408, 2130903409, 2130903410, 2130903411};
    public static final int[] v = new int[0];
    public static final int[] w = new int[0];
    public static final int[] x = new int[0];
    public static final int[] y = {2130904180};
    public static final int[] z = new int[0];
    public static final int[] A = {16842804, 2130903492, 2130903493};
}
