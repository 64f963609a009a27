// Stand-in for the task library's completion listener: told when a task finishes.
package continuations;

import R2.r_2;

public interface OnCompleteListener {
    void onComplete(r_2 task);
}
