/*
 * One handler class covers two callbacks, and each callback acts only for its own kind. Kind 0
 * pairs with a MainActivity and reacts to key updates from remote config; every other kind pairs
 * with an s4.k_2 object and reacts only to onSubscribe.
 */
package app.article.detail;

import android.util.Log;

import com.velbenia.telugucalendarpanchangam2019.MainActivity;

public final class ResultHandler implements registry.ConfigUpdateListener {
    public final Object target;
    public final int kind;

    public ResultHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 0 casts target to MainActivity, so any other target type throws ClassCastException
     * here. All other kinds ignore key updates.
     */
    public final void onKeysUpdated(r4.a_2 value) {
        switch (this.kind) {
            case 0:
                Log.d("ContentValues", "Updated keys: " + value.a);
                com.google.firebase.remoteconfig.FirebaseRemoteConfig repository = ((MainActivity) this.target).remoteConfig;
                // waits for both stored values, chains the next step and registers a completion listener
                R2.r_2 fetchedTask = repository.d.b();
                R2.r_2 activatedTask = repository.e.b();
                // The two tasks are combined first, then the continuation runs on the repository's
                // taskExecutor, and this handler is attached as the completion listener before p()
                // is called.
                R2.r_2 bothTask = android.support.v4.media.session.a_2.t(fetchedTask, activatedTask);
                G1.b_2 continuation = new G1.b_2(repository, fetchedTask, activatedTask, 4);
                R2.r_2 resultTask = bothTask.f(repository.taskExecutor, continuation);
                B.b_2 completionListener = new B.b_2(this, 23);
                B1.q_2 executor = R2.j_2.a;
                R2.m_2 completion = new R2.m_2(executor, completionListener);
                resultTask.b.f(completion);
                resultTask.p();
                return;
            default:
                return;
        }
    }

    /**
     * Kind 0 ignores this call. For other kinds, target must be an s4.k_2: its d field is set to
     * true while holding its lock, and s is passed to h only after the lock is released.
     */
    public final void onSubscribe(r4.e s) {
        switch (this.kind) {
            case 0:
                return;
            default:
                s4.k_2 subscriber = (s4.k_2) this.target;
                synchronized (subscriber) {
                    subscriber.d = true;
                }
                ((s4.k_2) this.target).h(s);
                return;
        }
    }
}
