// Compile-only shell standing in for an SDK internal runnable (obfuscated).
package B3;

public class m_2 implements Runnable {
    public m_2(Object target, Object value, int kind, boolean flag) {
    }

    @Override
    public void run() {
    }
}
