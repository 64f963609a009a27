// Compile-only shell standing in for the Firebase Analytics internals (analytics package, readable names).
package analytics;

import android.os.Bundle;

public class ParamUtils {
    public Object normalizeValue(String name, Object value) {
        return null;
    }

    public void putParam(Bundle bundle, String name, Object value) {
    }
}
