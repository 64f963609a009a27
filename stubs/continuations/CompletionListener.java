// Stand-in for the Remote Config success continuations (obfuscated multi-kind class); kind 2 ends
// the defaults step with an empty result.
package continuations;

import R2.r_2;

import android.support.v4.media.session.a_2;

public class CompletionListener implements Continuation {
    public final int kind;

    public CompletionListener(int kind) {
        this.kind = kind;
    }

    @Override
    public r_2 then(r_2 task) {
        switch (this.kind) {
            case 2:
            default:
                return a_2.l(null);
        }
    }
}
