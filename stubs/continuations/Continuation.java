// Stand-in for the task library's continuation: makes the next task from a finished one.
package continuations;

import R2.r_2;

public interface Continuation {
    r_2 then(r_2 task) throws Exception;
}
