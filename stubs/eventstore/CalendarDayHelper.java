// Stand-in for the calendar view library's event store (obfuscated name
// eventstore.CalendarDayHelper): day groups filed under "year_month" (month zero-based).
package eventstore;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class CalendarDayHelper {
    /** Shared calendar, in the view's zone and locale, used to place events in months and days. */
    public final Calendar calendar;
    /** "2024_2" (March 2024) -> List of calendarcore.EventGroup, one group per day. */
    public final HashMap eventsByMonthAndYear = new HashMap();

    public CalendarDayHelper(Calendar calendar) {
        this.calendar = calendar;
    }

    /** The day groups of one month (month zero-based), or null when it has none. */
    public List getEventGroups(int year, int month) {
        return (List) eventsByMonthAndYear.get(year + "_" + month);
    }
}
