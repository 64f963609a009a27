// Stand-in for Firebase Performance's app start trace. Compile-only shell.
package com.google.firebase.perf.metrics;

public class AppStartTrace {
    public Object u;
    public boolean x;
}
