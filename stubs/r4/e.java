// Stand-in for a stream subscription of the Remote Config internals (obfuscated name r4.e).
// Compile-only shell.
package r4;

public class e {
}
