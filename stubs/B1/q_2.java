// Stand-in for the task library's main-thread executor (obfuscated name B1.q_2): posts each command
// to the main looper.
package B1;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class q_2 implements Executor {
    @Override
    public void execute(Runnable command) {
        new Handler(Looper.getMainLooper()).post(command);
    }
}
