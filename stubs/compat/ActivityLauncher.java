// Stand-in for the compat helper that starts an activity with options (obfuscated name
// compat.ActivityLauncher).
package compat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class ActivityLauncher {

    private ActivityLauncher() {
    }

    public static void startActivity(Context context, Intent intent, Bundle options) {
        context.startActivity(intent, options);
    }
}
