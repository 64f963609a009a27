// Compile-only shell standing in for the Play services safe-parcelable base.
package parcel;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
