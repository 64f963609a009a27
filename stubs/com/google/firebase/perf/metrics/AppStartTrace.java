package com.google.firebase.perf.metrics;

// Stand-in for Firebase Performance's app start trace. Compile-only shell.
public class AppStartTrace {
    public Object u;
    public boolean x;
}
