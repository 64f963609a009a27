// Stand-in for the Remote Config continuations (obfuscated multi-kind class G1.b_2); kind 4 makes
// the fetched values active once both caches were read.
package G1;

import R2.r_2;

import continuations.Continuation;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class b_2 implements Continuation {
    public final FirebaseRemoteConfig repository;
    public final r_2 fetchedTask;
    public final r_2 activatedTask;
    public final int kind;

    public b_2(FirebaseRemoteConfig repository, r_2 fetchedTask, r_2 activatedTask, int kind) {
        this.repository = repository;
        this.fetchedTask = fetchedTask;
        this.activatedTask = activatedTask;
        this.kind = kind;
    }

    @Override
    public r_2 then(r_2 task) {
        switch (this.kind) {
            case 4:
            default:
                return repository.activateFetched(fetchedTask, activatedTask);
        }
    }
}
