// Compile-only shell standing in for the Firebase Performance internals (obfuscated).
package k4;

import android.content.Context;

import logging.PerfLogger;

public class e {
    public t3.f_2 b;
    public g4.b_2 c;
    public Context e;
    public com.google.protobuf.p_2 g;
    public n_2 h;
    public a_2 i;
    public h4.a_2 j;
    public boolean k;
    public n2.b_2 f;
    public PerfLogger l;
}
