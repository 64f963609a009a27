// Compile-only shell standing in for the EmojiCompat initializer internals (obfuscated).
package androidx.emoji2.text;

import java.util.concurrent.ThreadFactory;

public class a_2 implements ThreadFactory {
    public a_2(String name) {
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return null;
    }
}
