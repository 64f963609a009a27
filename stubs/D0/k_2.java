// Compile-only shell standing in for the WorkManager retry result (obfuscated).
package D0;

public class k_2 {
}
