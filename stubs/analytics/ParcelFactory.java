// Compile-only shell standing in for the Firebase Analytics internals (analytics package, readable names).
package analytics;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelFactory implements Parcelable.Creator {
    public ParcelFactory(int kind) {
    }

    public static void writeUserAttribute(UserAttribute attribute, Parcel parcel) {
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return null;
    }

    @Override
    public Object[] newArray(int size) {
        return null;
    }
}
