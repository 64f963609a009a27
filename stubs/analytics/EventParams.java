// Compile-only shell standing in for the Firebase Analytics internals (analytics package, readable names).
package analytics;

import android.os.Bundle;

public class EventParams {
    public EventParams(Bundle params) {
    }
}
