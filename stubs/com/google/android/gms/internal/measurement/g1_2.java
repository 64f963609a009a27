// Stand-in for the built Custom Tabs intent (obfuscated name
// com.google.android.gms.internal.measurement.g1_2): q is the ACTION_VIEW Intent, r the start options.
package com.google.android.gms.internal.measurement;

import android.content.Intent;
import android.os.Bundle;

public class g1_2 {
    public final Intent q;
    public final Bundle r;

    public g1_2(Intent intent, Bundle startOptions) {
        this.q = intent;
        this.r = startOptions;
    }
}
