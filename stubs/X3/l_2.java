// Compile-only shell standing in for the Firebase Instance ID service internals (obfuscated).
package X3;

import android.content.Intent;

public class l_2 {
    public Intent a;
    public m_2 b;
}
