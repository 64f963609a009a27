/*
 * Holds a named user attribute with a timestamp, an origin and a value in one of three slots:
 * long, double or string. The raw constructor sets every field directly, while the typed
 * constructor, also reached from a builder, sets type 2 and routes an Object into its single
 * matching slot. getValue reads the slots in a fixed order, and parceling is delegated to
 * ParcelFactory.
 */
package analytics;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableBase;

public final class UserAttribute extends ParcelableBase {

    public static final Parcelable.Creator<UserAttribute> CREATOR = new ParcelFactory(3);

    public final String origin;
    public final String stringValue;
    public final Long longValue;
    public final Double doubleValue;
    public final long timestamp;
    public final String name;
    public final int type;


    /**
     * When type is 1, the float argument is widened into doubleValue and the doubleValue argument
     * is ignored. Any other type ignores the float.
     */
    public UserAttribute(int type, String name, long timestamp, Long longValue, Float floatValue, String stringValue, String origin, Double doubleValue) {
        this.type = type;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        if(type == 1){
            this.doubleValue = (floatValue != null) ? floatValue.doubleValue() : null;
        } else {
            this.doubleValue = doubleValue;
        }
        this.stringValue = stringValue;
        this.origin = origin;
    }
    /**
     * Goes through the typed constructor, so builder values face the same type and name checks.
     */
    public UserAttribute(UserAttributeBuilder builder) {
        this(builder.timestamp, builder.value, builder.name, builder.origin);


    }

    /**
     * Checks long, then double, then string. For example, a record with longValue 3 and
     * stringValue "x" returns 3, and one with none set returns null.
     */
    public final Object getValue() {
        Long longValue = this.longValue;
        if(longValue != null){
            return longValue;
        } else {
            Double doubleValue = this.doubleValue;
            if(doubleValue != null){
                return doubleValue;
            } else {
                String stringValue = this.stringValue;
                if(stringValue != null){
                    return stringValue;
                } else {
                    return null;
                }
            }
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        ParcelFactory.writeUserAttribute(this, parcel);
    }

    /**
     * name must be non-empty, and value may be null, Long, String or Double. Any other type,
     * including Integer or Float, throws IllegalArgumentException.
     */
    public UserAttribute(long timestamp, Object value, String name, String origin) {
        common.Checks.requireNonEmpty(name);
        this.type = 2;
        this.name = name;
        this.timestamp = timestamp;
        this.origin = origin;
        if (value == null) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (value instanceof Long) {
            this.longValue = (Long)value;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (value instanceof String) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = (String)value;
        } else {
            if (!(value instanceof Double)) {
                throw new IllegalArgumentException("User attribute given of un-supported type");
            }

            this.longValue = null;
            this.doubleValue = (Double)value;
            this.stringValue = null;
        }
    }

}
