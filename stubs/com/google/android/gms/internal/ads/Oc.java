// Stand-in for a Google Mobile Ads internal listener (obfuscated name Oc), compile-only.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface Oc {
    void y(int code) throws RemoteException;
}
