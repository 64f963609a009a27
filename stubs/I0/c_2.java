// Compile-only shell standing in for the WorkManager constraints tracker (obfuscated).
package I0;

import android.content.Context;

import java.util.List;

public class c_2 {
    public c_2(Context context, Object taskExecutor, Object callback) {
    }

    public void c(List specs) {
    }

    public boolean a(String id) {
        return false;
    }
}
