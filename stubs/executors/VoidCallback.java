// Stand-in for the direct executor of the task library: runs each command at once on the caller's
// thread.
package executors;

import java.util.concurrent.Executor;

public enum VoidCallback implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
