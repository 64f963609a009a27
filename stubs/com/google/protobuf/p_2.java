// Compile-only shell standing in for the protobuf message builder (obfuscated).
package com.google.protobuf;

public class p_2 {
    public Object q;

    public void c() {
    }

    public Object a() {
        return null;
    }
}
