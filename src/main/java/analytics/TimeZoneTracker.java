/*
 * Extends PeriodicTask to keep the device's current UTC offset in minutes and a lowercase
 * language-country tag. Both are recomputed on every refreshLocale call. getCachedTimestamp
 * requires the task to be initialized before reading timestamp.
 */
package analytics;

import android.accounts.AccountManager;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class TimeZoneTracker extends PeriodicTask {
    public long timestamp;
    public long utcOffset;
    public Boolean cachedFlag;
    public String locale;
    public AccountManager accountManager;

    /**
     * Adds the DST offset to the zone offset before converting. For example, 19800000 ms plus 0
     * gives 330 minutes, and the locale en_US gives "en-us". Always returns false.
     */
    @Override
    public final boolean refreshLocale() {
        Calendar instance = Calendar.getInstance();
        TimeUnit unit = TimeUnit.MINUTES;
        int gmtOffsetMs = instance.get(Calendar.ZONE_OFFSET);
        int dstOffsetMs = instance.get(Calendar.DST_OFFSET);
        int totalOffsetMs = gmtOffsetMs + dstOffsetMs;
        long offsetMinutes = unit.convert(totalOffsetMs, TimeUnit.MILLISECONDS);
        utcOffset = offsetMinutes;
        Locale defaultLocale = Locale.getDefault();
        String temporaryLocale = defaultLocale.getLanguage().toLowerCase(Locale.ENGLISH) + "-" + defaultLocale.getCountry().toLowerCase(Locale.ENGLISH);
        this.locale = temporaryLocale;
        return false;
    }
    /**
     * checkInitialized runs before timestamp is read.
     */
    public final long getCachedTimestamp() {
        checkInitialized();
        return timestamp;
    }

    public TimeZoneTracker(AnalyticsContext analyticsContext) {
        super(analyticsContext);

    }
}
