// Compile-only shell standing in for the Firebase Instance ID service internals (obfuscated).
package X3;

public class m_2 {
    public void d(Object result) {
    }
}
