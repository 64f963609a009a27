// Compile-only shell standing in for the RecyclerView internals (obfuscated).
package o0;

import java.util.ArrayList;

public class h extends C_2 {
    public ArrayList h;
    public ArrayList i;
    public ArrayList j;
    public ArrayList k;
    public ArrayList l;
    public ArrayList m;
    public ArrayList n;
    public ArrayList q;
    public long d;
    public long e;
    public long f;
}
