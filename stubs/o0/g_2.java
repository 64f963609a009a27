// Compile-only shell standing in for the RecyclerView internals (obfuscated).
package o0;

public class g_2 {
    public U_2 a;
}
