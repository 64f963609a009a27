// Compile-only shell standing in for the RecyclerView internals (obfuscated).
package o0;

import java.util.ArrayList;

public class b_2 implements Runnable {
    public b_2(h animator, ArrayList items, int kind) {
    }

    @Override
    public void run() {
    }
}
