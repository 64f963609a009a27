// Stand-in for the analytics SDK's clock (obfuscated name util.WallClock); compile-only.
package util;

public interface WallClock {
}
