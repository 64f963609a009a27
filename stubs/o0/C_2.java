// Compile-only shell standing in for the RecyclerView internals (obfuscated).
package o0;

public class C_2 {
}
