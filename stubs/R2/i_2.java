// Stand-in for a pending task source of the Play services RPC (obfuscated name R2.i_2).
// Compile-only shell.
package R2;

public class i_2 {
    public boolean c(Exception exception) {
        return false;
    }
}
