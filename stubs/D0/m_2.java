// Compile-only shell standing in for the WorkManager worker result (obfuscated).
package D0;

public class m_2 {
}
