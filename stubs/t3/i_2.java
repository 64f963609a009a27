// Compile-only shell standing in for the Firebase app options (obfuscated).
package t3;

public class i_2 {
    public String b;
}
