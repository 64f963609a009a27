// Stand-in for the task library's executors: a is the main-thread executor.
package R2;

import B1.q_2;

public class j_2 {
    public static final q_2 a = new q_2();
}
