// Compile-only shell standing in for the Google Mobile Ads client internals (obfuscated).
package U1;

import android.os.RemoteException;

public interface x_2 {
    void y(int code) throws RemoteException;
}
