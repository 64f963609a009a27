// Stand-in for the task's listener queue: keeps listeners until the task completes.
package R2;

import java.util.ArrayList;
import java.util.List;

public class p_2 {
    private final List<m_2> queue = new ArrayList<>();

    public synchronized void f(m_2 listener) {
        queue.add(listener);
    }

    public void flush(r_2 task) {
        List<m_2> ready;
        synchronized (this) {
            ready = new ArrayList<>(queue);
            queue.clear();
        }
        for (m_2 listener : ready) {
            listener.fire(task);
        }
    }
}
