// Compile-only shell standing in for the EmojiCompat initializer internals (obfuscated).
package androidx.emoji2.text;

import emoji.LoaderCallback;

public interface i_2 {
    void a(LoaderCallback callback);
}
