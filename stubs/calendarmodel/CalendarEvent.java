// Stand-in for the calendar view library's event (obfuscated name calendarmodel.CalendarEvent):
// one marker on a day, drawn as a dot in its colour.
package calendarmodel;

public class CalendarEvent {
    public final int color;
    public final long timeInMillis;

    public CalendarEvent(int color, long timeInMillis) {
        this.color = color;
        this.timeInMillis = timeInMillis;
    }
}
