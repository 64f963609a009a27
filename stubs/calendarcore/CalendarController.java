// Stand-in for the calendar view library's controller (obfuscated name
// calendarcore.CalendarController): the month shown, the selected date, zone, locale and events.
package calendarcore;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import eventstore.CalendarDayHelper;

public class CalendarController {
    public Locale locale = Locale.getDefault();
    public TimeZone timeZone = TimeZone.getDefault();
    public CalendarDayHelper eventsContainer;
    /** Set by the owner when it empties the event store; the view draws only what the store holds. */
    public boolean eventsCleared;
    public int firstDayOfWeek = Calendar.MONDAY;
    public boolean useThreeLetterAbbreviation;
    /** The selected date; the month shown is the month of this date. */
    public Calendar currentCalendar;

    public CalendarController() {
        eventsContainer = new CalendarDayHelper(Calendar.getInstance(timeZone, locale));
        init(null);
    }

    /** Rebuilds the calendar in the current zone and locale, on the given date or on today when null. */
    public void init(Date date) {
        currentCalendar = Calendar.getInstance(timeZone, locale);
        currentCalendar.setFirstDayOfWeek(firstDayOfWeek);
        if (date != null) {
            currentCalendar.setTime(date);
        }
    }

    public void setCurrentDate(Date date) {
        currentCalendar.setTime(date);
    }

    /** Moves the shown month by the given number of months and selects its first day. */
    public void scrollMonth(int months) {
        currentCalendar.set(Calendar.DAY_OF_MONTH, 1);
        currentCalendar.add(Calendar.MONTH, months);
        startOfDay(currentCalendar);
    }

    /** A calendar on day one of the shown month, at midnight. */
    public Calendar firstDayOfMonth() {
        Calendar first = newCalendar();
        first.setTime(currentCalendar.getTime());
        first.set(Calendar.DAY_OF_MONTH, 1);
        startOfDay(first);
        return first;
    }

    /** Empty cells before day one in the first week row. */
    public int leadingBlankDays() {
        return (firstDayOfMonth().get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7;
    }

    public int daysInMonth() {
        return currentCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** The given day of the shown month, at midnight. */
    public Date dayOfMonth(int day) {
        Calendar calendar = firstDayOfMonth();
        calendar.set(Calendar.DAY_OF_MONTH, day);
        return calendar.getTime();
    }

    public Calendar newCalendar() {
        Calendar calendar = Calendar.getInstance(timeZone, locale);
        calendar.setFirstDayOfWeek(firstDayOfWeek);
        return calendar;
    }

    private static void startOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }
}
