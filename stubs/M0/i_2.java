// Compile-only shell standing in for the WorkManager work spec (obfuscated).
package M0;

public class i_2 {
}
