// Compile-only shell standing in for the EmojiCompat initializer internals (obfuscated).
package loader;

import analytics.EmojiInitializer;

import emoji.LoaderCallback;

import java.util.concurrent.ThreadPoolExecutor;

public class LoaderRunnable implements Runnable {
    public LoaderRunnable(EmojiInitializer loader, LoaderCallback callback, ThreadPoolExecutor executor, int kind) {
    }

    @Override
    public void run() {
    }
}
