// Compile-only shell standing in for the Room invalidation tracker internals (obfuscated).
package p0;

public class b_2 {
}
