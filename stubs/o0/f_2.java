// Compile-only shell standing in for the RecyclerView internals (obfuscated).
package o0;

public class f_2 {
    public U_2 a;
}
