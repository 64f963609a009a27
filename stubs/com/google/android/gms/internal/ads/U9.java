// Stand-in for a Google Mobile Ads internal listener (obfuscated name U9), compile-only.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import java.util.List;

public interface U9 {
    void G1(List list) throws RemoteException;
}
