// Compile-only shell standing in for the WorkManager failure result (obfuscated).
package D0;

public class j_2 {
}
