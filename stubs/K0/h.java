// Compile-only shell standing in for an SDK internal holding a ThreadLocal (obfuscated).
package K0;

public class h {
    public Object s;
}
