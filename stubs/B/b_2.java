// Stand-in for a completion listener of the Remote Config path (obfuscated multi-kind class
// B.b_2); kind 23 logs the outcome of the activation an update listener started.
package B;

import R2.r_2;

import android.util.Log;

import continuations.OnCompleteListener;

public class b_2 implements OnCompleteListener {
    public final Object target;
    public final int kind;

    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onComplete(r_2 task) {
        switch (this.kind) {
            case 23:
            default:
                if (task.isSuccessful()) {
                    Log.d("ContentValues", "Config params activated: " + task.result);
                } else {
                    Log.w("ContentValues", "Config params not activated", task.exception);
                }
                return;
        }
    }
}
