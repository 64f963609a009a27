// Compile-only shell standing in for the Play services availability internals (obfuscated).
package p2;

public class f_2 {
}
