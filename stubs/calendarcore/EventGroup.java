// Stand-in for the calendar view library's per-day event list (obfuscated name
// calendarcore.EventGroup): the events of one day, keyed by a time on that day.
package calendarcore;

import java.util.List;

public class EventGroup {
    public final long timeInMillis;
    public final List events;

    public EventGroup(long timeInMillis, List events) {
        this.timeInMillis = timeInMillis;
        this.events = events;
    }
}
