package executors;

import java.util.concurrent.Executor;

// Stand-in for the direct executor of the task library: runs each command at once on the caller's
// thread.
public enum VoidCallback implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
