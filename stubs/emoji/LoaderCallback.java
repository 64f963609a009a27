// Compile-only shell standing in for the EmojiCompat initializer internals (obfuscated).
package emoji;

public class LoaderCallback {
}
